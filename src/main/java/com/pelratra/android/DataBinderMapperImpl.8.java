package com.pelratra.android;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.PricealertListitemSavedflightLegBinding;
import com.pelratra.android.databinding.PreferredHotelChainAdapterItemBinding;
import com.pelratra.android.databinding.PricealertListitemSavedflightLegSw360dpBinding;
import com.pelratra.android.databinding.PriceAlertItemBinding;
import com.pelratra.android.databinding.PriceAlertOnboardingBottomSheetBinding;
import com.pelratra.android.databinding.ProfileAdminSettingsBinding;
import com.pelratra.android.databinding.LoginSignupActivityBinding2;
import com.pelratra.android.databinding.PriceAlertsStrongOptinDialogBinding;
import com.pelratra.android.databinding.ProfileFeaturesBinding;
import com.pelratra.android.databinding.PriceCheckOnboardingCardBinding2;
import com.pelratra.android.databinding.ProfileFragmentBinding2;
import com.pelratra.android.databinding.MagicCodeBinding;
import com.pelratra.android.databinding.ProfileInfoSectionBinding2;
import com.pelratra.android.databinding.NearbyHotelItemPriceBinding2;
import com.pelratra.android.databinding.ProfileSignOutBindingImpl;
import com.pelratra.android.databinding.NearbyHotelItemPricePvBinding;
import com.pelratra.android.databinding.PriceAlertParamsBinding;
import com.pelratra.android.databinding.ProfileSectionsBinding;
import com.pelratra.android.databinding.NoMatchingAdapterItemBinding;
import com.pelratra.android.databinding.NotificationSettingsBinding;
import com.pelratra.android.databinding.ProfilePictureViewBinding2;
import com.pelratra.android.databinding.NotificationSettingsBinding2;
import com.pelratra.android.databinding.ProfileSettingsBinding;
import com.pelratra.android.databinding.NotificationsPushListItemBinding;
import com.pelratra.android.databinding.LoginSignUpBinding;
import com.pelratra.android.databinding.SearchFormBindingImpl;
import com.pelratra.android.databinding.ContentTitleItemBinding;
import com.pelratra.android.databinding.PriceAlertItemBinding2;
import com.pelratra.android.databinding.PricealertListitemCreateAlertBinding;
import com.pelratra.android.databinding.ChildrenAgesParametersBinding;
import com.pelratra.android.databinding.PricealertListitemDeletesearchBinding;
import com.pelratra.android.databinding.PriceAlertCreateBindingImpl;
import com.pelratra.android.databinding.CardItemBinding;
import com.pelratra.android.databinding.PriceAlertNewErrorBindingImpl;
import com.pelratra.android.databinding.PaymentMethodsBinding;
import com.pelratra.android.databinding.PriceAlertListItemBinding;
import com.pelratra.android.databinding.PhoneVerificationBindingImpl;
import com.pelratra.android.databinding.PriceAlertListItemBinding2;
import com.pelratra.android.databinding.PhotoAdapterItemBinding2;
import com.pelratra.android.databinding.PriceAlertListItemBinding3;
import com.pelratra.android.databinding.PhotoAdapterTagItemBinding;
import com.pelratra.android.databinding.PriceAlertListItemBinding4;
import com.pelratra.android.databinding.PlaceAdapterItemBinding2;
import com.pelratra.android.databinding.PriceAlertItemBindingImpl;
import com.pelratra.android.databinding.PlacesBinding;
import com.pelratra.android.databinding.PriceAlertItemBinding3;
import com.pelratra.android.databinding.ProfilePreferencesBinding;
import com.pelratra.android.databinding.PriceAlertListItemBinding5;
import com.pelratra.android.databinding.PreferredAirlineAdapterItemBinding;
import com.pelratra.android.databinding.PriceAlertListItemBinding6;
import com.pelratra.android.databinding.PreferredBookingProviderAdapterItemBinding2;

/**
 * Maps a layout's internal id, together with the tag on its root view, to the binding class for
 * that layout. Each id accepts exactly one tag except 239, which accepts two, so adding a layout
 * variant means adding another tag check under the same id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through to the next, because every branch ends in a return or a throw. Only an
    // id outside 201 to 250 gets past the end of the switch.
    switch(internalId) {
      // Ids in this method run in alphabetical order of layout name, from 201 for
      // login_signup_activity to 250 for profile_split_item.
      case  201: {
        // The literal is the receiver of equals, so a null tag compares false and leads to the
        // exception below rather than a NullPointerException. The match is exact: folder prefix,
        // layout name and the "_0" suffix must all agree, so a view inflated from any other layout
        // is rejected.
        if ("layout/login_signup_activity_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached here.
          return new LoginSignupActivityBinding2(component, view);
        }
        // Thrown when the id is known but the view's tag does not belong to it, for example a view
        // from another layout or a view with no tag. The received tag goes into the message so the
        // mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for login_signup_activity is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/magic_code_confirmation_fragment_0".equals(tag)) {
          return new MagicCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for magic_code_confirmation_fragment is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/nearby_hotel_item_price_0".equals(tag)) {
          return new NearbyHotelItemPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_hotel_item_price is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/nearby_hotel_item_price_pv_0".equals(tag)) {
          return new NearbyHotelItemPricePvBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_hotel_item_price_pv is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/no_matching_adapter_item_0".equals(tag)) {
          return new NoMatchingAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_matching_adapter_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/notifications_fragment_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/notifications_fragment_pwc_0".equals(tag)) {
          return new NotificationSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment_pwc is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/notifications_push_list_item_0".equals(tag)) {
          return new NotificationsPushListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_push_list_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/package_search_form_fragment_0".equals(tag)) {
          return new SearchFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_search_form_fragment is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/package_travelers_bottom_sheet_0".equals(tag)) {
          return new ChildrenAgesParametersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for package_travelers_bottom_sheet is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/payment_methods_adapter_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_adapter_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/payment_methods_fragment_0".equals(tag)) {
          return new PaymentMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/phone_confirmation_fragment_0".equals(tag)) {
          return new PhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_confirmation_fragment is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/photo_adapter_item_0".equals(tag)) {
          return new PhotoAdapterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_adapter_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/photo_adapter_tag_item_0".equals(tag)) {
          return new PhotoAdapterTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_adapter_tag_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/place_adapter_item_0".equals(tag)) {
          return new PlaceAdapterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for place_adapter_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/places_fragment_0".equals(tag)) {
          return new PlacesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for places_fragment is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/preferences_fragment_0".equals(tag)) {
          return new ProfilePreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_fragment is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/preferred_airline_adapter_item_0".equals(tag)) {
          return new PreferredAirlineAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_airline_adapter_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/preferred_booking_provider_adapter_item_0".equals(tag)) {
          return new PreferredBookingProviderAdapterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_booking_provider_adapter_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/preferred_hotel_chain_adapter_item_0".equals(tag)) {
          return new PreferredHotelChainAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_hotel_chain_adapter_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/price_alert_onboarding_bottom_sheet_0".equals(tag)) {
          return new PriceAlertOnboardingBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_alert_onboarding_bottom_sheet is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/price_alerts_strong_optin_dialog_0".equals(tag)) {
          return new PriceAlertsStrongOptinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_alerts_strong_optin_dialog is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/price_check_onboarding_card_0".equals(tag)) {
          return new PriceCheckOnboardingCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for price_check_onboarding_card is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/pricealert_addalert_car_fragment_0".equals(tag)) {
          return new PriceAlertParamsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_addalert_car_fragment is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/pricealert_listitem_carsearch_0".equals(tag)) {
          return new PriceAlertItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_carsearch is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/pricealert_listitem_create_alert_0".equals(tag)) {
          return new PricealertListitemCreateAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_create_alert is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/pricealert_listitem_deletesearch_0".equals(tag)) {
          return new PricealertListitemDeletesearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_deletesearch is invalid. Received: " + tag);
      }
      // The binding class for each id is fixed by this table, and its name does not always follow
      // the layout name, as with pricealert_listitem_empty here. Look the class up in this table
      // rather than deriving it from the layout name.
      case  229: {
        if ("layout/pricealert_listitem_empty_0".equals(tag)) {
          return new PriceAlertCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_empty is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/pricealert_listitem_error_0".equals(tag)) {
          return new PriceAlertNewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_error is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/pricealert_listitem_flightsearch_exactdates_0".equals(tag)) {
          return new PriceAlertListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_flightsearch_exactdates is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/pricealert_listitem_flightsearch_lftc_0".equals(tag)) {
          return new PriceAlertListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_flightsearch_lftc is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/pricealert_listitem_flightsearch_lowestfares_0".equals(tag)) {
          return new PriceAlertListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_flightsearch_lowestfares is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/pricealert_listitem_flightsearch_topcities_0".equals(tag)) {
          return new PriceAlertListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_flightsearch_topcities is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/pricealert_listitem_hotelsearch_0".equals(tag)) {
          return new PriceAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_hotelsearch is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/pricealert_listitem_more_less_0".equals(tag)) {
          return new PriceAlertItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_more_less is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/pricealert_listitem_savedcar_0".equals(tag)) {
          return new PriceAlertListItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_savedcar is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/pricealert_listitem_savedflight_0".equals(tag)) {
          return new PriceAlertListItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_savedflight is invalid. Received: " + tag);
      }
      // This layout exists in two resource folders, the default one and sw360dp, and each has its
      // own binding class. The tag tells which file the view was inflated from, so the two checks
      // pick the class whose fields match that variant's views.
      case  239: {
        // The two tags differ only in their folder prefix, so at most one check can match and
        // their order does not change the result.
        if ("layout/pricealert_listitem_savedflight_leg_0".equals(tag)) {
          return new PricealertListitemSavedflightLegBinding(component, view);
        }
        if ("layout-sw360dp/pricealert_listitem_savedflight_leg_0".equals(tag)) {
          return new PricealertListitemSavedflightLegSw360dpBinding(component, view);
        }
        // Reached when the tag names neither variant. A tag from any other qualified folder also
        // ends up here until a check for it is added.
        throw new IllegalArgumentException("The tag for pricealert_listitem_savedflight_leg is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/pricealert_listitem_savedhotel_0".equals(tag)) {
          return new PriceAlertItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricealert_listitem_savedhotel is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/profile_admin_section_0".equals(tag)) {
          return new ProfileAdminSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_admin_section is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/profile_features_section_0".equals(tag)) {
          return new ProfileFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_features_section is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/profile_info_section_0".equals(tag)) {
          return new ProfileInfoSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_info_section is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/profile_logout_section_0".equals(tag)) {
          return new ProfileSignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_logout_section is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/profile_personal_details_section_0".equals(tag)) {
          return new ProfileSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_personal_details_section is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/profile_picture_view_0".equals(tag)) {
          return new ProfilePictureViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_picture_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/profile_settings_section_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_section is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/profile_signin_section_0".equals(tag)) {
          return new LoginSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_signin_section is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/profile_split_item_0".equals(tag)) {
          return new ContentTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_split_item is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 201 to 250, since every listed case either returns or throws.
    // Null here means this method has no entry for the id, not that a tag failed to match.
    return null;
  }
}
