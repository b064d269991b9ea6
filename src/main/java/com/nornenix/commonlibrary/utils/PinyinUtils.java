/*
 * Converts Chinese text to pinyin with pinyin4j, either as an abbreviation of initials or as full
 * lowercase toneless syllables. Both methods use the first reading pinyin4j returns for each
 * character and build the result by string concatenation.
 */
package com.nornenix.commonlibrary.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音缩写
 *
 */

public class PinyinUtils {
    /**
     * 汉字转换为汉语拼音首字母，英文字符不变
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String toAbbreviation(String chines) {
        String pinyinName = "";
        // chines must be non-null, since toCharArray on null throws.
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
        hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Characters above 128 are looked up and contribute the first letter of their first
            // reading; lower ones are copied as is, e.g. "AB 中" gives "AB z" before cleanup.
            if (nameChar[i] > 128) {
                try {
                    String[] strings = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], hanyuPinyinOutputFormat);
                    // A null array means pinyin4j found no reading, and the character is dropped.
                    if (strings != null) {
                        pinyinName += strings[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        // \W removes everything but letters, digits and underscore, so "AB z" ends as "ABz".
        return pinyinName.replaceAll("\\W", "").trim();
    }

    /**
     * 使用Pinyin4j工具，将中文转为拼音
     *
     * @param chineseStr 中文
     * @return 拼音
     */
    public static String toPinyin(String chineseStr) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 comes out as "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = chineseStr.trim().toCharArray();
        String pingyin = "";
        try {
            for (char curchar : input) {
                // Only characters in U+4E00–U+9FA5 are converted; anything else is appended
                // unchanged, so "中a" gives "zhonga".
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    if (temp != null && temp.length > 0) {
                        pingyin += temp[0];
                    } else {
                        // A Han character with no reading ends the conversion and returns what was
                        // built so far, dropping the rest of the input.
                        return pingyin;
                    }

                } else {
                    pingyin += java.lang.Character.toString(curchar);
                }

            }

        } catch (Exception e) {
            // The exception is printed and the partial result returned.
            e.printStackTrace();
        }
        return pingyin;
    }
}
