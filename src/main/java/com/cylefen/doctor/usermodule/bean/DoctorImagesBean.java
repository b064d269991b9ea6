/*
 * Holds up to three credential entries, each with a url and a text. Every type is Serializable, so
 * the whole object can be passed at once.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;

public class DoctorImagesBean implements Serializable {
    public CredentialBean credential_1;
    public CredentialBean credential_2;
    public CredentialBean credential_3;
    public static class CredentialBean implements Serializable {
        public String url;
        public String text;
    }
}
