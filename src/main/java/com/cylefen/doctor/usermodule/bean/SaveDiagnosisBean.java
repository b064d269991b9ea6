package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class SaveDiagnosisBean implements Serializable {
    public int template_id;
}
