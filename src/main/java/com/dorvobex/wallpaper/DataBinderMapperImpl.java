/*
 * Turns layout resource ids into generated binding objects for the data binding library. A static
 * SparseIntArray first maps each of sixteen layout ids to a private index from 1 to 16.
 * getDataBinder then switches on that index and builds the matching binding only after the root
 * view's tag equals the expected layout string. getLayoutId runs the other way, from tag string
 * back to resource id, and convertBrIdToString names bindable ids. collectDependencies returns two
 * further mappers for the framework to consult.
 */
package com.dorvobex.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.wallpaper.databinding.ActivityClassificationDetailsBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityCollectionBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityExhibitionCollectionBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityGeXingQianMingBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityGonggeqietuBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityLauncherBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityMainBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivitySearchBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivitySearchShowBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityTouxiangBindingImpl;
import com.dorvobex.wallpaper.databinding.ActivityWallpaperDetailsBindingImpl;
import com.dorvobex.wallpaper.databinding.FraMainMineBindingImpl;
import com.dorvobex.wallpaper.databinding.FraMainOneBindingImpl;
import com.dorvobex.wallpaper.databinding.FraMainTwoBindingImpl;
import com.dorvobex.wallpaper.databinding.FragmentSearchShowBindingImpl;
import com.dorvobex.wallpaper.databinding.FragmentWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup goes through static tables filled when the class or its nested holders load, and
 * instances hold no state of their own, so separate mapper instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFICATIONDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYEXHIBITIONCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYGEXINGQIANMING = 4;

  private static final int LAYOUT_ACTIVITYGONGGEQIETU = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHSHOW = 9;

  private static final int LAYOUT_ACTIVITYTOUXIANG = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 11;

  private static final int LAYOUT_FRAMAINMINE = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTWO = 14;

  private static final int LAYOUT_FRAGMENTSEARCHSHOW = 15;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 16;

  /**
   * Keyed by layout resource id and valued by the private index; its initial capacity fits the
   * sixteen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout must be registered here, in InnerLayoutIdLookup and in the switch in getDataBinder.
    // If it is missing from this table, getDataBinder returns null even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification_details, LAYOUT_ACTIVITYCLASSIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_collection, LAYOUT_ACTIVITYEXHIBITIONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ge_xing_qian_ming, LAYOUT_ACTIVITYGEXINGQIANMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gonggeqietu, LAYOUT_ACTIVITYGONGGEQIETU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_show, LAYOUT_ACTIVITYSEARCHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touxiang, LAYOUT_ACTIVITYTOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_mine, LAYOUT_FRAMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_show, LAYOUT_FRAGMENTSEARCHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the whole block and reaches the null return instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is recognised. For a recognised layout, a null tag throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag: the layout name with the _0 suffix. For example,
      // R.layout.activity_main maps to 7, and that case needs the tag layout/activity_main_0; any
      // other tag throws an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSIFICATIONDETAILS: {
          if ("layout/activity_classification_details_0".equals(tag)) {
            return new ActivityClassificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONCOLLECTION: {
          if ("layout/activity_exhibition_collection_0".equals(tag)) {
            return new ActivityExhibitionCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEXINGQIANMING: {
          if ("layout/activity_ge_xing_qian_ming_0".equals(tag)) {
            return new ActivityGeXingQianMingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ge_xing_qian_ming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGGEQIETU: {
          if ("layout/activity_gonggeqietu_0".equals(tag)) {
            return new ActivityGonggeqietuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gonggeqietu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSHOW: {
          if ("layout/activity_search_show_0".equals(tag)) {
            return new ActivitySearchShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUXIANG: {
          if ("layout/activity_touxiang_0".equals(tag)) {
            return new ActivityTouxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMINE: {
          if ("layout/fra_main_mine_0".equals(tag)) {
            return new FraMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOW: {
          if ("layout/fragment_search_show_0".equals(tag)) {
            return new FragmentSearchShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table, since every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for a recognised layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from an array of views, so once the tag check passes this
    // overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value given to an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Works as the reverse of the switch above: layout/activity_main_0 yields
    // R.layout.activity_main, while any other string, including one with a different suffix,
    // yields 0. Reading sKeys here is what first loads InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 returns _all and any other id returns null from the
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and new mapper instances, in the order they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id-to-name table. As a nested class, it is initialised only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, so entries here must follow the constants declared in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId alone. Its sixteen keys are the same tags that
   * the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must match the tag strings in getDataBinder exactly, or getLayoutId and getDataBinder
      // will disagree about which layouts exist.
      sKeys.put("layout/activity_classification_details_0", com.dorvobex.wallpaper.R.layout.activity_classification_details);
      sKeys.put("layout/activity_collection_0", com.dorvobex.wallpaper.R.layout.activity_collection);
      sKeys.put("layout/activity_exhibition_collection_0", com.dorvobex.wallpaper.R.layout.activity_exhibition_collection);
      sKeys.put("layout/activity_ge_xing_qian_ming_0", com.dorvobex.wallpaper.R.layout.activity_ge_xing_qian_ming);
      sKeys.put("layout/activity_gonggeqietu_0", com.dorvobex.wallpaper.R.layout.activity_gonggeqietu);
      sKeys.put("layout/activity_launcher_0", com.dorvobex.wallpaper.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.dorvobex.wallpaper.R.layout.activity_main);
      sKeys.put("layout/activity_search_0", com.dorvobex.wallpaper.R.layout.activity_search);
      sKeys.put("layout/activity_search_show_0", com.dorvobex.wallpaper.R.layout.activity_search_show);
      sKeys.put("layout/activity_touxiang_0", com.dorvobex.wallpaper.R.layout.activity_touxiang);
      sKeys.put("layout/activity_wallpaper_details_0", com.dorvobex.wallpaper.R.layout.activity_wallpaper_details);
      sKeys.put("layout/fra_main_mine_0", com.dorvobex.wallpaper.R.layout.fra_main_mine);
      sKeys.put("layout/fra_main_one_0", com.dorvobex.wallpaper.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.dorvobex.wallpaper.R.layout.fra_main_two);
      sKeys.put("layout/fragment_search_show_0", com.dorvobex.wallpaper.R.layout.fragment_search_show);
      sKeys.put("layout/fragment_wallpaper_0", com.dorvobex.wallpaper.R.layout.fragment_wallpaper);
    }
  }
}
