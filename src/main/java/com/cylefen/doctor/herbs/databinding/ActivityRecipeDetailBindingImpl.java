/*
 * Implements the recipe detail binding. Besides the five id views, four expression-bound TextViews
 * sit in slots 6 to 9 of a ten-slot array filled by mapBindings. Each setter stores its value,
 * sets its own dirty bit under the instance lock (herbsStr 0x1, isSecret 0x2, recipe 0x4),
 * notifies observers and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose bits were set. setVariable routes values by BR id to the same
 * setters, so both paths share one update cycle.
 */
package com.cylefen.doctor.herbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.cylefen.doctor.herbs.BR;
import com.cylefen.doctor.herbs.R;

public class ActivityRecipeDetailBindingImpl extends ActivityRecipeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five views with ids are listed; the four expression-bound text views reach
        // slots 6 to 9 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price_fluctuation, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_dec, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // recipe name, secret label, herbs, usage
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0, the id views in 1 to 5, and the expression views in 6 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TitleLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each expression view is stored, then has its marker tag cleared, so the tag is free once
        // the view is found.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf covers the three variable bits 0x1, 0x2 and 0x4. So the first pass fills all
                // four views even if no setter ran: the name, herbs and usage texts become null,
                // and the secret label becomes GONE.
                mDirtyFlags = 0xfL;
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
        // Dispatches by BR id to the typed setter. An unknown id returns false, and a value of the
        // wrong type fails at the cast with a ClassCastException.
        if (BR.herbsStr == variableId) {
            setHerbsStr((String) variable);
        } else if (BR.isSecret == variableId) {
            setIsSecret((Boolean) variable);
        } else if (BR.recipe == variableId) {
            setRecipe((EditRecordBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHerbsStr(@Nullable String herbsStr) {
        // The value is stored before the bit is set, so an executeBindings pass that sees the bit
        // also reads the new value. notifyPropertyChanged then informs callbacks registered on
        // this binding, and requestRebind schedules the update.
        this.mHerbsStr = herbsStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.herbsStr);
        super.requestRebind();
    }

    public void setIsSecret(@Nullable Boolean isSecret) {
        this.mIsSecret = isSecret;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSecret);
        super.requestRebind();
    }

    public void setRecipe(@Nullable EditRecordBean recipe) {
        this.mRecipe = recipe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter running during the update
        // sets its bit again and causes another pass instead of being lost. Example: setHerbsStr
        // then setRecipe gives 0x1 | 0x4 = 0x5, which updates views 8, 6 and 9 and leaves view 7
        // alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String herbsStr = mHerbsStr;
        Boolean isSecret = mIsSecret;
        com.nornenix.commonlibrary.bean.EditRecordBean recipe = mRecipe;
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView8.setText(herbsStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // safeUnbox turns a null into false, so null or false gives GONE and only true gives
            // VISIBLE.
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(isSecret) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A null recipe blanks both the name and the usage text.
            this.mboundView6.setText(recipe == null ? null : recipe.getName());
            // A null usage gives null text instead of formatting it. Otherwise the usage is
            // inserted into R.string.str_recipe_usage_herbs, using the root view's context to
            // resolve the resource.
            this.mboundView9.setText(recipe == null || recipe.getUsage() == null ? null
                    : getRoot().getContext().getString(R.string.str_recipe_usage_herbs, recipe.getUsage()));
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0xf.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
