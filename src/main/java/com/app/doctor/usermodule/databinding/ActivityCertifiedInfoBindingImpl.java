/*
 * Fills the credential screen from a single credential bean. setInfo stores the bean and raises
 * bit 0x1, invalidateAll raises bit 0x2, and executeBindings takes and clears the flags under the
 * lock, then derives every displayed value from the bean in one pass. Status, name, sex and
 * identity go into four ItemLayoutView rows. The identity front and back file URLs are passed
 * through UrlUtils.addBaseUrl into the first two photos. The certificate count decides whether two
 * containers are shown.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class ActivityCertifiedInfoBindingImpl extends ActivityCertifiedInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 9 to 14. Slots 0 to 8 hold the root and the views that
        // receive values, which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.iv_photo_3, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.iv_photo_4, 13);
        sViewsWithIds.put(R.id.iv_photo_5, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.nornenix.baselibrary.view.ItemLayoutView mboundView1;
    @NonNull
    private final com.nornenix.baselibrary.view.ItemLayoutView mboundView2;
    @NonNull
    private final com.nornenix.baselibrary.view.ItemLayoutView mboundView3;
    @NonNull
    private final com.nornenix.baselibrary.view.ItemLayoutView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ActivityCertifiedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, eight bound views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCertifiedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are not sequential: ivPhoto1
        // and ivPhoto2 are bound slots 5 and 6, while the other photos are id-mapped.
        super(bindingComponent, root, 0
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            );
        // Clearing the binding tags on the bound views keeps them from being matched again, and
        // setRootTag then links the root view to this binding.
        this.ivPhoto1.setTag(null);
        this.ivPhoto2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nornenix.baselibrary.view.ItemLayoutView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if setInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending 0x1 is
                // absorbed. 0x2 alone still satisfies the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (BR.info == variableId) {
            setInfo((com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean Info) {
        // The field is written before the flag is raised, so a rebind that later reads mInfo sees
        // this bean. notifyPropertyChanged then informs observers of BR.info.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // requestRebind schedules executeBindings rather than running it now, so several setInfo
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setInfo arriving during
        // this pass sets a new bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean info = mInfo;
        java.lang.String ivPhoto1ToVal = null;
        java.util.List<com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean> infoCertificates = null;
        int infoCertificatesSize = 0;
        java.lang.String mboundView3AndroidStringStrMenMboundView3AndroidStringStrWomen = null;
        java.lang.String infoIdentityFrontFileUrl = null;
        com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean infoIdentityFrontFile = null;
        com.nornenix.commonlibrary.bean.DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean infoIdentityBackFile = null;
        java.lang.String infoIdentityBackFileUrl = null;
        java.lang.String ivPhoto2ToVal = null;
        int mboundView8ViewVISIBLEViewGONE = 0;
        int mboundView7ViewVISIBLEViewGONE = 0;
        int sex = 0;
        java.lang.String androidStringStrReviewPassedAndroidStringStrReviewNoPassed = null;
        java.lang.String mboundView1ToVal = null;
        boolean pengdingInfoStatus = false;
        java.lang.String infoIdentity = null;
        boolean infoSexInt11 = false;
        boolean infoCertificatesSize1Int1 = false;
        java.lang.String infoStatus = null;
        boolean infoCertificatesSize1Int0 = false;
        java.lang.String infoName = null;
        boolean infoStatusInt1 = false;

        // Either bit in 0x3 means the bean or the whole binding changed, so every value is
        // recomputed together. With a null bean, each value stays at its default above: null
        // strings, sex 0 and certificate count 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.certificates
                    infoCertificates = info.getCertificates();
                    // read info.sex
                    sex = info.getSex();
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.identity_front_file
                    infoIdentityFrontFile = info.getIdentity_front_file();
                    // read info.name
                    infoName = info.getName();
                    // read info.identity
                    infoIdentity = info.getIdentity();
                    // read info.identity_back_file
                    infoIdentityBackFile = info.getIdentity_back_file();
                }


                // A null certificate list counts as size 0.
                if (infoCertificates != null) {
                    // read info.certificates.size()
                    infoCertificatesSize = infoCertificates.size();
                }

                // read info.sex == 1
                infoSexInt11 = (sex) == (1);
                // read info.status.equals("0")
                pengdingInfoStatus = ("0").equals(infoStatus);
            if((dirtyFlags & 0x3L) != 0) {
                // Sex 1 picks str_men, and any other value, including 0 from a null bean, picks
                // str_women.
                if(infoSexInt11) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A null status also takes the 0x10 branch, since "0".equals(null) is false.
            if((dirtyFlags & 0x3L) != 0) {
                if(pengdingInfoStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A missing front or back file object leaves its URL null, and that null is still
                // passed to UrlUtils.addBaseUrl.
                if (infoIdentityFrontFile != null) {
                    // read info.identity_front_file.getUrl()
                    infoIdentityFrontFileUrl = infoIdentityFrontFile.getUrl();
                }

                if (infoIdentityBackFile != null) {
                    // read info.identity_back_file.getUrl()
                    infoIdentityBackFileUrl = infoIdentityBackFile.getUrl();
                }

                // read info.certificates.size() > 1
                infoCertificatesSize1Int1 = (infoCertificatesSize) > (1);
                // read info.certificates.size() > 0
                infoCertificatesSize1Int0 = (infoCertificatesSize) > (0);
            // Example: a list of one certificate gives size 1, so the size > 0 test shows
            // mboundView7 and the size > 1 test hides mboundView8. Two or more certificates show
            // both containers, and none hides both.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoCertificatesSize1Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoCertificatesSize1Int0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read info.sex == 1 ? @string/str_men : @string/str_women
                mboundView3AndroidStringStrMenMboundView3AndroidStringStrWomen = infoSexInt11 ? mboundView3.getResources().getString(R.string.str_men) : mboundView3.getResources().getString(R.string.str_women);
                // read com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(infoIdentityFrontFileUrl)
                ivPhoto1ToVal = com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(infoIdentityFrontFileUrl);
                // read com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(infoIdentityBackFileUrl)
                ivPhoto2ToVal = com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(infoIdentityBackFileUrl);
                // read info.certificates.size() > 1 ? View.VISIBLE : View.GONE
                mboundView8ViewVISIBLEViewGONE = infoCertificatesSize1Int1 ? View.VISIBLE : View.GONE;
                // read info.certificates.size() > 0 ? View.VISIBLE : View.GONE
                mboundView7ViewVISIBLEViewGONE = infoCertificatesSize1Int0 ? View.VISIBLE : View.GONE;
        }

        // 0x10L is set above when the status is not "0"
        if ((dirtyFlags & 0x10L) != 0) {


                // read info.status.equals("1")
                infoStatusInt1 = ("1").equals(infoStatus);
            // Example: status "1" picks str_review_passed, while "2", any other text or null picks
            // str_review_no_passed.
            if((dirtyFlags & 0x10L) != 0) {
                if(infoStatusInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read info.status.equals("1") ? @string/str_review_passed : @string/str_review_no_passed
                androidStringStrReviewPassedAndroidStringStrReviewNoPassed = infoStatusInt1 ? mboundView1.getResources().getString(R.string.str_review_passed) : mboundView1.getResources().getString(R.string.str_review_no_passed);
        }

        // Status "0" picks str_pending_review. Otherwise the result from the 0x10 block is used;
        // that block has always run in this case, because it runs whenever the status is not "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.status.equals("0") ? @string/str_pending_review : the review result above
                mboundView1ToVal = pengdingInfoStatus ? mboundView1.getResources().getString(R.string.str_pending_review) : androidStringStrReviewPassedAndroidStringStrReviewNoPassed;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever a bit in 0x3 was set, even if only some of
            // the values changed.
            com.nornenix.baselibrary.view.DataBindingParams.loadImage(this.ivPhoto1, ivPhoto1ToVal);
            com.nornenix.baselibrary.view.DataBindingParams.loadImage(this.ivPhoto2, ivPhoto2ToVal);
            com.nornenix.baselibrary.view.DataBindingParams.setItemText(this.mboundView1, mboundView1ToVal);
            com.nornenix.baselibrary.view.DataBindingParams.setItemText(this.mboundView2, infoName);
            com.nornenix.baselibrary.view.DataBindingParams.setItemText(this.mboundView3, mboundView3AndroidStringStrMenMboundView3AndroidStringStrWomen);
            com.nornenix.baselibrary.view.DataBindingParams.setItemText(this.mboundView4, infoIdentity);
            // GONE rather than INVISIBLE is used, so the hidden containers take no layout space
            // when there are too few certificates.
            this.mboundView7.setVisibility(mboundView7ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView8ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
