/*
 * Builds the contacts-and-conversation binding from an inflated view. Each view id in a static
 * table maps to a slot in the array filled by mapBindings, and the constructor casts those slots
 * into the fields of FragmentContactsAndConversationBinding. No variables or observed fields
 * exist, so one dirty flag tracks only whether a rebind is pending. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

public class FragmentContactsAndConversationBindingImpl extends FragmentContactsAndConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the thirteen ids take slots 1 to 13 and mapBindings must be asked
        // for 14 entries. Adding an id here means raising that count as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_manager, 5);
        sViewsWithIds.put(R.id.rv_search, 6);
        sViewsWithIds.put(R.id.ll_con, 7);
        sViewsWithIds.put(R.id.ll_conversation_0, 8);
        sViewsWithIds.put(R.id.ll_conversation_1, 9);
        sViewsWithIds.put(R.id.ll_conversation_2, 10);
        sViewsWithIds.put(R.id.ll_conversation_3, 11);
        sViewsWithIds.put(R.id.ll_conversation_4, 12);
        sViewsWithIds.put(R.id.ll_fragment_conversation, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentContactsAndConversationBindingImpl(@Nullable DataBindingComponent modulePackage, @NonNull View view) {
        this(modulePackage, view, mapBindings(modulePackage, view, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContactsAndConversationBindingImpl(DataBindingComponent modulePackage, View view, Object[] bindings) {
        // Each argument's slot comes from the table above. For instance, ll_con was put at 7, so
        // bindings[7] is passed as llCon, and the five conversation containers come from slots 8
        // to 12 in order. The 0 means no local fields are observed.
        super(modulePackage, view, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared. No value is written to any view, so a rebind leaves the layout
        // as it was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
