/*
 * Adds nine "/herbs/..." ACTIVITY routes in group "herbs" to the router's map. Most keys repeat
 * their class names, but one leaves out the New suffix, so callers must match the path string, not
 * the class name.
 */
package com.alibaba.android.arouter.routes;

import com.cylefen.doctor.herbs.activity.EditHerbsActivityNew;
import com.cylefen.doctor.herbs.activity.QuickInputActivity;
import com.cylefen.doctor.herbs.activity.QuickInputListActivity;
import com.cylefen.doctor.herbs.activity.RecipeDetailActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageClassicActivity;
import com.cylefen.doctor.herbs.activity.RecipeManageUsedActivity;
import com.cylefen.doctor.herbs.activity.RecipePriceDetailsActivtity;
import com.cylefen.doctor.herbs.activity.SelectionFillActivtity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$herbs implements IRouteGroup {
  /**
   * All nine keys are distinct, so each put adds a new entry unless atlas already holds that path
   * from another loader, in which case the entry is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/herbs/EditHerbsActivity" opens EditHerbsActivityNew, and the lowercased path follows the
    // key as "/herbs/editherbsactivity".
    atlas.put("/herbs/EditHerbsActivity", RouteMeta.build(RouteType.ACTIVITY, EditHerbsActivityNew.class, "/herbs/editherbsactivity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/QuickInputActivity", RouteMeta.build(RouteType.ACTIVITY, QuickInputActivity.class, "/herbs/quickinputactivity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/QuickInputListActivity", RouteMeta.build(RouteType.ACTIVITY, QuickInputListActivity.class, "/herbs/quickinputlistactivity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/RecipeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeDetailActivity.class, "/herbs/recipedetailactivity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/RecipeManageActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeManageActivity.class, "/herbs/recipemanageactivity", "herbs", null, -1, Integer.MIN_VALUE));
    // The three RecipeManage keys differ only by suffix (none, Classic, Used) and each names its
    // own activity class, so the full key must match exactly to reach the intended class.
    atlas.put("/herbs/RecipeManageClassicActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeManageClassicActivity.class, "/herbs/recipemanageclassicactivity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/RecipeManageUsedActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeManageUsedActivity.class, "/herbs/recipemanageusedactivity", "herbs", null, -1, Integer.MIN_VALUE));
    // Key and class share the spelling Activtity, as does SelectionFillActivtity below, so paths
    // must carry it unchanged.
    atlas.put("/herbs/RecipePriceDetailsActivtity", RouteMeta.build(RouteType.ACTIVITY, RecipePriceDetailsActivtity.class, "/herbs/recipepricedetailsactivtity", "herbs", null, -1, Integer.MIN_VALUE));
    atlas.put("/herbs/SelectionFillActivtity", RouteMeta.build(RouteType.ACTIVITY, SelectionFillActivtity.class, "/herbs/selectionfillactivtity", "herbs", null, -1, Integer.MIN_VALUE));
  }
}
