/* Stand-in for Fast Android Networking 1.0.x (not served): the request priority. */
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
