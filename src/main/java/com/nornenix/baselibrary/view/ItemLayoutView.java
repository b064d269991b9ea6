/*
 * Builds a settings-style row by inflating a fixed layout into itself and filling it from XML
 * attributes: an optional left icon, a left title with an optional subtitle and a feedback
 * indicator, right-hand text with a "new" badge, an optional right icon and a bottom line. Each of
 * the four constructors hands off to init, which copies every attribute into fields, then
 * inflates, then runs one step per part that looks up its view and applies the stored value. After
 * construction, the setters for left text, right text and the badge update both the stored field
 * and the view, and the public view fields let callers style the parts directly.
 */
package com.nornenix.baselibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.nornenix.baselibrary.R;

/**
 * item布局模板
 */
public class ItemLayoutView extends RelativeLayout {

    public TextView leftTextView;
    public TextView leftSubTextView;
    public TextView rightTextView;
    public TextView rightNewTextView;
    /**
     * Only changed through setIsRightTextNew; it is still false when init runs from the
     * constructor, so the badge always starts hidden.
     */
    public boolean rightTextNew = false;

    public ImageView leftImageView;
    public ImageView rightImageView;

    public View feedbackStatusView;
    public View lineView;

    public Context context;
    /**
     * Recycled at the end of readAttributes, so it must not be read after construction.
     */
    public TypedArray typedArray;
    /**
     * A value of 0 for a resource, color or size means the attribute was not set, and each init
     * step falls back on its own default for that case.
     */
    public int leftImageRes;
    public String leftText;
    public int leftTextColor;
    public float leftTextSize;
    public String leftSubText;
    public int leftSubTextColor;
    public float leftSubTextSize;
    public String rightText;
    public int rightTextColor;
    public float rightTextSize;
    public String rightHintText;
    public int rightHintTextColor;
    public int rightImageRes;
    public boolean hasRightImage;
    public boolean hasBottomLine;


    public ItemLayoutView(Context context) {
        super(context);
        init(context, null);
    }

    public ItemLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ItemLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Attributes must be read before the init steps below, because each step only reads these
        // fields.
        readAttributes(attrs);

        // Attaching to this view puts the layout's children inside it, which is what lets the
        // findViewById calls in the init steps find them.
        LayoutInflater.from(this.context).inflate(R.layout.layout_item_view, this, true);

        initLeftImage();

        initLeftText();

        initLeftSubText();

        initRightText();

        initRightImage();

        initLine();

        setHight(attrs);

    }

    private void setHight(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        //获取layout_height属性值
        int height = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout_height", 0);
    }

    public final void initLeftImage() {
        leftImageView = (ImageView) findViewById(R.id.iv_left);
        // Resource id 0 means no leftImage attribute, so the icon is removed from the layout
        // instead of taking space while empty.
        if (leftImageRes == 0) {
            leftImageView.setVisibility(View.GONE);
        } else {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(leftImageRes);
        }
    }

    public final void initLeftSubText() {
        leftSubTextView = (TextView) findViewById(R.id.tv_left_sub_text);
        // A null or empty subtitle is GONE and takes no space, while the main left and right texts
        // are only cleared to "" and stay in place.
        if (!TextUtils.isEmpty(leftSubText)) {
            leftSubTextView.setText(leftSubText);
            leftSubTextView.setVisibility(VISIBLE);
        } else {
            leftSubTextView.setVisibility(GONE);
        }
        applyTextStyle(leftSubTextView, leftSubTextColor, leftSubTextSize);
    }

    public final void initLeftText() {
        leftTextView = (TextView) findViewById(R.id.tv_left_text);
        // The feedback indicator is looked up only here, and setFeedbackStatus relies on this
        // field.
        feedbackStatusView = findViewById(R.id.view_feedback_status);
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }else {
            leftTextView.setText("");
        }
        applyTextStyle(leftTextView, leftTextColor, leftTextSize);
    }

    public final void initLine() {
        lineView = findViewById(R.id.line);
        if (hasBottomLine) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    public final void initRightImage() {
        rightImageView = (ImageView) findViewById(R.id.iv_right);
        // Because hasRightImage defaults to true, the icon shows unless the attribute turns it
        // off; with no rightImageSrc it stays visible and its image is left untouched.
        if (hasRightImage) {
            rightImageView.setVisibility(VISIBLE);
            if (rightImageRes != 0) {
                rightImageView.setImageResource(rightImageRes);
            }
        } else {
            rightImageView.setVisibility(GONE);
        }
    }

    @SuppressLint("CustomViewStyleable")
    public final void readAttributes(AttributeSet attrs) {
        // With a null attribute set the array holds no values, so every read below returns its
        // given default.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        leftImageRes = typedArray.getResourceId(R.styleable.ItemLayout_leftImage, 0);
        leftText = typedArray.getString(R.styleable.ItemLayout_leftText);
        leftTextColor = typedArray.getColor(R.styleable.ItemLayout_leftTextColor, 0);
        leftTextSize = typedArray.getDimension(R.styleable.ItemLayout_leftTextSize, 0f);
        leftSubText = typedArray.getString(R.styleable.ItemLayout_leftSubText);
        leftSubTextColor = typedArray.getColor(R.styleable.ItemLayout_leftSubTextColor, 0);
        leftSubTextSize = typedArray.getDimension(R.styleable.ItemLayout_leftSubTextSize, 0f);
        rightText = typedArray.getString(R.styleable.ItemLayout_rightText);
        rightTextColor = typedArray.getColor(R.styleable.ItemLayout_rightTextColor, 0);
        rightTextSize = typedArray.getDimension(R.styleable.ItemLayout_rightTextSize, 0f);
        rightHintText = typedArray.getString(R.styleable.ItemLayout_rightHintText);
        rightHintTextColor = typedArray.getColor(R.styleable.ItemLayout_rightHintTextColor, 0);
        rightImageRes = typedArray.getResourceId(R.styleable.ItemLayout_rightImageSrc, 0);
        // Only these two booleans default to true, so a row built from code alone shows a right
        // icon and a bottom line.
        hasRightImage = typedArray.getBoolean(R.styleable.ItemLayout_hasRightImage, true);
        hasBottomLine = typedArray.getBoolean(R.styleable.ItemLayout_hasBottomLine, true);
        typedArray.recycle();
    }

    public final void initRightText() {
        rightTextView = (TextView) findViewById(R.id.tv_right);
        rightNewTextView = (TextView) findViewById(R.id.tv_right_new);
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }else {
            rightTextView.setText("");
        }

        if (rightTextNew) {
            rightNewTextView.setVisibility(View.VISIBLE);
        } else {
            rightNewTextView.setVisibility(View.GONE);
        }
        applyTextStyle(rightTextView, rightTextColor, rightTextSize);
    }

    public final void applyTextStyle(TextView textView, int textColor, float textSize) {
        // A color of 0 counts as unset and falls back to color_333333, so a fully transparent
        // color cannot be chosen through the attributes.
        if (textColor != 0) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        // getDimension gives pixels and spToPx divides them back into sp for setTextSize, e.g.
        // 42px at scaledDensity 3 becomes 14; an unset size gives 14sp.
        if (textSize != 0) {
            textView.setTextSize(spToPx(textSize));
        } else {
            textView.setTextSize(14f);
        }
    }

    /**
     * px转sp
     *
     * @param spValue px值
     * @return sp值
     */
    public final int spToPx(float spValue) {
        // Divides by the font scale density and adds 0.5 before the int cast to round half up,
        // e.g. 40 / 3 = 13.33 gives 13.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / fontScale + 0.5f);
    }

    public void setFeedbackStatus(int status) {
        // Any status of 1 or more shows the indicator; 0 and negative values hide it.
        if (status >= 1) {
            feedbackStatusView.setVisibility(VISIBLE);
        } else {
            feedbackStatusView.setVisibility(GONE);
        }
    }

    public void setIsRightTextNew(boolean is) {
        rightTextNew = is;
        if (rightTextNew) {
            rightNewTextView.setVisibility(View.VISIBLE);
        } else {
            rightNewTextView.setVisibility(View.GONE);
        }
    }

    public void setLeftText(String left) {
        // The field keeps the raw argument, null included, while the view shows "" for both null
        // and empty, as initLeftText does.
        leftText = left;
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }else {
            leftTextView.setText("");
        }
    }

    public void setRightText(String right) {
        rightText = right;
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }else {
            rightTextView.setText("");
        }
    }

    /**
     * Returns the last value stored by setRightText or read from the attribute, not the TextView's
     * content, so text set directly on rightTextView is not reflected here.
     */
    public String getRightText() {
        return rightText;
    }

    public ImageView getmIvLeft() {
        return leftImageView;
    }

    public ImageView getmIvRight() {
        return rightImageView;
    }

    public TextView getmTvLeft() {
        return leftTextView;
    }

    public TextView getmTvRight() {
        return rightTextView;
    }

    public TextView getmTvSubLeft() {
        return leftSubTextView;
    }
}
