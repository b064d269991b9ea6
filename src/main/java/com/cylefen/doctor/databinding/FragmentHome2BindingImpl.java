/*
 * Binds the home screen layout's views into typed fields and keeps one view's visibility in step
 * with a message count. The public constructor has mapBindings walk the inflated tree into a
 * 51-slot array. Views listed in sViewsWithIds go to their mapped slots, and views found by layout
 * tag go to slots 0 to 2. The private constructor hands the slots to the superclass and keeps the
 * three tagged views itself. Setters store values, and setMessageCount also raises a dirty bit and
 * asks for a rebind. executeBindings later reads and clears those bits under this object's lock
 * and applies the visibility, and each later change to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.cylefen.doctor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class FragmentHome2BindingImpl extends FragmentHome2Binding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. For example, R.id.et_search
     * maps to 20, so bindings[20] is the first view passed to the superclass. Slots 0 to 2 are not
     * listed because those views are found by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_top, 3);
        sViewsWithIds.put(R.id.rl_date_old, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.tv_date_old, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_date_new, 8);
        sViewsWithIds.put(R.id.rl_msg, 9);
        sViewsWithIds.put(R.id.ll_msg, 10);
        sViewsWithIds.put(R.id.tv_question_con, 11);
        sViewsWithIds.put(R.id.swipe_refresh_home, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.ll_name, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_experience_title, 16);
        sViewsWithIds.put(R.id.tv_jisu, 17);
        sViewsWithIds.put(R.id.ll_search, 18);
        sViewsWithIds.put(R.id.iv_search_icon, 19);
        sViewsWithIds.put(R.id.et_search, 20);
        sViewsWithIds.put(R.id.rl_first_order, 21);
        sViewsWithIds.put(R.id.tv_first_order, 22);
        sViewsWithIds.put(R.id.tv_look, 23);
        sViewsWithIds.put(R.id.ll_visit_consult, 24);
        sViewsWithIds.put(R.id.tv_visit_consult, 25);
        sViewsWithIds.put(R.id.ll_visit_line, 26);
        sViewsWithIds.put(R.id.ll_visit_record, 27);
        sViewsWithIds.put(R.id.tv_visit_count, 28);
        sViewsWithIds.put(R.id.ll_patient_count, 29);
        sViewsWithIds.put(R.id.tv_patient_count, 30);
        sViewsWithIds.put(R.id.rl_str_title, 31);
        sViewsWithIds.put(R.id.tv_stu_text, 32);
        sViewsWithIds.put(R.id.tv_stu_con, 33);
        sViewsWithIds.put(R.id.im_stu, 34);
        sViewsWithIds.put(R.id.view_pager, 35);
        sViewsWithIds.put(R.id.im_icon_home_l, 36);
        sViewsWithIds.put(R.id.im_icon_home_r, 37);
        sViewsWithIds.put(R.id.ll_view_i, 38);
        sViewsWithIds.put(R.id.view_i_1, 39);
        sViewsWithIds.put(R.id.view_i_2, 40);
        sViewsWithIds.put(R.id.hs_banner, 41);
        sViewsWithIds.put(R.id.ll_banner, 42);
        sViewsWithIds.put(R.id.rl_to_do, 43);
        sViewsWithIds.put(R.id.im_to_do, 44);
        sViewsWithIds.put(R.id.tv_todu_title, 45);
        sViewsWithIds.put(R.id.ll_more_todo, 46);
        sViewsWithIds.put(R.id.tv_recipe_more, 47);
        sViewsWithIds.put(R.id.tv_to_do_null, 48);
        sViewsWithIds.put(R.id.rv_todu, 49);
        sViewsWithIds.put(R.id.view_stub_net, 50);
    }
    /**
     * Slot 0 is the root RelativeLayout. Slot 1 is the view whose visibility executeBindings sets,
     * and slot 2 is a LinearLayout that no binding in this class touches.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bit 0x2 marks a changed message count and 0x10 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills one slot for each index from 0 to 50, and the private constructor unpacks
     * that array.
     */
    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order. A slot holding a
     * view of another type throws ClassCastException here.
     */
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[3]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.widget.RelativeLayout) bindings[50]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the binder used to find this view, so the tag no longer marks it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because executeBindings tests the
                // mask 0x12, which includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding id: 20, 35, 9 and 37 each route to one setter and return true. Any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException from the cast, while null passes through.
        if (20 == variableId) {
            setIsCertified((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setMessageCount((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setPharmacyType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCertified(@Nullable java.lang.Boolean IsCertified) {
        // Only stores the value. No dirty bit or rebind request follows, and executeBindings does
        // not read it; setClickListener and setPharmacyType behave the same way.
        this.mIsCertified = IsCertified;
    }
    @Override
    public void setMessageCount(@Nullable java.lang.Integer MessageCount) {
        this.mMessageCount = MessageCount;
        synchronized(this) {
            // 0x2 is one half of the 0x12 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        // binding id of messageCount
        notifyPropertyChanged(35);
        // The scheduled pass sees bit 0x2 and recomputes the visibility.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setPharmacyType(@Nullable java.lang.Integer PharmacyType) {
        this.mPharmacyType = PharmacyType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists to match
        // here and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter running during this pass then
        // sets fresh bits for the next pass instead of having them wiped afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer messageCount = mMessageCount;
        boolean messageCountPositive = false;

        // 0x12 covers a message-count change (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                    // read messageCount > 0
                    messageCountPositive = (androidx.databinding.ViewDataBinding.safeUnbox(messageCount)) > (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(messageCountPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: a count of 3 shows the view, while 0, null or -1 give INVISIBLE, which
            // hides it but keeps its layout space.
            this.mboundView1.setVisibility(((messageCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
    }
}
