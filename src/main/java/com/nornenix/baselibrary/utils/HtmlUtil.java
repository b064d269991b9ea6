/*
 * Renders an HTML string into a TextView as styled text through Html.fromHtml.
 */
package com.nornenix.baselibrary.utils;

import android.text.Html;
import android.widget.TextView;

public class HtmlUtil {
    public static void setHtml(TextView textView, String htmlText) {
        textView.setText(Html.fromHtml(htmlText));
    }
}
