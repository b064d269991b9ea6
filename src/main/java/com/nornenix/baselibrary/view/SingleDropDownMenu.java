/*
 * Lays out a dropdown filter as a vertical stack: a tab row, a one-dp underline, and a content
 * area where a page view, a tinted mask and a menu panel are layered. The constructor builds the
 * first three and reads colors, sizes, icons and the menu's share of the screen height from
 * attributes. setMenuContent must be called before show, hide or isMenuShown, since it creates the
 * mask and menu those methods use. show brings the menu and mask in with animations, and tapping
 * the mask calls hide to take them away.
 */
package com.nornenix.baselibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.nornenix.baselibrary.R;

/**
 * Description: 单选下拉列表
 */

public class SingleDropDownMenu extends LinearLayout {

    public FrameLayout contentLayout;
    public View maskView;
    public FrameLayout menuLayout;

    /**
     * These initial values are the defaults; the constructor replaces each one from its attribute
     * when it is present.
     */
    public int dividerColor = 0xFFcccccc;//分隔条颜色

    public int textSelectedColor = 0xFF890C85;//选中时文字颜色
    public int textUnselectedColor = 0xFF111111;//未选中时文字颜色
    public int maskColor = 0x88888888;//遮罩

    public int menuTextSize = 14;//菜单文字大小
    public int selectedIconRes;//选中图标
    public int unselectedIconRes;//未选择图标
    /**
     * Share of the screen height given to the menu panel, e.g. 0.5 on a screen 1920 pixels tall
     * gives 960 pixels.
     */
    public float menuHeightPercent = 0.5f;//下拉列表默认占屏幕高度的50%


    public SingleDropDownMenu(Context context) {
        this(context, null);
    }

    public SingleDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyDropDownMenu);
        int underlineColor = array.getColor(R.styleable.MyDropDownMenu_ddunderlineColor, 0xffcccccc);
        dividerColor = array.getColor(R.styleable.MyDropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = array.getColor(R.styleable.MyDropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = array.getColor(R.styleable.MyDropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        maskColor = array.getColor(R.styleable.MyDropDownMenu_ddmaskColor, maskColor);
        // getDimensionPixelSize returns pixels, but when the attribute is missing the field's own
        // value of 14 comes back unchanged.
        menuTextSize = array.getDimensionPixelSize(R.styleable.MyDropDownMenu_ddmenuTextSize, menuTextSize);
        selectedIconRes = array.getResourceId(R.styleable.MyDropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = array.getResourceId(R.styleable.MyDropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
        menuHeightPercent = array.getFloat(R.styleable.MyDropDownMenu_ddmenuMenuHeightPercent, menuHeightPercent);
        array.recycle();

        //tab
        LinearLayout tabMenuView = new LinearLayout(context);
        // Adding at fixed indices 0, 1 and 2 stacks the tab row, underline and content area from
        // top to bottom.
        addView(tabMenuView, 0);

        View underLineView = new View(getContext());
        underLineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)));
        underLineView.setBackgroundColor(underlineColor);
        addView(underLineView, 1);

        contentLayout = new FrameLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentLayout, 2);
    }

    /**
     * Both the menu and the mask start GONE until show() is called.
     */
    public void setMenuContent(@NonNull View menuContentView, @NonNull View maskLayoutView) {
        // The caller's view goes at the bottom of the content area, and the mask is layered over
        // it so it is dimmed while the menu is open.
        contentLayout.addView(maskLayoutView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        contentLayout.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // Index 2 is where menuLayout goes, so everything from there on is removed before the new
        // menu is inserted.
        while (contentLayout.getChildAt(2) != null) {
            // On a second call the earlier page view, mask and menu have been pushed to indices 2,
            // 3 and 4 by the two inserts above, so this loop clears all three and leaves only the
            // new pair.
            contentLayout.removeViewAt(2);
        }

        menuLayout = new FrameLayout(getContext());
        // Fixed when this method runs, from the display size; the content inside is WRAP_CONTENT,
        // so the panel's height does not follow its content.
        int menuHeight = (int) (getScreenSize(getContext()).y * menuHeightPercent);
        FrameLayout.LayoutParams menuLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, menuHeight);
        menuLayout.setLayoutParams(menuLayoutParams);
        contentLayout.addView(menuLayout, 2);

        menuContentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        menuLayout.addView(menuContentView, 0);
        menuLayout.setVisibility(GONE);
    }

    public void show() {
        menuLayout.setVisibility(View.VISIBLE);
        // An animation set right after the view becomes visible runs on the next draw; the child
        // at index 0 is the content view passed to setMenuContent.
        menuLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));

        maskView.setVisibility(View.VISIBLE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));

        menuLayout.getChildAt(0).setVisibility(View.VISIBLE);
    }

    public void hide() {
        menuLayout.setVisibility(GONE);
        menuLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));

        maskView.setVisibility(GONE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
    }

    public boolean isMenuShown() {
        // isShown is true only when the view and all of its ancestors are visible and attached, so
        // this reports false while this whole view is hidden.
        return menuLayout.isShown() || menuLayout.getChildAt(0).isShown();
    }

    public int dpToPx(float dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 1dp at density 2.75 is
        // 2.75, giving 3.
        return (int) (px + 0.5);
    }

    @TargetApi(13)
    public Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Fills the point with the default display's size in pixels, x being the width and y the
        // height.
        display.getSize(size);
        return size;
    }
}
