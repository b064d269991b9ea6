/*
 * Drives the dialog_home views from the four string variables through a bit set in mDirtyFlags.
 * Each setter stores its value, sets its own bit under the instance lock, notifies property
 * listeners and asks for a rebind. executeBindings then takes and clears all bits in one locked
 * step and touches only the views whose inputs changed. Bit 0x10 stands for a full refresh;
 * invalidateAll sets it, and every view test in executeBindings includes it. The background URL is
 * prefixed by UrlUtils.addBaseUrl and then loaded by DataBindingParams.loadImage, while the button
 * text sets both the text and the visibility of tvDetail.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.view.DataBindingParams;
import com.nornenix.commonlibrary.BR;

public class DialogHomeBindingImpl extends DialogHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are pulled from included layouts and none are found by id, so mapBindings
        // locates every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, then 1 ivBg, 2 tvTitle, 3 tvContent and 4
        // tvDetail, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to find the views in mapBindings, so clearing them leaves each
        // view's tag free for other use.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it again.
        setRootTag(root);
        // Ensures the first binding pass writes every view, even when all four strings are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone. Each mask in executeBindings (0x11, 0x12, 0x14, 0x18) contains
                // 0x10, so one pass refreshes every view; for example, 0x10 & 0x14 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit is set, including bits left by a setter that ran
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps an id from BR to its typed setter and returns false for any id this layout doesn't
        // declare. A non-null value that isn't a String throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bgUrl == variableId) {
            setBgUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.btnStr == variableId) {
            setBtnStr((String) variable);
        }
        else if (BR.contentStr == variableId) {
            setContentStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgUrl(@Nullable String BgUrl) {
        // The field is written before the flag and the rebind request, so the pass that reads the
        // flag also sees the new value.
        this.mBgUrl = BgUrl;
        synchronized(this) {
            // Bit 0x1 belongs to bgUrl. OR keeps the bits that other setters left in the same
            // frame.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Same pattern as setBgUrl, using bit 0x2 for title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setBtnStr(@Nullable String BtnStr) {
        // Same pattern, using bit 0x4 for btnStr. This one bit drives both the text and the
        // visibility of tvDetail.
        this.mBtnStr = BtnStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnStr);
        super.requestRebind();
    }
    @Override
    public void setContentStr(@Nullable String ContentStr) {
        // Same pattern, using bit 0x8 for contentStr.
        this.mContentStr = ContentStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentStr);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so there is never an observable change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass then sets a fresh bit and causes another pass, instead of its change being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a value may be newer than the flag
        // snapshot; the next pass writes it again.
        java.lang.String bgUrl = mBgUrl;
        java.lang.String title = mTitle;
        int btnStrViewVISIBLEViewGONE = 0;
        java.lang.String btnStr = mBtnStr;
        java.lang.String contentStr = mContentStr;
        java.lang.String baseURLBgUrl = null;
        boolean isBtnStrEmpty = false;

        // 0x11 is the bgUrl bit or a full refresh. The URL is only recomputed when the image will
        // be reloaded.
        if ((dirtyFlags & 0x11L) != 0) {



                // read com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(bgUrl)
                baseURLBgUrl = com.nornenix.commonlibrary.network.UrlUtils.addBaseUrl(bgUrl);
        }
        // 0x14 is the btnStr bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {



                // read TextUtils.isEmpty(btnStr)
                isBtnStrEmpty = android.text.TextUtils.isEmpty(btnStr);
            if((dirtyFlags & 0x14L) != 0) {
                if(isBtnStrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE
                btnStrViewVISIBLEViewGONE = ((isBtnStrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only on 0x11, so changing the title or content never reloads the image.
            DataBindingParams.loadImage(this.ivBg, baseURLBgUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 covers contentStr or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // tvDetail shows the button label and is hidden when that label is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, btnStr);
            this.tvDetail.setVisibility(btnStrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 covers title or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): btnStr
        flag 3 (0x8L): contentStr
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
