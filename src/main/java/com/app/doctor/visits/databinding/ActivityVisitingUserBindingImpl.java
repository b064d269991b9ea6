/*
 * Concrete binding for activity_visiting_user that has no variables or expressions: it locates the
 * layout's views by id, hands them to the parent constructor, and its rebind cycle only clears a
 * dirty flag. sViewsWithIds assigns each view id a slot in the array that mapBindings fills, and
 * slot 0 holds the root RelativeLayout. The public constructor marks the binding dirty and
 * requests a rebind. executeBindings then resets mDirtyFlags to 0 without touching any view, after
 * which hasPendingBindings reports false.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public class ActivityVisitingUserBindingImpl extends ActivityVisitingUserBinding {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot index in the bindings array. The private constructor casts each slot
        // to the type the parent expects, so a renumbering here must be matched there; for example
        // R.id.et_name maps to 3 and bindings[3] becomes etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_name_label, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.rb_men, 4);
        sViewsWithIds.put(R.id.tv_birthday, 5);
        sViewsWithIds.put(R.id.et_height, 6);
        sViewsWithIds.put(R.id.et_weight, 7);
        sViewsWithIds.put(R.id.ll_pregnant, 8);
        sViewsWithIds.put(R.id.tv_pregnant_label, 9);
        sViewsWithIds.put(R.id.rb_yes, 10);
        sViewsWithIds.put(R.id.rb_no, 11);
        sViewsWithIds.put(R.id.et_allergy, 12);
        sViewsWithIds.put(R.id.et_disease, 13);
        sViewsWithIds.put(R.id.tv_photo, 14);
        sViewsWithIds.put(R.id.com_photo, 15);
        sViewsWithIds.put(R.id.rl_photo_1, 16);
        sViewsWithIds.put(R.id.iv_photo_1, 17);
        sViewsWithIds.put(R.id.rl_photo_2, 18);
        sViewsWithIds.put(R.id.iv_photo_2, 19);
        sViewsWithIds.put(R.id.rl_photo_3, 20);
        sViewsWithIds.put(R.id.iv_photo_3, 21);
        sViewsWithIds.put(R.id.rl_photo_4, 22);
        sViewsWithIds.put(R.id.iv_photo_4, 23);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityVisitingUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root plus slots 1 to 23 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVisitingUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange is
        // never relied on.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[10]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[22]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on root so a later
        // lookup of the binding for that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, so a caller can tell whether
            // the first binding pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any variable, so the only work is marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
