package com.cylefen.doctor.usermodule.bean;

/**
 * 我的患者更新
 */
public class EventMyPatient {
}
