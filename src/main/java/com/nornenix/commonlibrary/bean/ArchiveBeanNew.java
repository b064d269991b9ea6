/*
 * Plain public-field record of the core archive data with no parcel or serialization support;
 * unlike ArchiveBean, age starts at 0 here.
 */
package com.nornenix.commonlibrary.bean;

public class ArchiveBeanNew {
    public int id;
    public int user_id;
    public String name;
    public int sex;
    public String birthday;
    public String weight;
    public String height;
    public String allergy;
    public String disease;
    public int relationship;
    public int is_system;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public int age;
    public int is_pregnant;
}
