/*
 * Concrete binding for fragment_communication_new that declares no variables and observes no
 * fields. mapBindings fills a six-slot array, with the RelativeLayout root in slot 0 and the five
 * listed views in slots 1 to 5. The private constructor casts those slots into the parent's
 * fields. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * instance lock.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class FragmentCommunicationNewBindingImpl extends FragmentCommunicationNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the listed ids, from tv_cname at 1 to rong_content at 5. Together with
    // the root in slot 0, this is why mapBindings gets a count of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cname, 1);
    sViewsWithIds.put(R.id.rl_money_chat, 2);
    sViewsWithIds.put(R.id.tv_chat_tips, 3);
    sViewsWithIds.put(R.id.tv_stop_chat, 4);
    sViewsWithIds.put(R.id.rong_content, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommunicationNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCommunicationNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's arguments. For example, slot 2 (rl_money_chat)
    // comes first, and slot 1 (tv_cname) is fourth, as tvCname.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (FrameLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Reports true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, this only resets the dirty flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
