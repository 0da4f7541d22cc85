/*
 * Fills a RegionsList with forty-seven Japanese prefecture entries, each pairing a name read from
 * the app's string resources with a two-letter code. RegionsList's constructor stores the
 * Resources and then calls fillRegionsList, so every getString call here runs during construction.
 * The names are therefore fixed in the locale the context had at that moment, and a language
 * change needs a new instance.
 */
package com.pelratra.android.whisky.region;

import android.content.Context;

import com.pelratra.android.AppResources;

import java.util.ArrayList;

public class JapanesePrefectures extends RegionsList {

  /**
   * Public, so callers outside the package can build the list even though RegionsList's own
   * constructor is package-private. All the work happens inside super(context).
   */
  public JapanesePrefectures(Context context) {
    super(context);
  }

  @Override
  protected void fillRegionsList() {
    // Replaces the list the base constructor created; anything put in regions before this point
    // would be discarded.
    regions = new ArrayList<Region>();

    // Entries keep the order they are added in, which is not alphabetical by code: HO is index 0
    // and AM is index 1. A caller that stores a selected index depends on this sequence staying
    // unchanged.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_HO), "HO"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_AM), "AM"));
    // Each lookup uses Resources.getString(int), which throws Resources.NotFoundException if a
    // constant names no string, and that exception would escape the constructor.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_IW), "IW"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_MY), "MY"));
    // AK is also a code in UsStates, as are MI, KY, WA, OK and HI further down, so codes are
    // unique only within one list, not across lists.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_AK), "AK"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_YA), "YA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_FS), "FS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_IB), "IB"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_TO), "TO"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_GU), "GU"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_SI), "SI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_CH), "CH"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_TY), "TY"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KN), "KN"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_NI), "NI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_TA), "TA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_IS), "IS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_FU), "FU"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_YN), "YN"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_NA), "NA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_GI), "GI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_SZ), "SZ"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_AI), "AI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_MI), "MI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_SH), "SH"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KY), "KY"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_OS), "OS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_HY), "HY"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_NR), "NR"));
    // WA is shared with both UsStates and AustralianRegions.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_WA), "WA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_TT), "TT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_SM), "SM"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_OK), "OK"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_HI), "HI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_YM), "YM"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_TK), "TK"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KA), "KA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_EH), "EH"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KO), "KO"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_FK), "FK"));
    // SA also occurs in AustralianRegions.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_SA), "SA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_NG), "NG"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KU), "KU"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_OI), "OI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_MZ), "MZ"));
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_KG), "KG"));
    // ON is the last entry, at index 46, and also occurs in CanadianRegions. No code repeats
    // within this list, so a lookup by code inside it finds at most one entry.
    regions.add(new Region(resources.getString(AppResources.StringResources.JAPAN_PREFECTURE_ON), "ON"));

  }

}
