/*
 * Resolves data binding for nine layouts. A layout resource id is translated to a small internal
 * number, the view's tag is checked against the one tag string expected for that layout, and the
 * matching binding class is built. getLayoutId runs the reverse path from tag to resource id,
 * convertBrIdToString turns a variable id back into its name, and collectDependencies lists the
 * mappers of three other modules. All lookup tables are static and filled once, so every instance
 * shares them.
 */
package com.pelratra.android.talralio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.talralio.databinding.TalralioActivityBindingImpl;
import com.pelratra.android.talralio.databinding.TalralioBottomsheetBinding2;
import com.pelratra.android.talralio.databinding.TalralioCoachmarkBinding;
import com.pelratra.android.talralio.databinding.TalralioOnboardingBinding;
import com.pelratra.android.talralio.databinding.BaggageInfoDialogBinding;
import com.pelratra.android.talralio.databinding.BaggageInfoListHeaderAllowedBinding;
import com.pelratra.android.talralio.databinding.BaggageInfoListHeaderNotAllowedBinding;
import com.pelratra.android.talralio.databinding.BaggageInfoListItemBinding;
import com.pelratra.android.talralio.databinding.CustomBaggageInfoListHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ARBAGGAGEACTIVITY = 1;

  private static final int LAYOUT_ARBAGGAGEBOTTOMSHEET = 2;

  private static final int LAYOUT_ARBAGGAGECOACHMARK = 3;

  private static final int LAYOUT_ARBAGGAGEONBOARDING = 4;

  private static final int LAYOUT_BAGGAGEINFODIALOG = 5;

  private static final int LAYOUT_BAGGAGEINFOLISTHEADERALLOWED = 6;

  private static final int LAYOUT_BAGGAGEINFOLISTHEADERNOTALLOWED = 7;

  private static final int LAYOUT_BAGGAGEINFOLISTITEM = 8;

  private static final int LAYOUT_CUSTOMBAGGAGEINFOLISTHEADER = 9;

  /**
   * Sized for the nine entries below; each internal number must be put here exactly once and must
   * also have its own case in the switch of getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.talralio_activity, LAYOUT_ARBAGGAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.talralio_bottomsheet, LAYOUT_ARBAGGAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.talralio_coachmark, LAYOUT_ARBAGGAGECOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.talralio_onboarding, LAYOUT_ARBAGGAGEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.baggage_info_dialog, LAYOUT_BAGGAGEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.baggage_info_list_header_allowed, LAYOUT_BAGGAGEINFOLISTHEADERALLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.baggage_info_list_header_not_allowed, LAYOUT_BAGGAGEINFOLISTHEADERNOTALLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item, LAYOUT_BAGGAGEINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header, LAYOUT_CUSTOMBAGGAGEINFOLISTHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: talralio_coachmark maps to 3 and selects the coachmark case; any resource id
    // missing from the table gives 0, the if is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant, for example "layout/talralio_activity_0". A missing tag
      // throws a RuntimeException. A tag that differs from the expected one throws an
      // IllegalArgumentException that names both the layout and the tag received, so a mismatched
      // view never gets a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0, so no other variant of a layout is
      // recognised. The switch has no default, because every number put into the lookup table has
      // a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ARBAGGAGEACTIVITY: {
          if("layout/talralio_activity_0".equals(tag)) {
            return new TalralioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talralio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ARBAGGAGEBOTTOMSHEET: {
          if("layout/talralio_bottomsheet_0".equals(tag)) {
            return new TalralioBottomsheetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for talralio_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ARBAGGAGECOACHMARK: {
          if("layout/talralio_coachmark_0".equals(tag)) {
            return new TalralioCoachmarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talralio_coachmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ARBAGGAGEONBOARDING: {
          if("layout/talralio_onboarding_0".equals(tag)) {
            return new TalralioOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for talralio_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGEINFODIALOG: {
          if("layout/baggage_info_dialog_0".equals(tag)) {
            return new BaggageInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGEINFOLISTHEADERALLOWED: {
          if("layout/baggage_info_list_header_allowed_0".equals(tag)) {
            return new BaggageInfoListHeaderAllowedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_info_list_header_allowed is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGEINFOLISTHEADERNOTALLOWED: {
          if("layout/baggage_info_list_header_not_allowed_0".equals(tag)) {
            return new BaggageInfoListHeaderNotAllowedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_info_list_header_not_allowed is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGEINFOLISTITEM: {
          if("layout/baggage_info_list_item_0".equals(tag)) {
            return new BaggageInfoListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_info_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBAGGAGEINFOLISTHEADER: {
          if("layout/custom_baggage_info_list_header_0".equals(tag)) {
            return new CustomBaggageInfoListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_baggage_info_list_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is the tag check on the first view: a missing tag throws,
    // and any present tag falls through to the null return, so this path yields a binding for none
    // of the nine layouts.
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
    // A new list is built on every call, and its capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids never put into brNames. For example, 29 gives "model",
    // but 5 (bottomSheetViewModel in BrConstants) gives null.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map; 0 is also the answer for an unknown
    // tag, so callers must read 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: brNames is filled on first access, not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * Capacity 3 fits the three entries below; every other id is absent.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(3);
    // Binding ids of this module's layouts, as in BrConstants
    static {
      brNames.put(0, "_all");
      brNames.put(29, "model");
      brNames.put(58, "viewModel");
    }
  }

  /**
   * Also a lazy holder, filled only when getLayoutId first reads layoutIds.
   */
  private static class LayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag resolved
     * here leads back to the case that accepts it. Adding a layout needs an entry here, one in
     * INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      layoutIds.put("layout/talralio_activity_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_activity);
      layoutIds.put("layout/talralio_bottomsheet_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_bottomsheet);
      layoutIds.put("layout/talralio_coachmark_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_coachmark);
      layoutIds.put("layout/talralio_onboarding_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_onboarding);
      layoutIds.put("layout/baggage_info_dialog_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.baggage_info_dialog);
      layoutIds.put("layout/baggage_info_list_header_allowed_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.baggage_info_list_header_allowed);
      layoutIds.put("layout/baggage_info_list_header_not_allowed_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.baggage_info_list_header_not_allowed);
      layoutIds.put("layout/baggage_info_list_item_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item);
      layoutIds.put("layout/custom_baggage_info_list_header_0", com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header);
    }
  }
}
