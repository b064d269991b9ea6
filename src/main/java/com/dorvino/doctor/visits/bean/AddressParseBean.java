package com.dorvino.doctor.visits.bean;

/**
 * Parts of a pasted address as split by common/address_parse.
 */
public class AddressParseBean {

    public String personalName;
    public String mobileNO;
    public String province;
    public String city;
    public String district;
    public String addressDetail;
}
