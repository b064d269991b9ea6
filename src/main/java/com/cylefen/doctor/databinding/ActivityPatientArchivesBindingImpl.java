/*
 * Creates the concrete binding for the patient archives layout by collecting the root and 25
 * id-bearing views in one pass over the inflated tree. It then hands those views to the parent
 * constructor in field order. The class holds no variables and tracks no observable fields. Its
 * rebind cycle therefore reduces to one dirty flag, which the constructor sets and executeBindings
 * clears without writing to any view. hasPendingBindings reports that flag to the library's rebind
 * scheduling.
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

public class ActivityPatientArchivesBindingImpl extends ActivityPatientArchivesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapping resolves none.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for
        // the root, so ids take slots 1 to 25. For example, R.id.tv_age is stored at 7, so
        // bindings[7] is cast to TextView and passed as tvAge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.id_ll_head, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_name_be, 8);
        sViewsWithIds.put(R.id.im_bz, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.rl_grouping, 12);
        sViewsWithIds.put(R.id.tv_grouping, 13);
        sViewsWithIds.put(R.id.view_k, 14);
        sViewsWithIds.put(R.id.tv_name_patient, 15);
        sViewsWithIds.put(R.id.tv_self, 16);
        sViewsWithIds.put(R.id.tv_sex_age, 17);
        sViewsWithIds.put(R.id.tv_replace, 18);
        sViewsWithIds.put(R.id.tv_allergy_history, 19);
        sViewsWithIds.put(R.id.tv_previous_medical_history, 20);
        sViewsWithIds.put(R.id.tv_chronic_medical_history, 21);
        sViewsWithIds.put(R.id.rv_content, 22);
        sViewsWithIds.put(R.id.ll_foot, 23);
        sViewsWithIds.put(R.id.tv_go_conversation, 24);
        sViewsWithIds.put(R.id.tv_go_prescription, 25);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityPatientArchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 26 entries: the root at slot 0 plus one entry
        // for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with both the slot number in sViewsWithIds and the view type in the
     * layout; any mismatch throws ClassCastException when the binding is created.
     */
    private ActivityPatientArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the layout root, and this cast succeeds only if that root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track per variable. It
                // replaces the all-ones start value when the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work; with no included bindings there is nothing
            // else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id and value are passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written because the class holds no data to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
