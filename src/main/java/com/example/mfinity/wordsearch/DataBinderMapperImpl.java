/*
 * Resolves the app's twelve data-bound layouts to their generated binding classes. A static table
 * maps each R.layout id to a small local code. getDataBinder switches on that code, checks that
 * the root view's tag equals the expected "layout/<name>_0" string, and constructs the matching
 * binding on the inflated view. Two nested lookup holders serve the reverse direction: one turns
 * such a tag string back into the layout id, and the other turns a BR variable id into its name.
 * All tables are filled in static initializers, so they are complete before any method reads them,
 * and collectDependencies reports one further mapper from the base-adapters library.
 */
package com.example.mfinity.wordsearch;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.mfinity.wordsearch.databinding.ActivityAdsBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivityCategoryBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivityGameBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivityMainBindingImpl;
import com.example.mfinity.wordsearch.databinding.ActivitySplashBindingImpl;
import com.example.mfinity.wordsearch.databinding.AdapterCategoryBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogCompleteBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogExitgameBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogModeBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogTimeOutBindingImpl;
import com.example.mfinity.wordsearch.databinding.DailogVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables and the class has no instance fields, so any two instances
 * answer every query the same way.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 so that 0, which SparseIntArray.get returns for a missing key,
   * can stand for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADS = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYGAME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ADAPTERCATEGORY = 6;

  private static final int LAYOUT_DAILOGCOMPLETE = 7;

  private static final int LAYOUT_DAILOGEXIT = 8;

  private static final int LAYOUT_DAILOGEXITGAME = 9;

  private static final int LAYOUT_DAILOGMODE = 10;

  private static final int LAYOUT_DAILOGTIMEOUT = 11;

  private static final int LAYOUT_DAILOGVIDEO = 12;

  /**
   * Maps resource layout ids to the local codes above, sized for the twelve entries the static
   * block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs one layout resource with its code; a new layout needs an entry here, a case
    // in getDataBinder and a tag in InnerLayoutIdLookup to be handled end to end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_complete, LAYOUT_DAILOGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_exit, LAYOUT_DAILOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_exitgame, LAYOUT_DAILOGEXITGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_mode, LAYOUT_DAILOGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_time_out, LAYOUT_DAILOGTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mfinity.wordsearch.R.layout.dailog_video, LAYOUT_DAILOGVIDEO);
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not one
   * of the twelve known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put in the table yields 0, for example a layout without data binding, which
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag identifies which layout variant was inflated, so an untagged root of a
      // known layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its variant-0 tag string; any other non-null tag, such as one set
      // by app code, throws IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADS: {
          if("layout/activity_ads_0".equals(tag)) {
            return new ActivityAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORY: {
          if("layout/adapter_category_0".equals(tag)) {
            return new AdapterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGCOMPLETE: {
          if("layout/dailog_complete_0".equals(tag)) {
            return new DailogCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGEXIT: {
          if("layout/dailog_exit_0".equals(tag)) {
            return new DailogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGEXITGAME: {
          if("layout/dailog_exitgame_0".equals(tag)) {
            return new DailogExitgameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_exitgame is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGMODE: {
          if("layout/dailog_mode_0".equals(tag)) {
            return new DailogModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGTIMEOUT: {
          if("layout/dailog_time_out_0".equals(tag)) {
            return new DailogTimeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_time_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGVIDEO: {
          if("layout/dailog_video_0".equals(tag)) {
            return new DailogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * In this overload a null or empty array returns null before any lookup, and only views[0]
   * supplies the tag.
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
      // No case is listed, so once the tag check passes this method returns null for every layout
      // id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_game_0" back into its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both yield 0, the same value used for unknown layouts in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, or an absent key would throw NullPointerException
    // instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverses BR: 1 gives "handler", 0 gives "_all", and any other id gives null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new base-adapters mapper, the only
   * dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this table lives in a nested class, it is built on first use by convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup; its keys must match the tag strings tested in getDataBinder
   * exactly, or getLayoutId and getDataBinder would disagree about a view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each tag maps to the same R.layout value that INTERNAL_LAYOUT_ID_LOOKUP keys on, so
      // passing getLayoutId(tag) to getDataBinder selects the matching case.
      sKeys.put("layout/activity_ads_0", com.example.mfinity.wordsearch.R.layout.activity_ads);
      sKeys.put("layout/activity_category_0", com.example.mfinity.wordsearch.R.layout.activity_category);
      sKeys.put("layout/activity_game_0", com.example.mfinity.wordsearch.R.layout.activity_game);
      sKeys.put("layout/activity_main_0", com.example.mfinity.wordsearch.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.example.mfinity.wordsearch.R.layout.activity_splash);
      sKeys.put("layout/adapter_category_0", com.example.mfinity.wordsearch.R.layout.adapter_category);
      sKeys.put("layout/dailog_complete_0", com.example.mfinity.wordsearch.R.layout.dailog_complete);
      sKeys.put("layout/dailog_exit_0", com.example.mfinity.wordsearch.R.layout.dailog_exit);
      sKeys.put("layout/dailog_exitgame_0", com.example.mfinity.wordsearch.R.layout.dailog_exitgame);
      sKeys.put("layout/dailog_mode_0", com.example.mfinity.wordsearch.R.layout.dailog_mode);
      sKeys.put("layout/dailog_time_out_0", com.example.mfinity.wordsearch.R.layout.dailog_time_out);
      sKeys.put("layout/dailog_video_0", com.example.mfinity.wordsearch.R.layout.dailog_video);
    }
  }
}
