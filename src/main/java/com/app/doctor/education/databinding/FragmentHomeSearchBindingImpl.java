/*
 * Binds a search-results layout to one HomeSearchBean variable and writes only the visibility of
 * four section containers, one for each of the bean's lists. setBean stores the bean, sets bit 0x1
 * and schedules a pass, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock and, when either bit is set, recomputes all four visibilities from the
 * current bean. The fifteen id-tagged views are located once by mapBindings and passed to the
 * superclass, and nothing here writes to them.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.doctor.education.bean.HomeSearchBean;
import com.cylefen.doctor.education.BR;
import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

import java.util.List;

/**
 * Binds bean to the four result sections (the views tagged binding_1 to binding_4: books, herbs,
 * recipes, news): a section shows only while the bean holds entries for it.
 */
public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 to 4 the bound sections, 5 to 19 the views with ids.
        sIncludes = null;
        // Only the id-tagged views are listed; slots 1 to 4 are left out because mapBindings finds
        // those containers by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.tv_books_more, 10);
        sViewsWithIds.put(R.id.rv_books, 11);
        sViewsWithIds.put(R.id.tv_herbs_more, 12);
        sViewsWithIds.put(R.id.rv_herbs, 13);
        sViewsWithIds.put(R.id.tv_recipe_more, 14);
        sViewsWithIds.put(R.id.rv_recipe, 15);
        sViewsWithIds.put(R.id.tv_news_more, 16);
        sViewsWithIds.put(R.id.rv_news, 17);
        sViewsWithIds.put(R.id.rl_no_data, 18);
        sViewsWithIds.put(R.id.ll_fragment_content, 19);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Kept private because only executeBindings touches these containers, and only their
     * visibility.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the bound containers at 1 to 4 and the ids at 5 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order; for example
        // bindings[6] (et_keyword) comes before bindings[5] (iv_back), and swapping them would
        // fail the EditText and ImageView casts.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[19]
                , (View) bindings[18]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[15]
                , (NestedScrollView) bindings[9]
                , (MySwipeRefreshLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; executeBindings tests 0x3, so this alone still
            // recomputes every section from whatever bean is current.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted, and any other id returns false. A value that is not a
        // HomeSearchBean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((HomeSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable HomeSearchBean bean) {
        // The bean is stored before the bit is set, so the pass that follows reads the new bean.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.bean about the change; requestRebind then schedules a pass, so
        // several sets before that pass are handled in one pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setBean that arrives
            // during the pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSearchBean bean = mBean;
        // Mask 0x3 covers both the bean bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean gives null lists, which hides all four sections.
            mboundView1.setVisibility(visibility(bean == null ? null : bean.getPharmacopeias()));
            mboundView2.setVisibility(visibility(bean == null ? null : bean.getMedicins()));
            mboundView3.setVisibility(visibility(bean == null ? null : bean.getRecipes()));
            mboundView4.setVisibility(visibility(bean == null ? null : bean.getArticles()));
        }
    }

    private static int visibility(@Nullable List<?> list) {
        // A null or empty list gives GONE, so the section takes no space; a list of two entries
        // gives VISIBLE.
        return list != null && list.size() > 0 ? View.VISIBLE : View.GONE;
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
