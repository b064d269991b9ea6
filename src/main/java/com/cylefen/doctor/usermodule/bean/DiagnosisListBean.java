/*
 * Wraps the list of diagnosis templates held under the templates key.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

/**
 * 诊断
 */
public class DiagnosisListBean {
    public List<DiagnosisTemplatesBean> templates;
}
