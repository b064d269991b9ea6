/*
 * Cart contents: single herbs, chosen warehouses with their count, and a conversion rate string;
 * warehouse_array_count is a separate field and is not derived from the list's size.
 */
package com.nornenix.commonlibrary.bean;

import java.util.ArrayList;

public class MedicineCartsBean {

    /**单味药数组*/
    public ArrayList<EditRecordBean.RecipeBean> medicine_list;
    /**自选药仓列表*/
    public ArrayList<WarehouseListBean.WarehouseBean> warehouse_array;
    /**自选仓库数量*/
    public int  warehouse_array_count;
    /**高规转换比例*/
    public String convert_rate_str;
}
