/*
 * Maps Android layout resource IDs and root-view tags to the binding classes of nineteen layouts,
 * and maps binding-variable IDs to their names. A layout ID first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout value into a local number from 1 to 19.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and builds the matching binding. getLayoutId works the other way, from a tag string to an
 * R.layout value, through InnerLayoutIdLookup. collectDependencies names three further mappers.
 */
package com.cylefen.doctor.herbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.herbs.databinding.ActivityGoodsSearchBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityQuickInputBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityQuickInputListBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeDetailBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageClassicBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeManageUsedBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeSearchBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityRecipeSecretBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivityShareMySecretRecipeListBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivtityRecipePriceDetailsBindingImpl;
import com.cylefen.doctor.herbs.databinding.ActivtitySelectionFillBindingImpl;
import com.cylefen.doctor.herbs.databinding.DialogMaxListBindingImpl;
import com.cylefen.doctor.herbs.databinding.DialogMultipleSettingBindingImpl;
import com.cylefen.doctor.herbs.databinding.DialogSignUseBindingImpl;
import com.cylefen.doctor.herbs.databinding.FragmentRecipeHistoryBindingImpl;
import com.cylefen.doctor.herbs.databinding.FragmentRecipeManageBindingImpl;
import com.cylefen.doctor.herbs.databinding.HerbsDialogSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local layout numbers run from 1 to 19 without gaps; 0 is left free because
	 * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts".
	 */
	public static final int LAYOUT_ACTIVITYGOODSSEARCH = 1;

	public static final int LAYOUT_ACTIVITYHERBSEDIT = 2;

	public static final int LAYOUT_ACTIVITYQUICKINPUT = 3;

	public static final int LAYOUT_ACTIVITYQUICKINPUTLIST = 4;

	public static final int LAYOUT_ACTIVITYRECIPEDETAIL = 5;

	public static final int LAYOUT_ACTIVITYRECIPEMANAGE = 6;

	public static final int LAYOUT_ACTIVITYRECIPEMANAGECLASSIC = 7;

	public static final int LAYOUT_ACTIVITYRECIPEMANAGEUSED = 8;

	public static final int LAYOUT_ACTIVITYRECIPESEARCH = 9;

	public static final int LAYOUT_ACTIVITYRECIPESECRET = 10;

	public static final int LAYOUT_ACTIVITYSHAREMYSECRETRECIPELIST = 11;

	public static final int LAYOUT_ACTIVTITYRECIPEPRICEDETAILS = 12;

	public static final int LAYOUT_ACTIVTITYSELECTIONFILL = 13;

	public static final int LAYOUT_DIALOGMAXLIST = 14;

	public static final int LAYOUT_DIALOGMULTIPLESETTING = 15;

	public static final int LAYOUT_DIALOGSIGNUSE = 16;

	public static final int LAYOUT_FRAGMENTRECIPEHISTORY = 17;

	public static final int LAYOUT_FRAGMENTRECIPEMANAGE = 18;

	public static final int LAYOUT_HERBSDIALOGSELECT = 19;

	/**
	 * Keys are R.layout resource IDs and values are the local numbers above; the initial capacity
	 * 19 equals the number of entries put in the static block below.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

	static {
		// Each R.layout value is paired with exactly one local number; a new layout needs a
		// constant, an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup,
		// or lookups for it fall through to null or 0.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_search, LAYOUT_ACTIVITYGOODSSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_herbs_edit, LAYOUT_ACTIVITYHERBSEDIT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_input, LAYOUT_ACTIVITYQUICKINPUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_input_list, LAYOUT_ACTIVITYQUICKINPUTLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detail, LAYOUT_ACTIVITYRECIPEDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_manage, LAYOUT_ACTIVITYRECIPEMANAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_manage_classic, LAYOUT_ACTIVITYRECIPEMANAGECLASSIC);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_manage_used, LAYOUT_ACTIVITYRECIPEMANAGEUSED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_search, LAYOUT_ACTIVITYRECIPESEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_secret, LAYOUT_ACTIVITYRECIPESECRET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_my_secret_recipe_list, LAYOUT_ACTIVITYSHAREMYSECRETRECIPELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtity_recipe_price_details, LAYOUT_ACTIVTITYRECIPEPRICEDETAILS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtity_selection_fill, LAYOUT_ACTIVTITYSELECTIONFILL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_max_list, LAYOUT_DIALOGMAXLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multiple_setting, LAYOUT_DIALOGMULTIPLESETTING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_use, LAYOUT_DIALOGSIGNUSE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_history, LAYOUT_FRAGMENTRECIPEHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_manage, LAYOUT_FRAGMENTRECIPEMANAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.herbs_dialog_select, LAYOUT_HERBSDIALOGSELECT);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 3 matches the three mappers added below: the AndroidX base adapters mapper and
		// one each from the base and common libraries.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.nornenix.baselibrary.DataBinderMapperImpl());
		result.add(new com.nornenix.commonlibrary.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Builds the binding for a single root view in the order layoutId, then local number, then tag
	 * check, then a new binding instance; for example R.layout.dialog_sign_use maps to 16, so the
	 * tag must be "layout/dialog_sign_use_0" and a DialogSignUseBindingImpl is returned.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// An unknown layoutId yields 0 here, which skips the whole block and leads to the null
		// return at the end.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is read before the switch, so a known layout whose view has no tag fails
			// with a RuntimeException rather than with a tag-mismatch message.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Every case has the same shape: if the tag equals "layout/<name>_0" the binding is
			// returned, otherwise an IllegalArgumentException names the layout and the tag
			// received; equals is called on the literal, so a tag that is not a String simply
			// fails the match.
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYGOODSSEARCH: {
					if ("layout/activity_goods_search_0".equals(tag)) {
						return new ActivityGoodsSearchBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYHERBSEDIT: {
					if ("layout/activity_herbs_edit_0".equals(tag)) {
						return new ActivityHerbsEditBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_herbs_edit is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYQUICKINPUT: {
					if ("layout/activity_quick_input_0".equals(tag)) {
						return new ActivityQuickInputBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_quick_input is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYQUICKINPUTLIST: {
					if ("layout/activity_quick_input_list_0".equals(tag)) {
						return new ActivityQuickInputListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_quick_input_list is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPEDETAIL: {
					if ("layout/activity_recipe_detail_0".equals(tag)) {
						return new ActivityRecipeDetailBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPEMANAGE: {
					if ("layout/activity_recipe_manage_0".equals(tag)) {
						return new ActivityRecipeManageBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_manage is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPEMANAGECLASSIC: {
					if ("layout/activity_recipe_manage_classic_0".equals(tag)) {
						return new ActivityRecipeManageClassicBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_manage_classic is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPEMANAGEUSED: {
					if ("layout/activity_recipe_manage_used_0".equals(tag)) {
						return new ActivityRecipeManageUsedBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_manage_used is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPESEARCH: {
					if ("layout/activity_recipe_search_0".equals(tag)) {
						return new ActivityRecipeSearchBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_search is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYRECIPESECRET: {
					if ("layout/activity_recipe_secret_0".equals(tag)) {
						return new ActivityRecipeSecretBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_recipe_secret is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYSHAREMYSECRETRECIPELIST: {
					if ("layout/activity_share_my_secret_recipe_list_0".equals(tag)) {
						return new ActivityShareMySecretRecipeListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_share_my_secret_recipe_list is invalid. Received: " + tag);
				}
				// The activtity_ prefix must stay identical in the resource name, this tag string
				// and InnerLayoutIdLookup, since matching is by exact string.
				case  LAYOUT_ACTIVTITYRECIPEPRICEDETAILS: {
					if ("layout/activtity_recipe_price_details_0".equals(tag)) {
						return new ActivtityRecipePriceDetailsBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activtity_recipe_price_details is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVTITYSELECTIONFILL: {
					if ("layout/activtity_selection_fill_0".equals(tag)) {
						return new ActivtitySelectionFillBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activtity_selection_fill is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMAXLIST: {
					if ("layout/dialog_max_list_0".equals(tag)) {
						return new DialogMaxListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for dialog_max_list is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMULTIPLESETTING: {
					if ("layout/dialog_multiple_setting_0".equals(tag)) {
						return new DialogMultipleSettingBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for dialog_multiple_setting is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSIGNUSE: {
					if ("layout/dialog_sign_use_0".equals(tag)) {
						return new DialogSignUseBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for dialog_sign_use is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTRECIPEHISTORY: {
					if ("layout/fragment_recipe_history_0".equals(tag)) {
						return new FragmentRecipeHistoryBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_recipe_history is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTRECIPEMANAGE: {
					if ("layout/fragment_recipe_manage_0".equals(tag)) {
						return new FragmentRecipeManageBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_recipe_manage is invalid. Received: " + tag);
				}
				case  LAYOUT_HERBSDIALOGSELECT: {
					if ("layout/herbs_dialog_select_0".equals(tag)) {
						return new HerbsDialogSelectBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for herbs_dialog_select is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
		// number from 1 to 19 either returns or throws inside the switch.
		return null;
	}

	/**
	 * Converts a root-view tag back to its R.layout value, for example
	 * "layout/herbs_dialog_select_0" to R.layout.herbs_dialog_select; a null or unrecognised tag
	 * gives 0, the same "not found" value the layout lookup uses.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// HashMap.get returns null for a missing key, so the boxed result is checked before
		// unboxing to avoid a NullPointerException.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Variant for several root views: a null or empty array gives null at once, and for a known
	 * layout the first view must carry a tag.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only views[0] is inspected; the remaining views are not read.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		// No binding is built after the tag check, so this method returns null for every input
		// that does not throw.
		return null;
	}

	/**
	 * Returns the name for a binding-variable ID from InnerBrLookup, for example 4 gives
	 * "herbsStr"; IDs outside 0 to 7 give null because SparseArray.get returns null for a missing
	 * key.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Table of binding-variable IDs 0 to 7 and their names; the capacity 8 matches the eight
	 * entries.
	 */
	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(8);

		static {
			// ID 0 maps to "_all"; the named variables follow from 1 in alphabetical order.
			sKeys.put(0, "_all");
			sKeys.put(1, "bgUrl");
			sKeys.put(2, "btnStr");
			sKeys.put(3, "contentStr");
			sKeys.put(4, "herbsStr");
			sKeys.put(5, "isSecret");
			sKeys.put(6, "recipe");
			sKeys.put(7, "title");
		}
	}

	/**
	 * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout value for the
	 * same nineteen layouts, and is read by getLayoutId.
	 */
	public static class InnerLayoutIdLookup {
		/**
		 * Each key must match, character for character, the string that getDataBinder compares the
		 * tag with; otherwise getLayoutId returns 0 for that layout while getDataBinder still
		 * accepts its view.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

		static {
			// Keys have the form "layout/<resource name>_0", with the same _0 suffix that every
			// tag check in getDataBinder expects.
			sKeys.put("layout/activity_goods_search_0", R.layout.activity_goods_search);
			sKeys.put("layout/activity_herbs_edit_0", R.layout.activity_herbs_edit);
			sKeys.put("layout/activity_quick_input_0", R.layout.activity_quick_input);
			sKeys.put("layout/activity_quick_input_list_0", R.layout.activity_quick_input_list);
			sKeys.put("layout/activity_recipe_detail_0", R.layout.activity_recipe_detail);
			sKeys.put("layout/activity_recipe_manage_0", R.layout.activity_recipe_manage);
			sKeys.put("layout/activity_recipe_manage_classic_0", R.layout.activity_recipe_manage_classic);
			sKeys.put("layout/activity_recipe_manage_used_0", R.layout.activity_recipe_manage_used);
			sKeys.put("layout/activity_recipe_search_0", R.layout.activity_recipe_search);
			sKeys.put("layout/activity_recipe_secret_0", R.layout.activity_recipe_secret);
			sKeys.put("layout/activity_share_my_secret_recipe_list_0", R.layout.activity_share_my_secret_recipe_list);
			sKeys.put("layout/activtity_recipe_price_details_0", R.layout.activtity_recipe_price_details);
			sKeys.put("layout/activtity_selection_fill_0", R.layout.activtity_selection_fill);
			sKeys.put("layout/dialog_max_list_0", R.layout.dialog_max_list);
			sKeys.put("layout/dialog_multiple_setting_0", R.layout.dialog_multiple_setting);
			sKeys.put("layout/dialog_sign_use_0", R.layout.dialog_sign_use);
			sKeys.put("layout/fragment_recipe_history_0", R.layout.fragment_recipe_history);
			sKeys.put("layout/fragment_recipe_manage_0", R.layout.fragment_recipe_manage);
			sKeys.put("layout/herbs_dialog_select_0", R.layout.herbs_dialog_select);
		}
	}
}
