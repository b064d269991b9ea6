/*
 * Wraps the list of GroupBean entries held under the group_list key.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

/*
 * 功能：分组列表
 * */
public class DoctorGroupListBean {
    public List<GroupBean> group_list;
}
