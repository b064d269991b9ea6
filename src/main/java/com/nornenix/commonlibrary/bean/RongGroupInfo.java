package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

//群聊加好友关系
public class RongGroupInfo implements Serializable {
    /**
     * There is no serialVersionUID, so adding fields changes the computed one.
     */
    public String id;//id
    public String name;//名称
    public String url;//地址
    public String doctor_id;//医生id
    public String created_at;//创建时间
    public String updated_at;//更新时间
    public String deleted_at;//删除时间
}
