/*
 * Holds share data: path and url strings, cid, type, user_id and a share name.
 */
package com.cylefen.doctor.main.bean;

public class RecipeShareBena {


    public String path_url;
    public int cid;
    public int type;
    public String url;
    public String share_name;
    public int user_id;
}
