/*
 * Holds diagnosis-sending settings as three int flags, plus a list of template types, each with a
 * type id, type name, chosen template name and item count.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

public class DiagnosisSetBean {

    public int send_visit_template_consult;
    public int visit_template_required;
    public int send_visit_template;
    public List<DiagnoBean> list;

    public static class DiagnoBean {
        /**
         * visit_template_type_id : 1
         * visit_template_type_name : 预览诊断
         * item_count : 0
         */

        public int visit_template_type_id;
        public String visit_template_type_name;
        public String set_visit_template_name;
        public int item_count;
    }
}
