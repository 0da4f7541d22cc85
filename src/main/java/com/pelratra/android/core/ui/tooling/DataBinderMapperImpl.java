/*
 * Answers data-binding lookups from tables that start empty or nearly empty.
 * INTERNAL_LAYOUT_ID_LOOKUP and layoutIds get no entries, so getDataBinder returns null for every
 * layout id and getLayoutId returns 0 for every tag, while convertBrIdToString resolves only id 0.
 * Each collectDependencies call returns a one-element list holding a new baseAdapters mapper. The
 * two nested holder classes keep their tables static, so all instances share them.
 */
package com.pelratra.android.core.ui.tooling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that is absent, so with nothing put in, the "> 0" tests
   * below are false for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // The tag is checked only for ids whose table entry is positive, so a view with no tag
      // passes when its id is unknown.
      if ((view.getTag()) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] from throwing; only the first view's
    // tag is ever checked.
    if(views == null || views.length == 0) {
        return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if ((views[0].getTag()) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public  List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key; for example, convertBrIdToString(5) returns
    // null and convertBrIdToString(0) returns "_all".
    return BrNameHolder.brNames.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // A missing tag gives a null Integer, and returning 0 in that case avoids the
    // NullPointerException that unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM initializes a nested class on first use, so the static block fills brNames the first
   * time convertBrIdToString reads it.
   */
  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
