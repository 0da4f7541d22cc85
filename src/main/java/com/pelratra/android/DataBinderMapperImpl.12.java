package com.pelratra.android;

import androidx.databinding.DataBinderMapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of mappers added below. Keep it in step when a module
    // is added or removed so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.talralio.DataBinderMapperImpl());
    result.add(new com.pelratra.android.common.calendar.DataBinderMapperImpl());
    result.add(new com.pelratra.android.common.calendar.legacy.DataBinderMapperImpl());
    result.add(new com.pelratra.android.common.pritenor.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.details.flight.DataBinderMapperImpl());
    result.add(new com.pelratra.android.dynamic.units.DataBinderMapperImpl());
    result.add(new com.pelratra.android.feedback.DataBinderMapperImpl());
    result.add(new com.pelratra.android.frontdoor.DataBinderMapperImpl());
    result.add(new com.pelratra.android.notification.center.DataBinderMapperImpl());
    result.add(new com.pelratra.android.notification.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.onboarding.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.details.stays.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.flight.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.hotels.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.stays.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.serverselection.DataBinderMapperImpl());
    result.add(new com.pelratra.android.splash.DataBinderMapperImpl());
    result.add(new com.pelratra.android.trips.details.DataBinderMapperImpl());
    result.add(new com.pelratra.android.trips.summaries.DataBinderMapperImpl());
    result.add(new com.pelratra.android.tripsbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BindingPropertyNames.propertyNames.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same result as an unknown tag, so callers treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw, so a tag with no entry also yields 0 instead of
    // failing.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Sized up front so the table is not rehashed as tags are added.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(427);
  }
}
