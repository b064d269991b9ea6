/*
 * Builds the binding for the conversation_my layout from an inflated view. A static table pairs
 * each view id with a slot in the array that mapBindings fills, and the constructor casts those
 * slots into the fields of FragmentConversationMyBinding. No variables or observed fields exist,
 * so a single dirty flag only records a pending rebind. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public class FragmentConversationMyBindingImpl extends FragmentConversationMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so ids run from 1 to 13 and mapBindings is asked for
        // 14 entries. A new id needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.tv_num_1, 3);
        sViewsWithIds.put(R.id.ll_2, 4);
        sViewsWithIds.put(R.id.tv_num_2, 5);
        sViewsWithIds.put(R.id.ll_3, 6);
        sViewsWithIds.put(R.id.tv_num_3, 7);
        sViewsWithIds.put(R.id.ll_tim_off, 8);
        sViewsWithIds.put(R.id.ll_contact_kefu, 9);
        sViewsWithIds.put(R.id.im_contact_kefu, 10);
        sViewsWithIds.put(R.id.tv_contact_kefu, 11);
        sViewsWithIds.put(R.id.ll_con, 12);
        sViewsWithIds.put(R.id.ll_fragment_conversation, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentConversationMyBindingImpl(@Nullable DataBindingComponent modulePackage, @NonNull View view) {
        this(modulePackage, view, mapBindings(modulePackage, view, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConversationMyBindingImpl(DataBindingComponent modulePackage, View view, Object[] bindings) {
        // The casts take slots by table position rather than parameter order. For example,
        // im_contact_kefu sits at 10, so bindings[10] is passed first as imContactKefu, and
        // tv_num_1 to tv_num_3 come from slots 3, 5 and 7.
        super(modulePackage, view, 0
            , (MyRoundedImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so the binding can be traced from the
        // view.
        setRootTag(view);
        // This sets the flag right away, so the binding reports pending work until executeBindings
        // first runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the call returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
