/*
 * Builds a title bar from XML attributes, then creates and adds its child views in a fixed order:
 * left image, right image, left text, right text, centred title, optional bottom line and
 * subtitle. loadAttributes copies every attribute into public fields, and each setup method reads
 * them, so it must run before any of them. After construction, the setters update both the stored
 * field and the view that already exists. The setOn…ClickListener methods replace a child's click
 * handler. Text styling and placement go through two shared helpers, and sizes are converted with
 * the display density.
 */
package com.nornenix.baselibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.nornenix.baselibrary.R;

/**
 * 自定义标题布局
 */
public class TitleLayout extends RelativeLayout {

    /**
     * Assigned first in init because dp2px and sp2px read this field, not getContext(), and every
     * setup method calls them.
     */
    public Context context;

    public ImageView mLeftImageView;
    public TextView mLeftTextView;

    /**
     * Recycled at the end of loadAttributes, so its values must not be read after that call.
     */
    public TypedArray typedArray;

    public ImageView mRightImageView;
    public TextView mRightTextView;

    public TextView mTitleTextView;

    public View mBottomLine;

    /**
     * Drawable resource ids read from attributes; 0 means no image was given.
     */
    public int mLeftImage;
    public int mRightImage;
    public String mLeftText;
    public int mLeftTextColor;
    public float mLeftTextSize;
    public String mRightText;
    public int mRightTextColor;
    public float mRightTextSize;
    public String mTitleText;
    public int mTitleTextColor;
    public float mTitleTextSize;
    public String mSubTitleText;
    public int mSubTitleTextColor;
    public float mSubTitleTextSize;
    public TextView tv_subtitle;
    /**
     * Drawable resource id shown at the right end of the subtitle; 0 means none.
     */
    public int subTitleTextRImg;
    /**
     * Read with a default of true, so the bottom line appears unless the attribute turns it off.
     */
    public boolean hasBottomLine;

    /**
     * Every constructor funnels into init; with null attrs, obtainStyledAttributes yields each
     * attribute's default, so all fields get their fallback values.
     */
    public TitleLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21 on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Children are added in call order, so later views draw over earlier ones. setupTitle must run
     * after loadAttributes because it picks its placement from mSubTitleText.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        loadAttributes(attrs);
        setupLeftImage();
        setupRightImage();
        setupLeftText();
        setupRightText();
        setupTitle();
        setupBottomLine();
        setupSubTitle();
        // A background given through XML has already been applied by the super constructor; only
        // when none exists does the library colour resource apply.
        Drawable background = getBackground();
        if (background == null) {
            setBackgroundResource(R.color.w_tran100);
        } else {
            setBackground(background);
        }
    }

    /**
     * The line is 1 pixel tall, not 1dp. When hasBottomLine is false no view is created and
     * mBottomLine stays null.
     */
    public final void setupBottomLine() {
        if (hasBottomLine) {
            mBottomLine = new View(context);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            mBottomLine.setLayoutParams(lp);
            mBottomLine.setBackgroundColor(Color.parseColor("#e2e2e2"));
            addView(mBottomLine);
        }
    }

    /**
     * The left image is 48dp square with 14dp padding on each side, leaving 48 − 28 = 20dp for the
     * drawable; FIT_XY stretches it into that area and setCropToPadding clips it there. Unlike the
     * right image, it stays visible even with no resource.
     */
    public final void setupLeftImage() {
        mLeftImageView = new ImageView(context);
        mLeftImageView.setId(R.id.left_image_view);
        mLeftImageView.setAdjustViewBounds(true);
        mLeftImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams leftImageViewLayoutParams = new LayoutParams(dp2px(48), dp2px(48));
        leftImageViewLayoutParams.addRule(CENTER_VERTICAL);
        mLeftImageView.setLayoutParams(leftImageViewLayoutParams);
        if (mLeftImage != 0) {
            mLeftImageView.setImageResource(mLeftImage);
        }
        mLeftImageView.setCropToPadding(true);
        mLeftImageView.setPadding(dp2px(14), dp2px(14), dp2px(14), dp2px(14));
        // With a back image and no handler of the screen's own, a tap does what the screen's back does.
        mLeftImageView.setOnClickListener(v -> { if (mLeftImage != 0 && context instanceof android.app.Activity) ((android.app.Activity) context).onBackPressed(); });
        addView(mLeftImageView);
    }

    /**
     * The text has no horizontal rule, so it sits at the parent's left edge with a 16dp margin, in
     * the same area as the left image. It is never hidden; an empty text simply wraps to no width.
     */
    public final void setupLeftText() {
        mLeftTextView = new TextView(context);
        mLeftTextView.setId(R.id.left_text_view);
        LayoutParams leftTextViewLayoutParams = new LayoutParams(LayoutParams
                .WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        leftTextViewLayoutParams.addRule(CENTER_VERTICAL);
        leftTextViewLayoutParams.leftMargin = dp2px(16);
        setLeftTextLayout(leftTextViewLayoutParams, Gravity.CENTER);
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftTextView.setText(mLeftText);
        }
        setLeftTextStyle(mLeftTextColor, mLeftTextSize);
        addView(mLeftTextView);
    }

    /**
     * The right image is aligned to the parent's right with a 10dp margin; its 15dp padding leaves
     * 18dp of the 48dp square for the drawable. It is GONE when no resource is given, so it takes
     * no space until setRightImage supplies one.
     */
    public final void setupRightImage() {
        mRightImageView = new ImageView(context);
        mRightImageView.setId(R.id.right_image_view);
        mRightImageView.setAdjustViewBounds(true);
        mRightImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams rightImageViewLayoutParams = new LayoutParams(dp2px(48), dp2px(48));
        rightImageViewLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        rightImageViewLayoutParams.addRule(CENTER_VERTICAL);
        rightImageViewLayoutParams.rightMargin = dp2px(10);
        mRightImageView.setLayoutParams(rightImageViewLayoutParams);

        if (mRightImage != 0) {
            mRightImageView.setImageResource(mRightImage);
        } else {
            mRightImageView.setVisibility(GONE);
        }
        mRightImageView.setCropToPadding(true);
        mRightImageView.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(15));

        addView(mRightImageView);
    }

    /**
     * The right text and right image both align to the parent's right edge, so they occupy the
     * same spot when both are shown. The 10dp padding enlarges the tappable area around the text.
     */
    public final void setupRightText() {
        mRightTextView = new TextView(context);
        mRightTextView.setId(R.id.right_text_view);
        LayoutParams rightTextViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        rightTextViewLayoutParams.addRule(CENTER_VERTICAL);
        rightTextViewLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextViewLayoutParams.rightMargin = dp2px(16);
        mRightTextView.setPadding(dp2px(10), dp2px(10), dp2px(10), dp2px(10));
        setRightTextLayout(rightTextViewLayoutParams, Gravity.CENTER);
        setRightTextStyle(mRightTextColor, mRightTextSize);
        addView(mRightTextView);
        // A null or empty right text makes the view GONE; visibility is set after addView, which
        // does not affect the result.
        if (!TextUtils.isEmpty(mRightText)) {
            mRightTextView.setText(mRightText);
            mRightTextView.setVisibility(VISIBLE);
        } else {
            mRightTextView.setVisibility(GONE);
        }
    }

    /**
     * The subtitle is horizontally centred 28dp below the top, with the same 80dp side margins as
     * the title, so neither runs under the side controls. It gets no id.
     */
    public final void setupSubTitle() {
        tv_subtitle = new TextView(context);
        LayoutParams subTitleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        subTitleLayoutParams.leftMargin = dp2px(80);
        subTitleLayoutParams.rightMargin = dp2px(80);
        subTitleLayoutParams.addRule(CENTER_HORIZONTAL);
        subTitleLayoutParams.topMargin = dp2px(28);
        tv_subtitle.setPadding(0, dp2px(3), 0, dp2px(3));
        setSubTitleTextLayout(subTitleLayoutParams, Gravity.CENTER);

        if (!TextUtils.isEmpty(mSubTitleText)) {
            tv_subtitle.setVisibility(VISIBLE);
            tv_subtitle.setText(mSubTitleText);
        } else {
            tv_subtitle.setVisibility(GONE);
        }
        setSubTitleTextStyle(mSubTitleTextColor, mSubTitleTextSize);
        // The drawable is placed at the text's right end with a 3dp gap and uses its intrinsic
        // size.
        if (subTitleTextRImg != 0) {
            tv_subtitle.setCompoundDrawablePadding(dp2px(3));
            tv_subtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                    .getDrawable(subTitleTextRImg), null);
        }
        addView(tv_subtitle);
    }

    // 配置标题栏
    public final void setupTitle() {
        mTitleTextView = new TextView(context);
        setTitleTypeface(Typeface.BOLD);
        mTitleTextView.setId(R.id.tv_title_name);
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        titleLayoutParams.leftMargin = dp2px(80);
        titleLayoutParams.rightMargin = dp2px(80);
        titleLayoutParams.addRule(CENTER_IN_PARENT);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setMaxLines(2);
        if (!TextUtils.isEmpty(mTitleText)) {
            mTitleTextView.setText(mTitleText);
        }
        // With a subtitle, passing 0 removes the CENTER_IN_PARENT rule, and the title is pinned
        // 5dp from the top so the subtitle can sit below it at 28dp.
        if (!TextUtils.isEmpty(mSubTitleText)) {
            titleLayoutParams.topMargin = dp2px(5);
            titleLayoutParams.addRule(CENTER_IN_PARENT, 0);
            titleLayoutParams.addRule(CENTER_HORIZONTAL);
            setTitleTextLayout(titleLayoutParams, Gravity.CENTER_HORIZONTAL);
        } else {
            titleLayoutParams.addRule(CENTER_IN_PARENT);
            setTitleTextLayout(titleLayoutParams, Gravity.CENTER);
        }
        // The 18sp default is stored in pixels because applyTextStyle converts pixels back to sp.
        // For example, at scaledDensity 3 this gives 54px, and px2sp returns 18.
        if (mTitleTextSize == 0) mTitleTextSize = sp2px(18);
        setTitleTextStyle(mTitleTextColor, mTitleTextSize);
        addView(mTitleTextView);
    }

    /**
     * getDimension returns pixels, and colours and sizes default to 0. A colour of 0 or a size of
     * 0 is later treated by applyTextStyle as unset and replaced by defaults.
     */
    public final void loadAttributes(AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        mLeftImage = typedArray.getResourceId(R.styleable.TitleLayout_leftImage, 0);
        mRightImage = typedArray.getResourceId(R.styleable.TitleLayout_rightImage, 0);
        mLeftText = typedArray.getString(R.styleable.TitleLayout_leftText);
        mLeftTextColor = typedArray.getColor(R.styleable.TitleLayout_leftTextColor, 0);
        mLeftTextSize = typedArray.getDimension(R.styleable.TitleLayout_leftTextSize, 0);
        mRightText = typedArray.getString(R.styleable.TitleLayout_rightText);
        mRightTextColor = typedArray.getColor(R.styleable.TitleLayout_rightTextColor, 0);
        mRightTextSize = typedArray.getDimension(R.styleable.TitleLayout_rightTextSize, 0);
        mTitleText = typedArray.getString(R.styleable.TitleLayout_titleText);
        mTitleTextColor = typedArray.getColor(R.styleable.TitleLayout_titleTextColor, 0);
        mTitleTextSize = typedArray.getDimension(R.styleable.TitleLayout_titleTextSize, 0);
        mSubTitleText = typedArray.getString(R.styleable.TitleLayout_subTitleText);
        mSubTitleTextColor = typedArray.getColor(R.styleable.TitleLayout_subTitleTextColor, 0);
        mSubTitleTextSize = typedArray.getDimension(R.styleable.TitleLayout_subTitleTextSize, 0);
        subTitleTextRImg = typedArray.getResourceId(R.styleable.TitleLayout_subTitleTextRimg, 0);
        hasBottomLine = typedArray.getBoolean(R.styleable.TitleLayout_hasBottomLine, true);
        typedArray.recycle();
    }

    /**
     * Returns null when the bar was created without a bottom line and setHasBottomLine(true) has
     * not been called since.
     */
    public View getBottomLine() {
        return mBottomLine;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getmLeftImageView() {
        return mLeftImageView;
    }

    public boolean isHasBottomLine() {
        return hasBottomLine;
    }

    /**
     * Shows or hides the existing line view; setupBottomLine runs only when none exists yet.
     */
    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
        // Passing false while no line exists calls setupBottomLine, which creates nothing because
        // the field is now false; a later call with true creates the line.
        if (mBottomLine != null) mBottomLine.setVisibility(hasBottomLine ? VISIBLE : GONE);
        else setupBottomLine();
    }

    /**
     * The left-image click handler from setupLeftImage reads mLeftImage at tap time, so setting a
     * non-zero id here also turns on its back behaviour.
     */
    public void setLeftImage(@DrawableRes int src) {
        mLeftImage = src;
        mLeftImageView.setImageResource(src);
    }

    public void setLeftText(String leftText) {
        mLeftText = leftText;
        mLeftTextView.setText(leftText);
    }

    /**
     * A non-zero id makes the view visible; passing 0 leaves its visibility unchanged.
     */
    public void setRightImage(@DrawableRes int src) {
        mRightImage = src;
        mRightImageView.setImageResource(src);
        if (src != 0) mRightImageView.setVisibility(VISIBLE);
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
        mRightTextView.setText(rightText);
        if (TextUtils.isEmpty(rightText)) mRightTextView.setVisibility(GONE);
        else mRightTextView.setVisibility(VISIBLE);
    }

    /**
     * Only the text changes. Visibility and the title's placement were fixed in setupSubTitle and
     * setupTitle, so a subtitle that was hidden at creation stays hidden.
     */
    public void setSubTitleText(String subTitleText) {
        mSubTitleText = subTitleText;
        tv_subtitle.setText(subTitleText);
    }

    /**
     * The field keeps an empty string for null or empty input, but the view receives the argument
     * as given.
     */
    public void setTitleText(String titleText) {
        if (TextUtils.isEmpty(titleText)) mTitleText = "";
        else mTitleText = titleText;
        mTitleTextView.setText(titleText);
    }

    // 颜色为 0 或尺寸不大于 0 时使用默认值
    public final void applyTextStyle(TextView view, int textColor, float textSize) {
        if (textColor != 0) view.setTextColor(textColor);
        else view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        if (textSize > 0) view.setTextSize(px2sp(context, textSize));
        else view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /**
     * The whole LayoutParams object is replaced, so callers of the set…TextLayout methods must
     * supply every rule and margin, including the alignment.
     */
    public final void applyLayout(TextView view, LayoutParams layoutParams, int gravity) {
        view.setLayoutParams(layoutParams);
        view.setGravity(gravity);
    }

    public void setLeftTextStyle(int textColor, float textSize) {
        applyTextStyle(mLeftTextView, textColor, textSize);
    }


    public void setLeftTextLayout(LayoutParams layoutParams, int gravity) {
        applyLayout(mLeftTextView, layoutParams, gravity);
    }

    public void setRightTextStyle(int textColor, float textSize) {
        applyTextStyle(mRightTextView, textColor, textSize);
    }


    public void setRightTextLayout(LayoutParams layoutParams, int gravity) {
        applyLayout(mRightTextView, layoutParams, gravity);
    }

    public void setSubTitleTextStyle(int textColor, float textSize) {
        applyTextStyle(tv_subtitle, textColor, textSize);
    }


    public void setSubTitleTextLayout(LayoutParams layoutParams, int gravity) {
        applyLayout(tv_subtitle, layoutParams, gravity);
    }

    /**
     * This replaces the back-press handler installed in setupLeftImage.
     */
    public void setOnLeftImageClickListener(OnClickListener clickListener) {
        bindClickListener(mLeftImageView, clickListener);
    }

    public void setOnLeftTextClickListener(OnClickListener clickListener) {
        bindClickListener(mLeftTextView, clickListener);
    }

    public void setOnRightImageClickListener(OnClickListener clickListener) {
        bindClickListener(mRightImageView, clickListener);
    }

    public void setOnRightTextClickListener(OnClickListener clickListener) {
        bindClickListener(mRightTextView, clickListener);
    }

    public void setOnSubTitleTextClickListener(OnClickListener clickListener) {
        bindClickListener(tv_subtitle, clickListener);
    }

    public void setOnTitleTextClickListener(OnClickListener clickListener) {
        bindClickListener(mTitleTextView, clickListener);
    }

    public void setTitleTextStyle(int textColor, float textSize) {
        applyTextStyle(mTitleTextView, textColor, textSize);
    }

    /**
     * tf is a Typeface style constant such as Typeface.BOLD, not a Typeface instance.
     */
    public void setTitleTypeface(int tf) {
        mTitleTextView.setTypeface(Typeface.defaultFromStyle(tf));
    }

    public void setTitleTextLayout(LayoutParams layoutParams, int gravity) {
        applyLayout(mTitleTextView, layoutParams, gravity);
    }

    /**
     * Passing null removes the view's current click handler.
     */
    public final void bindClickListener(View view, OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest integer.
     */
    public final int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * For example, dp2px(14) at density 2.625 gives 36.75 + 0.5 = 37.25, truncated to 37px.
     */
    public final int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The argument is treated as sp: scaledDensity includes the user's font-size setting, so the
     * result grows with that setting.
     */
    public final int sp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * This is the inverse of sp2px, rounded to the nearest whole sp for positive input.
     */
    public final int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
