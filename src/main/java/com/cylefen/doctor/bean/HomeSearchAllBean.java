/*
 * Field-only holder for a combined search result: four lists (patients, visit records, recipes and
 * function-module icons), each typed by a bean from this app or a common library. HomerecipesBean
 * holds one recipe's flat fields. Its prices are doubles except server_money, which is a String,
 * and addition is an untyped Object.
 */
package com.cylefen.doctor.bean;

import com.cylefen.doctor.main.bean.IconsBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.List;

public class HomeSearchAllBean {

    public List<ContactBean.UserBean> patients;
    public List<VisitsRecordItemBean> visit;
    public List<HomerecipesBean> recipes;
    public List<IconsBean.IconListBean> funmodules;

    public static class HomerecipesBean {

        public int added;
        public Object addition;
        public String advice;
        public int craft_type;
        public String effect;
        public int id;
        public int is_share;
        public int is_show;
        public String name;
        public int quantity;
        public double recipe_price;
        public int recipes_type;
        public double sale_price;
        public int seed_type;
        public String seed_type_name;
        public String server_money;
        public String treatment;
        public String type;
        public String usage;
        public String usage_extra;
    }
}
