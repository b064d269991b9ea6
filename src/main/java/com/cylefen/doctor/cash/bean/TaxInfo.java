/*
 * Holds tax_explain text and an int cashtax_states, as public fields.
 */
package com.cylefen.doctor.cash.bean;

public class TaxInfo {

    public String tax_explain;
    public int cashtax_states;
}
