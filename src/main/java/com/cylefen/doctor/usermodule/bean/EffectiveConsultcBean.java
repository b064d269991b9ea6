/*
 * Serializable holder of a single user id.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;

public class EffectiveConsultcBean implements Serializable {
    public int user_id;

    public int getUser_id() {
        return user_id;
    }
}
