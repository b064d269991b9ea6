/*
 * Holds typed references to every view with an id in R.layout.activity_herbs_edit and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. A
 * subclass passes all view objects into the constructor in one positional call, and each is stored
 * once in a public final field, so callers reach views directly instead of looking them up. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads, which delegate to ViewDataBinding.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;

public abstract class ActivityHerbsEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGoods;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout fLlLv;

  /**
   * fTop is typed as a plain View, so only View methods such as visibility and layout parameters
   * are available on it without a cast.
   */
  @NonNull
  public final View fTop;

  @NonNull
  public final TextView fTvTips;

  @NonNull
  public final LinearLayout idLlDataHead;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imReplaceBack;

  /**
   * Typed as a plain View rather than a layout or text widget, so code using it is limited to View
   * methods.
   */
  @NonNull
  public final View lienCommonlyUsedMedicinalHerbs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHerbsBen;

  @NonNull
  public final LinearLayout llHerbsNum;

  @NonNull
  public final LinearLayout llMx;

  @NonNull
  public final LinearLayout llQuickInput;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llRoot2;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTipsAll;

  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * Although the name starts with rl, this field is a LinearLayout, so any cast or
   * layout-parameter code must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlBottomPrescription;

  @NonNull
  public final RelativeLayout rlCloseConversion;

  @NonNull
  public final RelativeLayout rlCommonlyUsedMedicinalHerbs;

  @NonNull
  public final RelativeLayout rlConversionTips;

  @NonNull
  public final RelativeLayout rlConvertTips;

  @NonNull
  public final RelativeLayout rlCovTips;

  /**
   * rlHerbsItem, rlHerbsItemReplace and rlHerbsNum are RecyclerViews despite the rl prefix, so
   * each needs an adapter and a layout manager set before it shows any rows.
   */
  @NonNull
  public final RecyclerView rlHerbsItem;

  @NonNull
  public final RecyclerView rlHerbsItemReplace;

  @NonNull
  public final RelativeLayout rlHerbsNew;

  @NonNull
  public final RecyclerView rlHerbsNum;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlReplaceBack;

  @NonNull
  public final RelativeLayout rlTitleTips;

  @NonNull
  public final RelativeLayout rlTitleTipsX;

  @NonNull
  public final RelativeLayout rlZhuanTips;

  /**
   * This FrameLayout is one named view of the layout; the binding's own root is the view passed as
   * _root and returned by getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddGoodsTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseConvert;

  @NonNull
  public final TextView tvCloseCov;

  @NonNull
  public final TextView tvCloseZhuan;

  @NonNull
  public final TextView tvConversionTips;

  @NonNull
  public final TextView tvConvertTips;

  @NonNull
  public final TextView tvCovTips;

  @NonNull
  public final TextView tvKeyBoard;

  /**
   * tvMore is an ImageView, not a TextView as its prefix suggests, so it takes drawables rather
   * than text.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvNameHerbs;

  @NonNull
  public final TextView tvQiqQh;

  @NonNull
  public final TextView tvQiqTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalType;

  @NonNull
  public final TextView tvWeightGaofang;

  @NonNull
  public final TextView tvWeightGaofangD;

  @NonNull
  public final TextView tvZhuanTips;

  /**
   * viewLineReplace is a plain View, like fTop.
   */
  @NonNull
  public final View viewLineReplace;

  /**
   * Parameters follow the field order one to one; many share a type, so a swapped pair of
   * arguments would still compile and silently store the wrong views.
   */
  public ActivityHerbsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGoods, EditText etSearch, LinearLayout fLlLv, View fTop, TextView fTvTips,
      LinearLayout idLlDataHead, ImageView imLeft, ImageView imReplaceBack,
      View lienCommonlyUsedMedicinalHerbs, LinearLayout llBottom, LinearLayout llHerbsBen,
      LinearLayout llHerbsNum, LinearLayout llMx, LinearLayout llQuickInput, LinearLayout llReplace,
      LinearLayout llRoot2, LinearLayout llTips, LinearLayout llTipsAll, LinearLayout llTitleTab,
      NestedScrollView nestScroll, LinearLayout rlBottomPrescription,
      RelativeLayout rlCloseConversion, RelativeLayout rlCommonlyUsedMedicinalHerbs,
      RelativeLayout rlConversionTips, RelativeLayout rlConvertTips, RelativeLayout rlCovTips,
      RecyclerView rlHerbsItem, RecyclerView rlHerbsItemReplace, RelativeLayout rlHerbsNew,
      RecyclerView rlHerbsNum, RelativeLayout rlMore, RelativeLayout rlReplaceBack,
      RelativeLayout rlTitleTips, RelativeLayout rlTitleTipsX, RelativeLayout rlZhuanTips,
      FrameLayout rootView, RecyclerView rvContent, TextView tvAddGoodsTitle, TextView tvAmount,
      TextView tvClose, TextView tvCloseConvert, TextView tvCloseCov, TextView tvCloseZhuan,
      TextView tvConversionTips, TextView tvConvertTips, TextView tvCovTips, TextView tvKeyBoard,
      ImageView tvMore, TextView tvNameHerbs, TextView tvQiqQh, TextView tvQiqTitle,
      TextView tvRight, TextView tvTips, TextView tvTitle, TextView tvTotalType,
      TextView tvWeightGaofang, TextView tvWeightGaofangD, TextView tvZhuanTips,
      View viewLineReplace) {
    // The base class is set up first, as Java requires, and only then are the view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoods = addGoods;
    this.etSearch = etSearch;
    this.fLlLv = fLlLv;
    this.fTop = fTop;
    this.fTvTips = fTvTips;
    this.idLlDataHead = idLlDataHead;
    this.imLeft = imLeft;
    this.imReplaceBack = imReplaceBack;
    this.lienCommonlyUsedMedicinalHerbs = lienCommonlyUsedMedicinalHerbs;
    this.llBottom = llBottom;
    this.llHerbsBen = llHerbsBen;
    this.llHerbsNum = llHerbsNum;
    this.llMx = llMx;
    this.llQuickInput = llQuickInput;
    this.llReplace = llReplace;
    this.llRoot2 = llRoot2;
    this.llTips = llTips;
    this.llTipsAll = llTipsAll;
    this.llTitleTab = llTitleTab;
    this.nestScroll = nestScroll;
    this.rlBottomPrescription = rlBottomPrescription;
    this.rlCloseConversion = rlCloseConversion;
    this.rlCommonlyUsedMedicinalHerbs = rlCommonlyUsedMedicinalHerbs;
    this.rlConversionTips = rlConversionTips;
    this.rlConvertTips = rlConvertTips;
    this.rlCovTips = rlCovTips;
    this.rlHerbsItem = rlHerbsItem;
    this.rlHerbsItemReplace = rlHerbsItemReplace;
    this.rlHerbsNew = rlHerbsNew;
    this.rlHerbsNum = rlHerbsNum;
    this.rlMore = rlMore;
    this.rlReplaceBack = rlReplaceBack;
    this.rlTitleTips = rlTitleTips;
    this.rlTitleTipsX = rlTitleTipsX;
    this.rlZhuanTips = rlZhuanTips;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvAddGoodsTitle = tvAddGoodsTitle;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvCloseConvert = tvCloseConvert;
    this.tvCloseCov = tvCloseCov;
    this.tvCloseZhuan = tvCloseZhuan;
    this.tvConversionTips = tvConversionTips;
    this.tvConvertTips = tvConvertTips;
    this.tvCovTips = tvCovTips;
    this.tvKeyBoard = tvKeyBoard;
    this.tvMore = tvMore;
    this.tvNameHerbs = tvNameHerbs;
    this.tvQiqQh = tvQiqQh;
    this.tvQiqTitle = tvQiqTitle;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalType = tvTotalType;
    this.tvWeightGaofang = tvWeightGaofang;
    this.tvWeightGaofangD = tvWeightGaofangD;
    this.tvZhuanTips = tvZhuanTips;
    this.viewLineReplace = viewLineReplace;
  }

  @NonNull
  public static ActivityHerbsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHerbsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a component explicitly; inflating the layout id and creating the binding both happen
    // inside ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityHerbsEditBinding>inflateInternal(inflater, R.layout.activity_herbs_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHerbsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHerbsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHerbsEditBinding>inflateInternal(inflater, R.layout.activity_herbs_edit, null, false, component);
  }

  public static ActivityHerbsEditBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from activity_herbs_edit, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHerbsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_herbs_edit; a view from another layout does not
    // yield this binding type.
    return (ActivityHerbsEditBinding)bind(component, view, R.layout.activity_herbs_edit);
  }
}
