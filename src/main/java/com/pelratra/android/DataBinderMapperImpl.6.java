package com.pelratra.android;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.ExploreScheduleInfoLayoutBinding;
import com.pelratra.android.databinding.FrontDoorBagsBottomSheetBinding;
import com.pelratra.android.databinding.ExploreDetailsListBinding;
import com.pelratra.android.databinding.FrontDoorCabinClassBottomSheetBinding;
import com.pelratra.android.databinding.DateFlightCountBinding;
import com.pelratra.android.databinding.CarParameterOptionBinding;
import com.pelratra.android.databinding.ExploreVerticalEmptySpaceAdapterItemBinding2;
import com.pelratra.android.databinding.CarParametersBottomSheetBindingImpl;
import com.pelratra.android.databinding.FareOptionAccordionBinding2;
import com.pelratra.android.databinding.FrontdoorExploreBinding;
import com.pelratra.android.databinding.FareOptionSectionBinding2;
import com.pelratra.android.databinding.FareTypesBinding;
import com.pelratra.android.databinding.FlightDetailsDescriptionBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementSwBinding;
import com.pelratra.android.databinding.FlightLegContainerRevampViewBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementItemBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementItemLandBinding;
import com.pelratra.android.databinding.FlightProviderBadgeAdapterItemBinding;
import com.pelratra.android.databinding.FlightSearchOptionsBinding;
import com.pelratra.android.databinding.FlightSearchFormBinding;
import com.pelratra.android.databinding.FrontDoorFlightTransportationTypeOptionBinding;
import com.pelratra.android.databinding.FlightSearchFormBinding2;
import com.pelratra.android.databinding.FrontDoorFragmentBinding;
import com.pelratra.android.databinding.FrontdoorFlightFormBindingImpl;
import com.pelratra.android.databinding.FrontDoorGuestsBottomSheetBinding2;
import com.pelratra.android.databinding.FlightSearchFormBindingImpl;
import com.pelratra.android.databinding.FrontDoorGuestsChildAgeViewBinding;
import com.pelratra.android.databinding.FlightSearchResultsNavigationButtonsBinding;
import com.pelratra.android.databinding.FrontDoorHeroImageBinding;
import com.pelratra.android.databinding.FlightSearchResultsNavigationButtonsLandBinding;
import com.pelratra.android.databinding.HotelParameterItemBindingImpl;
import com.pelratra.android.databinding.FlightsFiltersStopsViewBinding2;
import com.pelratra.android.databinding.ExploreMapBottomSheetPriceAlertBinding;
import com.pelratra.android.databinding.HotelParametersBottomSheetBinding;
import com.pelratra.android.databinding.FlightsHorizontalFilterBottomSheetBinding;
import com.pelratra.android.databinding.ExploreMapBottomSheetBinding;
import com.pelratra.android.databinding.FlightPassengerCountBindingImpl;
import com.pelratra.android.databinding.FlightsHorizontalFilterButtonsBinding2;
import com.pelratra.android.databinding.ExploreDetailsWeatherChartBinding;
import com.pelratra.android.databinding.FrontDoorRecentSearchesBinding;
import com.pelratra.android.databinding.FlightsHorizontalFilterSortBottomSheetBinding2;
import com.pelratra.android.databinding.ExploreMapFragmentBinding2;
import com.pelratra.android.databinding.FrontDoorRecentSearchesItemBinding;
import com.pelratra.android.databinding.FlightsHorizontalFilterStopsBottomSheetBinding;
import com.pelratra.android.databinding.ExploreMapLegendBottomSheetBinding;
import com.pelratra.android.databinding.FrontDoorStartLogoBinding;
import com.pelratra.android.databinding.ExploreMapLegendListItemBinding2;
import com.pelratra.android.databinding.FragmentCalendarBinding2;
import com.pelratra.android.databinding.ExplorePriceChangeLayoutBinding2;
import com.pelratra.android.databinding.FragmentInfoDialogBinding;
import com.pelratra.android.databinding.ExplorePriceDisclaimerAdapterItemBinding;
import com.pelratra.android.databinding.FragmentStayDealsBinding2;

/**
 * Maps the internal layout ids declared below to their generated binding classes. Each id is bound
 * to one or more exact tag strings of the form "<resource folder>/<layout name>_0". Binding class
 * names often differ from the layout names, for example explore_upcoming_departures_list_item
 * builds DateFlightCountBinding. Follow the tag strings, not the class names, when tracing a
 * layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run without gaps from 101 to 150 and are used only as switch labels below. Each
   * value must stay unique, because two constants with the same value would be duplicate case
   * labels and fail to compile. Renumbering one without its case changes which binding is built
   * for that id.
   */
  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETPRICEALERT = 101;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETVIEW = 102;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETWEATHER = 103;

  private static final int LAYOUT_EXPLOREMAPFRAGMENT = 104;

  private static final int LAYOUT_EXPLOREMAPLEGENDBOTTOMSHEET = 105;

  private static final int LAYOUT_EXPLOREMAPLEGENDLISTITEM = 106;

  private static final int LAYOUT_EXPLOREPRICECHANGELAYOUT = 107;

  private static final int LAYOUT_EXPLOREPRICEDISCLAIMERADAPTERITEM = 108;

  private static final int LAYOUT_EXPLORESCHEDULEINFOLAYOUT = 109;

  private static final int LAYOUT_EXPLOREUPCOMINGDEPARTURESLAYOUT = 110;

  private static final int LAYOUT_EXPLOREUPCOMINGDEPARTURESLISTITEM = 111;

  private static final int LAYOUT_EXPLOREVERTICALEMPTYSPACEADAPTERITEM = 112;

  private static final int LAYOUT_FAREOPTIONACCORDION = 113;

  private static final int LAYOUT_FAREOPTIONSECTION = 114;

  private static final int LAYOUT_FAREOPTIONSECTIONFEATUREROW = 115;

  private static final int LAYOUT_FLIGHTLEGCONTAINERREVAMPVIEW = 116;

  private static final int LAYOUT_FLIGHTPROVIDERBADGEADAPTERITEM = 117;

  private static final int LAYOUT_FLIGHTSEARCHEMBEDDEDPARAMS = 118;

  private static final int LAYOUT_FLIGHTSEARCHFORMFRAGMENT = 119;

  private static final int LAYOUT_FLIGHTSEARCHFORMFRAGMENTEMBEDDED = 120;

  private static final int LAYOUT_FLIGHTSEARCHPARAMS = 121;

  private static final int LAYOUT_FLIGHTSEARCHRESULTSNAVIGATIONBUTTONS = 122;

  private static final int LAYOUT_FLIGHTSFILTERSSTOPSVIEW = 123;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERBOTTOMSHEET = 124;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERBUTTONS = 125;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERSORTBOTTOMSHEET = 126;

  private static final int LAYOUT_FLIGHTSHORIZONTALFILTERSTOPSBOTTOMSHEET = 127;

  private static final int LAYOUT_FRAGMENTCALENDAR = 128;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 129;

  private static final int LAYOUT_FRAGMENTSTAYDEALS = 130;

  private static final int LAYOUT_FRONTDOORBAGSBOTTOMSHEET = 131;

  private static final int LAYOUT_FRONTDOORCABINCLASSBOTTOMSHEET = 132;

  private static final int LAYOUT_FRONTDOORCARTYPEOPTION = 133;

  private static final int LAYOUT_FRONTDOORCARTYPEOPTIONSBOTTOMSHEET = 134;

  private static final int LAYOUT_FRONTDOOREXPLOREDISCOVERY = 135;

  private static final int LAYOUT_FRONTDOORFARETYPEBOTTOMSHEET = 136;

  private static final int LAYOUT_FRONTDOORFEATUREANNOUNCEMENT = 137;

  private static final int LAYOUT_FRONTDOORFEATUREANNOUNCEMENTITEM = 138;

  private static final int LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEBOTTOMSHEET = 139;

  private static final int LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEOPTION = 140;

  private static final int LAYOUT_FRONTDOORFRAGMENT = 141;

  private static final int LAYOUT_FRONTDOORGUESTSBOTTOMSHEET = 142;

  private static final int LAYOUT_FRONTDOORGUESTSCHILDAGEVIEW = 143;

  private static final int LAYOUT_FRONTDOORHEROIMAGE = 144;

  private static final int LAYOUT_FRONTDOORPROPERTYTYPEOPTION = 145;

  private static final int LAYOUT_FRONTDOORPROPERTYTYPEOPTIONSBOTTOMSHEET = 146;

  private static final int LAYOUT_FRONTDOORPTCVIEW = 147;

  private static final int LAYOUT_FRONTDOORRECENTSEARCHES = 148;

  private static final int LAYOUT_FRONTDOORRECENTSEARCHESITEM = 149;

  private static final int LAYOUT_FRONTDOORSTARTLOGO = 150;

  // Creates the binding for layout ids 101..150 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts only the exact tag strings listed for that layout. A tag that matches
    // nothing, including a null tag, ends in IllegalArgumentException rather than a null return.
    // The string constant sits on the left of equals(), so a null tag is handled without a
    // NullPointerException. The message then ends in "null".
    switch(internalId) {
      case  LAYOUT_EXPLOREMAPBOTTOMSHEETPRICEALERT: {
        if ("layout/explore_map_bottom_sheet_price_alert_0".equals(tag)) {
          return new ExploreMapBottomSheetPriceAlertBinding(component, view);
        }
        // Reached when the id is known but the view carries a tag for a different layout or
        // variant, or no tag at all.
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPBOTTOMSHEETVIEW: {
        if ("layout/explore_map_bottom_sheet_view_0".equals(tag)) {
          return new ExploreMapBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPBOTTOMSHEETWEATHER: {
        if ("layout/explore_map_bottom_sheet_weather_0".equals(tag)) {
          return new ExploreDetailsWeatherChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPFRAGMENT: {
        if ("layout/explore_map_fragment_0".equals(tag)) {
          return new ExploreMapFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPLEGENDBOTTOMSHEET: {
        if ("layout/explore_map_legend_bottom_sheet_0".equals(tag)) {
          return new ExploreMapLegendBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_legend_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREMAPLEGENDLISTITEM: {
        if ("layout/explore_map_legend_list_item_0".equals(tag)) {
          return new ExploreMapLegendListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_legend_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREPRICECHANGELAYOUT: {
        if ("layout/explore_price_change_layout_0".equals(tag)) {
          return new ExplorePriceChangeLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_price_change_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREPRICEDISCLAIMERADAPTERITEM: {
        if ("layout/explore_price_disclaimer_adapter_item_0".equals(tag)) {
          return new ExplorePriceDisclaimerAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_price_disclaimer_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLORESCHEDULEINFOLAYOUT: {
        if ("layout/explore_schedule_info_layout_0".equals(tag)) {
          return new ExploreScheduleInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_schedule_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREUPCOMINGDEPARTURESLAYOUT: {
        if ("layout/explore_upcoming_departures_layout_0".equals(tag)) {
          return new ExploreDetailsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_upcoming_departures_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREUPCOMINGDEPARTURESLISTITEM: {
        if ("layout/explore_upcoming_departures_list_item_0".equals(tag)) {
          // The binding class name does not match the layout name. The tag string above is what
          // ties this layout to DateFlightCountBinding.
          return new DateFlightCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_upcoming_departures_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREVERTICALEMPTYSPACEADAPTERITEM: {
        if ("layout/explore_vertical_empty_space_adapter_item_0".equals(tag)) {
          return new ExploreVerticalEmptySpaceAdapterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_vertical_empty_space_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAREOPTIONACCORDION: {
        if ("layout/fare_option_accordion_0".equals(tag)) {
          // Unlike most cases, this binding's constructor takes an array of root views, so the
          // single inflated view is wrapped in a one-element array. Passing the bare view here
          // would not compile against this constructor.
          return new FareOptionAccordionBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fare_option_accordion is invalid. Received: " + tag);
      }
      case  LAYOUT_FAREOPTIONSECTION: {
        if ("layout/fare_option_section_0".equals(tag)) {
          // The constructor takes an array of root views, as for fare_option_accordion, so the
          // view goes in a one-element array.
          return new FareOptionSectionBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fare_option_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FAREOPTIONSECTIONFEATUREROW: {
        if ("layout/fare_option_section_feature_row_0".equals(tag)) {
          // The class name describes flight details, but this case serves the fare option section
          // feature row layout.
          return new FlightDetailsDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fare_option_section_feature_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTLEGCONTAINERREVAMPVIEW: {
        if ("layout/flight_leg_container_revamp_view_0".equals(tag)) {
          // The constructor takes an array of root views, so the view is wrapped in a one-element
          // array like the fare option layouts.
          return new FlightLegContainerRevampViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for flight_leg_container_revamp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTPROVIDERBADGEADAPTERITEM: {
        if ("layout/flight_provider_badge_adapter_item_0".equals(tag)) {
          return new FlightProviderBadgeAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_provider_badge_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHEMBEDDEDPARAMS: {
        if ("layout/flight_search_embedded_params_0".equals(tag)) {
          // flight_search_embedded_params builds FlightSearchFormBinding, while
          // flight_search_params builds FlightSearchFormBindingImpl and
          // flight_search_form_fragment builds FlightSearchFormBinding2. These three similar names
          // are separate classes tied to different layouts.
          return new FlightSearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_embedded_params is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHFORMFRAGMENT: {
        if ("layout/flight_search_form_fragment_0".equals(tag)) {
          return new FlightSearchFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHFORMFRAGMENTEMBEDDED: {
        if ("layout/flight_search_form_fragment_embedded_0".equals(tag)) {
          // The embedded search form fragment builds FrontdoorFlightFormBindingImpl, not one of
          // the FlightSearchForm bindings.
          return new FrontdoorFlightFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_form_fragment_embedded is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHPARAMS: {
        if ("layout/flight_search_params_0".equals(tag)) {
          return new FlightSearchFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_params is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHRESULTSNAVIGATIONBUTTONS: {
        // One internal id covers two resource variants: the sw533dp landscape file and the default
        // file. Each variant builds its own binding class. The tags are compared for exact
        // equality, so the order of these two checks does not change the result. Adding a new
        // qualifier folder for this layout needs its own branch, or its tag will reach the throw
        // below.
        if ("layout-sw533dp-land/flight_search_results_navigation_buttons_0".equals(tag)) {
          return new FlightSearchResultsNavigationButtonsLandBinding(component, view);
        }
        if ("layout/flight_search_results_navigation_buttons_0".equals(tag)) {
          return new FlightSearchResultsNavigationButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_results_navigation_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSFILTERSSTOPSVIEW: {
        if ("layout/flights_filters_stops_view_0".equals(tag)) {
          return new FlightsFiltersStopsViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_filters_stops_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSHORIZONTALFILTERBOTTOMSHEET: {
        if ("layout/flights_horizontal_filter_bottom_sheet_0".equals(tag)) {
          return new FlightsHorizontalFilterBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_horizontal_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSHORIZONTALFILTERBUTTONS: {
        if ("layout/flights_horizontal_filter_buttons_0".equals(tag)) {
          return new FlightsHorizontalFilterButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_horizontal_filter_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSHORIZONTALFILTERSORTBOTTOMSHEET: {
        if ("layout/flights_horizontal_filter_sort_bottom_sheet_0".equals(tag)) {
          return new FlightsHorizontalFilterSortBottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_horizontal_filter_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSHORIZONTALFILTERSTOPSBOTTOMSHEET: {
        if ("layout/flights_horizontal_filter_stops_bottom_sheet_0".equals(tag)) {
          return new FlightsHorizontalFilterStopsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flights_horizontal_filter_stops_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFODIALOG: {
        if ("layout/fragment_info_dialog_0".equals(tag)) {
          return new FragmentInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAYDEALS: {
        if ("layout/fragment_stay_deals_0".equals(tag)) {
          return new FragmentStayDealsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stay_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORBAGSBOTTOMSHEET: {
        if ("layout/front_door_bags_bottom_sheet_0".equals(tag)) {
          return new FrontDoorBagsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_bags_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORCABINCLASSBOTTOMSHEET: {
        if ("layout/front_door_cabin_class_bottom_sheet_0".equals(tag)) {
          return new FrontDoorCabinClassBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_cabin_class_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORCARTYPEOPTION: {
        if ("layout/front_door_car_type_option_0".equals(tag)) {
          // The car type option layout builds CarParameterOptionBinding, and its bottom sheet
          // below builds CarParametersBottomSheetBindingImpl.
          return new CarParameterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_car_type_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORCARTYPEOPTIONSBOTTOMSHEET: {
        if ("layout/front_door_car_type_options_bottom_sheet_0".equals(tag)) {
          return new CarParametersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_car_type_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOOREXPLOREDISCOVERY: {
        if ("layout/front_door_explore_discovery_0".equals(tag)) {
          return new FrontdoorExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_explore_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFARETYPEBOTTOMSHEET: {
        if ("layout/front_door_fare_type_bottom_sheet_0".equals(tag)) {
          return new FareTypesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_fare_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFEATUREANNOUNCEMENT: {
        // The default and sw533dp variants of this layout share one id but build different binding
        // classes. Which class is returned depends only on the tag of the view that was inflated.
        if ("layout/front_door_feature_announcement_0".equals(tag)) {
          return new FrontDoorFeatureAnnouncementBinding(component, view);
        }
        if ("layout-sw533dp/front_door_feature_announcement_0".equals(tag)) {
          return new FrontDoorFeatureAnnouncementSwBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_feature_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFEATUREANNOUNCEMENTITEM: {
        // The portrait and layout-land variants share this id. Any other qualified variant's tag
        // fails both checks and throws.
        if ("layout/front_door_feature_announcement_item_0".equals(tag)) {
          return new FrontDoorFeatureAnnouncementItemBinding(component, view);
        }
        if ("layout-land/front_door_feature_announcement_item_0".equals(tag)) {
          return new FrontDoorFeatureAnnouncementItemLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_feature_announcement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEBOTTOMSHEET: {
        if ("layout/front_door_flight_transportation_type_bottom_sheet_0".equals(tag)) {
          return new FlightSearchOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_flight_transportation_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFLIGHTTRANSPORTATIONTYPEOPTION: {
        if ("layout/front_door_flight_transportation_type_option_0".equals(tag)) {
          return new FrontDoorFlightTransportationTypeOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_flight_transportation_type_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORFRAGMENT: {
        if ("layout/front_door_fragment_0".equals(tag)) {
          return new FrontDoorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORGUESTSBOTTOMSHEET: {
        if ("layout/front_door_guests_bottom_sheet_0".equals(tag)) {
          return new FrontDoorGuestsBottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_guests_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORGUESTSCHILDAGEVIEW: {
        if ("layout/front_door_guests_child_age_view_0".equals(tag)) {
          return new FrontDoorGuestsChildAgeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_guests_child_age_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORHEROIMAGE: {
        if ("layout/front_door_hero_image_0".equals(tag)) {
          return new FrontDoorHeroImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_hero_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORPROPERTYTYPEOPTION: {
        if ("layout/front_door_property_type_option_0".equals(tag)) {
          // The property type option layout builds HotelParameterItemBindingImpl, and its bottom
          // sheet below builds HotelParametersBottomSheetBinding.
          return new HotelParameterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_property_type_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORPROPERTYTYPEOPTIONSBOTTOMSHEET: {
        if ("layout/front_door_property_type_options_bottom_sheet_0".equals(tag)) {
          return new HotelParametersBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_property_type_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORPTCVIEW: {
        if ("layout/front_door_ptc_view_0".equals(tag)) {
          // The ptc view layout builds FlightPassengerCountBindingImpl.
          return new FlightPassengerCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_ptc_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORRECENTSEARCHES: {
        if ("layout/front_door_recent_searches_0".equals(tag)) {
          return new FrontDoorRecentSearchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_recent_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORRECENTSEARCHESITEM: {
        if ("layout/front_door_recent_searches_item_0".equals(tag)) {
          return new FrontDoorRecentSearchesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_recent_searches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTDOORSTARTLOGO: {
        if ("layout/front_door_start_logo_0".equals(tag)) {
          return new FrontDoorStartLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_door_start_logo is invalid. Received: " + tag);
      }
    }
    // Only ids without a case reach this line. A known id with a wrong tag never returns null; it
    // throws inside its case.
    return null;
  }

}
