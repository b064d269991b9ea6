/*
 * A page of PromotionsBean entries with paging counters and one promotion_url that covers the
 * whole page.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class PromotionListBean {

    public int total;
    public int current_page;
    public int last_page;
    public String promotion_url;
    public List<PromotionsBean> promotions;

    public static class PromotionsBean {

        public String name;
        /**
         * current_time comes with begin_time and end_time in the same data, so all three can be
         * compared with each other; no units are fixed here.
         */
        public long current_time;
        public long end_time;
        public String description;
        public String total_subsidy;
        public long begin_time;
        public int prom_type;
        public String rule_content;
        public String id;
        public String margin;
    }
}
