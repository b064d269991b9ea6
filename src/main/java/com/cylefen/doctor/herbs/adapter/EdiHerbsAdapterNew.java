/*
 * Binds each recipe row of a draggable list to the item_edit_herbs layout, in one of two shapes
 * chosen by the adapter-wide seedType. When seedType is 12 it shows a goods row with a
 * whole-number count and a discounted price; any other value shows a herb row with weight,
 * bag-count and conversion-hint views. convert sets visibility, text sizes and the stock and
 * standard labels, then attaches text watchers that write edits back into the RecipeBean, refresh
 * the hint through showConvertWeight and report to the OnCountChangeListener. Each EditText's tag
 * holds its current watcher, so the next bind of a recycled view can remove it first. Display
 * settings are plain fields set by the host, and only setSeedType rebinds the rows.
 */
package com.cylefen.doctor.herbs.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.herbs.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;

import java.util.List;

/**
 * Edits the beans it binds in place as the user types, so the host reads the entered weights from
 * the same bean objects rather than from the views.
 */
public class EdiHerbsAdapterNew extends BaseItemDraggableAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {
    /**
     * Chooses the row shape for every row at once: 12 gives the goods row, while 2 and 13, then
     * 11, then any other value each get their own herb layout. In addition, 3 appends the packing
     * spec to the name and allows only whole numbers, and 4 enables the decoction label.
     */
    public int seedType;
    /**
     * Told after count or weight edits. It may be null, and each call site checks for that before
     * calling.
     */
    public OnCountChangeListener onCountChangeListener;
    /**
     * Told when a row's count or weight field gains or loses focus. It may be null, and each call
     * site checks for that.
     */
    public OnFocusChangeListener onFocusChangeListener;
    /**
     * Shared by all rows. A watcher clears it around its own setText or setWeight call, so the
     * watcher that this call triggers skips the blocks guarded by the flag. The watcher sets it
     * back right after, so it reads true between edits.
     */
    public boolean textWatcherEnabled = true;

    /**
     * Percentage taken off goods prices, so the shown price is price × (100 − proportionOrder) /
     * 100. It is read only in the seedType 12 branch.
     */
    public int proportionOrder = 0;
    /**
     * 1 and 2 pick the two larger sets of text sizes, and any other value falls back to the
     * smallest set.
     */
    public int textSizeMode = 0;
    /**
     * Row the activity last selected, -1 for none.
     */
    public int selectedPosition = -1;
    /**
     * When this is 2, the standard tag and the conversion hint are hidden on every herb row.
     */
    public int medicinalDisplayMode = 0;

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        onCountChangeListener = listener;
    }

    /**
     * Receives the bean after its weight was stored, together with a field: et_num for goods rows,
     * the bag-count field for seedType 11, and the weight field otherwise.
     */
    public interface OnCountChangeListener {
        void onCountChanged(EditRecordBean.RecipeBean recipeBean, EditText editText);
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        onFocusChangeListener = listener;
    }

    public interface OnFocusChangeListener {
        /**
         * The position is read through getAdapterPosition when focus changes, not when the row is
         * bound. It therefore follows drags, but it can be RecyclerView's NO_POSITION (-1) while a
         * layout is pending.
         */
        void onItemFocusChanged(EditText editText, boolean isFocused, EditRecordBean.RecipeBean recipeBean, int position);
    }

    public int getTextSizeMode() {
        return textSizeMode;
    }

    public int getMedicinalDisplayMode() {
        return medicinalDisplayMode;
    }

    public EdiHerbsAdapterNew(List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_edit_herbs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        // A null bean leaves the recycled view showing whatever it last bound.
        if (item == null) {
            return;
        }
        LogUtil.logLongError("EdiHerbsAdapterNew", "计算=proportion_order==" + proportionOrder);
        LogUtil.logLongError("EdiHerbsAdapterNew", "计算=medicinal_display_mode==" + medicinalDisplayMode);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView convert_title = helper.getView(R.id.convert_title);

        // Long names and hints scroll instead of being cut off.
        applyMarquee(tv_name);
        applyMarquee(convert_title);

        // Goods row: the herb section and every weight field are hidden, leaving only the count
        // field et_num for input.
        if (seedType == 12) {
            helper.setGone(R.id.rl_goods, true);
            helper.setGone(R.id.rl_medicinal, false);
            helper.setGone(R.id.et_count_dai, false);
            helper.setGone(R.id.et_weight, false);
            helper.setGone(R.id.tv_unit_vice, false);
            helper.setGone(R.id.tv_unit_vice2, false);
            helper.setGone(R.id.tv_unit_vice3, false);
            helper.setGone(R.id.tv_multiple, false);
            helper.setGone(R.id.tv_weight, false);
            helper.setGone(R.id.et_num, true);

            EditText numEditText = helper.getView(R.id.et_num);
            // The recycled view may still carry the watcher from its previous item in its tag.
            // Remove it before the count is set, or setting it and later edits would update the
            // old item as well.
            if (numEditText.getTag() instanceof TextWatcher) {
                numEditText.removeTextChangedListener((TextWatcher) numEditText.getTag());
            }
            helper.setText(R.id.et_num, item.getWeight());
            helper.setText(R.id.tv_g_unit, item.getMain_unit());
            helper.setText(R.id.tv_g_name, item.getName());
            helper.setText(R.id.tv_goods_packing, item.getPacking_bottle());
            helper.setText(R.id.tv_goods_factory, item.getFactory_company());
            helper.setText(R.id.tv_goods_dosage, item.getDosage());
            // The price shows 0 when the bean has none. Example: price 20 with proportionOrder 10
            // is multiplied by 90 to 1800, then divided by 100, giving 18.
            String tnum = "0";
            if (!TextUtils.isEmpty(item.getPrice())) {
                String price = item.getPrice();
                price = BigDecimalUtils.multiply(price, String.valueOf(100 - proportionOrder));
                price = BigDecimalUtils.divide(price, "100", 2);
                tnum = price;
            }
            helper.setText(R.id.tv_goods_price, mContext.getString(R.string.str_rmb) + tnum);
            // Taps on these child views go to the host's item-child click handler. The adapter
            // itself does not act on them.
            helper.addOnClickListener(R.id.rl_goods);
            helper.addOnClickListener(R.id.iv_g_delete);
            helper.addOnClickListener(R.id.rl_del);
            helper.addOnClickListener(R.id.rl_add);
            // A new filter array replaces whatever filters the recycled field had. It is
            // configured for no decimals and a maximum of 9999.
            MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
            moneyInputFilter.setDecimalLength(0);
            moneyInputFilter.setMaxValue(9999);
            InputFilter[] filters = {moneyInputFilter};
            numEditText.setFilters(filters);

            // Writes the text straight into the bean's weight, so an empty field stores an empty
            // weight. A lone "." is replaced by "1". That setText runs this same watcher again,
            // which then stores "1" and notifies the listener.
            MyTextWatcher myTextWatcher = new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!".".equals(s.toString())) {
                        item.setWeight(s.toString());
                        if (onCountChangeListener != null) {
                            onCountChangeListener.onCountChanged(item, numEditText);
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "onCountChange666");
                        }
                    } else {
                        numEditText.setText("1");
                    }

                }
            };
            // The watcher is added only after the count was filled in above, so binding is not
            // reported as a user edit. The tag lets the next bind find and remove it.
            numEditText.addTextChangedListener(myTextWatcher);
            numEditText.setTag(myTextWatcher);
            // setOnFocusChangeListener replaces the previous row's listener. No removal step is
            // needed here, unlike for text watchers, which stack.
            numEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "3焦点-hasFocus=" + hasFocus);
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onItemFocusChanged(numEditText, hasFocus, item, helper.getAdapterPosition());
                    }
                }
            });
            TextView tvGoodsName = helper.getView(R.id.tv_g_name);
            TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
            TextView tvGoodsPacking = helper.getView(R.id.tv_goods_packing);
            TextView tvGoodsFactory = helper.getView(R.id.tv_goods_factory);
            TextView tvGoodsDosage = helper.getView(R.id.tv_goods_dosage);
            // Name and price get the larger size and the packing, factory and dosage lines are 2sp
            // smaller, in each of the three modes.
            if (textSizeMode == 1) {
                setTextSizeSp(tvGoodsName, 18f);
                setTextSizeSp(tvGoodsPrice, 18f);
                setTextSizeSp(tvGoodsPacking, 16f);
                setTextSizeSp(tvGoodsFactory, 16f);
                setTextSizeSp(tvGoodsDosage, 16f);
            } else if (textSizeMode == 2) {
                setTextSizeSp(tvGoodsName, 20f);
                setTextSizeSp(tvGoodsPrice, 20f);
                setTextSizeSp(tvGoodsPacking, 18f);
                setTextSizeSp(tvGoodsFactory, 18f);
                setTextSizeSp(tvGoodsDosage, 18f);
            } else {
                setTextSizeSp(tvGoodsName, 16f);
                setTextSizeSp(tvGoodsPrice, 16f);
                setTextSizeSp(tvGoodsPacking, 14f);
                setTextSizeSp(tvGoodsFactory, 14f);
                setTextSizeSp(tvGoodsDosage, 14f);
            }
        } else {
            // Herb row: these views are fetched only to size them, and their visibility and
            // content are set further down.
            TextView tvName = helper.getView(R.id.tv_name);
            TextView etWeight = helper.getView(R.id.et_weight);
            TextView tvUnit = helper.getView(R.id.tv_unit);
            TextView tvWeight = helper.getView(R.id.tv_weight);
            TextView tvUnitVice = helper.getView(R.id.tv_unit_vice);
            TextView tvUnitVice2 = helper.getView(R.id.tv_unit_vice2);
            TextView tvUnitVice3 = helper.getView(R.id.tv_unit_vice3);
            TextView et_count_dai = helper.getView(R.id.et_count_dai);
            TextView tv_multiple = helper.getView(R.id.tv_multiple);
            TextView convertTitle = helper.getView(R.id.convert_title);
            TextView tv_decoc = helper.getView(R.id.tv_decoc);
            TextView tv_stock = helper.getView(R.id.tv_stock);
            TextView tv_yu = helper.getView(R.id.tv_yu);
            TextView tv_replace_herbs = helper.getView(R.id.tv_replace_herbs);
            // 根据 textSizeMode 的值设置字体大小
            if (textSizeMode == 1) {
                setTextSizeSp(tvName, 16f);
                setTextSizeSp(etWeight, 16f);
                setTextSizeSp(tvUnit, 16f);
                setTextSizeSp(tvWeight, 16f);
                setTextSizeSp(tvUnitVice, 16f);
                setTextSizeSp(tvUnitVice2, 16f);
                setTextSizeSp(tvUnitVice3, 16f);
                setTextSizeSp(et_count_dai, 16f);
                setTextSizeSp(tv_multiple, 16f);
                setTextSizeSp(convertTitle, 14f);
                setTextSizeSp(tv_decoc, 14f);
                setTextSizeSp(tv_stock, 14f);
                setTextSizeSp(tv_yu, 14f);
                setTextSizeSp(tv_replace_herbs, 14f);
            } else if (textSizeMode == 2) {
                setTextSizeSp(tvName, 18f);
                setTextSizeSp(etWeight, 18f);
                setTextSizeSp(tvUnit, 18f);
                setTextSizeSp(tvWeight, 18f);
                setTextSizeSp(tvUnitVice, 18f);
                setTextSizeSp(tvUnitVice2, 18f);
                setTextSizeSp(tvUnitVice3, 18f);
                setTextSizeSp(et_count_dai, 18f);
                setTextSizeSp(tv_multiple, 18f);
                setTextSizeSp(convertTitle, 16f);
                setTextSizeSp(tv_decoc, 16f);
                setTextSizeSp(tv_stock, 16f);
                setTextSizeSp(tv_yu, 16f);
                setTextSizeSp(tv_replace_herbs, 16f);
            } else {
                setTextSizeSp(tvName, 14f);
                setTextSizeSp(etWeight, 14f);
                setTextSizeSp(tvUnit, 14f);
                setTextSizeSp(tvWeight, 14f);
                setTextSizeSp(tvUnitVice, 14f);
                setTextSizeSp(tvUnitVice2, 14f);
                setTextSizeSp(tvUnitVice3, 14f);
                setTextSizeSp(et_count_dai, 14f);
                setTextSizeSp(tv_multiple, 14f);
                setTextSizeSp(convertTitle, 12f);
                setTextSizeSp(tv_decoc, 12f);
                setTextSizeSp(tv_stock, 12f);
                setTextSizeSp(tv_yu, 12f);
                setTextSizeSp(tv_replace_herbs, 12f);
            }

            // rl_du shows only for attribute 2. The bag icon shows only when the bean's own
            // seed_type is 1 and its multiple is positive.
            helper.setGone(R.id.rl_goods, false);
            helper.setGone(R.id.rl_medicinal, true);
            helper.setGone(R.id.et_num, false);
            if (item.getAttribute() == 2) {
                helper.setGone(R.id.rl_du, true);
            } else {
                helper.setGone(R.id.rl_du, false);
            }
            if (item.getSeed_type() == 1 && item.getMultiple() > 0) {
                helper.setGone(R.id.tv_dai_icon, true);
            } else {
                helper.setGone(R.id.tv_dai_icon, false);
            }

            // 根据配置显示或隐藏标准剂量标签
            if (medicinalDisplayMode == 2) {
                helper.setGone(R.id.tv_standard, false);
            } else {
                if (item.getStandard() == 2) {
                    helper.setGone(R.id.tv_standard, true);
                    helper.setText(R.id.tv_standard, item.getStandard_str());
                    helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_main_2dp);
                } else {
                    if (item.getStandard() > 2) {
                        String standardStr = item.getStandard_str();
                        if (TextUtils.isEmpty(standardStr)) {
                            helper.setGone(R.id.tv_standard, false);
                            helper.setText(R.id.tv_standard, "");
                        } else {
                            helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_blue_2dp);
                            helper.setGone(R.id.tv_standard, true);
                            helper.setText(R.id.tv_standard, standardStr);
                        }
                    } else {
                        helper.setGone(R.id.tv_standard, false);
                    }
                }
            }


            LogUtil.logLongError("EdiHerbsAdapterNew ", "seedType=" + seedType);
            LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=0");
            // The first fill of the hint uses the raw weight. When the weight is set and
            // convert_rate is non-zero, it is overwritten further down with the converted value.
            showConvertWeight(item.getWeight(), (TextView) helper.getView(R.id.convert_title), item);
            if (!TextUtils.isEmpty(item.getMain_unit())) {
                helper.setText(R.id.tv_unit, item.getMain_unit());
            } else {
                helper.setText(R.id.tv_unit, "");
            }
            // For seedType 3 the packing specification is appended in brackets, for example a name
            // and spec "10g" become "Name(10g)".
            if (seedType == 3) {
                helper.setText(R.id.tv_name, item.getName() + "(" + item.getPacking_specification() + ")");
            } else {
                helper.setText(R.id.tv_name, item.getName());
            }
            // seedType 2 and 13 show only the editable weight. seedType 11 instead shows a
            // read-only total weight, the bag-count field and the grams-per-bag label. All other
            // types show just the editable weight.
            if (seedType == 2 || seedType == 13) {
                helper.setGone(R.id.et_weight, true);
                helper.setGone(R.id.tv_weight, false);
                helper.setGone(R.id.tv_unit_vice, false);
                helper.setGone(R.id.tv_unit_vice2, false);
                helper.setGone(R.id.tv_unit_vice3, false);
                helper.setGone(R.id.tv_multiple, false);
                helper.setGone(R.id.et_count_dai, false);
            } else if (seedType == 11) {
                helper.setGone(R.id.et_weight, false);
                helper.setGone(R.id.tv_weight, true);
                helper.setGone(R.id.tv_unit_vice, true);
                helper.setGone(R.id.tv_unit_vice2, true);
                helper.setGone(R.id.tv_unit_vice3, true);
                helper.setGone(R.id.et_count_dai, true);
                // Shows grams per bag, so a multiple of 10 shows "10g".
                helper.setText(R.id.tv_multiple, item.getMultiple() + "g");
                helper.setGone(R.id.tv_multiple, true);
            } else {
                helper.setGone(R.id.et_weight, true);
                helper.setGone(R.id.et_count_dai, false);
                helper.setGone(R.id.tv_unit_vice, false);
                helper.setGone(R.id.tv_unit_vice2, false);
                helper.setGone(R.id.tv_unit_vice3, false);
                helper.setGone(R.id.tv_multiple, false);
                helper.setGone(R.id.tv_weight, false);
            }
            LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + ":getIs_stock=" + item.getIs_stock());
            LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + ":getIs_replace=" + item.getIs_replace());
            LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + ":notice_msg=" + item.getNotice_msg());
            // tv_yu and tv_stock are hidden first so a recycled view drops the last row's labels.
            // A notice message takes priority: it skips the sale and stock checks and leaves
            // out_sale empty.
            String out_sale = "";
            helper.setGone(R.id.tv_yu, false);
            helper.setGone(R.id.tv_stock, false);
            if (!TextUtils.isEmpty(item.getNotice_msg())) {
                helper.setGone(R.id.tv_yu, true);
                helper.setGone(R.id.tv_stock, false);
                helper.setText(R.id.tv_yu, item.getNotice_msg());
                LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_yu=1");
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp().getApplicationContext(), R.color.color_373637));
            } else {
                // Off sale is checked before stock, so a herb that is both shows only the off-sale
                // text. An in-stock herb without a main unit is still greyed.
                if (item.getIs_sale() == 0) {
                    out_sale = helper.itemView.getResources().getString(R.string.str_out_sale);
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp().getApplicationContext(), R.color.color_a4a4a4));
                } else {
                    if (item.getIs_stock() != 1) {
                        out_sale = helper.itemView.getResources().getString(R.string.str_out_stock);
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp().getApplicationContext(), R.color.color_a4a4a4));
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp().getApplicationContext(), R.color.color_373637));
                        if (TextUtils.isEmpty(item.getMain_unit())) {
                            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp().getApplicationContext(), R.color.color_a4a4a4));
                        }
                    }
                }
            }
            helper.addOnClickListener(R.id.tv_decoc);
            helper.addOnClickListener(R.id.tv_name);
            helper.addOnClickListener(R.id.iv_delete);
            helper.addOnClickListener(R.id.tv_replace_herbs);
            helper.addOnClickListener(R.id.ll_replace_herbs);
            // One filter array is shared by the weight and count fields, configured for two
            // decimals and a maximum of 9999.999.
            EditText weightEditText = helper.getView(R.id.et_weight);
            TextView textView4 = helper.getView(R.id.tv_weight);
            EditText countEditText = helper.getView(R.id.et_count_dai);
            MoneyInputFilter moneyInputFilter = new MoneyInputFilter();
            moneyInputFilter.setDecimalLength(2);
            moneyInputFilter.setMaxValue(9999.999);
            InputFilter[] filters = {moneyInputFilter};
            weightEditText.setFilters(filters);
            countEditText.setFilters(filters);
            // seedType 3 gets a whole-number keyboard, and the other types also allow a decimal
            // point.
            if (seedType == 3) {
                weightEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                weightEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Effectively final copy of out_sale so the focus listener below can read it. out_sale
            // is reassigned above, so it cannot be captured directly.
            String saleText = out_sale;
            weightEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "1焦点-hasFocus=" + hasFocus);
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "1焦点-seedType=" + seedType);
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onItemFocusChanged(weightEditText, hasFocus, item, helper.getAdapterPosition());
                    }
                    // Only seedType 4 rows with no off-sale or out-of-stock text show the
                    // decoction label. On gaining focus it reads "煎法" when no method is set or the
                    // method is "无", and the method name otherwise. On losing focus it stays only
                    // when a real method is set.
                    if (seedType == 4 && TextUtils.isEmpty(saleText)) {
                        if (hasFocus) {
                            //此处为得到焦点
                            if (item.decocting_method == null || TextUtils.isEmpty(item.decocting_method.decocting_method_name) || "无".equals(item.decocting_method.decocting_method_name)) {
                                helper.setGone(R.id.tv_decoc, true);
                                helper.setText(R.id.tv_decoc, "煎法");
                                LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_decoc=1");
                            } else {
                                if (item.decocting_method != null && !TextUtils.isEmpty(item.decocting_method.decocting_method_name) && !"无".equals(item.decocting_method.decocting_method_name)) {
                                    helper.setGone(R.id.tv_decoc, true);
                                    helper.setText(R.id.tv_decoc, item.decocting_method.decocting_method_name);
                                    LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_decoc=2");
                                } else {
                                    helper.setGone(R.id.tv_decoc, false);
                                }
                            }
                        } else {
                            //此处为失去焦点
                            if (item.decocting_method != null && !TextUtils.isEmpty(item.decocting_method.decocting_method_name) && !"无".equals(item.decocting_method.decocting_method_name)) {
                                helper.setGone(R.id.tv_decoc, true);
                                helper.setText(R.id.tv_decoc, item.decocting_method.decocting_method_name);
                                LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_decoc=2");
                            } else {
                                helper.setGone(R.id.tv_decoc, false);
                            }
                        }
                    } else {
                        helper.setGone(R.id.tv_decoc, false);
                    }
                }
            });
            countEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "2焦点-hasFocus=" + hasFocus);
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onItemFocusChanged(countEditText, hasFocus, item, helper.getAdapterPosition());
                    }
                }
            });

            // Applies the same rule as the focus-lost case at bind time, so an unfocused row shows
            // its decoction method or nothing.
            if (seedType == 4 && TextUtils.isEmpty(out_sale)) {
                if (item.decocting_method != null && !TextUtils.isEmpty(item.decocting_method.decocting_method_name) && !"无".equals(item.decocting_method.decocting_method_name)) {
                    helper.setGone(R.id.tv_decoc, true);
                    helper.setText(R.id.tv_decoc, item.decocting_method.decocting_method_name);
                    LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_decoc=3");
                } else {
                    helper.setGone(R.id.tv_decoc, false);
                }
            } else {
                helper.setGone(R.id.tv_decoc, false);
            }
            // The replace button shows only when is_replace is positive and the row has an
            // off-sale or out-of-stock text or a notice message.
            helper.setGone(R.id.tv_replace_herbs, false);
            if (!TextUtils.isEmpty(out_sale)) {
                helper.setGone(R.id.tv_stock, true);
                helper.setText(R.id.tv_stock, out_sale);
                LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_stock_1");
            }
            if (!(item.getIs_replace() <= 0 || (TextUtils.isEmpty(out_sale) && TextUtils.isEmpty(item.getNotice_msg())))) {
                helper.setGone(R.id.tv_replace_herbs, true);
                LogUtil.logLongError(BaseQuickAdapter.TAG, item.getName() + "=setGone=tv_replace_herbs=1");
            }

            // 移除旧的TextWatcher并设置新的
            if (countEditText.getTag() instanceof TextWatcher) {
                countEditText.removeTextChangedListener((TextWatcher) countEditText.getTag());
            }
            if (weightEditText.getTag() instanceof TextWatcher) {
                weightEditText.removeTextChangedListener((TextWatcher) weightEditText.getTag());
            }
            // An empty or "0" weight sets all three fields to "0" and the hint to "0".
            if (TextUtils.isEmpty(item.getWeight()) || "0".equals(item.getWeight())) {
                helper.setText(R.id.et_count_dai, "0");
                helper.setText(R.id.et_weight, "0");
                helper.setText(R.id.tv_weight, "0");
                LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=1");
                showConvertWeight("0", (TextView) helper.getView(R.id.convert_title), item);
            } else {
                // Bag mode: bag count = total weight / grams per bag, so weight 30 with multiple
                // 10 shows 3 bags and a total of 30. The hint is the total weight × convert_rate
                // to two decimals, and it is skipped when convert_rate is 0.
                if (seedType == 11) {
                    String bag = BigDecimalUtils.divideTwoDecimals(item.getWeight(), item.getMultiple() + "");
                    String zhenshi = item.getWeight();

                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填袋装=药材名=" + item.getName());
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填袋装=单多少g" + item.getMultiple());
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填袋装=总多少g=" + zhenshi);
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填袋装=多少袋=" + bag);

                    helper.setText(R.id.et_count_dai, bag);
                    helper.setText(R.id.tv_weight, zhenshi);
                    if (TextUtils.isEmpty(zhenshi) || item.getConvert_rate() == 0) {
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "初始数=不要计算");
                    } else {
                        String weight = BigDecimalUtils.multiplyScaled(zhenshi, String.valueOf(item.getConvert_rate()), 2);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "初始数=rateWeight=" + weight);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=2");
                        showConvertWeight(weight, (TextView) helper.getView(R.id.convert_title), item);
                    }
                } else {
                    String weightV;
                    // For seedType 2 and 13 the field shows the weight scaled to two decimals,
                    // while other types show the stored text unchanged. The hint is that shown
                    // value × convert_rate, so 10 with rate 2 gives 20.
                    String mulNum = BigDecimalUtils.multiplyScaled(item.getWeight(), "1", 2);
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填普通=药材名=" + item.getName());
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填普通=Weightg=" + item.getWeight());
                    LogUtil.logLongError(BaseQuickAdapter.TAG, "复填普通=mul=" + mulNum);
                    if (seedType == 2 || seedType == 13) {
                        weightV = mulNum;
                    } else {
                        weightV = item.getWeight();
                    }
                    helper.setText(R.id.et_weight, weightV);
                    if (TextUtils.isEmpty(weightV) || item.getConvert_rate() == 0) {
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "初始数=不要计算");
                    } else {
                        String weight = BigDecimalUtils.multiplyScaled(weightV, String.valueOf(item.getConvert_rate()), 2);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "初始数=rateWeight=" + weight);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=3");
                        showConvertWeight(weight, (TextView) helper.getView(R.id.convert_title), item);
                    }
                }
            }
            // Handles the bag-count field: for seedType 11 it turns bags into grams, mirrors the
            // result into the weight field and refreshes the hint. It never calls
            // onCountChangeListener itself. When it writes to the weight field, that field's
            // watcher runs and does the notifying.
            MyTextWatcher countTextWatcher = new MyTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    if (!".".equals(s.toString())) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "countTextWatcher");
                            if (seedType == 11) {
                                // Example: 3 bags × multiple 10 gives 30, kept to three decimals.
                                // The result is stored in the bean and written to the weight
                                // field, which runs the weight watcher.
                                String trueDrugWeight = BigDecimalUtils.multiplyScaled(s.toString(), item.getMultiple() + "", 3);

                                LogUtil.logLongError(BaseQuickAdapter.TAG, "输入多少袋=" + s.toString());
                                LogUtil.logLongError(BaseQuickAdapter.TAG, "每袋多少g=" + item.getMultiple());
                                LogUtil.logLongError(BaseQuickAdapter.TAG, "袋装总量=" + trueDrugWeight);
                                item.setWeight(trueDrugWeight);
                                weightEditText.setText(trueDrugWeight);
                            } else {
                                // A trailing point is dropped before storing, so "12." is stored
                                // as "12".
                                if (s.toString().endsWith(".")) {
                                    String toStr = s.toString().replace(".", "");
                                    item.setWeight(toStr);
                                } else {
                                    item.setWeight(s.toString());
                                }
                            }
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "输入监听weight" + item.getWeight());
                            //此处是用户有主动输动作数时,处理输入新的数后保留的小数位数
                            String mulNum = BigDecimalUtils.multiplyScaled(item.getWeight(), "1", 2);
                            String displayWeightStr = mulNum;
                            if (!displayWeightStr.equals(weightEditText.getText().toString())) {
                                if (textWatcherEnabled) {
                                    textWatcherEnabled = false;
                                    weightEditText.setText(displayWeightStr);
                                    textWatcherEnabled = true;
                                }
                            }
                        } else {
                            // An emptied count field writes "0" into the weight field, which runs
                            // the weight watcher.
                            weightEditText.setText("0");
                            if (!TextUtils.isEmpty(weightEditText.getText().toString().trim())) {
                                if (textWatcherEnabled) {
                                    textWatcherEnabled = false;
                                    weightEditText.setText("0");
                                    textWatcherEnabled = true;
                                }
                            }
                        }

                        // The hint uses the weight field's text after the writes above, so in bag
                        // mode it reflects grams, not bags.
                        String newWeight = weightEditText.getText().toString();
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "Watcher=dai输入后的数newWeight=Watcher=" + newWeight);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "Watcher=daidai输入后的数-企标换算比例convert_rate=" + item.getConvert_rate());
                        if (TextUtils.isEmpty(newWeight) || item.getConvert_rate() == 0) {
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "Watcher=dai输入后的数=不要计算");
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=5");
                            showConvertWeight("0", (TextView) helper.getView(R.id.convert_title), item);
                            return;
                        }

                        String weight = BigDecimalUtils.multiplyScaled(newWeight, String.valueOf(item.getConvert_rate()), 2);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "Watcher=dai输入后的数=rateWeight=" + weight);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=4");
                        showConvertWeight(weight, (TextView) helper.getView(R.id.convert_title), item);
                    } else {
                        weightEditText.setText("0");
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=6");
                        showConvertWeight("0", (TextView) helper.getView(R.id.convert_title), item);
                    }


                }
            };
            countEditText.addTextChangedListener(countTextWatcher);
            countEditText.setTag(countTextWatcher);

            // 设置新的TextWatcher
            MyTextWatcher weightTextWatcher = new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!".".equals(s.toString())) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            String str = s.toString();

                            if (str.endsWith("\\.")) {
                                str = s.toString().replace(".", "");
                            } else {
                                str = s.toString();
                            }
                            if (seedType != 11) {
                                // seedType 2 and 13 store the value divided by 1 at two decimals,
                                // and only while the shared flag is set. When the count watcher
                                // wrote this text with the flag cleared, the bean keeps the value
                                // it already stored.
                                if (seedType == 2 || seedType == 13) {
                                    String bag = BigDecimalUtils.divide(str, "1", 2);
                                    if (textWatcherEnabled) {
                                        textWatcherEnabled = false;
                                        item.setWeight(bag);
                                        textWatcherEnabled = true;
                                    }
                                } else {
                                    if (s.toString().endsWith(".")) {
                                        String toStr = s.toString().replace(".", "");
                                        item.setWeight(toStr);
                                    } else {
                                        item.setWeight(s.toString());
                                    }
                                }
                            }
                        } else {
                            // An empty field stores "0", but only when the flag is set. A write
                            // made by the count watcher with the flag cleared is therefore not
                            // stored here.
                            if (textWatcherEnabled) {
                                textWatcherEnabled = false;
                                item.setWeight("0");
                                textWatcherEnabled = true;
                            }
                        }

                        // The hint is computed from the field text, so with convert_rate 2 a field
                        // reading "5" shows 10. An empty field or a zero rate shows "0" instead.
                        String newWeight = weightEditText.getText().toString();
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "输入后的数newWeight=" + newWeight);
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "输入后的数=企标换算比例convert_rate=" + item.getConvert_rate());
                        if (TextUtils.isEmpty(newWeight) || item.getConvert_rate() == 0) {
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "输入后的数=不要计算");
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=8");
                            showConvertWeight("0", (TextView) helper.getView(R.id.convert_title), item);
                        } else {
                            String weight = BigDecimalUtils.multiplyScaled(newWeight, String.valueOf(item.getConvert_rate()), 2);
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "输入后的数=rateWeight=" + weight);
                            LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=7");
                            showConvertWeight(weight, (TextView) helper.getView(R.id.convert_title), item);
                        }
                    }
                    // Called on every change, including a lone ".", which skips the storing and
                    // hint steps above. In bag mode it passes the count field, because that is the
                    // field the user types into.
                    if (onCountChangeListener != null) {
                        if (seedType == 11) {
                            onCountChangeListener.onCountChanged(item, countEditText);
                        } else {
                            onCountChangeListener.onCountChanged(item, weightEditText);
                        }
                        LogUtil.logLongError(BaseQuickAdapter.TAG, "onCountChange222");
                    }

                }
            };
            weightEditText.addTextChangedListener(weightTextWatcher);
            weightEditText.setTag(weightTextWatcher);
        }
    }


    /**
     * 设置转换算和换算比例
     */
    @SuppressLint("SetTextI18n")
    public final void showConvertWeight(String weight, TextView convertTextView, EditRecordBean.RecipeBean item) {
        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=getName=" + item.getName());
        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=getStandard=" + item.getStandard());
        LogUtil.logLongError(BaseQuickAdapter.TAG, "setConvertWeight=getStandard_prompt=" + item.getStandard_prompt());
        // 仅在售且有库存、并且不是显示模式 2 时才显示换算提示
        if (item.getIs_sale() == 1 && item.getIs_stock() == 1 && medicinalDisplayMode != 2) {
            String unit = "";
            if (!TextUtils.isEmpty(item.getMain_unit())) {
                unit = item.getMain_unit();
            }
            // The view is hidden first and made visible only in the branches that set text, so a
            // recycled row never keeps the previous row's hint.
            convertTextView.setVisibility(View.GONE);
            // At standard 2 or above, the hint needs a positive convert_rate. Example: weight
            // "15.00" with unit "g" reads "按传统标准约15.00g". With convert_rate at or below 0 it stays
            // hidden. Below standard 2, standard_prompt is shown if present, and the text is
            // cleared otherwise.
            if (item.getStandard() >= 2) {
                if (item.getConvert_rate() > 0) {
                    convertTextView.setText("按传统标准约" + weight + unit);
                    convertTextView.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(item.getStandard_prompt())) {
                    convertTextView.setText(item.getStandard_prompt());
                    convertTextView.setVisibility(View.VISIBLE);
                } else {
                    convertTextView.setText("");
                }
            }
        } else {
            convertTextView.setVisibility(View.GONE);
        }
    }

    public final void applyMarquee(TextView textView) {
        // Marquee scrolling only runs while the view is selected or focused, hence
        // setSelected(true). A repeat limit of -1 scrolls without end.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /**
     * 设置 seed_type 并刷新数据
     *
     * @param newSeedType 新的 seed_type 值
     */
    public void setSeedType(int newSeedType) {
        // Rebinds all rows so every row switches layout together.
        this.seedType = newSeedType;
        notifyDataSetChanged(); // 通知适配器数据发生变化
    }

    public int getSeedType() {
        return seedType;
    }

    public void setTextSizeMode(int mode) {
        // Unlike setSeedType, this does not rebind, so rows already on screen keep their sizes
        // until they are bound again.
        this.textSizeMode = mode;
    }

    public void setMedicinalDisplayMode(int medicinalDisplayMode) {
        // Takes effect on the next bind, as with setTextSizeMode.
        this.medicinalDisplayMode = medicinalDisplayMode;
    }

    public void setProportionOrder(int proportionOrder) {
        // Used at the next bind of a goods row to discount its price.
        this.proportionOrder = proportionOrder;
    }

    public final void setTextSizeSp(TextView textView, float sp) {
        // Sizes are given in sp, so they follow the user's system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
