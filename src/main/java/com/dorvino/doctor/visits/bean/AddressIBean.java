package com.dorvino.doctor.visits.bean;

import java.util.List;

/**
 * Address list answer of user_address_list / address_list / replace_address_list.
 */
public class AddressIBean {

    public List<AddressInfoBean> address;
}
