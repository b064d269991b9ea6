/*
 * Wires the monthly settlement layout's views to one nullable Boolean variable and switches their
 * visibility from it. The constructor maps the inflated tree into a 19-slot array. Slots 9–18 are
 * views found through sViewsWithIds, and slots 0–8 are tagged views whose tags it clears. It then
 * calls invalidateAll so the first pass runs. setBinding stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears mDirtyFlags under the lock and, when
 * bit 0x1 or 0x2 is set, applies three visibility values to eight views; every access to
 * mDirtyFlags is made under synchronized(this).
 */
package com.cylefen.doctor.cash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

public class ActivityBindingMonthlySettlementBindingImpl extends ActivityBindingMonthlySettlementBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array for views that have an id but no
        // binding tag; slots 0–8 are filled by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.rl_bank_binding, 11);
        sViewsWithIds.put(R.id.ll_bank, 12);
        sViewsWithIds.put(R.id.tv_bank_card, 13);
        sViewsWithIds.put(R.id.tv_explain_other, 14);
        sViewsWithIds.put(R.id.tv_mobile, 15);
        sViewsWithIds.put(R.id.tv_auth_code_label, 16);
        sViewsWithIds.put(R.id.et_auth_code, 17);
        sViewsWithIds.put(R.id.tv_get_auth_code, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityBindingMonthlySettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBindingMonthlySettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each tagged view, so afterward these views
        // carry a null tag.
        this.imCGo.setTag(null);
        this.llMonthlySee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMTips.setTag(null);
        this.tvMonthlyCancel.setTag(null);
        this.tvSave.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with flag 0x2 and schedules a pass, so visibilities are applied even if
        // setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced by 0x2, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor runs invalidateAll, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binding is accepted. Any other id returns false and leaves the state unchanged.
        if (BR.binding == variableId) {
            setBinding((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable java.lang.Boolean Binding) {
        // The field is written outside the lock; only the dirty-flag update is synchronized.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding property first, then schedules the view update.
        notifyPropertyChanged(BR.binding);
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
            // Snapshot and clear under the lock, so a setBinding that arrives during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null Binding produces the same visibilities as false.
        java.lang.Boolean bindingBoolSafeUnboxBindng0 = false;
        int visibleWhenBinding = 0;
        int goneWhenBinding = 0;
        java.lang.Boolean binding = mBinding;
        int imCGoVisibility = 0;

        // 0x3 covers the set-variable bit 0x1 and the invalidate-all bit 0x2; either one
        // recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read Binding
                    bindingBoolSafeUnboxBindng0 = binding;
                }

                // Bits 0x4 to 0x80 record which branch was taken; they change only the local copy
                // and nothing below reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(bindingBoolSafeUnboxBindng0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Binding ? View.VISIBLE : View.GONE
                visibleWhenBinding = ((bindingBoolSafeUnboxBindng0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Binding ? View.GONE : View.VISIBLE
                goneWhenBinding = ((bindingBoolSafeUnboxBindng0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Binding ? View.INVISIBLE : View.VISIBLE
                imCGoVisibility = ((bindingBoolSafeUnboxBindng0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: Binding true gives visibleWhenBinding VISIBLE, goneWhenBinding GONE and
        // imCGoVisibility INVISIBLE, while false or null gives GONE, VISIBLE and VISIBLE, so the
        // two groups of views below are always shown one at a time.
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses INVISIBLE rather than GONE when Binding is true, so imCGo keeps its layout
            // space while hidden.
            this.imCGo.setVisibility(imCGoVisibility);
            this.llMonthlySee.setVisibility(visibleWhenBinding);
            this.mboundView2.setVisibility(goneWhenBinding);
            this.mboundView5.setVisibility(visibleWhenBinding);
            this.mboundView7.setVisibility(goneWhenBinding);
            this.tvMTips.setVisibility(goneWhenBinding);
            this.tvMonthlyCancel.setVisibility(visibleWhenBinding);
            this.tvSave.setVisibility(goneWhenBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
