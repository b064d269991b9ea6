/*
 * Holds a title and a list of message lines, both null until set.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class CancelAccountMsgBean {


    public String title;

    public List<String> msg;
}
