/*
 * Holds weight sum limits and a packing amount as strings; the inner weight class is non-static,
 * so creating one needs an outer instance.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

public class GfExtraInfoBean {

    public WeightArrayBean weight_array;
    public String packing_amount;

    public class WeightArrayBean implements Serializable {
        public String weight_sum_min;
        public String weight_sum_max;
    }
}
