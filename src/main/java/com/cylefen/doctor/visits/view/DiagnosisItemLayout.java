/*
 * A RelativeLayout row that inflates view_diagnosis_item into itself and shows an icon, a label
 * and a content text. The icon and label come from the image and labelText XML attributes. The
 * content text is set from code or through the contentText binding adapter. Every constructor runs
 * super first and then init, which fills the three child views.
 */
package com.cylefen.doctor.visits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.cylefen.doctor.visits.R;

/**
 * 带有图标和标题的条目
 */
public class DiagnosisItemLayout extends RelativeLayout {

    public Context context;

    public TypedArray typedArray;
    public ImageView imageView;
    public TextView labelView, contentView;

    public String labelText;
    public int imageResId;

    public DiagnosisItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Runs after the super constructor, so the inflate call can attach the row's children to this
     * layout. When attrs is null, as with the one-argument constructor, the image id falls back to
     * 0 and the label to null, which leaves no drawable and an empty label.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_diagnosis_item, this, true);
        typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.DiagnosisItemLayout);

        imageResId = typedArray.getResourceId(R.styleable.DiagnosisItemLayout_image, 0);
        labelText = typedArray.getString(R.styleable.DiagnosisItemLayout_labelText);

        // Both values are copied into fields first because a TypedArray must not be read after
        // recycle.
        typedArray.recycle();

        // These ids only exist once the inflate call above has added view_diagnosis_item's
        // children.
        imageView = findViewById(R.id.iv);
        labelView = findViewById(R.id.tv_label);
        contentView = findViewById(R.id.tv_content);

        imageView.setImageResource(imageResId);
        labelView.setText(labelText);

    }

    public DiagnosisItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiagnosisItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DiagnosisItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public TextView getTvContent() {
        return contentView;
    }

    /**
     * Runs for a contentText binding expression on this view. It writes straight into the content
     * TextView, which init must already have found.
     */
    @BindingAdapter(value = "contentText", requireAll = false)
    public static void setContentText(DiagnosisItemLayout view, String text) {
        view.getTvContent().setText(text);
    }
}
