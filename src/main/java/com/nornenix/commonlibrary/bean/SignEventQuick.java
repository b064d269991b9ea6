package com.nornenix.commonlibrary.bean;

public class SignEventQuick {
    /**
     * from 1快捷开方 2方剂详情  3搜索方剂详情  4汤药包  5搜索汤药包  6饮片
     * prescription_type  2更改抓药方式了
     *
     * */
    public int from;
    /**
     * The note above names only value 2. The default 0 is not among the listed from codes either.
     */
    public int prescription_type;

}
