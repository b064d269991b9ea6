/*
 * Row-sized container that centres a 24dp light-grey QMUI loading spinner. The spinner animates
 * only while the view is attached to a window, and the container fixes its own height at 48dp.
 */
package com.cylefen.doctor.ui.contacts.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public class QDLoadingItemView extends FrameLayout {
    public QMUILoadingView loadingView;

    public QDLoadingItemView(Context context) {
        this(context, null);
    }

    public QDLoadingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new QMUILoadingView(context, QMUIDisplayHelper.dp2px(context, 24), Color.LTGRAY);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(loadingView, lp);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The spinner starts here and stops on detach, so it never animates while the view is not
        // attached.
        loadingView.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingView.stop();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec unchanged, but height is forced to exactly 48dp whatever
        // the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(QMUIDisplayHelper.dp2px(getContext(), 48), MeasureSpec.EXACTLY));
    }
}
