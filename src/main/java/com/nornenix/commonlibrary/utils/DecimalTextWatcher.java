/*
 * Keeps an EditText to at most decimalDigits digits after the decimal point and prefixes a leading
 * point with 0; all the work happens in onTextChanged, which rewrites the field's text and cursor.
 */
package com.nornenix.commonlibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditText 小数位数限制 监听类
 */
public class DecimalTextWatcher  implements TextWatcher {

    //输入框
    public EditText editText;
    //小数点后的位数
    public int decimalDigits;

    public DecimalTextWatcher(EditText editText,int decimalDigits){
        this.editText = editText;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String str = s.toString();
        //在字符串中查找'.'字符，返回它的索引。
        int index = str.indexOf(".");
        //开头是'.'
        if (index == 0) {
            // setText calls this watcher again, but the new text has its point at index 1, so this
            // branch does not repeat; ".5" becomes "0.5".
            editText.setText("0" + str);
            //被选中的文本开始位置
            if (before == 0) {
                editText.setSelection(2);
            } else {
                editText.setSelection(1);
            }
        //小数点后的内容 超出可输入的内容范围
        } else if (index > 0 && str.length() - index > decimalDigits + 1) {
            //截断字符串
            String trunStr = str.substring(0, index + decimalDigits + 1);
            editText.setText(trunStr);
            // 输入发生在末尾与中间时分情况处理光标
            if(str.length() ==  (start+count)){
                //光标定位到最后
                editText.setSelection(trunStr.length());
            }else{
                //光标定位 position 是之前的位置记录
                editText.setSelection(start+1);
            }

        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


}
