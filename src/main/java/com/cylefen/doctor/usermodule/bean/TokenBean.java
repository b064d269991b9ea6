package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class TokenBean implements Serializable {
    public String token;

    public String getToken() {
        return token;
    }
}
