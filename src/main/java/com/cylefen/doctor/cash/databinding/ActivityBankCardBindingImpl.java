/*
 * Implements the bank-card binding: it locates fifteen views, keeps a dirty-flag bitmask guarded
 * by synchronizing on the binding, and copies four BankCardBean fields into the account-holder,
 * branch, mobile and card-number inputs. Setting the bean or invalidating raises a flag and
 * requests a rebind; executeBindings later takes and clears the flags under the lock, then reads
 * the bean and writes the texts outside it. BR.bankcard is the only variable id accepted.
 */
package com.cylefen.doctor.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.BankCardBean;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to slots 6 to 14; slots 0 to 5 hold the
        // two LinearLayouts and the four bound inputs, located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.et_bank, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.tv_mobile, 10);
        sViewsWithIds.put(R.id.tv_auth_code_label, 11);
        sViewsWithIds.put(R.id.et_auth_code, 12);
        sViewsWithIds.put(R.id.tv_get_auth_code, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the highest slot index, 14, plus one; mapBindings fills the array before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[12]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TitleLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        // Clears the tags of the views that were located by tag, now that mapping has found them.
        this.etAccountName.setTag(null);
        this.etBankBranch.setTag(null);
        this.etBankMobileNumber.setTag(null);
        this.etCardNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all views; it also replaces
        // the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which is enough: executeBindings tests 0x3, and 0x2 & 0x3 =
                // 0x2, so all four texts are rewritten.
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
        // Only BR.bankcard is accepted; any other id returns false and changes nothing.
        if (BR.bankcard == variableId) {
            setBankcard((BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankcard(@Nullable BankCardBean Bankcard) {
        this.mBankcard = Bankcard;
        synchronized(this) {
            // The flag is raised under the same lock executeBindings uses to read and clear, so a
            // bean set during a rebind leaves a flag for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankcard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0, so field changes
        // never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankcardAccountHolder = null;
        java.lang.String bankcardAccountMobile = null;
        // The bean is read once into a local, so all four texts come from the same object even if
        // setBankcard runs meanwhile.
        BankCardBean bankcard = mBankcard;
        java.lang.String bankcardAccountBranch = null;
        java.lang.String bankcardAccountNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the inputs are set with null
                // text, which empties them.
                if (bankcard != null) {
                    // read bankcard.account_mobile
                    bankcardAccountMobile = bankcard.getAccount_mobile();
                    // read bankcard.account_holder
                    bankcardAccountHolder = bankcard.getAccount_holder();
                    // read bankcard.account_branch
                    bankcardAccountBranch = bankcard.getAccount_branch();
                    // read bankcard.account_number
                    bankcardAccountNumber = bankcard.getAccount_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etAccountName, bankcardAccountHolder);
            TextViewBindingAdapter.setText(this.etBankBranch, bankcardAccountBranch);
            TextViewBindingAdapter.setText(this.etBankMobileNumber, bankcardAccountMobile);
            TextViewBindingAdapter.setText(this.etCardNumber, bankcardAccountNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankcard
        flag 1 (0x2L): null
    flag mapping end*/
}
