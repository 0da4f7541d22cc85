/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * framework. A layout resource id is first turned into a local number from 1 to 26 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the root view's
 * tag equals the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId
 * goes the other way, from such a tag back to the resource id, and convertBrIdToString turns a
 * binding variable id into its name; both read tables in nested holder classes.
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup must list the same 26 layouts with
 * identical tag strings.
 */
package com.pelratra.android.kayakhotels;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.kayakhotels.e.ActivityKayakHotelsChatBinding;
import com.pelratra.android.kayakhotels.e.FragmentConnectReservationBinding;
import com.pelratra.android.kayakhotels.e.FragmentConnectReservationOnboardingBinding;
import com.pelratra.android.kayakhotels.e.FragmentKayakHotelsChatBinding;
import com.pelratra.android.kayakhotels.e.FragmentManageYourStayDashboardBinding;
import com.pelratra.android.kayakhotels.e.FragmentManageYourStayImageOverlayScreenBinding;
import com.pelratra.android.kayakhotels.e.FragmentManageYourStayKeylessEntryUnlockBinding;
import com.pelratra.android.kayakhotels.e.FragmentManageYourStayNoHeaderScreenBinding;
import com.pelratra.android.kayakhotels.e.ManageYourStayBannerBinding;
import com.pelratra.android.kayakhotels.e.ViewConnectOptionBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatInboundAutomatedMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatInboundMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatInputBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatInputPicturePreviewBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatNotificationCtaMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatOutboundMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatOutboundMessageOnlyImageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatSuggestionMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatSuggestionMessagesBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatTripIndicationBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatTypingMessageBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsChatUnreadMessagesBannerBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsFrontDoorBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsOnboardingItemBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsOnboardingLoginBinding;
import com.pelratra.android.kayakhotels.e.ViewKayakHotelsUploadMediaLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local layout numbers run from 1 to 26 with no gaps, in alphabetical order of the layout
    * resource names. None may be 0, because getDataBinder reads 0 from the SparseIntArray as a
    * layout this module does not hold.
    */
   private static final int LAYOUT_ACTIVITYKAYAKHOTELSCHAT = 1;

   private static final int LAYOUT_FRAGMENTCONNECTRESERVATION = 2;

   private static final int LAYOUT_FRAGMENTCONNECTRESERVATIONONBOARDING = 3;

   private static final int LAYOUT_FRAGMENTKAYAKHOTELSCHAT = 4;

   private static final int LAYOUT_FRAGMENTMANAGEYOURSTAYDASHBOARD = 5;

   private static final int LAYOUT_FRAGMENTMANAGEYOURSTAYIMAGEOVERLAYSCREEN = 6;

   private static final int LAYOUT_FRAGMENTMANAGEYOURSTAYKEYLESSENTRYUNLOCK = 7;

   private static final int LAYOUT_FRAGMENTMANAGEYOURSTAYNOHEADERSCREEN = 8;

   /**
    * This is the only layout without a view, fragment or activity prefix, and its number 9 still
    * follows the alphabetical order of resource names.
    */
   private static final int LAYOUT_MANAGEYOURSTAYBANNER = 9;

   private static final int LAYOUT_VIEWCONNECTOPTION = 10;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDAUTOMATEDMESSAGE = 11;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDMESSAGE = 12;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATINPUT = 13;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATINPUTPICTUREPREVIEW = 14;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATNOTIFICATIONCTAMESSAGE = 15;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGE = 16;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGEONLYIMAGE = 17;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGE = 18;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGES = 19;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATTRIPINDICATION = 20;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATTYPINGMESSAGE = 21;

   private static final int LAYOUT_VIEWKAYAKHOTELSCHATUNREADMESSAGESBANNER = 22;

   private static final int LAYOUT_VIEWKAYAKHOTELSFRONTDOOR = 23;

   private static final int LAYOUT_VIEWKAYAKHOTELSONBOARDINGITEM = 24;

   private static final int LAYOUT_VIEWKAYAKHOTELSONBOARDINGLOGIN = 25;

   /**
    * 26 is the highest local number; it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
    * the number of cases in getDataBinder's switch.
    */
   private static final int LAYOUT_VIEWKAYAKHOTELSUPLOADMEDIALAYOUT = 26;

   /**
    * Keyed by R.layout resource id, valued by the local numbers above, and sized for exactly the
    * 26 entries put in the static block.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

   static {
      // Each resource id is paired with its own constant; a layout missing here makes
      // getDataBinder return null for it even if its switch case exists.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kayak_hotels_chat, LAYOUT_ACTIVITYKAYAKHOTELSCHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_reservation, LAYOUT_FRAGMENTCONNECTRESERVATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_reservation_onboarding, LAYOUT_FRAGMENTCONNECTRESERVATIONONBOARDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kayak_hotels_chat, LAYOUT_FRAGMENTKAYAKHOTELSCHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_your_stay_dashboard, LAYOUT_FRAGMENTMANAGEYOURSTAYDASHBOARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_your_stay_image_overlay_screen, LAYOUT_FRAGMENTMANAGEYOURSTAYIMAGEOVERLAYSCREEN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_your_stay_keyless_entry_unlock, LAYOUT_FRAGMENTMANAGEYOURSTAYKEYLESSENTRYUNLOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_your_stay_no_header_screen, LAYOUT_FRAGMENTMANAGEYOURSTAYNOHEADERSCREEN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_your_stay_banner, LAYOUT_MANAGEYOURSTAYBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connect_option, LAYOUT_VIEWCONNECTOPTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_inbound_automated_message, LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDAUTOMATEDMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_inbound_message, LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_input, LAYOUT_VIEWKAYAKHOTELSCHATINPUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_input_picture_preview, LAYOUT_VIEWKAYAKHOTELSCHATINPUTPICTUREPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_notification_cta_message, LAYOUT_VIEWKAYAKHOTELSCHATNOTIFICATIONCTAMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_outbound_message, LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_outbound_message_only_image, LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGEONLYIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_suggestion_message, LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_suggestion_messages, LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_trip_indication, LAYOUT_VIEWKAYAKHOTELSCHATTRIPINDICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_typing_message, LAYOUT_VIEWKAYAKHOTELSCHATTYPINGMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_chat_unread_messages_banner, LAYOUT_VIEWKAYAKHOTELSCHATUNREADMESSAGESBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_front_door, LAYOUT_VIEWKAYAKHOTELSFRONTDOOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_onboarding_item, LAYOUT_VIEWKAYAKHOTELSONBOARDINGITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_onboarding_login, LAYOUT_VIEWKAYAKHOTELSONBOARDINGLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kayak_hotels_upload_media_layout, LAYOUT_VIEWKAYAKHOTELSUPLOADMEDIALAYOUT);
   }

   /**
    * Lists the mappers of other packages whose layouts this module builds on, so the framework can
    * consult them as well; a new list and new mapper instances are created on every call.
    */
   @Override
   public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
      // Capacity 4 matches the four mappers added below.
      ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
      // The data binding library's base adapters mapper comes first, followed by three mappers
      // from other packages of the app.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
      result.add(new com.pelratra.android.dynamic.units.DataBinderMapperImpl());
      result.add(new com.pelratra.android.tripsbase.DataBinderMapperImpl());
      return result;
   }

   /**
    * Returns a new binding for a single-root layout of this module, or null when layoutId is none
    * of the 26 layouts listed here.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a key it does not hold, so any resource id from outside
      // this module yields 0 here.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // The view is touched only for known layouts, so a null view passed with an unknown layoutId
      // still returns null instead of throwing.
      if(localizedLayoutId > 0) {
         // The root view's tag must equal the string that InnerLayoutIdLookup lists for this
         // layout.
         final Object tag = view.getTag();
         // An untagged view for a known layout is an error, not a null result, so the caller gets
         // a RuntimeException.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         // Every local number from 1 to 26 has a case and each case either returns or throws, so
         // the return null below is reached only for unknown ids.
         switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYKAYAKHOTELSCHAT: {
               // equals is called on the string literal, so a tag that is not a String simply
               // fails the match instead of throwing a ClassCastException.
               if("layout/activity_kayak_hotels_chat_0".equals(tag)) {
                  // A new binding object is created on each call; nothing is cached per view.
                  return new ActivityKayakHotelsChatBinding(component, view);
               }
               // A known layout with the wrong tag throws IllegalArgumentException naming the
               // layout and the tag actually found, rather than falling back to null.
               throw new IllegalArgumentException("The tag for activity_kayak_hotels_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONNECTRESERVATION: {
               if("layout/fragment_connect_reservation_0".equals(tag)) {
                  return new FragmentConnectReservationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_connect_reservation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONNECTRESERVATIONONBOARDING: {
               if("layout/fragment_connect_reservation_onboarding_0".equals(tag)) {
                  return new FragmentConnectReservationOnboardingBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_connect_reservation_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKAYAKHOTELSCHAT: {
               if("layout/fragment_kayak_hotels_chat_0".equals(tag)) {
                  return new FragmentKayakHotelsChatBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_kayak_hotels_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEYOURSTAYDASHBOARD: {
               if("layout/fragment_manage_your_stay_dashboard_0".equals(tag)) {
                  return new FragmentManageYourStayDashboardBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_manage_your_stay_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEYOURSTAYIMAGEOVERLAYSCREEN: {
               if("layout/fragment_manage_your_stay_image_overlay_screen_0".equals(tag)) {
                  return new FragmentManageYourStayImageOverlayScreenBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_manage_your_stay_image_overlay_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEYOURSTAYKEYLESSENTRYUNLOCK: {
               if("layout/fragment_manage_your_stay_keyless_entry_unlock_0".equals(tag)) {
                  return new FragmentManageYourStayKeylessEntryUnlockBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_manage_your_stay_keyless_entry_unlock is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEYOURSTAYNOHEADERSCREEN: {
               if("layout/fragment_manage_your_stay_no_header_screen_0".equals(tag)) {
                  return new FragmentManageYourStayNoHeaderScreenBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_manage_your_stay_no_header_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_MANAGEYOURSTAYBANNER: {
               if("layout/manage_your_stay_banner_0".equals(tag)) {
                  return new ManageYourStayBannerBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for manage_your_stay_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCONNECTOPTION: {
               // Trace: getDataBinder(c, v, R.layout.view_connect_option) finds 10 in
               // INTERNAL_LAYOUT_ID_LOOKUP, lands in this case, and returns a
               // ViewConnectOptionBinding only if v's tag is exactly
               // "layout/view_connect_option_0".
               if("layout/view_connect_option_0".equals(tag)) {
                  return new ViewConnectOptionBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_connect_option is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDAUTOMATEDMESSAGE: {
               // This tag and the next case's tag share most of their text, but equals compares
               // whole strings, so each case accepts only its own tag.
               if("layout/view_kayak_hotels_chat_inbound_automated_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatInboundAutomatedMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_inbound_automated_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATINBOUNDMESSAGE: {
               if("layout/view_kayak_hotels_chat_inbound_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatInboundMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_inbound_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATINPUT: {
               if("layout/view_kayak_hotels_chat_input_0".equals(tag)) {
                  return new ViewKayakHotelsChatInputBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_input is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATINPUTPICTUREPREVIEW: {
               if("layout/view_kayak_hotels_chat_input_picture_preview_0".equals(tag)) {
                  return new ViewKayakHotelsChatInputPicturePreviewBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_input_picture_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATNOTIFICATIONCTAMESSAGE: {
               if("layout/view_kayak_hotels_chat_notification_cta_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatNotificationCtaMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_notification_cta_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGE: {
               if("layout/view_kayak_hotels_chat_outbound_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatOutboundMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_outbound_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATOUTBOUNDMESSAGEONLYIMAGE: {
               // Outbound text messages and image-only outbound messages are separate layouts with
               // local numbers 16 and 17; each binding class is built only for its own tag.
               if("layout/view_kayak_hotels_chat_outbound_message_only_image_0".equals(tag)) {
                  return new ViewKayakHotelsChatOutboundMessageOnlyImageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_outbound_message_only_image is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGE: {
               if("layout/view_kayak_hotels_chat_suggestion_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatSuggestionMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_suggestion_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATSUGGESTIONMESSAGES: {
               // The singular and plural suggestion layouts are entries 18 and 19, and their tags
               // differ only by the s before _0; exact equality keeps either from accepting the
               // other's view.
               if("layout/view_kayak_hotels_chat_suggestion_messages_0".equals(tag)) {
                  return new ViewKayakHotelsChatSuggestionMessagesBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_suggestion_messages is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATTRIPINDICATION: {
               if("layout/view_kayak_hotels_chat_trip_indication_0".equals(tag)) {
                  return new ViewKayakHotelsChatTripIndicationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_trip_indication is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATTYPINGMESSAGE: {
               if("layout/view_kayak_hotels_chat_typing_message_0".equals(tag)) {
                  return new ViewKayakHotelsChatTypingMessageBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_typing_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSCHATUNREADMESSAGESBANNER: {
               if("layout/view_kayak_hotels_chat_unread_messages_banner_0".equals(tag)) {
                  return new ViewKayakHotelsChatUnreadMessagesBannerBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_chat_unread_messages_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSFRONTDOOR: {
               if("layout/view_kayak_hotels_front_door_0".equals(tag)) {
                  return new ViewKayakHotelsFrontDoorBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_front_door is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSONBOARDINGITEM: {
               if("layout/view_kayak_hotels_onboarding_item_0".equals(tag)) {
                  return new ViewKayakHotelsOnboardingItemBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_onboarding_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSONBOARDINGLOGIN: {
               if("layout/view_kayak_hotels_onboarding_login_0".equals(tag)) {
                  return new ViewKayakHotelsOnboardingLoginBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_onboarding_login is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWKAYAKHOTELSUPLOADMEDIALAYOUT: {
               // This is the last case, local number 26; a layout added after it needs number 27
               // here, in INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup.
               if("layout/view_kayak_hotels_upload_media_layout_0".equals(tag)) {
                  return new ViewKayakHotelsUploadMediaLayoutBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for view_kayak_hotels_upload_media_layout is invalid. Received: " + tag);
            }
         }
      }
      // Reached only when layoutId is not one of this module's 26 layouts.
      return null;
   }

   /**
    * Variant for layouts whose root is several views; it reads only the first view's tag and
    * returns null on every path, so no binding is ever built from an array here.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before any lookup, so views[0] below always exists.
      if(views == null || views.length == 0) {
         return null;
      }
      // Same translation as the single-view method, giving 0 for layouts from outside this module.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = views[0].getTag();
         // A known layout whose first view has no tag throws, while a tagged one still falls
         // through to null.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   /**
    * Maps a root tag such as "layout/view_connect_option_0" back to R.layout.view_connect_option,
    * and returns 0 for a null tag or one this module does not know.
    */
   @Override
   public int getLayoutId(String tag) {
      // Returning early also means a null tag never triggers the loading of InnerLayoutIdLookup.
      if (tag == null) {
         return 0;
      }
      // The first access here runs InnerLayoutIdLookup's static initializer, so its map is built
      // once, on the first call with a non-null tag.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // A null from the map means an unknown tag and becomes 0; unboxing the null directly would
      // throw a NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
   }

   /**
    * Returns the binding variable name for a local id; for example, 7 gives "viewModel". Ids
    * outside 0 to 8 give null, because SparseArray.get returns null for a missing key.
    */
   @Override
   public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
   }

   /**
    * Holder class for binding variable names; as a nested class, its table is filled only when
    * convertBrIdToString first reads sKeys.
    */
   private static class InnerBrLookup {
      /**
       * Nine entries, ids 0 through 8, matching the capacity.
       */
      static final SparseArray<String> sKeys = new SparseArray<String>(9);

      static {
         // Id 0 is "_all", and the remaining names follow in alphabetical order from "card" to
         // "visible".
         sKeys.put(0, "_all");
         sKeys.put(1, "card");
         sKeys.put(2, "enabled");
         sKeys.put(3, "loading");
         sKeys.put(4, "model");
         sKeys.put(5, "onButtonClicked");
         sKeys.put(6, "title");
         sKeys.put(7, "viewModel");
         sKeys.put(8, "visible");
      }
   }

   /**
    * Inverse of the tag checks in getDataBinder: each key is exactly the tag that its switch case
    * compares against, so renaming a layout must change both places.
    */
   private static class InnerLayoutIdLookup {
      /**
       * With HashMap's default load factor of 0.75, capacity 26 becomes a table of 32 with
       * threshold 24, so the 25th of the 26 puts below resizes it once to 64.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

      static {
         // Keys follow the pattern layout/<resource name>_0, and the values are the same R.layout
         // ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by.
         sKeys.put("layout/activity_kayak_hotels_chat_0", R.layout.activity_kayak_hotels_chat);
         sKeys.put("layout/fragment_connect_reservation_0", R.layout.fragment_connect_reservation);
         sKeys.put("layout/fragment_connect_reservation_onboarding_0", R.layout.fragment_connect_reservation_onboarding);
         sKeys.put("layout/fragment_kayak_hotels_chat_0", R.layout.fragment_kayak_hotels_chat);
         sKeys.put("layout/fragment_manage_your_stay_dashboard_0", R.layout.fragment_manage_your_stay_dashboard);
         sKeys.put("layout/fragment_manage_your_stay_image_overlay_screen_0", R.layout.fragment_manage_your_stay_image_overlay_screen);
         sKeys.put("layout/fragment_manage_your_stay_keyless_entry_unlock_0", R.layout.fragment_manage_your_stay_keyless_entry_unlock);
         sKeys.put("layout/fragment_manage_your_stay_no_header_screen_0", R.layout.fragment_manage_your_stay_no_header_screen);
         sKeys.put("layout/manage_your_stay_banner_0", R.layout.manage_your_stay_banner);
         sKeys.put("layout/view_connect_option_0", R.layout.view_connect_option);
         sKeys.put("layout/view_kayak_hotels_chat_inbound_automated_message_0", R.layout.view_kayak_hotels_chat_inbound_automated_message);
         sKeys.put("layout/view_kayak_hotels_chat_inbound_message_0", R.layout.view_kayak_hotels_chat_inbound_message);
         sKeys.put("layout/view_kayak_hotels_chat_input_0", R.layout.view_kayak_hotels_chat_input);
         sKeys.put("layout/view_kayak_hotels_chat_input_picture_preview_0", R.layout.view_kayak_hotels_chat_input_picture_preview);
         sKeys.put("layout/view_kayak_hotels_chat_notification_cta_message_0", R.layout.view_kayak_hotels_chat_notification_cta_message);
         sKeys.put("layout/view_kayak_hotels_chat_outbound_message_0", R.layout.view_kayak_hotels_chat_outbound_message);
         sKeys.put("layout/view_kayak_hotels_chat_outbound_message_only_image_0", R.layout.view_kayak_hotels_chat_outbound_message_only_image);
         sKeys.put("layout/view_kayak_hotels_chat_suggestion_message_0", R.layout.view_kayak_hotels_chat_suggestion_message);
         sKeys.put("layout/view_kayak_hotels_chat_suggestion_messages_0", R.layout.view_kayak_hotels_chat_suggestion_messages);
         sKeys.put("layout/view_kayak_hotels_chat_trip_indication_0", R.layout.view_kayak_hotels_chat_trip_indication);
         sKeys.put("layout/view_kayak_hotels_chat_typing_message_0", R.layout.view_kayak_hotels_chat_typing_message);
         sKeys.put("layout/view_kayak_hotels_chat_unread_messages_banner_0", R.layout.view_kayak_hotels_chat_unread_messages_banner);
         sKeys.put("layout/view_kayak_hotels_front_door_0", R.layout.view_kayak_hotels_front_door);
         sKeys.put("layout/view_kayak_hotels_onboarding_item_0", R.layout.view_kayak_hotels_onboarding_item);
         sKeys.put("layout/view_kayak_hotels_onboarding_login_0", R.layout.view_kayak_hotels_onboarding_login);
         sKeys.put("layout/view_kayak_hotels_upload_media_layout_0", R.layout.view_kayak_hotels_upload_media_layout);
      }
   }
}
