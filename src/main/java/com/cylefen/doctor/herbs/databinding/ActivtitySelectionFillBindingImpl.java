/*
 * Binds a layout whose root LinearLayout holds eight named views and evaluates no expressions.
 * mapBindings collects them into a nine-slot array using the numbers in sViewsWithIds. The private
 * constructor casts slots 1 to 8 for ActivtitySelectionFillBinding's constructor and keeps slot 0,
 * the root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock, and a binding pass only clears it.
 */
package com.cylefen.doctor.herbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.BR;
import com.cylefen.doctor.herbs.R;

public class ActivtitySelectionFillBindingImpl extends ActivtitySelectionFillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_medicine_complete, 1);
        sViewsWithIds.put(R.id.ll_medicine_complete, 2);
        // The two RecyclerViews sit in slots 3 and 4. Exchanging these numbers would still pass
        // the casts but give rvLeft and rvRight each other's view.
        sViewsWithIds.put(R.id.rv_left, 3);
        sViewsWithIds.put(R.id.rv_right, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tv_check_name, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_replace, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivtitySelectionFillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivtitySelectionFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Every variable id is accepted and the value is dropped.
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
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 1, because field
     * initializers run after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
