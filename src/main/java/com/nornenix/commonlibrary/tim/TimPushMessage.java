/*
 * Serializable push payload with title, description and extension text, tagged by a default
 * businessID.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimPushMessage implements Serializable {
    public String businessID = "xlz_push";
    public String Title;
    public String Desc;
    public String Ext;

}
