/*
 * Supplies thirteen Canadian regions as RegionsList entries, each pairing a name read from the
 * string resources with a two-letter code. Because the base constructor calls fillRegionsList, the
 * list is complete as soon as the constructor returns. The names are resolved once, in the locale
 * the context had at that moment, and are not looked up again.
 */
package com.pelratra.android.whisky.region;

import android.content.Context;

import com.pelratra.android.AppResources;

import java.util.ArrayList;

public class CanadianRegions extends RegionsList {

  public CanadianRegions(Context context) {
    super(context);
  }

  @Override
  protected void fillRegionsList() {
    // Assigns a fresh list over the one the base constructor created, so this method alone decides
    // the contents.
    regions = new ArrayList<Region>();

    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_AB), "AB"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_BC), "BC"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_MB), "MB"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_NB), "NB"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_NL), "NL"));
    // The order is not strictly by code: NT at index 5 comes before NS at index 6, so sorting by
    // code would change the displayed order. NT is also used in AustralianRegions, and ON in
    // JapanesePrefectures.
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_NT), "NT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_NS), "NS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_NU), "NU"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_ON), "ON"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_PE), "PE"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_QC), "QC"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_SK), "SK"));
    regions.add(new Region(resources.getString(AppResources.StringResources.CA_REGION_YT), "YT"));
  }
}
