/* Stand-in for DropDownMenu 1.x (com.yyydjk.library, JitPack only, not served): a row of tabs, one
 * a filter; tapping a tab drops its popup view over the content under a dimming mask, tapping it
 * again, the mask or closeMenu() folds it. */
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private static final int SELECTED = 0xFF890C85;
    private static final int UNSELECTED = 0xFF111111;

    private final LinearLayout tabs;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout popups;
    /** Index of the tab whose popup is shown, -1 while folded. */
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Custom attributes in attrs are not read in this stub, so tabs always get the fixed
        // colours above, 14sp text and no arrow icon, where the library styles its tabs, icons and
        // mask from those attributes.
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underline = new View(context);
        underline.setBackgroundColor(0xFFCCCCCC);
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(v -> closeMenu());
        mask.setVisibility(GONE);
        popups = new FrameLayout(context);
        popups.setVisibility(GONE);
    }

    /**
     * One tab per text, opening the popup view of the same index; contentView fills the space
     * below. Calling it again replaces tabs, popups and content.
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews,
                                @NonNull View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("popupViews.size() should be equal tabTexts.size()");
        }
        current = -1;
        tabs.removeAllViews();
        popups.removeAllViews();
        container.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(UNSELECTED);
            tab.setPadding(dp(5), dp(12), dp(5), dp(12));
            tab.setOnClickListener(v -> switchMenu(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            View popup = popupViews.get(i);
            detach(popup);
            popup.setVisibility(GONE);
            popups.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        detach(contentView);
        container.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(popups, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        mask.setVisibility(GONE);
        popups.setVisibility(GONE);
    }

    /** Folds the open popup, if any. */
    public void closeMenu() {
        if (current != -1) {
            ((TextView) tabs.getChildAt(current)).setTextColor(UNSELECTED);
            popups.getChildAt(current).setVisibility(GONE);
        }
        current = -1;
        popups.setVisibility(GONE);
        mask.setVisibility(GONE);
    }

    /** Whether a popup is open. */
    public boolean isShowing() {
        return current != -1;
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        if (current != -1) {
            ((TextView) tabs.getChildAt(current)).setText(text);
        }
    }

    private void switchMenu(int index) {
        if (current == index) {
            closeMenu();
            return;
        }
        closeMenu();
        current = index;
        ((TextView) tabs.getChildAt(index)).setTextColor(SELECTED);
        // The popup and mask appear and vanish at once, without the slide and fade animations the
        // library plays when a menu opens or closes.
        popups.getChildAt(index).setVisibility(VISIBLE);
        popups.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
