/*
 * Holds a visiting user's id and a nested archive summary with name, age, sex, month difference
 * and its own id.
 */
package com.nornenix.commonlibrary.bean;

public class VisitingUserSimpleBean {

    /**
     * id : 1337648
     * archive_info : {"age":26,"sex":1,"diff_month":0}
     */

    public int id;
    public SimpleArchiveBean archive_info;

    /**
     * Plain public fields with no accessors; an absent archive_info leaves the outer field null.
     */
    public static class SimpleArchiveBean {
        /**
         * age : 26
         * sex : 1
         * diff_month : 0
         */

        public String name;
        public int age;
        public int sex;
        public int diff_month;
        public int id;
    }
}
