/*
 * Concrete binding for fragment_chat_history in which the SmartRefreshLayout is the layout root.
 * mapBindings puts it in slot 0, so no separate root field is kept. The public constructor builds
 * a three-slot view array, and the private one casts each slot into the parent's fields.
 * mDirtyFlags, guarded by the instance lock, is the only state, and the binding has no variables
 * to apply.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class FragmentChatHistoryBindingImpl extends FragmentChatHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only non-root views need entries: refresh_head goes to slot 1 and rv_content to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_head, 1);
    sViewsWithIds.put(R.id.rv_content, 2);
  }

  /**
   * Starts at -1 so the binding reads as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentChatHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentChatHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes refreshLayout. Slots 1 and 2 become the header and the list.
    super(bindingComponent, root, 0, (ClassicsHeader) bindings[1], (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
    // Clears the tag on refreshLayout, which is also the root, before setRootTag stores this
    // binding on it.
    this.refreshLayout.setTag(null);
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
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
