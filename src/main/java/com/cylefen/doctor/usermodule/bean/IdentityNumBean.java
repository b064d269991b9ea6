/*
 * Carries identity-document fields as plain strings: ethnicity, birth date, address, id number,
 * name and sex.
 */
package com.cylefen.doctor.usermodule.bean;

public class IdentityNumBean {

    public String ethnicity;
    public String birthDate;
    public String address;
    public String idNumber;
    public String name;
    public String sex;
}
