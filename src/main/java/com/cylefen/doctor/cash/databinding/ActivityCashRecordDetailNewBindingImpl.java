/*
 * Shows one cash withdrawal record. setItem stores a CashBean, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later copies the record's amounts, date, bank card fields, tax and rate
 * into the views and picks row visibility, status text and colors. Bit 0x1 (item set) and bit 0x2
 * (invalidateAll) both trigger a full write. The higher bits are set and tested only inside one
 * executeBindings call, to carry which branch each condition took. Views are written only when bit
 * 0x1 or 0x2 was set, so a pass with nothing dirty changes nothing.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashBean;
import com.nornenix.commonlibrary.bean.BankCardBean;

import java.math.BigDecimal;

public class ActivityCashRecordDetailNewBindingImpl extends ActivityCashRecordDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these six views are located by id, in slots 18 to 23; slots 0 to 17 hold the root
        // and the other views that executeBindings writes, 24 slots in all.
        sViewsWithIds.put(R.id.tv_bt, 18);
        sViewsWithIds.put(R.id.tv_txz, 19);
        sViewsWithIds.put(R.id.tv_type_name, 20);
        sViewsWithIds.put(R.id.rl_tax_title, 21);
        sViewsWithIds.put(R.id.rv_content, 22);
        sViewsWithIds.put(R.id.title_layout, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCashRecordDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCashRecordDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order: rlTaxTitle from slot 21 comes
        // first, then later tvAmount from slot 1, tvReason from slot 5 and tvStatus from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The three public text views that executeBindings writes get their tags cleared just like
        // the private ones.
        this.tvAmount.setTag(null);
        this.tvReason.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even before setItem; a null
        // item then shows empty texts and the under-review status.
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
        // Only BR.item is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.cylefen.doctor.cash.bean.CashBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CashBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // sees 0x1 and rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // status 0: under review, 1: passed, 2: not passed
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem that arrives during the rest of this
            // method sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashBean item = mItem;
        // 8 equals View.GONE; it is used as the account row's hidden state.
        int gone = 8;
        long itemChanged = dirtyFlags & 0x3L;
        String actualAmount;
        int status;
        int type;
        String bank;
        String accountNumber;
        boolean statusReviewing;
        boolean typeBankCard;
        int rateVisibility;
        int taxVisibility;
        String reason;
        String taxText;
        String createdAt;
        String amount;
        String accountHolder;
        String rateText;
        int reasonRowVisibility;
        int bankCardRowVisibility;
        if (itemChanged != 0) {
            BankCardBean bankCard;
            BigDecimal rate;
            BigDecimal tax;
            // A null item reads as status 0 and type 0 with null texts, so it displays as under
            // review with every optional row hidden.
            if (item != null) {
                actualAmount = item.getActual_amount();
                bankCard = item.getBank_card();
                rate = item.getRate();
                reason = item.getReason();
                status = item.getStatus();
                tax = item.getTax();
                createdAt = item.getCreated_at();
                amount = item.getAmount();
                type = item.getType();
            } else {
                actualAmount = null;
                bankCard = null;
                status = 0;
                type = 0;
                rate = null;
                reason = null;
                tax = null;
                createdAt = null;
                amount = null;
            }
            // Without a bank card, the bank, holder and account number texts are all set to null.
            if (bankCard != null) {
                bank = bankCard.getBank();
                accountHolder = bankCard.getAccount_holder();
                accountNumber = bankCard.getAccount_number();
            } else {
                accountNumber = null;
                bank = null;
                accountHolder = null;
            }
            // String.valueOf turns a null rate into the text "null", but rateValue is then 0.0, so
            // the rate row is hidden.
            rateText = String.valueOf(rate);
            // Status 2 is the only value that shows the reason row, and type 1 is the only value
            // that shows the bank card row.
            boolean statusNotRejected = status != 2;
            statusReviewing = status == 0;
            typeBankCard = type == 1;
            if (itemChanged != 0) {
                // These bits record which branch each condition took, and later steps test them
                // instead of re-evaluating. For example, a status other than 0 sets 0x1000,
                // 0x400000 and 0x4000000, which gate the passed checks below.
                dirtyFlags |= statusNotRejected ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusReviewing) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x400000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (typeBankCard) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000000L;
                }
            }
            // A rate or tax that is present but equal to zero counts as absent: a BigDecimal of
            // 0.00 gives 0.0 and hides its row.
            double rateValue = rate != null ? rate.doubleValue() : 0.0;
            double taxValue;
            if (tax != null) {
                taxValue = tax.doubleValue();
                // toPlainString avoids exponent form; for example, a tax of 1E+1 shows as "10".
                taxText = tax.toPlainString();
            } else {
                taxValue = 0.0;
                taxText = null;
            }
            reasonRowVisibility = statusNotRejected ? View.GONE : View.VISIBLE;
            bankCardRowVisibility = typeBankCard ? View.VISIBLE : View.GONE;
            boolean hasRate = rateValue != 0.0;
            boolean hasTax = taxValue != 0.0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRate ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTax ? 0x8L : 0x4L;
            }
            rateVisibility = hasRate ? View.VISIBLE : View.GONE;
            taxVisibility = hasTax ? View.VISIBLE : View.GONE;
        } else {
            actualAmount = null;
            accountNumber = null;
            status = 0;
            type = 0;
            bank = null;
            statusReviewing = false;
            typeBankCard = false;
            rateVisibility = 0;
            taxVisibility = 0;
            reason = null;
            taxText = null;
            createdAt = null;
            amount = null;
            accountHolder = null;
            rateText = null;
            reasonRowVisibility = 0;
            bankCardRowVisibility = 0;
        }
        boolean statusPassed;
        // This block runs only after an item change with a status other than 0. The status is read
        // again from the item, and statusPassed marks value 1. A passed status sets the 0x20, 0x80
        // and 0x80000 bits; any other status sets 0x10, 0x40 and 0x40000, which select the
        // not-passed texts and colors.
        if ((dirtyFlags & 0x4401000L) != 0) {
            if (item != null) {
                status = item.getStatus();
            }
            statusPassed = status == 1;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (statusPassed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (statusPassed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (statusPassed) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            statusPassed = false;
        }
        boolean accountRowShown;
        // The account row shows for type 3 here and for type 1 just below; for example, type 2
        // gives View.GONE and type 3 gives VISIBLE.
        if ((dirtyFlags & 0x1000000L) != 0 && type == 3) {
            accountRowShown = true;
        } else {
            accountRowShown = false;
        }
        long itemChangedForAccount = dirtyFlags & 0x3L;
        int accountRowVisibility;
        if (itemChangedForAccount != 0) {
            if (typeBankCard) {
                accountRowShown = true;
            }
            if (itemChangedForAccount != 0) {
                dirtyFlags |= accountRowShown ? 0x200000L : 0x100000L;
            }
            accountRowVisibility = accountRowShown ? View.VISIBLE : gone;
        } else {
            accountRowVisibility = 0;
        }
        int reasonColor;
        int statusColor;
        String statusText;
        // Covers statuses that are neither reviewing nor passed: status 2 gets colorAided and
        // str_review_no_pass_text, and any other value, such as 3, gets colorMain and
        // str_review_ing_text.
        if ((dirtyFlags & 0x40050L) != 0) {
            boolean statusRejected = status == 2;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= statusRejected ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= statusRejected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= statusRejected ? 0x80000000L : 0x40000000L;
            }
            reasonColor = (dirtyFlags & 0x40000L) != 0
                    ? ViewDataBinding.getColorFromResource(tvReason, statusRejected ? R.color.colorAided : R.color.colorMain)
                    : 0;
            statusColor = (dirtyFlags & 0x40L) != 0
                    ? ViewDataBinding.getColorFromResource(tvStatus, statusRejected ? R.color.colorAided : R.color.colorMain)
                    : 0;
            statusText = (dirtyFlags & 0x10L) != 0
                    ? statusRejected ? tvStatus.getResources().getString(R.string.str_review_no_pass_text)
                    : tvStatus.getResources().getString(R.string.str_review_ing_text) : null;
        } else {
            statusText = null;
            reasonColor = 0;
            statusColor = 0;
        }
        // A passed status replaces the text with str_review_passed. When the status was 0, this
        // branch sets statusText to null, and the reviewing choice below supplies the text
        // instead.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (statusPassed) {
                statusText = tvStatus.getResources().getString(R.string.str_review_passed);
            }
        } else {
            statusText = null;
        }
        // For status 1, the status text and the reason text both use color_333333.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (statusPassed) {
                statusColor = ViewDataBinding.getColorFromResource(tvStatus, R.color.color_333333);
            }
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (statusPassed) {
                reasonColor = ViewDataBinding.getColorFromResource(tvReason, R.color.color_333333);
            }
        } else {
            reasonColor = 0;
        }
        long itemChangedForStatus = dirtyFlags & 0x3L;
        int finalReasonColor;
        String finalStatusText;
        int finalStatusColor;
        if (itemChangedForStatus != 0) {
            // Status 0 overrides every earlier choice, giving colorMain for both texts and
            // str_review_ing_text. Traced through: status 2 ends with colorAided and the no-pass
            // text, and status 1 ends with color_333333 and the passed text.
            finalStatusColor = statusReviewing ? ViewDataBinding.getColorFromResource(tvStatus, R.color.colorMain) : statusColor;
            finalReasonColor = statusReviewing ? ViewDataBinding.getColorFromResource(tvReason, R.color.colorMain) : reasonColor;
            finalStatusText = statusReviewing ? tvStatus.getResources().getString(R.string.str_review_ing_text) : statusText;
        } else {
            finalReasonColor = 0;
            finalStatusColor = 0;
            finalStatusText = null;
        }
        // All view writes share the item-changed gate. tvAmount and mboundView17 both show
        // actualAmount, while mboundView12 shows amount.
        if (itemChangedForStatus != 0) {
            this.mboundView10.setVisibility(bankCardRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, accountHolder);
            TextViewBindingAdapter.setText(this.mboundView12, amount);
            this.mboundView13.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, taxText);
            this.mboundView15.setVisibility(rateVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, rateText);
            TextViewBindingAdapter.setText(this.mboundView17, actualAmount);
            this.mboundView4.setVisibility(reasonRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, createdAt);
            TextViewBindingAdapter.setText(this.mboundView7, bank);
            this.mboundView8.setVisibility(accountRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, accountNumber);
            TextViewBindingAdapter.setText(this.tvAmount, actualAmount);
            TextViewBindingAdapter.setText(this.tvReason, reason);
            this.tvReason.setTextColor(finalReasonColor);
            TextViewBindingAdapter.setText(this.tvStatus, finalStatusText);
            this.tvStatus.setTextColor(finalStatusColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
