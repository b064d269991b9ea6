package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class RecordsDetailsBean implements Serializable {

    public static class DetailBean implements Serializable {
    }
}
