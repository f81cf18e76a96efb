/*
 * Gives each bindable property name used by the data-binding layer a fixed integer id, numbered
 * from 0 to 34 in alphabetical name order. DataBinderMapperImpl.InnerBrLookup maps the same
 * numbers back to these names, so renumbering or adding a field here means changing that table to
 * match.
 */
package vn.telladex.blackpink_wallpaper;

public class BR {
  /**
   * Id 0 belongs to _all, which sorts ahead of every property name. The named properties follow in
   * order from 1, so data is 14 and vm, the last, is 34.
   */
  public static final int _all = 0;

  public static final int activateCategories = 1;

  public static final int activateFavorites = 2;

  public static final int activeAbout = 3;

  public static final int activeDownload = 4;

  public static final int activeFeedback = 5;

  public static final int activeHome = 6;

  public static final int activeMoreApp = 7;

  public static final int activeMyPersonal = 8;

  public static final int activeRateUs = 9;

  public static final int activeSettings = 10;

  public static final int appName = 11;

  public static final int bottomToolVisible = 12;

  public static final int buildVersion = 13;

  public static final int data = 14;

  public static final int downloadCount = 15;

  public static final int email = 16;

  public static final int emptyMode = 17;

  public static final int emptyVisible = 18;

  public static final int favoriteCount = 19;

  public static final int fullScreen = 20;

  public static final int image = 21;

  public static final int loadingVisible = 22;

  public static final int myPersonalCount = 23;

  public static final int progressBarVisible = 24;

  public static final int searchText = 25;

  public static final int searching = 26;

  public static final int selectedAll = 27;

  public static final int selectedImage = 28;

  public static final int selecting = 29;

  public static final int shareVisible = 30;

  public static final int shouldRefreshSpan = 31;

  public static final int swipeRefreshing = 32;

  public static final int title = 33;

  public static final int vm = 34;
}
