/*
 * Resolves the three notification-center layouts to binding objects and translates between layout
 * tags, layout resource ids and variable ids. getDataBinder first maps a layout resource id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal that layout's exact tag string before it constructs the binding. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString turns a variable id into its name.
 * All lookup tables are static and filled once.
 */
package com.pelratra.android.notification.center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.notification.center.databinding.AccountNotificationsBottomSheetBindingImpl;
import com.pelratra.android.notification.center.databinding.AccountNotificationItemBinding;
import com.pelratra.android.notification.center.databinding.AccountNotificationsPermissionsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACCOUNTNOTIFICATIONSBOTTOMSHEET = 1;

  private static final int LAYOUT_ACCOUNTNOTIFICATIONSITEM = 2;

  private static final int LAYOUT_ACCOUNTNOTIFICATIONSPERMISSIONSITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationCenterResources.LayoutIds.account_notifications_bottom_sheet, LAYOUT_ACCOUNTNOTIFICATIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationCenterResources.LayoutIds.account_notifications_item, LAYOUT_ACCOUNTNOTIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationCenterResources.LayoutIds.account_notifications_permissions_item, LAYOUT_ACCOUNTNOTIFICATIONSPERMISSIONSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the switch is skipped and the method
    // returns null for any layout outside these three.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTNOTIFICATIONSBOTTOMSHEET: {
          // The tag must match exactly. A tag that is present but different, such as one for
          // another layout, throws IllegalArgumentException naming the tag received.
          if ("layout/account_notifications_bottom_sheet_0".equals(tag)) {
            return new AccountNotificationsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notifications_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTNOTIFICATIONSITEM: {
          if ("layout/account_notifications_item_0".equals(tag)) {
            return new AccountNotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notifications_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTNOTIFICATIONSPERMISSIONSITEM: {
          if ("layout/account_notifications_permissions_item_0".equals(tag)) {
            return new AccountNotificationsPermissionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notifications_permissions_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This multi-view form never constructs a binding. It returns null for a null or empty array,
    // checks only the tag of views[0] for a known layout, and otherwise returns null as well.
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
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers read 0 as no matching layout. A known tag
    // gives the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than this table's 0, 29 and 58 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding four mappers: the library's base adapters first,
    // then the appbase, core.ui.tooling and notification.common mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.notification.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first reads sKeys.
   * The names match the BR constants that have the same values.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads, the reverse of the tag checks in
   * getDataBinder. Like InnerBrLookup, it is initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/account_notifications_bottom_sheet_0", NotificationCenterResources.LayoutIds.account_notifications_bottom_sheet);
      sKeys.put("layout/account_notifications_item_0", NotificationCenterResources.LayoutIds.account_notifications_item);
      sKeys.put("layout/account_notifications_permissions_item_0", NotificationCenterResources.LayoutIds.account_notifications_permissions_item);
    }
  }
}
