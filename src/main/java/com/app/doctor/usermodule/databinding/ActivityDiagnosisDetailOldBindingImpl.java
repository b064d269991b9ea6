/*
 * Concrete binding for activity_diagnosis_detail_old. A static table gives four views slots 2 to
 * 5, mapBindings fills a six-slot array, and the constructor casts the slots into the parent's
 * fields. The layout's one expression hides llBottom when isHistory is true. setIsHistory,
 * directly or through setVariable, stores the value and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then applies the visibility when
 * either bit was set.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public class ActivityDiagnosisDetailOldBindingImpl extends ActivityDiagnosisDetailOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, llBottom, has no entry here; like the root, its tag is cleared in the
        // constructor once mapping is done.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.tv_send_weixin, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDiagnosisDetailOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, llBottom at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisDetailOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TitleLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the visibility even if isHistory is never set.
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
        // Only the isHistory id is accepted, and the value is cast to Boolean, so another type
        // throws ClassCastException; any other id returns false so the caller can tell it was not
        // used.
        if (BR.isHistory == variableId) {
            setIsHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHistory(@Nullable Boolean isHistory) {
        this.mIsHistory = isHistory;
        synchronized(this) {
            // OR keeps an earlier 0x2 from invalidateAll; either bit leads to the same visibility
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.isHistory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHistory = mIsHistory;
        int isHistoryViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so setIsHistory(null) shows llBottom.
                // setIsHistory(true) leaves dirty at 0x1, which unboxes to true, ORs in 0x8 and
                // hides llBottom with GONE.
                boolean safeUnboxIsHistory = ViewDataBinding.safeUnbox(isHistory);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 and 0x8 record which branch was taken, and they are set only on the
                    // local copy, not on mDirtyFlags.
                    dirtyFlags |= safeUnboxIsHistory ? 0x8L : 0x4L;
                }

                // read isHistory ? View.GONE : View.VISIBLE
                isHistoryViewGONEViewVISIBLE = (safeUnboxIsHistory ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is touched only when bit 0x1 or 0x2 was set, so a pass with no change
            // leaves its visibility as it is.
            this.llBottom.setVisibility(isHistoryViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsHistory
        flag 1 (0x2L): null
        flag 2 (0x4L): isHistory ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isHistory ? View.GONE : View.VISIBLE
        flag mapping end*/
}
