/*
 * Serializable tip payload holding the display text and a default businessID tag.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimTipsMessage implements Serializable {
    public String businessID = "xlz_tips";
    public String content;

}
