package com.nornenix.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * Root of base_activity. The activity draws under the status bar and puts its own status_bar view
 * there, so the system window insets are taken without padding the content; they are handed on to
 * the children (for example an input area that follows the keyboard).
 */
public class FitWindowRelativeLayout extends RelativeLayout {

    public FitWindowRelativeLayout(Context context) {
        super(context);
    }

    public FitWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitWindowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
