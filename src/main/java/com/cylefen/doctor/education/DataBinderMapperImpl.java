/*
 * Turns layout resource ids into data-binding objects for the sixteen layouts of this module.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 16. It then checks that the root view's tag is the exact string for that layout before
 * building the matching *BindingImpl. getLayoutId does the reverse lookup from tag to resource id,
 * and convertBrIdToString turns numeric binding-variable ids into their names. collectDependencies
 * returns the mappers of three other modules, so their layouts can be resolved as well.
 */
package com.cylefen.doctor.education;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.doctor.education.databinding.ActivityEduBookBindingImpl;
import com.app.doctor.education.databinding.ActivityEduBookReadBindingImpl;
import com.app.doctor.education.databinding.ActivityEduBookSearchBindingImpl;
import com.app.doctor.education.databinding.ActivityEduCollectionBindingImpl;
import com.app.doctor.education.databinding.ActivityEduHerbsBindingImpl;
import com.app.doctor.education.databinding.ActivityEduPatientBindingImpl;
import com.app.doctor.education.databinding.ActivityEduPatientSearchBindingImpl;
import com.app.doctor.education.databinding.ActivityEduRecipeBindingImpl;
import com.app.doctor.education.databinding.ActivityEducationBindingImpl;
import com.app.doctor.education.databinding.ActivityNewsBindingImpl;
import com.app.doctor.education.databinding.ActivitySearchBindingImpl;
import com.app.doctor.education.databinding.FragmentEducationBindingImpl;
import com.app.doctor.education.databinding.FragmentHistoryBindingImpl;
import com.app.doctor.education.databinding.FragmentHomeSearchBindingImpl;
import com.app.doctor.education.databinding.FragmentNewsBindingImpl;
import com.app.doctor.education.databinding.FragmentSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once, in static initialisers, so all instances
 * share them and the class keeps no per-instance state.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps and no zero, because getDataBinder reads 0
   * from INTERNAL_LAYOUT_ID_LOOKUP as "not one of this module's layouts".
   */
  public static final int LAYOUT_ACTIVITYEDUBOOK = 1;

  public static final int LAYOUT_ACTIVITYEDUBOOKREAD = 2;

  public static final int LAYOUT_ACTIVITYEDUBOOKSEARCH = 3;

  public static final int LAYOUT_ACTIVITYEDUCOLLECTION = 4;

  public static final int LAYOUT_ACTIVITYEDUHERBS = 5;

  public static final int LAYOUT_ACTIVITYEDUPATIENT = 6;

  public static final int LAYOUT_ACTIVITYEDUPATIENTSEARCH = 7;

  public static final int LAYOUT_ACTIVITYEDURECIPE = 8;

  public static final int LAYOUT_ACTIVITYEDUCATION = 9;

  public static final int LAYOUT_ACTIVITYNEWS = 10;

  public static final int LAYOUT_ACTIVITYSEARCH = 11;

  public static final int LAYOUT_FRAGMENTEDUCATION = 12;

  public static final int LAYOUT_FRAGMENTHISTORY = 13;

  public static final int LAYOUT_FRAGMENTHOMESEARCH = 14;

  public static final int LAYOUT_FRAGMENTNEWS = 15;

  public static final int LAYOUT_FRAGMENTSEARCH = 16;

  /**
   * Maps an R.layout resource id to one of the local numbers above. The initial capacity of 16
   * equals the number of entries put in below.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(16);

  static {
    // Each put pairs a resource with its constant, and that constant must be the one whose switch
    // case builds the binding for the same layout. Adding a layout means adding a constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_book, LAYOUT_ACTIVITYEDUBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_book_read, LAYOUT_ACTIVITYEDUBOOKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_book_search, LAYOUT_ACTIVITYEDUBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_collection, LAYOUT_ACTIVITYEDUCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_herbs, LAYOUT_ACTIVITYEDUHERBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_patient, LAYOUT_ACTIVITYEDUPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_patient_search, LAYOUT_ACTIVITYEDUPATIENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edu_recipe, LAYOUT_ACTIVITYEDURECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education, LAYOUT_ACTIVITYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_news looks up to 10,
   * and the tag must then equal "layout/activity_news_0", which yields an ActivityNewsBindingImpl.
   * A layout not in the table returns null, a null tag throws RuntimeException, and a tag that
   * does not match throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id from outside
    // this module gives 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check happens only after the layout is known to belong here, so views of foreign
      // layouts with no tag still just return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDUBOOK: {
          // The literal is the receiver of equals, so a tag of any type, or a string for another
          // layout, fails the test instead of throwing. Only the exact string passes.
          if("layout/activity_edu_book_0".equals(tag)) {
            return new ActivityEduBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUBOOKREAD: {
          if("layout/activity_edu_book_read_0".equals(tag)) {
            return new ActivityEduBookReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_book_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUBOOKSEARCH: {
          if("layout/activity_edu_book_search_0".equals(tag)) {
            return new ActivityEduBookSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_book_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCOLLECTION: {
          if("layout/activity_edu_collection_0".equals(tag)) {
            return new ActivityEduCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUHERBS: {
          if("layout/activity_edu_herbs_0".equals(tag)) {
            return new ActivityEduHerbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_herbs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUPATIENT: {
          if("layout/activity_edu_patient_0".equals(tag)) {
            return new ActivityEduPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUPATIENTSEARCH: {
          if("layout/activity_edu_patient_search_0".equals(tag)) {
            return new ActivityEduPatientSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_patient_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDURECIPE: {
          if("layout/activity_edu_recipe_0".equals(tag)) {
            return new ActivityEduRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATION: {
          if("layout/activity_education_0".equals(tag)) {
            return new ActivityEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATION: {
          if("layout/fragment_education_0".equals(tag)) {
            return new FragmentEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESEARCH: {
          if("layout/fragment_home_search_0".equals(tag)) {
            return new FragmentHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the id is not in the lookup table, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, where only the first view's tag is
   * read. A null or empty array returns null before any lookup.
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
      // There are no cases in this switch, so for any of the sixteen layouts this overload checks
      // the tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup used to recover a resource id from a view tag. For example,
   * "layout/fragment_news_0" gives R.layout.fragment_news. A null tag returns 0 without touching
   * the map, and an unknown tag also returns 0 because the boxed null is never unboxed.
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
    // Valid ids are 0 to 6; for example, 6 gives "title". SparseArray.get returns null for any
    // other id, and that null is passed back as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding new mapper instances is built on each call, in a fixed order. The capacity
   * of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nornenix.baselibrary.DataBinderMapperImpl());
    result.add(new com.nornenix.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables indexed by numeric id. Id 0 is "_all", and the others are the
   * variable names used by this module's layouts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "bgUrl");
      sKeys.put(3, "btnStr");
      sKeys.put(4, "contentStr");
      sKeys.put(5, "isCollection");
      sKeys.put(6, "title");
    }
  }

  /**
   * Tag string to resource id, the inverse of the tag checks in getDataBinder. Each key must match
   * the literal in the case for the same layout, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_edu_book_0", com.cylefen.doctor.education.R.layout.activity_edu_book);
      sKeys.put("layout/activity_edu_book_read_0", com.cylefen.doctor.education.R.layout.activity_edu_book_read);
      sKeys.put("layout/activity_edu_book_search_0", com.cylefen.doctor.education.R.layout.activity_edu_book_search);
      sKeys.put("layout/activity_edu_collection_0", com.cylefen.doctor.education.R.layout.activity_edu_collection);
      sKeys.put("layout/activity_edu_herbs_0", com.cylefen.doctor.education.R.layout.activity_edu_herbs);
      sKeys.put("layout/activity_edu_patient_0", com.cylefen.doctor.education.R.layout.activity_edu_patient);
      sKeys.put("layout/activity_edu_patient_search_0", com.cylefen.doctor.education.R.layout.activity_edu_patient_search);
      sKeys.put("layout/activity_edu_recipe_0", com.cylefen.doctor.education.R.layout.activity_edu_recipe);
      sKeys.put("layout/activity_education_0", com.cylefen.doctor.education.R.layout.activity_education);
      sKeys.put("layout/activity_news_0", com.cylefen.doctor.education.R.layout.activity_news);
      sKeys.put("layout/activity_search_0", com.cylefen.doctor.education.R.layout.activity_search);
      sKeys.put("layout/fragment_education_0", com.cylefen.doctor.education.R.layout.fragment_education);
      sKeys.put("layout/fragment_history_0", com.cylefen.doctor.education.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_search_0", com.cylefen.doctor.education.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_news_0", com.cylefen.doctor.education.R.layout.fragment_news);
      sKeys.put("layout/fragment_search_0", com.cylefen.doctor.education.R.layout.fragment_search);
    }
  }
}
