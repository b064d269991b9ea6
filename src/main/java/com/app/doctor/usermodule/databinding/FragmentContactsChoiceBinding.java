/*
 * Abstract holder for the contacts-choice layout, which exposes sixteen views as final fields. The
 * views cover a title bar, a patient-selection row with a scrollable names label, a search bar, a
 * list and sticky-section layout, and a bottom bar. That bottom bar holds an all-toggle icon,
 * counters and a confirm label. A subclass locates the views and passes them through the
 * constructor. The static factories bind an existing view or inflate fragment_contacts_choice,
 * defaulting the component through DataBindingUtil when none is given.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public abstract class FragmentContactsChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conB;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectPatient;

  /**
   * Scrolling container for tvNames, so the selected-names text can grow past the row height.
   */
  @NonNull
  public final NestedScrollView nameScrollview;

  @NonNull
  public final RelativeLayout rlNames;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Backed by the view whose resource ID is tv_.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvCnum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNames;

  /**
   * Parameter order is the contract with the subclass: each position must get a view of the
   * declared type, and the values are stored as given.
   */
  public FragmentContactsChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conB, EditText etSearch, ImageView imAll,
      LinearLayout llAll, LinearLayout llSearch, LinearLayout llSelectPatient,
      NestedScrollView nameScrollview, RelativeLayout rlNames, RecyclerView rvContent,
      QMUIStickySectionLayout sectionLayout, TitleLayout titleLayout, TextView tv, TextView tvC1,
      TextView tvCnum, TextView tvConfirm, TextView tvNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conB = conB;
    this.etSearch = etSearch;
    this.imAll = imAll;
    this.llAll = llAll;
    this.llSearch = llSearch;
    this.llSelectPatient = llSelectPatient;
    this.nameScrollview = nameScrollview;
    this.rlNames = rlNames;
    this.rvContent = rvContent;
    this.sectionLayout = sectionLayout;
    this.titleLayout = titleLayout;
    this.tv = tv;
    this.tvC1 = tvC1;
    this.tvCnum = tvCnum;
    this.tvConfirm = tvConfirm;
    this.tvNames = tvNames;
  }

  public static FragmentContactsChoiceBinding bind(@NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view inflated from fragment_contacts_choice; the cast assumes it
    // is this type.
    return (FragmentContactsChoiceBinding)bind(component, view, R.layout.fragment_contacts_choice);
  }

  @Deprecated
  @NonNull
  public static FragmentContactsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets XML layout parameters be built from the parent
    // without adding the view to it.
    return (FragmentContactsChoiceBinding)inflateInternal(inflater, R.layout.fragment_contacts_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root stays detached and has no
    // parent-derived layout parameters.
    return (FragmentContactsChoiceBinding)inflateInternal(inflater, R.layout.fragment_contacts_choice, null, false, component);
  }
}
