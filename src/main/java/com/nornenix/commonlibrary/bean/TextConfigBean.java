package com.nornenix.commonlibrary.bean;

import java.util.List;

/**
 * @Describe 文案节点 bean
 * 文案节点Android端支持的大场景
 * 1、快捷开方 app.prescribe.quick
 * 2、自由开方 app.prescribe.complex
 * 3、拍照开方 app.prescribe.camera
 * 4、对用户点击选中（目前版本只支持快捷开方）
 * 5、直接保存（目前版本只支持快捷开方）
 * 6、保存后跳转出使用界面 （包括账户体验 二维码二次接诊）
 * 如果没有命中配置，则该文案节点不显示
 * <p>
 * 只能请求接口 例如财管 app.open_vip
 * 一定要加上 common_button_status 拉起开关
 */
public class TextConfigBean {


    /**
     * default_advice :
     * advice : [""]
     * usage : [""]
     * save_button_str : 保存
     * footer_str : text_c
     * head_str : text_a
     * middle_str : text_b
     * common_button_status : 0
     * <p>
     * 接口：app.save_visit
     * common_button_status:0/开启常用医嘱开关 1/不开启 默认是0
     * conversion_str/ 公共按钮转化文案
     */
    public String default_advice;
    public String save_button_str;
    public String footer_str;
    public String head_str;
    public String middle_str;
    /**
     * 0 turns the common-advice switch on and 1 turns it off. Because 0 is also the int default,
     * an absent key leaves it on.
     */
    public int common_button_status;
    /**
     * The sample shows [""], so advice and usage can be non-empty yet hold only an empty entry.
     * Check the contents, not just the size.
     */
    public List<String> advice;

    public List<String> usage;
    //接口：app.save_visit
    public String conversion_str;
}
