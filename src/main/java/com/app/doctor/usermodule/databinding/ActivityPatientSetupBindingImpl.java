/*
 * Keeps four views of the patient setup layout in step with two bound values, a user bean and an
 * integer role, by switching each view between VISIBLE and GONE. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and recomputes only what they touch. Views that depend on the role alone refresh
 * under mask 0xc (role or full invalidation), and views that also depend on the patient flag
 * refresh under mask 0xd (user, role or full invalidation). The group name is stored but feeds no
 * view.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class ActivityPatientSetupBindingImpl extends ActivityPatientSetupBinding {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 6 to 11 hold views that have an ID
        // but no expression, and the constructor casts them by these exact indexes, so a change
        // here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.iv_free, 7);
        sViewsWithIds.put(R.id.iv_shield_patients, 8);
        sViewsWithIds.put(R.id.ilv_complaint, 9);
        sViewsWithIds.put(R.id.con_free_day, 10);
        sViewsWithIds.put(R.id.tv_free_day, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root (slot 0) and slot 1 are held privately so their binding tags can be cleared after
     * lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPatientSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: the tagged views in slots 0 to 5 plus the six ID-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPatientSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each view is cast from its slot, so a slot whose view
        // type changes in the layout makes this cast fail at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Views found by their binding tag have that tag cleared once lookup is done, leaving the
        // tag free for other use.
        this.conFreeNum.setTag(null);
        this.llFree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlShield.setTag(null);
        this.tvDelPatient.setTag(null);
        // Attaches this binding to the root, so a later lookup of the binding from that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the visibility of all four driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 stands for a full rebind, and both masks tested in
                // executeBindings (0xc and 0xd) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true before the first pass, and afterwards
            // whenever a setter has set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout doesn't declare. A value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.nornenix.commonlibrary.bean.ContactBean.UserBean) variable);
        }
        else if (BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (BR.role == variableId) {
            setRole((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.nornenix.commonlibrary.bean.ContactBean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 falls only inside mask 0xd, so a user change refreshes llFree and tvDelPatient
        // but not the role-only views.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mGroupName = GroupName;
    }
    @Override
    public void setRole(@Nullable java.lang.Integer Role) {
        // Bit 0x4 falls inside both 0xc and 0xd, so a role change refreshes all four views.
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change callback
        // reports that nothing was updated.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nornenix.commonlibrary.bean.ContactBean.UserBean userInfo = mUserInfo;
        java.lang.Integer role = mRole;
        // These defaults stand in whenever a block below is skipped; a view is written only when
        // its own mask matches, so a skipped default is never applied.
        int userInfoIsPatient = 0;
        int roleValue = 0;
        boolean notPatient = false;
        boolean isRole2 = false;
        boolean isRole3 = false;
        boolean notPatientOrRole2 = false;
        boolean hideFree = false;
        int conFreeNumVisibility = 0;
        int rlShieldVisibility = 0;
        int llFreeVisibility = 0;
        int tvDelPatientVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                // A null user leaves is_patient at 0, so the user counts as non-patient and both
                // llFree and tvDelPatient end up GONE. A null role unboxes to 0.
                if (userInfo != null) {
                    // read userInfo.is_patient
                    userInfoIsPatient = userInfo.getIs_patient();
                }
            // read safeUnbox(role)
            roleValue = androidx.databinding.ViewDataBinding.safeUnbox(role);


                // read userInfo.is_patient != 1
                notPatient = (userInfoIsPatient) != (1);
                // read role == 2
                isRole2 = (roleValue) == (2);
            // Branch bits 0x10 to 0x20000 only record which side of each test was taken. Of these,
            // only 0x4000 is tested again below.
            if((dirtyFlags & 0xdL) != 0) {
                if(notPatient) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isRole2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isRole2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: role 2 hides rlShield, role 3 hides conFreeNum, and any other role,
            // including null read as 0, shows both.
            if((dirtyFlags & 0xcL) != 0) {
                // read role == 2 ? View.GONE : View.VISIBLE
                rlShieldVisibility = (isRole2) ? View.GONE : View.VISIBLE;
                // read role == 3
                isRole3 = (roleValue) == (3);
                if(isRole3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read role == 3 ? View.GONE : View.VISIBLE
                conFreeNumVisibility = (isRole3) ? View.GONE : View.VISIBLE;
            }
        }
        // Example: is_patient 1 with role 1 gives false, so tvDelPatient is VISIBLE. Is_patient 0,
        // or role 2, hides it.
        if ((dirtyFlags & 0xdL) != 0) {
            // read userInfo.is_patient != 1 || role == 2
            notPatientOrRole2 = (notPatient) ? true : isRole2;
            if(notPatientOrRole2) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(notPatientOrRole2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read (userInfo.is_patient != 1 || role == 2) ? View.GONE : View.VISIBLE
            tvDelPatientVisibility = (notPatientOrRole2) ? View.GONE : View.VISIBLE;
        }
        // Bit 0x4000 means the user is a patient and the role is not 2. Only then can role 3
        // decide llFree. The role-3 test is repeated here because the earlier one runs only under
        // mask 0xc, and so is skipped when the user alone changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read role == 3
            isRole3 = (roleValue) == (3);
            if((dirtyFlags & 0xcL) != 0) {
                if(isRole3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Example: is_patient 1 with role 3 gives hideFree true, so llFree is GONE. Is_patient 1
        // with role 1 leaves it VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read userInfo.is_patient != 1 || role == 2 || role == 3
            hideFree = (notPatientOrRole2) ? true : isRole3;
            if(hideFree) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            llFreeVisibility = (hideFree) ? View.GONE : View.VISIBLE;
        }
        // A user-only change (bit 0x1) misses mask 0xc, so conFreeNum and rlShield keep whatever
        // visibility they had.
        if ((dirtyFlags & 0xcL) != 0) {
            this.conFreeNum.setVisibility(conFreeNumVisibility);
            this.rlShield.setVisibility(rlShieldVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.llFree.setVisibility(llFreeVisibility);
            this.tvDelPatient.setVisibility(tvDelPatientVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 2 (0x4L): role
        flag 3 (0x8L): null
    flag mapping end*/
}
