/*
 * Holds a list of seed type entries, each able to hold child entries of the same type, plus two
 * client-side boolean flags.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class SeedTypeListBean {

    public List<ListBean> seed_type_list;

    public static class ListBean {
        /**
         * seed_type : 23
         * name : 曾曾曾曾曾
         * is_new : 0
         * children : [{"seed_type":238,"name":"补阴","is_new":0},{"seed_type":898,"name":"苣杠","is_new":0}]
         */
        public boolean isZhang;
        public boolean isSelect;
        public int seed_type;
        public String name;
        public int is_new;
        public int group_key;

        /**
         * Has the same ListBean type as its parent, so the entries can nest into a tree.
         */
        public List<ListBean> children;
    }
}
