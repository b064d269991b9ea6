/*
 * Holds a single value, the int template_id.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;

public class SaveDiagnosisBean implements Serializable {
    public int template_id;
}
