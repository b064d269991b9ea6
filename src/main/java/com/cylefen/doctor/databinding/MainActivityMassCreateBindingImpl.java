/*
 * Binds main_activity_mass_create. Twenty ids map to slots 1 to 20, slot 0 is the root
 * LinearLayout, and mapBindings fills a 21-slot array that the private constructor casts into the
 * typed fields. The only bound variable is sendType. It is reached through setVariable or
 * setSendType, which set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and if either bit is set, it shows or
 * hides the photo and recipe views from the current sendType.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Concrete binding for main_activity_mass_create: slot 0 is the root, then the views with ids.
 */
public class MainActivityMassCreateBindingImpl extends MainActivityMassCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.iv_photo_1, 2);
        sViewsWithIds.put(R.id.iv_photo_2, 3);
        sViewsWithIds.put(R.id.iv_photo_3, 4);
        sViewsWithIds.put(R.id.ll_send, 5);
        sViewsWithIds.put(R.id.rl_names, 6);
        sViewsWithIds.put(R.id.rl_names_2, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.tv_c_1, 9);
        sViewsWithIds.put(R.id.tv_cnum, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_count_tips, 12);
        sViewsWithIds.put(R.id.tv_modify, 13);
        sViewsWithIds.put(R.id.tv_names, 14);
        sViewsWithIds.put(R.id.tv_read_detail, 15);
        sViewsWithIds.put(R.id.tv_recipe_name, 16);
        sViewsWithIds.put(R.id.tv_recipe_name_label, 17);
        sViewsWithIds.put(R.id.tv_select, 18);
        sViewsWithIds.put(R.id.tv_send, 19);
        sViewsWithIds.put(R.id.tv_send_type, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityMassCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root at slot 0 plus the id slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainActivityMassCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing observable is tracked and onFieldChange never
        // marks the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, and the stored sendType is left as it was.
        if (com.cylefen.doctor.BR.sendType == variableId) {
            setSendType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSendType(@Nullable java.lang.Integer sendType) {
        // The value is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mSendType = sendType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first, and then a rebind is scheduled.
        notifyPropertyChanged(com.cylefen.doctor.BR.sendType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setSendType that arrives
            // during the pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the sendType bit and the full-rebind bit, so either one refreshes the
        // visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            // sendType 1 shows the three photo slots, 2 the recipe row; 0 (plain text) neither.
            int type = androidx.databinding.ViewDataBinding.safeUnbox(mSendType);
            // safeUnbox turns a null sendType into 0, which hides both groups. For example,
            // sendType 2 gives photos GONE and recipe VISIBLE.
            int photos = type == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
            int recipe = type == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
            this.ivPhoto1.setVisibility(photos);
            this.ivPhoto2.setVisibility(photos);
            this.ivPhoto3.setVisibility(photos);
            this.tvRecipeName.setVisibility(recipe);
            this.tvRecipeNameLabel.setVisibility(recipe);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
