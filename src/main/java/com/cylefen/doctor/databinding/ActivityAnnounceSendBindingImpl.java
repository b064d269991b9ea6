/*
 * Concrete binding for activity_announce_send. A static table assigns each view with an id a slot,
 * mapBindings walks the inflated tree once to fill a 25-slot array, and the private constructor
 * casts those slots into the parent's fields. The root sits in slot 0 and is kept privately. No
 * variables or observed fields are bound, so the rebind cycle only sets and clears a dirty-flag
 * long: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityAnnounceSendBindingImpl extends ActivityAnnounceSendBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 1 to 24 are taken here and slot
        // 0 is left for the root, so for example et_content lands in bindings[2], which the
        // constructor hands over as etContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.rl_photo_0, 4);
        sViewsWithIds.put(R.id.im_photo_0, 5);
        sViewsWithIds.put(R.id.rl_photo_1, 6);
        sViewsWithIds.put(R.id.iv_photo_1, 7);
        sViewsWithIds.put(R.id.iv_photo_c1, 8);
        sViewsWithIds.put(R.id.rl_photo_2, 9);
        sViewsWithIds.put(R.id.iv_photo_2, 10);
        sViewsWithIds.put(R.id.iv_photo_c2, 11);
        sViewsWithIds.put(R.id.rl_photo_3, 12);
        sViewsWithIds.put(R.id.iv_photo_3, 13);
        sViewsWithIds.put(R.id.rl_photo_4, 14);
        sViewsWithIds.put(R.id.iv_photo_4, 15);
        sViewsWithIds.put(R.id.iv_photo_c3, 16);
        sViewsWithIds.put(R.id.iv_photo_c4, 17);
        sViewsWithIds.put(R.id.view_t, 18);
        sViewsWithIds.put(R.id.ll_send_t, 19);
        sViewsWithIds.put(R.id.ll_all_c, 20);
        sViewsWithIds.put(R.id.im_select, 21);
        sViewsWithIds.put(R.id.tv_select, 22);
        sViewsWithIds.put(R.id.tv_count_tips, 23);
        sViewsWithIds.put(R.id.tv_send, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * 25 is the array size: the 24 table entries plus the root slot. A smaller number would leave
     * the highest slots out of range.
     */
    public ActivityAnnounceSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on root so it can be found from the view again.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty-flag field initializer, which sets all 64 bits. invalidateAll
        // replaces that value with 1, so a first executeBindings is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is stored for any variable id, and the call reports true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The super constructor received a local field count of 0, so no fields are observed and every
     * change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update, so it only clears the flags under the same lock, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
