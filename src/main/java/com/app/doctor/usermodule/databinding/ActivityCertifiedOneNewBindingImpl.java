/*
 * Concrete binding for the first certification layout: it maps view ids to slots in a bindings
 * array, passes those slots into the abstract binding's fields, and turns the isOtherHospital
 * variable into the visibility of one RelativeLayout. Setting the variable through
 * setIsOtherHospital or setVariable stores it, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object's lock and applies the
 * visibility. The constructor calls invalidateAll, so the first pass always applies the current
 * value, and with no observable fields onFieldChange has nothing to react to.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class ActivityCertifiedOneNewBindingImpl extends ActivityCertifiedOneNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are filled from binding
    // tags instead, so ids use slots 2 through 33.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.top, 3);
    sViewsWithIds.put(R.id.rl_head, 4);
    sViewsWithIds.put(R.id.tv_one, 5);
    sViewsWithIds.put(R.id.tv_two, 6);
    sViewsWithIds.put(R.id.rl_avatar, 7);
    sViewsWithIds.put(R.id.iv_head_camera, 8);
    sViewsWithIds.put(R.id.tv_head, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.ll_name_label, 11);
    sViewsWithIds.put(R.id.tv_name_label, 12);
    sViewsWithIds.put(R.id.et_name, 13);
    sViewsWithIds.put(R.id.tv_gender_label, 14);
    sViewsWithIds.put(R.id.et_sex_0, 15);
    sViewsWithIds.put(R.id.et_sex_1, 16);
    sViewsWithIds.put(R.id.rl_invite_phone, 17);
    sViewsWithIds.put(R.id.ll_invite_phone, 18);
    sViewsWithIds.put(R.id.tv_invite_phone, 19);
    sViewsWithIds.put(R.id.et_invite_phone, 20);
    sViewsWithIds.put(R.id.ll_hospital_label, 21);
    sViewsWithIds.put(R.id.tv_hospital_label, 22);
    sViewsWithIds.put(R.id.tv_hospital, 23);
    sViewsWithIds.put(R.id.ll_custom_hospital_label, 24);
    sViewsWithIds.put(R.id.tv_custom_hospital_label, 25);
    sViewsWithIds.put(R.id.et_custom_hospital_name, 26);
    sViewsWithIds.put(R.id.ll_department_label, 27);
    sViewsWithIds.put(R.id.tv_department_label, 28);
    sViewsWithIds.put(R.id.tv_department, 29);
    sViewsWithIds.put(R.id.ll_job_title_label, 30);
    sViewsWithIds.put(R.id.tv_job_title_label, 31);
    sViewsWithIds.put(R.id.tv_job_title, 32);
    sViewsWithIds.put(R.id.tv_next, 33);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The only view whose state this binding changes; isOtherHospital shows or hides it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityCertifiedOneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills one array entry per slot; 34 is one more than the
    // highest slot, 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityCertifiedOneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields and casts each slot to the type of the matching parameter; the
    // order must follow the abstract constructor, for example slot 26 becomes etCustomHospitalName
    // and slot 20 becomes etInvitePhone.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[13]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[17]
        , (com.nornenix.baselibrary.view.TitleLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used to locate the two untagged-id views, then tags the root with this
    // binding so it can be found again from the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the RelativeLayout's visibility is set even if the variable is
    // never assigned; with null it becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; the binding pass tests with mask 0x3, so this bit alone is
        // enough to reapply the visibility.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a bit just set by setIsOtherHospital is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.isOtherHospital is accepted; any other id returns false. A non-Boolean value throws
    // ClassCastException, while null is accepted.
    if (BR.isOtherHospital == variableId) {
      setIsOtherHospital((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOtherHospital(@Nullable java.lang.Boolean IsOtherHospital) {
    // Only the dirty bit is guarded by the lock; the field itself is written before the lock is
    // taken.
    this.mIsOtherHospital = IsOtherHospital;
    synchronized(this) {
      // OR keeps any pending full-rebind bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells registered property listeners about the change, and
    // requestRebind schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.isOtherHospital);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observable fields, so no field change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isOtherHospital = mIsOtherHospital;
    int isOtherHospitalViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false: true gives View.VISIBLE, while false or null gives
        // View.GONE.
        isOtherHospitalViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isOtherHospital) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(isOtherHospital)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Applied only when a bit in 0x3 was set, so a pass with no change leaves the view
      // untouched.
      this.mboundView1.setVisibility(isOtherHospitalViewVISIBLEViewGONE);
    }
  }
  // dirty flag: 0x1 isOtherHospital changed, 0x2 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
