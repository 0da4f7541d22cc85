/*
 * Builds the fixed list of eight Australian regions for the RegionsList base. The base constructor
 * calls fillRegionsList, which reads each display name from the app's string resources and pairs
 * it with a short code, in code order from ACT at index 0 to WA at index 7.
 */
package com.pelratra.android.whisky.region;

import android.content.Context;

import com.pelratra.android.AppResources;

import java.util.ArrayList;

public class AustralianRegions extends RegionsList {

  public AustralianRegions(Context context) {
    super(context);
  }

  @Override
  protected void fillRegionsList() {
    regions = new ArrayList<Region>();

    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_ACT), "ACT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_NSW), "NSW"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_NT), "NT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_QLD), "QLD"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_SA), "SA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_TAS), "TAS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_VIC), "VIC"));
    // WA is also a code in UsStates and JapanesePrefectures, so a code identifies a region only
    // together with the list it came from.
    regions.add(new Region(resources.getString(AppResources.StringResources.AU_REGION_WA), "WA"));
  }

}
