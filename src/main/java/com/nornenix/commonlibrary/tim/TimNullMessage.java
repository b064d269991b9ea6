/*
 * Payload type holding only the xlz_null businessID.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimNullMessage implements Serializable {
    public String businessID="xlz_null";
}
