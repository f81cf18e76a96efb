/*
 * Maps the layout resource ids and root-view tags of this module's 25 layouts to their binding
 * classes, and turns bindable property ids back into names. The static INTERNAL_LAYOUT_ID_LOOKUP
 * table converts an R.layout id into a small local constant. getDataBinder switches on that
 * constant and checks the root view's tag before it builds the matching binding, and getLayoutId
 * goes the other way, from a tag string to the R.layout id. InnerBrLookup mirrors the numbers in
 * BR, and collectDependencies returns two more mappers for layouts and ids that are not listed in
 * this class.
 */
package vn.telladex.blackpink_wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.telladex.blackpink_wallpaper.databinding.DialogRatingBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.DialogSelectLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentAboutBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentBaseLiveTabBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoriesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoryDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentDownloadedBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentFavoritesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentHomeBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsItemBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveMyPersonalBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentMyPersonalParentBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentSettingsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentSettingsChangeLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabNewBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabRandomBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabRatingBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridCategoryBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSelectLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSettingChangeLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemSettingPreviewLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBindingImpl;

/**
 * Each layout must appear in four places that agree with each other: a LAYOUT_ constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a tag string in InnerLayoutIdLookup and a case in the single-view
 * getDataBinder. If a layout is added to only some of them, lookups for it return null or 0, or
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because getDataBinder reads 0 as the not-found answer
   * of SparseIntArray.get. A layout numbered 0 could never reach its case.
   */
  private static final int LAYOUT_DIALOGRATING = 1;

  private static final int LAYOUT_DIALOGSELECTLIVE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTBASELIVETAB = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 6;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 7;

  private static final int LAYOUT_FRAGMENTFAVORITES = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 10;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSITEM = 12;

  private static final int LAYOUT_FRAGMENTLIVEMYPERSONAL = 13;

  private static final int LAYOUT_FRAGMENTMYPERSONALPARENT = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSCHANGELIVE = 16;

  private static final int LAYOUT_FRAGMENTTABNEW = 17;

  private static final int LAYOUT_FRAGMENTTABRANDOM = 18;

  private static final int LAYOUT_FRAGMENTTABRATING = 19;

  private static final int LAYOUT_ITEMGRIDCATEGORY = 20;

  private static final int LAYOUT_ITEMGRIDLIVE = 21;

  private static final int LAYOUT_ITEMSELECTLIVE = 22;

  private static final int LAYOUT_ITEMSETTINGCHANGELIVE = 23;

  private static final int LAYOUT_ITEMSETTINGPREVIEWLIVE = 24;

  private static final int LAYOUT_VIEWSELECTIONITEM = 25;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants above as values. The capacity of 25 equals
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // These puts run once, during class initialisation, so the table is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_live, LAYOUT_DIALOGSELECTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_live_tab, LAYOUT_FRAGMENTBASELIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details_item, LAYOUT_FRAGMENTLIVEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_my_personal, LAYOUT_FRAGMENTLIVEMYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_personal_parent, LAYOUT_FRAGMENTMYPERSONALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_change_live, LAYOUT_FRAGMENTSETTINGSCHANGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_new, LAYOUT_FRAGMENTTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_random, LAYOUT_FRAGMENTTABRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_rating, LAYOUT_FRAGMENTTABRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_live, LAYOUT_ITEMGRIDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_live, LAYOUT_ITEMSELECTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_change_live, LAYOUT_ITEMSETTINGCHANGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_preview_live, LAYOUT_ITEMSETTINGPREVIEWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selection_item, LAYOUT_VIEWSELECTIONITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, layoutId
   * R.layout.fragment_home gives local number 9, the tag must then equal "layout/fragment_home_0",
   * and a FragmentHomeBindingImpl wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, such as a layout from
    // another module, and that sends control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is recognised, so views of unknown layouts can be
      // untagged without any error.
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string ending in _0. Any other tag, including
      // the tag of a different known layout, raises an IllegalArgumentException that names the
      // expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLIVE: {
          if ("layout/dialog_select_live_0".equals(tag)) {
            return new DialogSelectLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIVETAB: {
          if ("layout/fragment_base_live_tab_0".equals(tag)) {
            return new FragmentBaseLiveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_live_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if ("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if ("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILS: {
          if ("layout/fragment_live_details_0".equals(tag)) {
            return new FragmentLiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILSITEM: {
          if ("layout/fragment_live_details_item_0".equals(tag)) {
            return new FragmentLiveDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMYPERSONAL: {
          if ("layout/fragment_live_my_personal_0".equals(tag)) {
            return new FragmentLiveMyPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_my_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPERSONALPARENT: {
          if ("layout/fragment_my_personal_parent_0".equals(tag)) {
            return new FragmentMyPersonalParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_personal_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCHANGELIVE: {
          if ("layout/fragment_settings_change_live_0".equals(tag)) {
            return new FragmentSettingsChangeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_change_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABNEW: {
          if ("layout/fragment_tab_new_0".equals(tag)) {
            return new FragmentTabNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRANDOM: {
          if ("layout/fragment_tab_random_0".equals(tag)) {
            return new FragmentTabRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_random is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRATING: {
          if ("layout/fragment_tab_rating_0".equals(tag)) {
            return new FragmentTabRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCATEGORY: {
          if ("layout/item_grid_category_0".equals(tag)) {
            return new ItemGridCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDLIVE: {
          if ("layout/item_grid_live_0".equals(tag)) {
            return new ItemGridLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLIVE: {
          if ("layout/item_select_live_0".equals(tag)) {
            return new ItemSelectLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGCHANGELIVE: {
          if ("layout/item_setting_change_live_0".equals(tag)) {
            return new ItemSettingChangeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_change_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGPREVIEWLIVE: {
          if ("layout/item_setting_preview_live_0".equals(tag)) {
            return new ItemSettingPreviewLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_preview_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTIONITEM: {
          if ("layout/view_selection_item_0".equals(tag)) {
            return new ViewSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selection_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 25 layouts in INTERNAL_LAYOUT_ID_LOOKUP. Every
    // recognised layout either returns a binding or throws before this point.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views; only views[0] supplies the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from an array of roots, so once the tag check passes the
    // result is null for every layout, known or unknown.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder, for example "layout/fragment_home_0" maps to
   * R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which is the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The ternary turns that into 0 before
    // auto-unboxing, which would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id, for example 14 gives "data" and 34 gives "vm". An id with no
   * entry, such as 35, yields null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the two libraries whose layouts and BR ids are not in this class's
   * tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow. Each call creates a new list and new
    // instances of both mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, it is built only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 35 covers ids 0 through 34, one per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Each number and name here must match the same field in BR. If the two lists drift apart,
      // convertBrIdToString returns the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activateCategories");
      sKeys.put(2, "activateFavorites");
      sKeys.put(3, "activeAbout");
      sKeys.put(4, "activeDownload");
      sKeys.put(5, "activeFeedback");
      sKeys.put(6, "activeHome");
      sKeys.put(7, "activeMoreApp");
      sKeys.put(8, "activeMyPersonal");
      sKeys.put(9, "activeRateUs");
      sKeys.put(10, "activeSettings");
      sKeys.put(11, "appName");
      sKeys.put(12, "bottomToolVisible");
      sKeys.put(13, "buildVersion");
      sKeys.put(14, "data");
      sKeys.put(15, "downloadCount");
      sKeys.put(16, "email");
      sKeys.put(17, "emptyMode");
      sKeys.put(18, "emptyVisible");
      sKeys.put(19, "favoriteCount");
      sKeys.put(20, "fullScreen");
      sKeys.put(21, "image");
      sKeys.put(22, "loadingVisible");
      sKeys.put(23, "myPersonalCount");
      sKeys.put(24, "progressBarVisible");
      sKeys.put(25, "searchText");
      sKeys.put(26, "searching");
      sKeys.put(27, "selectedAll");
      sKeys.put(28, "selectedImage");
      sKeys.put(29, "selecting");
      sKeys.put(30, "shareVisible");
      sKeys.put(31, "shouldRefreshSpan");
      sKeys.put(32, "swipeRefreshing");
      sKeys.put(33, "title");
      sKeys.put(34, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this is initialised lazily, on the first getLayoutId call with a non-null
   * tag, because a null tag returns before sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 25 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so each layout can be
     * found both by R.layout id and by tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // The keys are the exact tag strings that getDataBinder accepts. A tag that differs by even
      // one character maps to 0 in getLayoutId and throws in getDataBinder.
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_select_live_0", R.layout.dialog_select_live);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_base_live_tab_0", R.layout.fragment_base_live_tab);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_left_menu_0", R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_live_details_0", R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_details_item_0", R.layout.fragment_live_details_item);
      sKeys.put("layout/fragment_live_my_personal_0", R.layout.fragment_live_my_personal);
      sKeys.put("layout/fragment_my_personal_parent_0", R.layout.fragment_my_personal_parent);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_change_live_0", R.layout.fragment_settings_change_live);
      sKeys.put("layout/fragment_tab_new_0", R.layout.fragment_tab_new);
      sKeys.put("layout/fragment_tab_random_0", R.layout.fragment_tab_random);
      sKeys.put("layout/fragment_tab_rating_0", R.layout.fragment_tab_rating);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_grid_live_0", R.layout.item_grid_live);
      sKeys.put("layout/item_select_live_0", R.layout.item_select_live);
      sKeys.put("layout/item_setting_change_live_0", R.layout.item_setting_change_live);
      sKeys.put("layout/item_setting_preview_live_0", R.layout.item_setting_preview_live);
      sKeys.put("layout/view_selection_item_0", R.layout.view_selection_item);
    }
  }
}
