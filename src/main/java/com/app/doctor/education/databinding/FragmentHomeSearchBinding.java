/*
 * Binds the fragment_home_search layout and holds fifteen final view references that are set once
 * in the constructor. Unlike the other layouts here, it also declares one bindable variable,
 * mBean, of type HomeSearchBean. getBean reads that field, while setBean is abstract, so the
 * concrete binding decides how storing a bean marks the views for a rebind. The static factories
 * follow the same path as the other bindings, passing R.layout.fragment_home_search to bind or
 * inflateInternal and falling back to DataBindingUtil's default component.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.HomeSearchBean;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
    @Bindable
    public HomeSearchBean mBean;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout llFragmentContent;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View rlNoData;
    @NonNull
    public final RecyclerView rvBooks;
    @NonNull
    public final RecyclerView rvHerbs;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final RecyclerView rvRecipe;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvBooksMore;
    @NonNull
    public final TextView tvHerbsMore;
    @NonNull
    public final TextView tvNewsMore;
    @NonNull
    public final TextView tvRecipeMore;
    @NonNull
    public final TextView tvSearch;

    /**
     * Does not receive the bean. The bean is supplied afterwards through setBean.
     */
    public FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKeyword, ImageView ivBack, FrameLayout llFragmentContent, View rlNoData,
            RecyclerView rvBooks, RecyclerView rvHerbs, RecyclerView rvNews, RecyclerView rvRecipe,
            NestedScrollView scrollview, MySwipeRefreshLayout swipeRefresh, TextView tvBooksMore,
            TextView tvHerbsMore, TextView tvNewsMore, TextView tvRecipeMore, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.llFragmentContent = llFragmentContent;
        this.rlNoData = rlNoData;
        this.rvBooks = rvBooks;
        this.rvHerbs = rvHerbs;
        this.rvNews = rvNews;
        this.rvRecipe = rvRecipe;
        this.scrollview = scrollview;
        this.swipeRefresh = swipeRefresh;
        this.tvBooksMore = tvBooksMore;
        this.tvHerbsMore = tvHerbsMore;
        this.tvNewsMore = tvNewsMore;
        this.tvRecipeMore = tvRecipeMore;
        this.tvSearch = tvSearch;
    }
    /**
     * The concrete binding stores the bean and requests a rebind. The annotation allows null.
     */
    public abstract void setBean(@Nullable HomeSearchBean bean);
    @Nullable
    public HomeSearchBean getBean() {
        return mBean;
    }

    /**
     * Attaches to a view already inflated from fragment_home_search, using the default component.
     */
    public static FragmentHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeSearchBinding)bind(component, view, R.layout.fragment_home_search);
    }

    /**
     * With a null root, the layout is inflated detached and attachToRoot has no effect.
     */
    @NonNull
    public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a FragmentHomeSearchBinding
        // subclass.
        return (FragmentHomeSearchBinding)inflateInternal(inflater, R.layout.fragment_home_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, using the given component.
        return (FragmentHomeSearchBinding)inflateInternal(inflater, R.layout.fragment_home_search, null, false, component);
    }
}
