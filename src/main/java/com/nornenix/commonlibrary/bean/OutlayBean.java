/*
 * Fee items split into a base list and an other list, plus one explanation string; each FeeBean
 * holds a name, key, BigDecimal fee, explanation pattern, a result string and three int rate
 * bounds. The whole graph is Serializable, since String, BigDecimal and ArrayList all are, and
 * each class fixes its own serialVersionUID so compatible changes keep earlier serialized data
 * readable.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class OutlayBean implements Serializable{

    private static final long serialVersionUID = 8927228020449941103L;

    /**
     * base : [{"lowerlimit":"10.0","upperlimit":"999999.0","name":"测试1费用项目","key":"test1","interval":"10.0","code":"test1","fee":"1000.00","explain":"扣除病人处方费用%s%%(%s 元)作为费用项目收入","is_write":2},{"lowerlimit":"5.0","upperlimit":"10.0","name":"测试2费用项目","key":"test2","interval":"5.0","code":"test2","fee":"100.00","explain":"扣除病人处方费用%s%%(%s 元)作为费用项目收入","is_write":1}]
     * other : []
     * explain : 以下费用项目由医事服务费、处方开具费、配送费、技术合作费自动扣除设定的比例后支付
     */

    private ArrayList<FeeBean> base;
    private ArrayList<FeeBean> other;
    private String explain;

    /**
     * Returns the stored list, not a copy, so changes through it alter this bean; getOther behaves
     * the same, and both are null until set.
     */
    public ArrayList<FeeBean> getBase() {
        return base;
    }

    public String getExplain() {
        return explain;
    }

    public ArrayList<FeeBean> getOther() {
        return other;
    }

    public void setBase(ArrayList<FeeBean> base) {
        this.base = base;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setOther(ArrayList<FeeBean> other) {
        this.other = other;
    }

    public static class FeeBean implements Serializable{

        private static final long serialVersionUID = -288470666703799241L;

        /**
         * lowerlimit : 10.0
         * upperlimit : 999999.0
         * name : 测试1费用项目
         * key : test1
         * interval : 10.0
         * code : test1
         * fee : 1000.00
         * explain : 扣除病人处方费用%s%%(%s 元)作为费用项目收入
         * is_write : 2
         */

        private String name;
        private String key;
        /**
         * BigDecimal keeps cents exact; compare with compareTo, since equals also checks scale and
         * treats 1000.00 and 1000 as different.
         */
        private BigDecimal fee;
        /**
         * In the sample this is a String.format pattern: with arguments 10 and 100.00, %s%% prints
         * 10 followed by a literal percent sign, giving 10%(100.00 ...).
         */
        private String explain;
        /**
         * Nothing here derives it from fee or the rates; it stays null until setResultFee is
         * called.
         */
        private String resultFee;//计算得出的结果

        private int is_write;//是否微调 1 = 0.1调节  2 = 调节
        /**
         * These three bounds are plain ints with no range check here; callers must ensure lower is
         * not above upper and the interval is positive before stepping between them.
         */
        private int lowerlimit_rate;//滚轮调节的下限
        private int upperlimit_rate;//滚轮调节的上限
        private int interval_rate;//是否微调的偏移量

        public String getExplain() {
            return explain;
        }

        public BigDecimal getFee() {
            return fee;
        }

        public int getInterval_rate() {
            return interval_rate;
        }

        public int getIs_write() {
            return is_write;
        }

        public String getKey() {
            return key;
        }

        public int getLowerlimit_rate() {
            return lowerlimit_rate;
        }

        public String getName() {
            return name;
        }

        public String getResultFee() {
            return resultFee;
        }

        public int getUpperlimit_rate() {
            return upperlimit_rate;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setFee(BigDecimal fee) {
            this.fee = fee;
        }

        public void setInterval_rate(int interval_rate) {
            this.interval_rate = interval_rate;
        }

        public void setIs_write(int is_write) {
            this.is_write = is_write;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLowerlimit_rate(int lowerlimit_rate) {
            this.lowerlimit_rate = lowerlimit_rate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResultFee(String resultFee) {
            this.resultFee = resultFee;
        }

        public void setUpperlimit_rate(int upperlimit_rate) {
            this.upperlimit_rate = upperlimit_rate;
        }

        @Override
        public String toString() {
            // Labels the rate fields lowerlimit, upperlimit and interval instead of their field
            // names, and prints unset fields as null.
            return "FeeBean{" +
                    "name='" + name + '\'' +
                    ", key='" + key + '\'' +
                    ", fee=" + fee +
                    ", is_write=" + is_write +
                    ", lowerlimit=" + lowerlimit_rate +
                    ", upperlimit=" + upperlimit_rate +
                    ", interval=" + interval_rate +
                    ", resultFee='" + resultFee + '\'' +
                    ", explain='" + explain + '\'' +
                    '}';
        }
    }
}
