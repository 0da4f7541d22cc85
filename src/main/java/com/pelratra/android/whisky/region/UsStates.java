/*
 * Provides a fixed list of 54 US entries for the RegionsList base, each pairing a name read from
 * the app's string resources with a two-letter code. The base constructor stores the Resources and
 * then calls fillRegionsList, so construction alone builds the full list and getRegions returns it
 * ready. The names reflect the locale the context had at that time and are not looked up again.
 */
package com.pelratra.android.whisky.region;

import android.content.Context;

import com.pelratra.android.AppResources;

import java.util.ArrayList;

public class UsStates extends RegionsList {

  /**
   * All the work happens in super(context). Any field this class declared with an initializer
   * would still be unset while fillRegionsList runs, because the superclass constructor calls it
   * first.
   */
  public UsStates(Context context) {
    super(context);
  }

  @Override
  protected void fillRegionsList() {
    // Overwrites the list created by the base constructor, so this method alone decides the
    // contents.
    regions = new ArrayList<Region>();

    // Insertion order is the display order and is not sorted by code: AL is index 0, AK index 1
    // and AA index 2, so sorting by code would reorder the list.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AL), "AL"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AK), "AK"));
    // AA, AE and AP sit between AK and AZ rather than at the end, so they shift every later index
    // by three.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AA), "AA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AE), "AE"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AP), "AP"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AZ), "AZ"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_AR), "AR"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_CA), "CA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_CO), "CO"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_CT), "CT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_DE), "DE"));
    // DC lands at index 11, between DE and FL; a caller that keeps a selected index depends on
    // this position.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_DC), "DC"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_FL), "FL"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_GA), "GA"));
    // HI also occurs in JapanesePrefectures, as do AK, KY, MI, OK and WA, so a code alone does not
    // tell which list an entry came from.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_HI), "HI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_ID), "ID"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_IL), "IL"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_IN), "IN"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_IA), "IA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_KS), "KS"));
    // If any constant names no string resource, getString throws Resources.NotFoundException and
    // the constructor fails without producing a list.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_KY), "KY"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_LA), "LA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_ME), "ME"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MD), "MD"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MA), "MA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MI), "MI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MN), "MN"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MS), "MS"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MO), "MO"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_MT), "MT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NE), "NE"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NV), "NV"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NH), "NH"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NJ), "NJ"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NM), "NM"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NY), "NY"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_NC), "NC"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_ND), "ND"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_OH), "OH"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_OK), "OK"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_OR), "OR"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_PA), "PA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_RI), "RI"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_SC), "SC"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_SD), "SD"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_TN), "TN"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_TX), "TX"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_UT), "UT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_VT), "VT"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_VA), "VA"));
    // WA is shared with JapanesePrefectures and AustralianRegions.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_WA), "WA"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_WV), "WV"));
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_WI), "WI"));
    // WY is the last entry, at index 53. No code repeats within this list, so a lookup by code
    // inside it is unambiguous.
    regions.add(new Region(resources.getString(AppResources.StringResources.US_STATE_WY), "WY"));

  }

}
