/*
 * Concrete binding for activity_complaint_patient that fills the name and logo from the bound
 * UserBean. It also sets three heading TextViews from string resources rendered as HTML.
 * mDirtyFlags uses two bits: setInfo sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, refreshes the name and logo when either bit is set, and
 * refreshes the headings only when 0x2 is set. A change to info alone therefore leaves the
 * headings as they are.
 */
package com.app.doctor.usermodule.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.CommonDataBindingAdapter;

public class ActivityComplaintPatientBindingImpl extends ActivityComplaintPatientBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 13. Slots 0 to 5 hold the root, the logo, the name and the three
        // headings, which are the views that carry binding expressions.
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.iv_photo_1, 10);
        sViewsWithIds.put(R.id.iv_photo_2, 11);
        sViewsWithIds.put(R.id.iv_photo_3, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityComplaintPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags mapBindings used to find the bound views, once they have been looked up.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both the user fields and the headings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings also includes it,
                // so a full refresh reloads the name and logo too.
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
        // Only BR.info is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.nornenix.commonlibrary.bean.ContactBean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.nornenix.commonlibrary.bean.ContactBean.UserBean Info) {
        // The field is written before the flag is set, so the next pass reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the BR.info property, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.info);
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
            // Copies and clears the flags under the lock, so a setInfo call during the pass sets a
            // new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from a single value.
        com.nornenix.commonlibrary.bean.ContactBean.UserBean mInfo = this.mInfo;
        java.lang.String ivLogoUrl = null;
        java.lang.String infoName = null;
        java.lang.String infoUrl = null;
        java.lang.String androidXmlResourcesString7MboundView3AndroidStringStrComplaintTypeTitleMboundView4AndroidStringStrComplaintReasonTitleMboundView5AndroidStringStrUploadPicTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null info, the name and url stay null and addBaseUrl still receives null,
                // whose result is handed to loadImage.
                if (mInfo != null) {
                    // read Info.name
                    infoName = mInfo.getName();
                    // read Info.url
                    infoUrl = mInfo.getUrl();
                }
                // read UrlUtils.addBaseUrl(Info.url)
                ivLogoUrl = UrlUtils.addBaseUrl(infoUrl);
        }
        // The heading strings are read only on a full refresh, for example with flags 0x2 after
        // construction, and not when the flags are 0x1 after setInfo.
        if ((dirtyFlags & 0x2L) != 0) {
                androidXmlResourcesString7MboundView3AndroidStringStrComplaintTypeTitleMboundView4AndroidStringStrComplaintReasonTitleMboundView5AndroidStringStrUploadPicTitle = mboundView3.getResources().getString(R.string.str_complaint_type_title);
        }
        // Example: setInfo leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the name and logo
        // refresh. Then 0x1 & 0x2 is 0, so the heading block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonDataBindingAdapter.loadImage(this.ivLogo, ivLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The resources are parsed as HTML, so any markup in them is displayed as formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Html.fromHtml(androidXmlResourcesString7MboundView3AndroidStringStrComplaintTypeTitleMboundView4AndroidStringStrComplaintReasonTitleMboundView5AndroidStringStrUploadPicTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Html.fromHtml(mboundView4.getResources().getString(R.string.str_complaint_reason_title)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Html.fromHtml(mboundView5.getResources().getString(R.string.str_upload_pic_title)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
