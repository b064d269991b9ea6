/*
 * Holds a single public code_url string and no behaviour.
 */
package com.nornenix.commonlibrary.bean;

public class FaceToFaceBean {

    public String code_url;
}
