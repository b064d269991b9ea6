/*
 * Carries one token string, returned as stored by getToken.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {
    public String token;

    public String getToken() {
        return token;
    }
}
