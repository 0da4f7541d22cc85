/*
 * Turns the root view of an inflated layout into its binding object for the 22 layouts listed
 * here, and answers the reverse lookups the androidx data binding mapper API asks for.
 * getDataBinder first translates a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding; a layout id outside the table yields
 * null. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a BrConstants property id into its name. The tables are static and
 * filled by static initializers, so instances hold no state of their own. collectDependencies
 * lists three further mappers from other packages.
 */
package com.pelratra.android.dynamic.units;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.databinding.ButtonUnitBinding2;
import com.pelratra.android.dynamic.units.databinding.ButtonUnitBindingImpl;
import com.pelratra.android.dynamic.units.databinding.CarouselItemBinding2;
import com.pelratra.android.dynamic.units.databinding.CarouselItemTallBindingImpl;
import com.pelratra.android.dynamic.units.databinding.CarouselUnitBindingImpl;
import com.pelratra.android.dynamic.units.databinding.FrontDoorCarouselBadgeStackViewBinding;
import com.pelratra.android.dynamic.units.databinding.UnitActionMessageBinding;
import com.pelratra.android.dynamic.units.databinding.UnitAlertMessageContainerBinding;
import com.pelratra.android.dynamic.units.databinding.UnitBubblesCarouselBinding;
import com.pelratra.android.dynamic.units.databinding.UnitBulletListItemBinding;
import com.pelratra.android.dynamic.units.databinding.UnitEmptyBinding;
import com.pelratra.android.dynamic.units.databinding.UnitGenericLoadingViewBinding;
import com.pelratra.android.dynamic.units.databinding.UnitIconValueListItemBinding;
import com.pelratra.android.dynamic.units.databinding.UnitImagePanelBinding;
import com.pelratra.android.dynamic.units.databinding.UnitListItemBinding;
import com.pelratra.android.dynamic.units.databinding.UnitLoadingListBinding;
import com.pelratra.android.dynamic.units.databinding.UnitNameValueListItemBinding;
import com.pelratra.android.dynamic.units.databinding.UnitNotificationButtonBinding;
import com.pelratra.android.dynamic.units.databinding.UnitNotificationButtonItemBinding;
import com.pelratra.android.dynamic.units.databinding.UnitSectionListBindingImpl;
import com.pelratra.android.dynamic.units.databinding.UnitTextContainerBinding2;
import com.pelratra.android.dynamic.units.databinding.UnitTextContainerScreenMessageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides both getDataBinder forms, getLayoutId, convertBrIdToString and collectDependencies of
 * the androidx DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 22 with no gaps and 0 unused, which lets getDataBinder
   * read the SparseIntArray default of 0 for a missing key as an unknown layout.
   */
  private static final int LAYOUT_FRONTDOORCAROUSELBADGESTACKVIEW = 1;

  private static final int LAYOUT_UNITACTIONMESSAGE = 2;

  private static final int LAYOUT_UNITALERTMESSAGECONTAINER = 3;

  private static final int LAYOUT_UNITBUBBLESCAROUSEL = 4;

  private static final int LAYOUT_UNITBULLETLISTITEM = 5;

  private static final int LAYOUT_UNITCAROUSEL = 6;

  private static final int LAYOUT_UNITCAROUSELITEM = 7;

  private static final int LAYOUT_UNITCAROUSELITEMBUTTON = 8;

  private static final int LAYOUT_UNITCAROUSELITEMTALL = 9;

  private static final int LAYOUT_UNITEMPTY = 10;

  private static final int LAYOUT_UNITGENERICLOADINGVIEW = 11;

  private static final int LAYOUT_UNITICONVALUELISTITEM = 12;

  private static final int LAYOUT_UNITIMAGEPANEL = 13;

  private static final int LAYOUT_UNITLISTITEM = 14;

  private static final int LAYOUT_UNITLOADINGLIST = 15;

  private static final int LAYOUT_UNITNAMEVALUELISTITEM = 16;

  private static final int LAYOUT_UNITNOTIFICATIONBUTTON = 17;

  private static final int LAYOUT_UNITNOTIFICATIONBUTTONITEM = 18;

  /**
   * Number 19, unit_promo_card, constructs ButtonUnitBindingImpl, while number 8,
   * unit_carousel_item_button, constructs ButtonUnitBinding2, so the binding class for a layout
   * has to be found from its case, not from its name.
   */
  private static final int LAYOUT_UNITPROMOCARD = 19;

  private static final int LAYOUT_UNITSECTIONLIST = 20;

  private static final int LAYOUT_UNITTEXTCONTAINER = 21;

  private static final int LAYOUT_UNITTEXTCONTAINERSCREENMESSAGE = 22;

  /**
   * Maps a LorraZoR layout resource id to one of the numbers above; its initial capacity of 22
   * equals the number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once, when the class is initialized. The keys are resource ids from LorraZoR, so
    // they must be distinct, or a later put silently replaces an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.front_door_carousel_badge_stack_view, LAYOUT_FRONTDOORCAROUSELBADGESTACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_action_message, LAYOUT_UNITACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_alert_message_container, LAYOUT_UNITALERTMESSAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_bubbles_carousel, LAYOUT_UNITBUBBLESCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_bullet_list_item, LAYOUT_UNITBULLETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_carousel, LAYOUT_UNITCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_carousel_item, LAYOUT_UNITCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_carousel_item_button, LAYOUT_UNITCAROUSELITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_carousel_item_tall, LAYOUT_UNITCAROUSELITEMTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_empty, LAYOUT_UNITEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_generic_loading_view, LAYOUT_UNITGENERICLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_icon_value_list_item, LAYOUT_UNITICONVALUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_image_panel, LAYOUT_UNITIMAGEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_list_item, LAYOUT_UNITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_loading_list, LAYOUT_UNITLOADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_name_value_list_item, LAYOUT_UNITNAMEVALUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_notification_button, LAYOUT_UNITNOTIFICATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_notification_button_item, LAYOUT_UNITNOTIFICATIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_promo_card, LAYOUT_UNITPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_section_list, LAYOUT_UNITSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_text_container, LAYOUT_UNITTEXTCONTAINER);
    // Last of the 22 puts, each LAYOUT_ constant used once; a layout added here also needs a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup, or it can only be looked up in one
    // direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LorraZoR.LayoutIds.unit_text_container_screen_message, LAYOUT_UNITTEXTCONTAINERSCREENMESSAGE);
  }

  /**
   * Builds the binding for one root view. Example: layoutId LorraZoR.LayoutIds.unit_empty gives
   * 10, so the LAYOUT_UNITEMPTY case runs; the tag "layout/unit_empty_0" returns a new
   * UnitEmptyBinding, while any other tag, such as "layout/unit_empty_1", throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0, the SparseIntArray default, and skips
    // straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of other layouts need no tag; for
      // a known layout a missing tag throws instead of giving null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table only holds the values 1 to 22 and each has a case that either returns a new
      // binding or throws, so control never falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_FRONTDOORCAROUSELBADGESTACKVIEW: {
          // equals is called on the string literal, so a tag that is not a String, or differs in
          // any character, fails the test and reaches the throw below instead of causing a
          // ClassCastException.
          if("layout/front_door_carousel_badge_stack_view_0".equals(tag)) {
            return new FrontDoorCarouselBadgeStackViewBinding(component, view);
          }
          // The message puts the layout name beside the tag received, for example "The tag for
          // front_door_carousel_badge_stack_view is invalid. Received: layout/unit_empty_0".
          throw new IllegalArgumentException("The tag for front_door_carousel_badge_stack_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITACTIONMESSAGE: {
          if("layout/unit_action_message_0".equals(tag)) {
            return new UnitActionMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_action_message is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITALERTMESSAGECONTAINER: {
          if("layout/unit_alert_message_container_0".equals(tag)) {
            return new UnitAlertMessageContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_alert_message_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITBUBBLESCAROUSEL: {
          if("layout/unit_bubbles_carousel_0".equals(tag)) {
            return new UnitBubblesCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_bubbles_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITBULLETLISTITEM: {
          if("layout/unit_bullet_list_item_0".equals(tag)) {
            return new UnitBulletListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_bullet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCAROUSEL: {
          if("layout/unit_carousel_0".equals(tag)) {
            // unit_carousel is bound by CarouselUnitBindingImpl and unit_carousel_item by
            // CarouselItemBinding2; here too the class names do not repeat the layout names.
            return new CarouselUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCAROUSELITEM: {
          if("layout/unit_carousel_item_0".equals(tag)) {
            return new CarouselItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCAROUSELITEMBUTTON: {
          if("layout/unit_carousel_item_button_0".equals(tag)) {
            return new ButtonUnitBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_carousel_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCAROUSELITEMTALL: {
          if("layout/unit_carousel_item_tall_0".equals(tag)) {
            return new CarouselItemTallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_carousel_item_tall is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITEMPTY: {
          if("layout/unit_empty_0".equals(tag)) {
            return new UnitEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITGENERICLOADINGVIEW: {
          if("layout/unit_generic_loading_view_0".equals(tag)) {
            return new UnitGenericLoadingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_generic_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITICONVALUELISTITEM: {
          if("layout/unit_icon_value_list_item_0".equals(tag)) {
            return new UnitIconValueListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_icon_value_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITIMAGEPANEL: {
          if("layout/unit_image_panel_0".equals(tag)) {
            return new UnitImagePanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_image_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITLISTITEM: {
          if("layout/unit_list_item_0".equals(tag)) {
            return new UnitListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITLOADINGLIST: {
          if("layout/unit_loading_list_0".equals(tag)) {
            return new UnitLoadingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_loading_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITNAMEVALUELISTITEM: {
          if("layout/unit_name_value_list_item_0".equals(tag)) {
            return new UnitNameValueListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_name_value_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITNOTIFICATIONBUTTON: {
          if("layout/unit_notification_button_0".equals(tag)) {
            return new UnitNotificationButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_notification_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITNOTIFICATIONBUTTONITEM: {
          if("layout/unit_notification_button_item_0".equals(tag)) {
            return new UnitNotificationButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_notification_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITPROMOCARD: {
          if("layout/unit_promo_card_0".equals(tag)) {
            return new ButtonUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_promo_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSECTIONLIST: {
          if("layout/unit_section_list_0".equals(tag)) {
            return new UnitSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITTEXTCONTAINER: {
          if("layout/unit_text_container_0".equals(tag)) {
            return new UnitTextContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_text_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITTEXTCONTAINERSCREENMESSAGE: {
          if("layout/unit_text_container_screen_message_0".equals(tag)) {
            return new UnitTextContainerScreenMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_text_container_screen_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Serves a layout whose root is several views. A null or empty array returns null at once, and a
   * known layout whose first view has no tag throws; every other case, including a known layout
   * with a tag, returns null, as this method has no case that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag test in getDataBinder: "layout/unit_list_item_0" gives
   * LorraZoR.LayoutIds.unit_list_item. A null tag returns 0 before the map is touched, so
   * InnerLayoutIdLookup is not initialized by such a call.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test on the boxed Integer is needed because unboxing the null that HashMap.get
    // returns for an unknown tag would throw NullPointerException; an unknown tag gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0, 29 and 58 are known. Any other id yields null, which callers have to handle.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its table; the keys match the
    // BrConstants values of _all, model and viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and three new mapper instances on every call, added in the order shown; the
   * capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, running its static block, only when sKeys is first read,
   * so the table is not built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BrConstants property ids and values their names; the initial capacity of 3 matches
     * the three entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table and is initialized lazily like InnerBrLookup, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 22 up to 32 buckets, whose resize threshold at the
     * default load factor of 0.75 is 24, so the 22 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same literal getDataBinder compares the view tag against, so a tag string
      // changed in one place has to change in the other.
      sKeys.put("layout/front_door_carousel_badge_stack_view_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.front_door_carousel_badge_stack_view);
      sKeys.put("layout/unit_action_message_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_action_message);
      sKeys.put("layout/unit_alert_message_container_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_alert_message_container);
      sKeys.put("layout/unit_bubbles_carousel_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_bubbles_carousel);
      sKeys.put("layout/unit_bullet_list_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_bullet_list_item);
      sKeys.put("layout/unit_carousel_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_carousel);
      sKeys.put("layout/unit_carousel_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_carousel_item);
      sKeys.put("layout/unit_carousel_item_button_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_carousel_item_button);
      sKeys.put("layout/unit_carousel_item_tall_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_carousel_item_tall);
      sKeys.put("layout/unit_empty_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_empty);
      sKeys.put("layout/unit_generic_loading_view_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_generic_loading_view);
      sKeys.put("layout/unit_icon_value_list_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_icon_value_list_item);
      sKeys.put("layout/unit_image_panel_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_image_panel);
      sKeys.put("layout/unit_list_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_list_item);
      sKeys.put("layout/unit_loading_list_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_loading_list);
      sKeys.put("layout/unit_name_value_list_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_name_value_list_item);
      sKeys.put("layout/unit_notification_button_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_notification_button);
      sKeys.put("layout/unit_notification_button_item_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_notification_button_item);
      sKeys.put("layout/unit_promo_card_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_promo_card);
      sKeys.put("layout/unit_section_list_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_section_list);
      sKeys.put("layout/unit_text_container_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_text_container);
      // Twenty-two entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP and in the same
      // order.
      sKeys.put("layout/unit_text_container_screen_message_0", com.pelratra.android.dynamic.units.LorraZoR.LayoutIds.unit_text_container_screen_message);
    }
  }
}
