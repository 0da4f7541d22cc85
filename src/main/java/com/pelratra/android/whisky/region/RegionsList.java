/*
 * Base for the fixed region lists. The constructor stores the context's Resources before calling
 * the subclass's fillRegionsList, because every fill method needs them to look up names.
 */
package com.pelratra.android.whisky.region;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public abstract class RegionsList {

  List<Region> regions;
  Resources resources;

  RegionsList(Context context) {
    this.resources = context.getResources();
    regions = new ArrayList<Region>();
    fillRegionsList();
  }

  /**
   * Returns the same list object each time, so a change one caller makes is seen by every other
   * caller.
   */
  public List<Region> getRegions() {
    return regions;
  }

  abstract void fillRegionsList();
}
