/*
 * Resolves a layout's root view into the matching binding object for six layouts of this library.
 * A call gives a layout resource id, which INTERNAL_LAYOUT_ID_LOOKUP narrows to a local code 1 to
 * 6. The root view's tag must then equal that layout's "layout/<name>_0" string before the binding
 * is built. InnerLayoutIdLookup maps the same tags back to resource ids, and InnerBrLookup maps
 * variable ids to names. The three tables and the switch must list the same layouts, or a layout
 * will resolve one way but not the other.
 */
package com.nornenix.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.databinding.ActivityBaseTitleExtBindingImpl;
import com.nornenix.baselibrary.databinding.BaseActivityAgentwebBindingImpl;
import com.nornenix.baselibrary.databinding.BaseActivityBindingImpl;
import com.nornenix.baselibrary.databinding.BaseActivityListBindingImpl;
import com.nornenix.baselibrary.databinding.BaseFragmentAgentwebBindingImpl;
import com.nornenix.baselibrary.databinding.NewBaseActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The six LAYOUT_ codes start at 1 because the lookup below uses 0 to mean "not one of ours".
   */
  public static final int LAYOUT_ACTIVITYBASETITLEEXT = 1;

  public static final int LAYOUT_BASEACTIVITY = 2;

  public static final int LAYOUT_BASEACTIVITYAGENTWEB = 3;

  public static final int LAYOUT_BASEACTIVITYLIST = 4;

  public static final int LAYOUT_BASEFRAGMENTAGENTWEB = 5;

  public static final int LAYOUT_NEWBASEACTIVITY = 6;

  /**
   * Maps each R.layout id to a local code; it is filled once in the static block and only read
   * after that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_title_ext, LAYOUT_ACTIVITYBASETITLEEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_agentweb, LAYOUT_BASEACTIVITYAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_list, LAYOUT_BASEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_agentweb, LAYOUT_BASEFRAGMENTAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_base_activity, LAYOUT_NEWBASEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the code is 0 the method falls through to return null, and no tag check is done for
    // foreign layouts.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant the view was inflated from, and it is
      // checked against the expected string below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a base_activity root arrives as code 2 and must carry "layout/base_activity_0" to
      // become a BaseActivityBindingImpl; any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETITLEEXT: {
          if ("layout/activity_base_title_ext_0".equals(tag)) {
            return new ActivityBaseTitleExtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_title_ext is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if ("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYAGENTWEB: {
          if ("layout/base_activity_agentweb_0".equals(tag)) {
            return new BaseActivityAgentwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_agentweb is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYLIST: {
          if ("layout/base_activity_list_0".equals(tag)) {
            return new BaseActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTAGENTWEB: {
          if ("layout/base_fragment_agentweb_0".equals(tag)) {
            return new BaseFragmentAgentwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_agentweb is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBASEACTIVITY: {
          if ("layout/new_base_activity_0".equals(tag)) {
            return new NewBaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_base_activity is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array, and for a known layout it requires
   * views[0] to have a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id; null and unknown tags both give
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table; only id 0, "_all", is
    // listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands back the mapper for the shared base adapters, so lookups this class cannot answer can be
   * resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds tag-to-layout-id pairs for getLayoutId; each key must match a tag string in the switch
   * above.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_base_title_ext_0", R.layout.activity_base_title_ext);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/base_activity_agentweb_0", R.layout.base_activity_agentweb);
      sKeys.put("layout/base_activity_list_0", R.layout.base_activity_list);
      sKeys.put("layout/base_fragment_agentweb_0", R.layout.base_fragment_agentweb);
      sKeys.put("layout/new_base_activity_0", R.layout.new_base_activity);
    }
  }
}
