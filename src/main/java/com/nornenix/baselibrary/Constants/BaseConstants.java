/*
 * Declares four int constants, valued 1 to 4, shared by implementing this interface.
 */
package com.nornenix.baselibrary.Constants;

/**
 * 类描述：
 * 公共静态值的定义
 * 使用举例:BaseConstants.BASE_CODE_1
 */
public interface BaseConstants {

    int BASE_CODE_1 = 1;

    int BASE_CODE_2 = 2;

    int BASE_CODE_3 = 3;

    int BASE_CODE_4 = 4;

}
