/*
 * Resolves this module's six layouts into binding objects for the data-binding runtime. A resource
 * layout id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's root tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. Layouts outside this module give null, and collectDependencies
 * names the mappers of the libraries this module relies on. Two lazily loaded tables turn tag
 * strings back into layout ids and variable ids back into names.
 */
package com.pelratra.android.serverselection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.serverselection.databinding.ServerOptionBindingImpl;
import com.pelratra.android.serverselection.databinding.ServerSelectionBinding;
import com.pelratra.android.serverselection.databinding.ServerSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 has
   * to mean "not this module's layout".
   */
  private static final int LAYOUT_CUSTOMENVIRONMENTOPTION = 1;

  private static final int LAYOUT_CUSTOMSERVERLAYOUT = 2;

  private static final int LAYOUT_ENVIRONMENTOPTION = 3;

  private static final int LAYOUT_FRAGMENTSERVERSELECTION = 4;

  private static final int LAYOUT_SERVEROPTION = 5;

  private static final int LAYOUT_SERVEROPTIONHOST = 6;

  /**
   * Sized for exactly the six layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.custom_environment_option, LAYOUT_CUSTOMENVIRONMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.custom_server_layout, LAYOUT_CUSTOMSERVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.environment_option, LAYOUT_ENVIRONMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.fragment_server_selection, LAYOUT_FRAGMENTSERVERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.server_option, LAYOUT_SERVEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.serverselection.R.layout.server_option_host, LAYOUT_SERVEROPTIONHOST);
  }

  /**
   * Throws rather than returning null when the layout belongs here but the view has no tag or the
   * wrong tag, so a view that is bound to the wrong layout fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.server_option maps to 5, and any resource id not registered above maps
    // to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the switch and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMENVIRONMENTOPTION: {
          // The tag must match the exact "_0" string that LayoutNameLookup also registers for this
          // layout. If the string is changed in one place, it has to be changed in the other as
          // well.
          if ("layout/custom_environment_option_0".equals(tag)) {
            return new com.pelratra.android.serverselection.databinding.CustomEnvironmentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_environment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSERVERLAYOUT: {
          if ("layout/custom_server_layout_0".equals(tag)) {
            return new com.pelratra.android.serverselection.databinding.CustomServerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_server_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENVIRONMENTOPTION: {
          if ("layout/environment_option_0".equals(tag)) {
            return new com.pelratra.android.serverselection.databinding.EnvironmentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERSELECTION: {
          if ("layout/fragment_server_selection_0".equals(tag)) {
            return new ServerSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVEROPTION: {
          if ("layout/server_option_0".equals(tag)) {
            return new ServerOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVEROPTIONHOST: {
          if ("layout/server_option_host_0".equals(tag)) {
            return new ServerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_option_host is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles layouts made of several root views: it only checks that the first view carries a tag,
   * and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, 29 or 58.
    return BrNameLookup.brNamesById.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    // Unboxing is guarded, so an unknown tag yields 0 rather than throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class, so the map is built only when getLayoutId is first used.
   */
  private static class LayoutNameLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);

    static {
      layoutIdsByName.put("layout/custom_environment_option_0", com.pelratra.android.serverselection.R.layout.custom_environment_option);
      layoutIdsByName.put("layout/custom_server_layout_0", com.pelratra.android.serverselection.R.layout.custom_server_layout);
      layoutIdsByName.put("layout/environment_option_0", com.pelratra.android.serverselection.R.layout.environment_option);
      layoutIdsByName.put("layout/fragment_server_selection_0", com.pelratra.android.serverselection.R.layout.fragment_server_selection);
      layoutIdsByName.put("layout/server_option_0", com.pelratra.android.serverselection.R.layout.server_option);
      layoutIdsByName.put("layout/server_option_host_0", com.pelratra.android.serverselection.R.layout.server_option_host);
    }
  }

  private static class BrNameLookup {
    /**
     * Only three of the BindingVariables ids have names here, so convertBrIdToString resolves no
     * others.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(29, "model");
      brNamesById.put(58, "viewModel");
    }
  }
}
