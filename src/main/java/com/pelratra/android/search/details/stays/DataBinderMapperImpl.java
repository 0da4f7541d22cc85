/*
 * Resolves this module's one data-bound layout to its binding class, and converts between tags,
 * layout ids and variable ids. getDataBinder maps the framework layout id to a small local code,
 * checks the root view's tag, and constructs the binding only when the tag matches exactly;
 * unknown layouts yield null. collectDependencies returns the mappers of six other modules for the
 * data binding library to consult as well.
 */
package com.pelratra.android.search.details.stays;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.details.stays.databinding.EmailSignupOutcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This must stay positive, because SparseIntArray.get returns 0 for an unknown layout id and the
   * > 0 checks treat 0 as not belonging to this module.
   */
  private static final int LAYOUT_STAYSDETAILSEMAILSIGNUPOUTCOMEFRAGMENT = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.Layout2.stays_details_email_signup_outcome_fragment, LAYOUT_STAYSDETAILSEMAILSIGNUPOUTCOMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root tag is what selects the binding, so a missing tag is a hard error rather than a
        // null result.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STAYSDETAILSEMAILSIGNUPOUTCOMEFRAGMENT: {
          // Only this exact tag string is accepted, and any other tag value ends in
          // IllegalArgumentException.
          if ("layout/stays_details_email_signup_outcome_fragment_0".equals(tag)) {
            return new EmailSignupOutcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stays_details_email_signup_outcome_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // No multi-root layout is registered, so for a known layout this overload returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value that getDataBinder's lookup relies
    // on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table, such as 1, return null. The entries 29 and 58 match model and
    // viewModel in StaysBindingIds.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.common.pritenor.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.stays.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/stays_details_email_signup_outcome_fragment_0", R.Layout2.stays_details_email_signup_outcome_fragment);
    }
  }
}
