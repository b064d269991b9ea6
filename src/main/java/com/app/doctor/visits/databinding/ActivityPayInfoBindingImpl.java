/*
 * Turns the role, freight and pay detail values into text and visibility on the pay information
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind: 0x1 for
 * role, 0x2 for freight, 0x4 for pay detail, and 0x8 for a full refresh. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the views whose inputs
 * changed. Role decides whether the outlay list shows, pay detail fills the names, number,
 * address, weights and amount, and freight feeds the freight line and the combined line. The
 * constructor calls invalidateAll, so the first pass writes every bound view.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PayDetailBean;

public class ActivityPayInfoBindingImpl extends ActivityPayInfoBinding  {

    /**
     * There are no included layouts, so mapping only considers views that belong directly to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to slots 16 to 23 of the bindings array.
     * Slots 0 to 15 hold the sixteen views that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.rl_address, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.tv_name_label, 20);
        sViewsWithIds.put(R.id.tv_technology_label, 21);
        sViewsWithIds.put(R.id.tv_total_sum_label, 22);
        sViewsWithIds.put(R.id.tv_pay, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Expression-bound views with no public field. Slot 11 shows the quantity, 13 the total amount
     * label, 14 the freight, 15 the amount combined with freight, 5 the visits number and 9 the
     * paste weight. mboundView0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags: every binding is pending at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 24-entry array. It places id-only views through
     * sViewsWithIds and the bound views by their tags.
     */
    public ActivityPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index cast here must agree with sViewsWithIds and with the layout; for example,
     * slot 19 is ivArrow in both places. Passing 0 local fields means no observable value is
     * watched, which is why onFieldChange can return false.
     */
    private ActivityPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found. setRootTag then
        // associates the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvOutlay.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTips.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvTechnology.setTag(null);
        this.tvWeightGaofangLabel.setTag(null);
        this.tvWeightKeliLabel.setTag(null);
        setRootTag(root);
        // Starts the binding with bit 0x8 set, so the first executeBindings passes every mask test
        // and writes all bound views, even when all three variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 is already part of every outer mask in
                // executeBindings (0x9, 0xa, 0xc, 0xe), so any single-variable bits would add
                // nothing.
                mDirtyFlags = 0x8L;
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
        if (BR.role == variableId) {
            setRole((Integer) variable);
        }
        else if (BR.freight == variableId) {
            setFreight((String) variable);
        }
        else if (BR.payDetail == variableId) {
            setPayDetail((PayDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRole(@Nullable Integer Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }
    @Override
    public void setFreight(@Nullable String Freight) {
        this.mFreight = Freight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.freight);
        super.requestRebind();
    }
    @Override
    public void setPayDetail(@Nullable PayDetailBean PayDetail) {
        this.mPayDetail = PayDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so there is nothing whose
        // change could trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are copied once, so the whole pass works from a single snapshot even if
        // a setter runs midway.
        java.lang.Integer role = mRole;
        java.lang.String freight = mFreight;
        com.dorvino.doctor.visits.bean.PayDetailBean payDetail = mPayDetail;
        // Derived values start at null, 0 or false, and that is what a view receives when its
        // source is missing. With payDetail null, the quantity text becomes "0" and the paste
        // weight text becomes "null" through String.valueOf.
        java.lang.String mobile = null;
        java.lang.String boundView14TextGetResourcesGetStringStrRmbFreight = null;
        java.lang.String address = null;
        java.lang.String mboundView13AndroidStringStrTotalAmountLabelMboundView13GetResourcesGetStringStrRmbPayDetailGetAmount = null;
        java.lang.String boundView11AndroidStringStrRmbMboundView11GetResourcesGetStringStrRmbPayDetailGetAmount = null;
        java.lang.String boundView9AndroidStringStrRmbMboundView9GetResourcesGetStringStrRmbPayDetailGetAmount = null;
        java.lang.String boundView5AndroidStringStrVisitsNoMboundView5GetResourcesGetStringStrVisitsNoPayDetailGetNo = null;
        java.lang.String boundView15TextGetResourcesGetStringStrRmbBigDecimalUtilsAddPayDetailGetAmountFreight = null;
        java.lang.String payDetailGetAmount = null;
        java.lang.String payDetailGetPrescriptionsName = null;
        java.lang.String payDetailGetArchiveName = null;
        int payDetailGetQuantity = 0;
        boolean Role3 = false;
        boolean payDetailPrescriptionsType1 = false;
        int tvAddressTipsGONERoleInt3PayDetailAddressInfoGetId0 = 0;
        boolean tvAddressTips0 = false;
        java.lang.String payDetailAddressInfoGetRegion = null;
        java.lang.String payDetailAddressInfoGetDetail = null;
        java.lang.String payDetailAddressInfoGetName = null;
        com.dorvino.doctor.visits.bean.AddressInfoBean payDetailGetAddressInfo = null;
        boolean payAddressPayDetailAddressInfoNotNull = false;
        int payDetailGetPrescriptionsType = 0;
        boolean payDetailPrescriptionsType2 = false;
        int mboundView9GONERoleInt3PayDetailPrescriptions_type2 = 0;
        int payListRvGONERole3 = 0;
        int payDetailAddressInfoGetId = 0;
        java.lang.String payDetailGetPaste_weight = null;
        java.lang.String payDetailGetNo = null;

        int mboundView11GONERoleInt3PayDetailPrescriptions_type2Int1 = 0;

        // Runs when role changed (0x1) or on a full refresh (0x8). safeUnbox turns a null role
        // into 0, so role null gives VISIBLE and role 3 gives GONE for the outlay list.
        if ((dirtyFlags & 0x9L) != 0) {
            // read role == 3
            Role3 = safeUnbox(role) == 3;
            if ((dirtyFlags & 0x9L) != 0) {
                if (Role3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read role == 3 ? View.GONE : View.VISIBLE
            payListRvGONERole3 = ((Role3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when freight or payDetail changed, or on a full refresh. For example, with only
        // freight set (dirtyFlags 0x2), the freight text and the combined line are rebuilt, while
        // the 0xc total label is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // read @string/str_rmb + freight
                boundView14TextGetResourcesGetStringStrRmbFreight = (mboundView14.getResources().getString(R.string.str_rmb)) + (freight);
            }

            // The amount is read whenever payDetail exists, because both the total label and the
            // combined line use it.
            if (payDetail != null) {
                // read payDetail.getAmount()
                payDetailGetAmount = payDetail.getAmount();
            }

            // The total label depends only on payDetail, so a change to freight alone leaves it
            // untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                // read @string/str_total_amount_label + @string/str_rmb + payDetail.getAmount()
                mboundView13AndroidStringStrTotalAmountLabelMboundView13GetResourcesGetStringStrRmbPayDetailGetAmount = (((mboundView13).getResources().getString(R.string.str_total_amount_label) + (mboundView13).getResources().getString(R.string.str_rmb)) + (payDetailGetAmount));
            }

            // read @string/str_rmb + BigDecimalUtils.add(payDetail.getAmount(), freight)
            boundView15TextGetResourcesGetStringStrRmbBigDecimalUtilsAddPayDetailGetAmountFreight = (mboundView15.getResources().getString(R.string.str_rmb)) + (com.nornenix.baselibrary.utils.BigDecimalUtils.add(payDetailGetAmount, freight));
        }
        // Runs when payDetail changed or on a full refresh. If payDetail is null, every getter
        // result below keeps its default.
        if ((dirtyFlags & 0xcL) != 0) {

            if (payDetail != null) {
                // read payDetail.getArchive_name()
                payDetailGetArchiveName = payDetail.getArchive_name();
                // read payDetail.getPaste_weight()
                payDetailGetPaste_weight = payDetail.getPaste_weight();
                // read payDetail.getQuantity()
                payDetailGetQuantity = payDetail.getQuantity();
                // read payDetail.getNo()
                payDetailGetNo = payDetail.getNo();
                // read payDetail.getAddress_info()
                payDetailGetAddressInfo = payDetail.getAddress_info();
                // read payDetail.getPrescriptions_name()
                payDetailGetPrescriptionsName = payDetail.getPrescriptions_name();
                // read payDetail.getPrescriptions_type()
                payDetailGetPrescriptionsType = payDetail.getPrescriptions_type();
            }

            // read String.valueOf(payDetail.getPaste_weight())
            boundView9AndroidStringStrRmbMboundView9GetResourcesGetStringStrRmbPayDetailGetAmount = java.lang.String.valueOf(payDetailGetPaste_weight);
            // read String.valueOf(payDetail.getQuantity())
            boundView11AndroidStringStrRmbMboundView11GetResourcesGetStringStrRmbPayDetailGetAmount = java.lang.String.valueOf(payDetailGetQuantity);
            // read @string/str_visits_no + payDetail.getNo()
            boundView5AndroidStringStrVisitsNoMboundView5GetResourcesGetStringStrVisitsNoPayDetailGetNo = (mboundView5.getResources().getString(R.string.str_visits_no)) + (payDetailGetNo);

            // read payDetail.getAddress_info() != null
            payAddressPayDetailAddressInfoNotNull = payDetailGetAddressInfo != null;
            // read payDetail.getPrescriptions_type() == 1
            payDetailPrescriptionsType1 = (payDetailGetPrescriptionsType) == (1);
            // read payDetail.getPrescriptions_type() == 2
            payDetailPrescriptionsType2 = (payDetailGetPrescriptionsType) == (2);

            if((dirtyFlags & 0xcL) != 0) {
                if(payAddressPayDetailAddressInfoNotNull) {
                        // Bit 0x100 records that address info exists; the block further down uses
                        // it to decide whether to read the address id.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(payDetailPrescriptionsType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(payDetailPrescriptionsType2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The address parts are read only when address info exists. Otherwise they stay null,
            // and the address text built below from region and detail becomes "nullnull" through
            // concatenation.
            if (payAddressPayDetailAddressInfoNotNull) {
                // read payDetail.getAddress_info().getRegion()
                payDetailAddressInfoGetRegion = payDetailGetAddressInfo.getRegion();
                // read payDetail.getAddress_info().getDetail()
                payDetailAddressInfoGetDetail = payDetailGetAddressInfo.getDetail();
                // read payDetail.getAddress_info().getMobile()
                mobile = payDetailGetAddressInfo.getMobile();
                // read payDetail.getAddress_info().getName()
                payDetailAddressInfoGetName = payDetailGetAddressInfo.getName();
            }

            // read payDetail.getPrescriptions_type() == 1 ? View.VISIBLE : View.GONE
            mboundView11GONERoleInt3PayDetailPrescriptions_type2Int1 = ((payDetailPrescriptionsType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read payDetail.getPrescriptions_type() == 2 ? View.VISIBLE : View.GONE
            mboundView9GONERoleInt3PayDetailPrescriptions_type2 = ((payDetailPrescriptionsType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read payDetail.getAddress_info().getRegion() + payDetail.getAddress_info().getDetail()
            address = (payDetailAddressInfoGetRegion) + (payDetailAddressInfoGetDetail);
        }

        // Bit 0x100 is set only when the 0xc block found address info. Then the tips flag is true
        // for id 0 and false otherwise; for example, id 0 gives VISIBLE and id 5 gives GONE.
        if ((dirtyFlags & 0x100L) != 0) {



                if (payDetailGetAddressInfo!= null) {
                    // read payDetail.getAddress_info().getId()
                    payDetailAddressInfoGetId = payDetailGetAddressInfo.getId();
                }


                // read payDetail.getAddress_info().getId() == 0
                tvAddressTips0 = (payDetailAddressInfoGetId) == (0);
        }
        // With no address info, the tips are forced visible whatever the id read above would give.
        if ((dirtyFlags & 0xcL) != 0) {

                // a missing address always shows the tips
                if(!payAddressPayDetailAddressInfoNotNull) {
                        tvAddressTips0 = true;
                }
                if((dirtyFlags & 0xcL) != 0) {
                        if(tvAddressTips0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read address missing or its id == 0 ? View.VISIBLE : View.GONE
                tvAddressTipsGONERoleInt3PayDetailAddressInfoGetId0 = ((tvAddressTips0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Writes every view that depends on payDetail, whether the change came from
            // setPayDetail or from a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, boundView11AndroidStringStrRmbMboundView11GetResourcesGetStringStrRmbPayDetailGetAmount);
            this.mboundView11.setVisibility(mboundView11GONERoleInt3PayDetailPrescriptions_type2Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringStrTotalAmountLabelMboundView13GetResourcesGetStringStrRmbPayDetailGetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, boundView5AndroidStringStrVisitsNoMboundView5GetResourcesGetStringStrVisitsNoPayDetailGetNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, boundView9AndroidStringStrRmbMboundView9GetResourcesGetStringStrRmbPayDetailGetAmount);
            this.mboundView9.setVisibility(mboundView9GONERoleInt3PayDetailPrescriptions_type2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
            this.tvAddressTips.setVisibility(tvAddressTipsGONERoleInt3PayDetailAddressInfoGetId0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, payDetailAddressInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, payDetailGetArchiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnology, payDetailGetPrescriptionsName);
            // Each label reuses the visibility of its value view, so the two always show or hide
            // together.
            this.tvWeightGaofangLabel.setVisibility(mboundView9GONERoleInt3PayDetailPrescriptions_type2);
            this.tvWeightKeliLabel.setVisibility(mboundView11GONERoleInt3PayDetailPrescriptions_type2Int1);
        }
        // Freight text changes only on a freight change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, boundView14TextGetResourcesGetStringStrRmbFreight);
        }
        // The combined line depends on both amount and freight, so a change to either one rewrites
        // it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, boundView15TextGetResourcesGetStringStrRmbBigDecimalUtilsAddPayDetailGetAmountFreight);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Role alone controls the outlay list, and it is updated only when role changed or on
            // a full refresh.
            this.rvOutlay.setVisibility(payListRvGONERole3);
        }
    }
}
