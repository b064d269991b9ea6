/*
 * Serializable system-notice payload: a numeric type, the display text, and pm_extra, which is
 * used as a link or a record id.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimSystemMessage implements Serializable {
    public String businessID = "xlz_sys";
    public int type;
    public String content;
    public String pm_extra;
}
