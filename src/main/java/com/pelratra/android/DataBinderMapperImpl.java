package com.pelratra.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.databinding.HotelDealsContactBinding;
import com.pelratra.android.databinding.HotelDealsDetailsBinding;
import com.pelratra.android.databinding.AddEditPlaceActivityBindingImpl;
import com.pelratra.android.databinding.CalendarLegendBinding;
import com.pelratra.android.databinding.CalendarWeekDaysBinding;
import com.pelratra.android.databinding.CarAdListItemBinding;
import com.pelratra.android.databinding.ChangeNameFragmentBinding2;
import com.pelratra.android.databinding.ColorCodedLegendBinding;
import com.pelratra.android.databinding.CompoundSubscriptionChildViewLayoutBinding2;
import com.pelratra.android.databinding.CompoundSubscriptionViewLayoutBinding2;
import com.pelratra.android.databinding.CurrenciesFragmentBinding2;
import com.pelratra.android.databinding.DateTimeSelectorBinding2;
import com.pelratra.android.databinding.DateTimeSelectorBindingImpl;
import com.pelratra.android.databinding.DeleteAccountConfirmationFragmentBinding2;
import com.pelratra.android.databinding.DoNotSellMyInformationFragmentBinding2;
import com.pelratra.android.databinding.ExploreCovidInfoLayoutBinding2;
import com.pelratra.android.databinding.ExploreCovidInfoListItemBinding2;
import com.pelratra.android.databinding.ExploreDestinationsTitleAdapterItemBinding2;
import com.pelratra.android.databinding.ExploreDetailsBarChartItemBinding2;
import com.pelratra.android.databinding.ExploreDetailsBarChartLineBinding2;
import com.pelratra.android.databinding.ExploreDetailsImageBinding;
import com.pelratra.android.databinding.ExploreHorizontalPriceFilterBinding2;
import com.pelratra.android.databinding.ExploreHorizontalThemesFilterBinding2;
import com.pelratra.android.databinding.ExploreListViewFragmentBinding2;
import com.pelratra.android.databinding.ExploreMapBottomSheetHotelsBindingImpl;
import com.pelratra.android.databinding.FrameTextItemBinding;
import com.pelratra.android.databinding.FrontDoorStopsBottomSheetBinding2;
import com.pelratra.android.databinding.FrontDoorTravelToolItemViewBinding2;
import com.pelratra.android.databinding.FrontDoorTravelToolsPromoBinding;
import com.pelratra.android.databinding.FrontDoorTravelersBottomSheetBinding;
import com.pelratra.android.databinding.FrontDoorTripsAdapterItemBinding;
import com.pelratra.android.databinding.FrontDoorTripsBinding;
import com.pelratra.android.databinding.GroundTransportationTravelersBottomSheetBinding;
import com.pelratra.android.databinding.HelpAndFeedbackActivityBinding;
import com.pelratra.android.databinding.HorizontalFilterSortItemBinding;
import com.pelratra.android.databinding.HotelChainsFragmentBinding;
import com.pelratra.android.databinding.HotelDealsBadgeBinding;
import com.pelratra.android.databinding.HotelDealsBannerBindingImpl;
import com.pelratra.android.databinding.HotelDealsItemBinding;
import com.pelratra.android.databinding.HotelDealsListBinding;
import com.pelratra.android.databinding.HotelDetailsLocationNearbyLandmarkBinding2;
import com.pelratra.android.databinding.HotelDetailsMemberRateBinding2;
import com.pelratra.android.databinding.HotelDetailsMemberRateDialogBinding;
import com.pelratra.android.databinding.HotelDetailsMemberRatesBinding;
import com.pelratra.android.databinding.HotelDetailsNearbyBottomSheetBinding2;
import com.pelratra.android.databinding.HotelDetailsPriceAlertToggleBinding2;
import com.pelratra.android.databinding.HotelDetailsReviewDetailsBinding;
import com.pelratra.android.databinding.HotelDetailsRoomsDetailsBinding;
import com.pelratra.android.databinding.HotelDetailsSleepingArrangementSpaceBinding;
import com.pelratra.android.databinding.HotelDetailsSleepingArrangementsBinding2;
import com.pelratra.android.databinding.HotelDetailsSleepingBedArrangementBinding;
import com.pelratra.android.databinding.HotelDetailsSleepingBedIconBinding;
import com.pelratra.android.databinding.HotelPhotosBinding;
import com.pelratra.android.databinding.HotelPreferredBadgeBinding;
import com.pelratra.android.databinding.HotelPropertyTypeBadgeBinding2;
import com.pelratra.android.databinding.HotelResultsMapBinding;
import com.pelratra.android.databinding.HotelSearchFormBinding;
import com.pelratra.android.databinding.HotelSearchFormBinding2;
import com.pelratra.android.databinding.HotelsearchDetailsPhotosFragmentBinding;
import com.pelratra.android.databinding.InfoSheetBinding;
import com.pelratra.android.databinding.LayoutCalendarOptionsFlexHoursBinding;
import com.pelratra.android.databinding.LayoutHotelDealsDiscountPromoItemBinding;
import com.pelratra.android.databinding.LayoutHotelDealsFrenchDisclaimerBinding;
import com.pelratra.android.databinding.LayoutHotelSummaryNavigationBinding;
import com.pelratra.android.databinding.LayoutRoomDetailsBinding;
import com.pelratra.android.databinding.LayoutRoomDetailsPwcBinding;
import com.pelratra.android.databinding.LayoutSubscriptionsListBinding;
import com.pelratra.android.databinding.MessageBottomSheetBinding;
import com.pelratra.android.databinding.SelectorViewBinding;
import com.pelratra.android.databinding.StopsFilterItemBinding;
import com.pelratra.android.databinding.SymeTorFormBinding2;
import com.pelratra.android.databinding.SyncEmailEnrolledBindingImpl;
import com.pelratra.android.databinding.TextClickableBinding;
import com.pelratra.android.databinding.AccountAccountFragmentBinding;
import com.pelratra.android.databinding.AccountAccountPwcFragmentBinding;
import com.pelratra.android.databinding.AccountDeleteDialogBindingImpl;
import com.pelratra.android.databinding.AccountPwcTravelArrangerBinding;
import com.pelratra.android.databinding.AccountPwcTravelArrangerLayoutBinding;
import com.pelratra.android.databinding.AccountTripsSettingsBinding;
import com.pelratra.android.databinding.AccountTripsSettingsFragmentBinding2;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncEnrolledLayoutBinding;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncLayoutBinding;
import com.pelratra.android.databinding.AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcAutoShareAddEditFragmentBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcAutoShareBinding;
import com.pelratra.android.databinding.AccountTripsSettingsPwcCalendarFeedBinding2;
import com.pelratra.android.databinding.AccountTripsSettingsPwcSyncBinding2;
import com.pelratra.android.databinding.AddEditPlaceActivityBinding;
import com.pelratra.android.databinding.AddEditPlaceFragmentBinding2;
import com.pelratra.android.databinding.AirlinePolicyItemViewBinding2;
import com.pelratra.android.databinding.AirlinePolicyItemViewRevampBinding2;
import com.pelratra.android.databinding.AirlinePolicyViewRevampBinding;
import com.pelratra.android.databinding.AirlinesFragmentBinding;
import com.pelratra.android.databinding.AirportsFragmentBinding;
import com.pelratra.android.databinding.AlertBannerBinding;
import com.pelratra.android.databinding.AlleVoDialogBinding2;
import com.pelratra.android.databinding.AlleVoListItemBinding2;
import com.pelratra.android.databinding.AvoidAirlineAdapterItemBinding2;
import com.pelratra.android.databinding.AvoidedBookingProviderAdapterItemBinding;
import com.pelratra.android.databinding.AvoidedHotelChainAdapterItemBinding2;
import com.pelratra.android.databinding.BeltaVioItemBinding;
import com.pelratra.android.databinding.BookingSitesBinding;
import com.pelratra.android.databinding.BookingSitesSearchBinding;
import com.pelratra.android.databinding.BusinessTripBadgeLegsBinding;
import com.pelratra.android.databinding.CarCardItemBinding;
import com.pelratra.android.databinding.CarDetailsAgencyRatingBreakdownBottomsheetBinding;
import com.pelratra.android.databinding.CarDetailsAgencyRatingCategoryItemBinding;
import com.pelratra.android.databinding.CarLocationBinding;
import com.pelratra.android.databinding.CarLocationItemBinding;
import com.pelratra.android.databinding.CarParameterOptionBinding;
import com.pelratra.android.databinding.CarParametersBottomSheetBindingImpl;
import com.pelratra.android.databinding.CarResultListItemBinding;
import com.pelratra.android.databinding.CarResultsLocationRedesignBinding;
import com.pelratra.android.databinding.CarSearchFormBinding;
import com.pelratra.android.databinding.CarSearchFormBindingImpl;
import com.pelratra.android.databinding.CarSearchResultLocationBinding;
import com.pelratra.android.databinding.CardItemBinding;
import com.pelratra.android.databinding.CarsInlineCarouselAdItemBinding;
import com.pelratra.android.databinding.ChangeDisplayNameActivityBinding2;
import com.pelratra.android.databinding.ChildrenAgesParametersBinding;
import com.pelratra.android.databinding.ContentTitleItemBinding;
import com.pelratra.android.databinding.DateFlightCountBinding;
import com.pelratra.android.databinding.DateSelectorBinding;
import com.pelratra.android.databinding.DisclaimerBannerBinding;
import com.pelratra.android.databinding.DropFilterBinding;
import com.pelratra.android.databinding.ElvaVoCarListBinding;
import com.pelratra.android.databinding.ElvaVoCarsResultsListitemBinding;
import com.pelratra.android.databinding.ElvaVoFlightsCarbonEmissionDetailsBinding;
import com.pelratra.android.databinding.ElvaVoFlightsDisplayMessageBannerBinding;
import com.pelratra.android.databinding.ElvaVoFlightsFlexibleOptionItemBinding;
import com.pelratra.android.databinding.ElvaVoFlightsFlightLegLayoverBinding;
import com.pelratra.android.databinding.ElvaVoFlightsHorizontalBagsButtonBinding;
import com.pelratra.android.databinding.ElvaVoFlightsHorizontalLayoutBinding;
import com.pelratra.android.databinding.ElvaVoFlightsResultPrivateDealBinding;
import com.pelratra.android.databinding.ElvaVoFlightsResultSearchResultBinding;
import com.pelratra.android.databinding.ElvaVoHotelsDetailsPreferredIntroBinding;
import com.pelratra.android.databinding.ElvaVoHotelsDetailsTopAmenitiesBinding;
import com.pelratra.android.databinding.ElvaVoPaymentFeeListItemBinding;
import com.pelratra.android.databinding.ElvaVoPaymentFeeListItemFaresAndFeesBinding;
import com.pelratra.android.databinding.ElvaVoResultFlightResultBadgeBinding;
import com.pelratra.android.databinding.ElvaVoResultHotelResultBadgeRegularBinding;
import com.pelratra.android.databinding.ElvaVoResultPrepaidHotelBadgeRegularBinding;
import com.pelratra.android.databinding.ElvaVoResultsNoOrLowResultsAreaV2Binding;
import com.pelratra.android.databinding.ElvaVoResultsPhoenixSavedViewBinding;
import com.pelratra.android.databinding.ElvaVoResultsSimilarResultsTitleV2Binding;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderPolicyItemBinding;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderRatingBottomsheetBinding2;
import com.pelratra.android.databinding.ElvavoCarDetailsProviderRatingCategoryItemBinding;
import com.pelratra.android.databinding.ElvavoCarsMapReduxResultsListBinding;
import com.pelratra.android.databinding.ElvavoCarsMapReduxResultsListHeaderBinding;
import com.pelratra.android.databinding.ElvavoCarsResultsListitemKninlineadBinding;
import com.pelratra.android.databinding.ExpandableItemsBinding;
import com.pelratra.android.databinding.ExpandableListItemBinding;
import com.pelratra.android.databinding.ExpandableTitleBinding;
import com.pelratra.android.databinding.ExploreDetailsListBinding;
import com.pelratra.android.databinding.ExploreDetailsWeatherChartBinding;
import com.pelratra.android.databinding.ExploreMapBottomSheetBinding;
import com.pelratra.android.databinding.ExploreMapBottomSheetPriceAlertBinding;
import com.pelratra.android.databinding.ExploreMapFragmentBinding2;
import com.pelratra.android.databinding.ExploreMapLegendBottomSheetBinding;
import com.pelratra.android.databinding.ExploreMapLegendListItemBinding2;
import com.pelratra.android.databinding.ExplorePriceChangeLayoutBinding2;
import com.pelratra.android.databinding.ExplorePriceDisclaimerAdapterItemBinding;
import com.pelratra.android.databinding.ExploreScheduleInfoLayoutBinding;
import com.pelratra.android.databinding.ExploreVerticalEmptySpaceAdapterItemBinding2;
import com.pelratra.android.databinding.FareFamilyPriceBinding;
import com.pelratra.android.databinding.FareOptionAccordionBinding2;
import com.pelratra.android.databinding.FareOptionSectionBinding2;
import com.pelratra.android.databinding.FareTypesBinding;
import com.pelratra.android.databinding.FellowTravelersShareBottomSheetBinding;
import com.pelratra.android.databinding.FilterEntryBinding;
import com.pelratra.android.databinding.FlexibleFiltersBinding;
import com.pelratra.android.databinding.FlightBaggageFeesBinding;
import com.pelratra.android.databinding.FlightBaggageInfoSectionBinding;
import com.pelratra.android.databinding.FlightDetailsDescriptionBinding;
import com.pelratra.android.databinding.FlightFareCarouselItemBinding;
import com.pelratra.android.databinding.FlightFareFamilyItemBinding;
import com.pelratra.android.databinding.FlightLegBinding;
import com.pelratra.android.databinding.FlightLegContainerRevampViewBinding;
import com.pelratra.android.databinding.FlightLegItemBinding2;
import com.pelratra.android.databinding.FlightPassengerCountBindingImpl;
import com.pelratra.android.databinding.FlightProviderBadgeAdapterItemBinding;
import com.pelratra.android.databinding.FlightResultItemBinding;
import com.pelratra.android.databinding.FlightResultItemBindingImpl;
import com.pelratra.android.databinding.FlightSearchAdItemBinding;
import com.pelratra.android.databinding.FlightSearchFormBinding2;
import com.pelratra.android.databinding.FlightSearchFormBinding;
import com.pelratra.android.databinding.FlightSearchFormBindingImpl;
import com.pelratra.android.databinding.FlightSearchOptionsBinding;
import com.pelratra.android.databinding.FlightSearchResultsNavigationButtonsBinding;
import com.pelratra.android.databinding.FlightSearchResultsNavigationButtonsLandBinding;
import com.pelratra.android.databinding.FlightSegmentRevampLayoutBinding;
import com.pelratra.android.databinding.FlightSortFilterItemBinding;
import com.pelratra.android.databinding.FlightSummaryBinding;
import com.pelratra.android.databinding.FlightsDetailCarbonEmissionBinding;
import com.pelratra.android.databinding.FlightsFiltersStopsViewBinding2;
import com.pelratra.android.databinding.FlightsHorizontalFilterBottomSheetBinding;
import com.pelratra.android.databinding.FlightsHorizontalFilterButtonsBinding2;
import com.pelratra.android.databinding.FlightsHorizontalFilterSortBottomSheetBinding2;
import com.pelratra.android.databinding.FlightsHorizontalFilterStopsBottomSheetBinding;
import com.pelratra.android.databinding.FragmentCalendarBinding2;
import com.pelratra.android.databinding.FragmentInfoDialogBinding;
import com.pelratra.android.databinding.FragmentStayDealsBinding2;
import com.pelratra.android.databinding.FrontDoorBagsBottomSheetBinding;
import com.pelratra.android.databinding.FrontDoorCabinClassBottomSheetBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementItemBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementItemLandBinding;
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementSwBinding;
import com.pelratra.android.databinding.FrontDoorFlightTransportationTypeOptionBinding;
import com.pelratra.android.databinding.FrontDoorFragmentBinding;
import com.pelratra.android.databinding.FrontDoorGuestsBottomSheetBinding2;
import com.pelratra.android.databinding.FrontDoorGuestsChildAgeViewBinding;
import com.pelratra.android.databinding.FrontDoorHeaderBinding;
import com.pelratra.android.databinding.FrontDoorHeroImageBinding;
import com.pelratra.android.databinding.FrontDoorRecentSearchesBinding;
import com.pelratra.android.databinding.FrontDoorRecentSearchesItemBinding;
import com.pelratra.android.databinding.FrontDoorStartLogoBinding;
import com.pelratra.android.databinding.FrontdoorExploreBinding;
import com.pelratra.android.databinding.FrontdoorFlightFormBindingImpl;
import com.pelratra.android.databinding.HorizontalFilterItemBindingImpl;
import com.pelratra.android.databinding.HotelDealItemBindingImpl;
import com.pelratra.android.databinding.HotelDealsBannerBinding;
import com.pelratra.android.databinding.HotelDetailsBinding2;
import com.pelratra.android.databinding.HotelParameterItemBindingImpl;
import com.pelratra.android.databinding.HotelParametersBottomSheetBinding;
import com.pelratra.android.databinding.HotelPropertyTypesFilterBinding;
import com.pelratra.android.databinding.HotelReviewsSortBarBinding;
import com.pelratra.android.databinding.HotelReviewsSortBinding;
import com.pelratra.android.databinding.HotelStayPriceBinding;
import com.pelratra.android.databinding.HotelStaysHeaderBinding;
import com.pelratra.android.databinding.HotelStaysHintBinding;
import com.pelratra.android.databinding.HotelStaysItemAmenitiesBinding;
import com.pelratra.android.databinding.HotelStaysItemBinding;
import com.pelratra.android.databinding.HotelStaysPriceAreaBinding;
import com.pelratra.android.databinding.InviteTravellersBindingImpl;
import com.pelratra.android.databinding.ItemCurrencyFeeBinding;
import com.pelratra.android.databinding.LoadingItemsListBinding;
import com.pelratra.android.databinding.LoginSignUpBinding;
import com.pelratra.android.databinding.LoginSignupActivityBinding2;
import com.pelratra.android.databinding.MagicCodeBinding;
import com.pelratra.android.databinding.NavigationTitleBarBinding;
import com.pelratra.android.databinding.NearbyHotelItemPriceBinding2;
import com.pelratra.android.databinding.NearbyHotelItemPricePvBinding;
import com.pelratra.android.databinding.NoMatchingAdapterItemBinding;
import com.pelratra.android.databinding.NotificationSettingsBinding2;
import com.pelratra.android.databinding.NotificationSettingsBinding;
import com.pelratra.android.databinding.NotificationsPushListItemBinding;
import com.pelratra.android.databinding.PaymentMethodsBinding;
import com.pelratra.android.databinding.PhoneVerificationBindingImpl;
import com.pelratra.android.databinding.PhotoAdapterItemBinding2;
import com.pelratra.android.databinding.PhotoAdapterTagItemBinding;
import com.pelratra.android.databinding.PlaceAdapterItemBinding2;
import com.pelratra.android.databinding.PlacesBinding;
import com.pelratra.android.databinding.PreferredAirlineAdapterItemBinding;
import com.pelratra.android.databinding.PreferredBookingProviderAdapterItemBinding2;
import com.pelratra.android.databinding.PreferredHotelChainAdapterItemBinding;
import com.pelratra.android.databinding.PriceAlertCreateBindingImpl;
import com.pelratra.android.databinding.PriceAlertItemBinding2;
import com.pelratra.android.databinding.PriceAlertItemBinding3;
import com.pelratra.android.databinding.PriceAlertItemBinding;
import com.pelratra.android.databinding.PriceAlertItemBindingImpl;
import com.pelratra.android.databinding.PriceAlertListItemBinding2;
import com.pelratra.android.databinding.PriceAlertListItemBinding3;
import com.pelratra.android.databinding.PriceAlertListItemBinding4;
import com.pelratra.android.databinding.PriceAlertListItemBinding5;
import com.pelratra.android.databinding.PriceAlertListItemBinding6;
import com.pelratra.android.databinding.PriceAlertListItemBinding;
import com.pelratra.android.databinding.PriceAlertNewErrorBindingImpl;
import com.pelratra.android.databinding.PriceAlertOnboardingBottomSheetBinding;
import com.pelratra.android.databinding.PriceAlertParamsBinding;
import com.pelratra.android.databinding.PriceAlertsStrongOptinDialogBinding;
import com.pelratra.android.databinding.PriceCheckOnboardingCardBinding2;
import com.pelratra.android.databinding.PricePredictionVerdictBinding;
import com.pelratra.android.databinding.PricealertListitemCreateAlertBinding;
import com.pelratra.android.databinding.PricealertListitemDeletesearchBinding;
import com.pelratra.android.databinding.PricealertListitemSavedflightLegBinding;
import com.pelratra.android.databinding.PricealertListitemSavedflightLegSw360dpBinding;
import com.pelratra.android.databinding.PriteNorCartUnbookedItemGroupBinding;
import com.pelratra.android.databinding.PriteNorDialogBinding2;
import com.pelratra.android.databinding.PriteNorDialogBinding;
import com.pelratra.android.databinding.PriteNorItemBinding;
import com.pelratra.android.databinding.PriteNorLabelBinding;
import com.pelratra.android.databinding.PriteNorLearnMoreBinding;
import com.pelratra.android.databinding.PriteNorSavedItemGroupDialogBinding;
import com.pelratra.android.databinding.PriteNorSavedItemsBottomBarBinding2;
import com.pelratra.android.databinding.ProfileAccountItemBinding;
import com.pelratra.android.databinding.ProfileAdminSettingsBinding;
import com.pelratra.android.databinding.ProfileFeaturesBinding;
import com.pelratra.android.databinding.ProfileFragmentBinding2;
import com.pelratra.android.databinding.ProfileInfoSectionBinding2;
import com.pelratra.android.databinding.ProfilePictureViewBinding2;
import com.pelratra.android.databinding.ProfilePreferencesBinding;
import com.pelratra.android.databinding.ProfileSectionsBinding;
import com.pelratra.android.databinding.ProfileSettingsBinding;
import com.pelratra.android.databinding.ProfileSignOutBindingImpl;
import com.pelratra.android.databinding.PropertyTypeFilterItemBinding;
import com.pelratra.android.databinding.PropertyTypeOptionsBinding;
import com.pelratra.android.databinding.ProviderRedirectOverlayBinding2;
import com.pelratra.android.databinding.ProviderRedirectOverlaySw533dpBinding;
import com.pelratra.android.databinding.PushAuthorizationBindingImpl;
import com.pelratra.android.databinding.PushAuthorizationFragmentLandBinding;
import com.pelratra.android.databinding.PushAuthorizationSubscriptionListItemBinding;
import com.pelratra.android.databinding.PwcDisclaimerBinding;
import com.pelratra.android.databinding.PwcKeepAccessBinding;
import com.pelratra.android.databinding.PwcUnlinkBinding;
import com.pelratra.android.databinding.RealNameBinding;
import com.pelratra.android.databinding.RealNameFormBinding;
import com.pelratra.android.databinding.RegisterEmailDealsBinding;
import com.pelratra.android.databinding.ReminderOnSavedResultsBottomSheetBinding2;
import com.pelratra.android.databinding.ResetPasswordConfirmationFragmentBinding;
import com.pelratra.android.databinding.ResetPasswordFragmentBinding;
import com.pelratra.android.databinding.RetryErrorBinding;
import com.pelratra.android.databinding.ReviewFilterItemBinding;
import com.pelratra.android.databinding.SaveItemsDialogBinding;
import com.pelratra.android.databinding.SavedElvavoSymeTorResultsListItemBinding;
import com.pelratra.android.databinding.SavedTextBadgeBinding;
import com.pelratra.android.databinding.SearchCarsSortSelectionBinding2;
import com.pelratra.android.databinding.SearchDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.SearchFormBindingImpl;
import com.pelratra.android.databinding.SearchModalBottomSheetBinding;
import com.pelratra.android.databinding.SearchModalItemBinding;
import com.pelratra.android.databinding.SearchOptionStepperViewBinding;
import com.pelratra.android.databinding.SearchResultsSortOptionsBinding;
import com.pelratra.android.databinding.SearchStaysFiltersNavigationPropertyTypesItemBinding;
import com.pelratra.android.databinding.SearchStaysResultsFrenchDisclaimerFooterBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemDraleVikBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemDraleVikNarrowContentBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemK4bPoliciesBannerBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStarsContainerWhiteBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStayBinding2;
import com.pelratra.android.databinding.SearchStaysResultsListitemStayDualPriceBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemStaySmartTagBinding;
import com.pelratra.android.databinding.SearchStaysResultsListitemTopDestinationsBinding;
import com.pelratra.android.databinding.SearchThisAreaButtonBinding2;
import com.pelratra.android.databinding.SearchVerticalTabViewBinding2;
import com.pelratra.android.databinding.SecondaryAirportAdapterItemBinding;
import com.pelratra.android.databinding.SecurityAlertAccountLockedBottomSheetBinding2;
import com.pelratra.android.databinding.SelfTransferWarningViewBinding;
import com.pelratra.android.databinding.SharedWithYouBindingImpl;
import com.pelratra.android.databinding.ShortcutsBinding;
import com.pelratra.android.databinding.SocialConnectionItemBinding;
import com.pelratra.android.databinding.SocialConnectionsActivityBinding;
import com.pelratra.android.databinding.SocialConnectionsHeaderItemBinding2;
import com.pelratra.android.databinding.SsoLoginButtonBinding;
import com.pelratra.android.databinding.StarRatingBinding;
import com.pelratra.android.databinding.StayDetailsDatesPickerBinding2;
import com.pelratra.android.databinding.StayDetailsReviewsBinding;
import com.pelratra.android.databinding.StayDetailsReviewsReviewItemBinding;
import com.pelratra.android.databinding.StayDetailsReviewsScoreBarBinding;
import com.pelratra.android.databinding.StayDetailsReviewsScoreChartBinding;
import com.pelratra.android.databinding.StayListItemBinding;
import com.pelratra.android.databinding.StayMapItemBinding;
import com.pelratra.android.databinding.StayPriceAreaBinding;
import com.pelratra.android.databinding.StayReviewCountBinding;
import com.pelratra.android.databinding.StayReviewsErrorBinding;
import com.pelratra.android.databinding.StaySearchSummaryBinding;
import com.pelratra.android.databinding.StaysBadgeBinding;
import com.pelratra.android.databinding.StaysComposeDetailsBinding;
import com.pelratra.android.databinding.StaysDestinationItemBinding;
import com.pelratra.android.databinding.StaysItemExpandableBinding;
import com.pelratra.android.databinding.StaysItemStatusBinding;
import com.pelratra.android.databinding.StaysResultsListItemBinding;
import com.pelratra.android.databinding.StaysSearchResultsBinding;
import com.pelratra.android.databinding.SubscriptionsFragmentBinding2;
import com.pelratra.android.databinding.SuggestedAirlineAdapterItemBinding;
import com.pelratra.android.databinding.SuggestedAirportAdapterItemBinding;
import com.pelratra.android.databinding.SuggestedHotelChainAdapterItemBinding2;
import com.pelratra.android.databinding.SurpriseAgencyBinding;
import com.pelratra.android.databinding.SyncEmailEnrolledBinding;
import com.pelratra.android.databinding.SyncedEmailBinding;
import com.pelratra.android.databinding.TimeSpinnerBinding;
import com.pelratra.android.databinding.TitledListBindingImpl;
import com.pelratra.android.databinding.TopAmenityItemBinding;
import com.pelratra.android.databinding.TravelArrangerLookupBindingImpl;
import com.pelratra.android.databinding.TravelerBubbleBinding;
import com.pelratra.android.databinding.TravelersBinding2;
import com.pelratra.android.databinding.TripCardBinding;
import com.pelratra.android.databinding.TripDetailActivityBinding2;
import com.pelratra.android.databinding.TripDetailsCartCheckoutCardBinding;
import com.pelratra.android.databinding.TripDetailsCreateNoteActivityBinding;
import com.pelratra.android.databinding.TripShareBottomSheetFellowTravelersBinding;
import com.pelratra.android.databinding.TripShareBottomSheetTravelerAccessBinding;
import com.pelratra.android.databinding.TripShareEmailBinding;
import com.pelratra.android.databinding.TripShareEmailFlowListItemBinding;
import com.pelratra.android.databinding.TripShareFellowTravelerItemBinding;
import com.pelratra.android.databinding.TripShareRequestAccessToTripDialogBinding;
import com.pelratra.android.databinding.TripShareSettingsBinding;
import com.pelratra.android.databinding.TripTimelineDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.TripsDisplayMessageStackedBannerItemBinding;
import com.pelratra.android.databinding.TripsPwcEditorBinding;
import com.pelratra.android.databinding.TripsSettingsBinding;
import com.pelratra.android.databinding.TripsTrainEventDetailStationBinding2;
import com.pelratra.android.databinding.UnavailableHotelCardBinding;
import com.pelratra.android.databinding.UnlockAccountRequestConfirmationBottomSheetBinding;
import com.pelratra.android.databinding.ViewDateOptionBinding;
import com.pelratra.android.databinding.ViewPackageOptionBinding2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one int constant per layout for this DataBinderMapper subclass. The values run from 1 to
 * 221 with no gaps, and each is used exactly once. A new layout needs a number no other constant
 * holds, because two layouts sharing a value could not be told apart by it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1. No constant is 0, so zero never stands for a layout in this class.
   */
  private static final int LAYOUT_ACCOUNTACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERADDFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERDELETEFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEM = 5;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEMBORDERLESS = 6;

  private static final int LAYOUT_ACCOUNTACCOUNTPWCTRAVELARRANGERITEMWITHBORDER = 7;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSCONTENTS = 8;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCENROLLEDLAYOUT = 10;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCENROLLEDLAYOUTSYNCEMAIL = 11;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCLAYOUT = 12;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSLISTEMAILSYNCNOTENROLLEDLAYOUT = 13;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHARE = 14;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREADDEDITFRAGMENT = 15;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREDELETEFRAGMENT = 16;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCAUTOSHAREITEM = 17;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCCALENDARFEED = 18;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCFRAGMENT = 19;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSHAREDWITHYOU = 20;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSHAREDWITHYOUITEM = 21;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNC = 22;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNCDELETEFRAGMENT = 23;

  private static final int LAYOUT_ACCOUNTTRIPSSETTINGSPWCSYNCITEM = 24;

  private static final int LAYOUT_ACTIVITYDATESELECTOR = 25;

  private static final int LAYOUT_ADDEDITPLACEACTIVITY = 26;

  private static final int LAYOUT_ADDEDITPLACEFRAGMENT = 27;

  private static final int LAYOUT_AIRLINEPOLICIESVIEW = 28;

  private static final int LAYOUT_AIRLINEPOLICIESVIEWREVAMP = 29;

  private static final int LAYOUT_AIRLINEPOLICYITEMVIEW = 30;

  private static final int LAYOUT_AIRLINEPOLICYITEMVIEWREVAMP = 31;

  private static final int LAYOUT_AIRLINEPOLICYVIEW = 32;

  private static final int LAYOUT_AIRLINEPOLICYVIEWREVAMP = 33;

  private static final int LAYOUT_AIRLINESFRAGMENT = 34;

  private static final int LAYOUT_AIRPORTSFRAGMENT = 35;

  private static final int LAYOUT_AVOIDAIRLINEADAPTERITEM = 36;

  private static final int LAYOUT_AVOIDEDBOOKINGPROVIDERADAPTERITEM = 37;

  private static final int LAYOUT_AVOIDEDHOTELCHAINADAPTERITEM = 38;

  private static final int LAYOUT_BAGGAGEFEECALCULATORBOTTOMSHEETFARESANDFEESHORIZONTALFILTER = 39;

  private static final int LAYOUT_BAGGAGEINFOSECTION = 40;

  private static final int LAYOUT_BAGGAGEINFOSECTIONFEATUREROW = 41;

  private static final int LAYOUT_BOOKINGSITEADAPTERITEM = 42;

  private static final int LAYOUT_BOOKINGSITESFRAGMENT = 43;

  private static final int LAYOUT_BRANDEDFARESPAGEREVAMP = 44;

  private static final int LAYOUT_CARDETAILLSAGENCYRATINGCATEGORYITEM = 45;

  private static final int LAYOUT_CARDETAILSAGENCYRATINGBREAKDOWNBOTTOMSHEET = 46;

  private static final int LAYOUT_CARSEARCHFORMFRAGMENT = 47;

  private static final int LAYOUT_CARSEARCHFORMFRAGMENTEMBEDDED = 48;

  private static final int LAYOUT_CARSPECIALRATE = 49;

  private static final int LAYOUT_CHANGEDISPLAYNAMEACTIVITY = 50;

  private static final int LAYOUT_CHANGENAMEACTIVITYNAMES = 51;

  private static final int LAYOUT_CHANGENAMEACTIVITYNAMESCJK = 52;

  private static final int LAYOUT_CHANGENAMEFRAGMENT = 53;

  private static final int LAYOUT_COMPOUNDSUBSCRIPTIONCHILDVIEWLAYOUT = 54;

  private static final int LAYOUT_COMPOUNDSUBSCRIPTIONVIEWLAYOUT = 55;

  private static final int LAYOUT_CURRENCIESFRAGMENT = 56;

  private static final int LAYOUT_CURRENCIESHEADER = 57;

  private static final int LAYOUT_CURRENCIESITEM = 58;

  private static final int LAYOUT_CUSTOMTOOLBARSEARCHHOTELRESULTSACTIVITY = 59;

  private static final int LAYOUT_DATASHARINGFRAGMENT = 60;

  private static final int LAYOUT_DELETEACCOUNTCONFIRMATIONFRAGMENT = 61;

  private static final int LAYOUT_DELETEACCOUNTFRAGMENT = 62;

  private static final int LAYOUT_DELETEPHONENUMBERBOTTOMSHEET = 63;

  private static final int LAYOUT_DETAILSPRIVATEDEALSBANNER = 64;

  private static final int LAYOUT_DIALOGPQSBADGEDESCRIPTION = 65;

  private static final int LAYOUT_DONOTSELLMYINFORMATIONFRAGMENT = 66;

  private static final int LAYOUT_DRIVERAGEBOTTOMSHEET = 67;

  private static final int LAYOUT_ENTEREMAILFRAGMENT = 68;

  private static final int LAYOUT_ENTERPASSWORDFRAGMENT = 69;

  private static final int LAYOUT_ENTERPHONENUMBERFRAGMENT = 70;

  private static final int LAYOUT_EXPLOREAIRPORTLISTITEMCONTENT = 71;

  private static final int LAYOUT_EXPLORECOUNTRYDESTINATIONSFRAGMENT = 72;

  private static final int LAYOUT_EXPLORECOVIDINFOLAYOUT = 73;

  private static final int LAYOUT_EXPLORECOVIDINFOLISTITEM = 74;

  private static final int LAYOUT_EXPLOREDESTINATIONADAPTERITEM = 75;

  private static final int LAYOUT_EXPLOREDESTINATIONSADAPTERITEM = 76;

  private static final int LAYOUT_EXPLOREDESTINATIONSTITLEADAPTERITEM = 77;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTITEM = 78;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTLINE = 79;

  private static final int LAYOUT_EXPLOREDETAILSBARCHARTLINETITLE = 80;

  private static final int LAYOUT_EXPLOREDISCOVERYCARDADAPTERITEM = 81;

  private static final int LAYOUT_EXPLOREHORIZONTALDATESFILTER = 82;

  private static final int LAYOUT_EXPLOREHORIZONTALDISTANCEFILTER = 83;

  private static final int LAYOUT_EXPLOREHORIZONTALEMPTYSPACEADAPTERITEM = 84;

  /**
   * Declaration order is not numeric order. This is the 85th declaration but it carries 86, and 87
   * follows before 85 appears two constants later. Renumbering constants to match their position
   * would change which layout each existing number means.
   */
  private static final int LAYOUT_EXPLOREHORIZONTALFILTERSFRAGMENT = 86;

  private static final int LAYOUT_EXPLOREHORIZONTALFILTERSTHEMESADATAPERITEM = 87;

  /**
   * 85 fills the gap left between 84 and 86 above, so 84 through 89 still form an unbroken run.
   */
  private static final int LAYOUT_EXPLOREHORIZONTALFILTERVIEW = 85;

  private static final int LAYOUT_EXPLOREHORIZONTALPRICEFILTER = 88;

  private static final int LAYOUT_EXPLOREHORIZONTALTHEMESFILTER = 89;

  private static final int LAYOUT_EXPLORELISTVIEWFRAGMENT = 90;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATES = 91;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESCHART = 92;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESCHARTITEM = 93;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESITEM = 94;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESMONTHFILTER = 95;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCHEAPESTDATESSORTING = 96;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETCITYIMAGEGALLERY = 97;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTEL = 98;

  /**
   * This is the 99th declaration but it carries 100, and the next constant holds 99. Together the
   * pair still covers 99 and 100 exactly once each, so a value can't be inferred from how far down
   * the list a constant sits.
   */
  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTELS = 100;

  private static final int LAYOUT_EXPLOREMAPBOTTOMSHEETHOTELSPACE = 99;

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

  private static final int LAYOUT_FRONTDOORSTOPSBOTTOMSHEET = 151;

  /**
   * This is the 152nd declaration but it holds 154. The next two hold 152 and 153, and 155 resumes
   * the positional match after them. Adding a constant here by counting lines would collide with
   * one of those three values.
   */
  private static final int LAYOUT_FRONTDOORTRAVELERSBOTTOMSHEET = 154;

  private static final int LAYOUT_FRONTDOORTRAVELTOOLITEMVIEW = 152;

  private static final int LAYOUT_FRONTDOORTRAVELTOOLSPROMO = 153;

  private static final int LAYOUT_FRONTDOORTRIPS = 155;

  private static final int LAYOUT_FRONTDOORTRIPSADAPTERITEM = 156;

  private static final int LAYOUT_GROUNDTRANSFERSEARCHFORMFRAGMENT = 157;

  private static final int LAYOUT_GROUNDTRANSPORTATIONTRAVELERSBOTTOMSHEET = 158;

  private static final int LAYOUT_HELPANDFEEDBACKACTIVITY = 159;

  private static final int LAYOUT_HORIZONTALFILTERSORTITEM = 160;

  private static final int LAYOUT_HORIZONTALFILTERSTOPITEM = 161;

  private static final int LAYOUT_HOTELCHAINSFRAGMENT = 162;

  private static final int LAYOUT_HOTELDETAILSLOCATIONNEARBYLANDMARK = 163;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATE = 164;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATEDIALOG = 165;

  private static final int LAYOUT_HOTELDETAILSMEMBERRATES = 166;

  private static final int LAYOUT_HOTELDETAILSNEARBYBOTTOMSHEET = 167;

  private static final int LAYOUT_HOTELDETAILSNEARBYLANDMARKS = 168;

  private static final int LAYOUT_HOTELDETAILSPRICEALERTTOGGLE = 169;

  private static final int LAYOUT_HOTELDETAILSREVIEWDETAILS = 170;

  private static final int LAYOUT_HOTELDETAILSROOMSDETAILS = 171;

  /**
   * This is the 172nd declaration carrying 173, and the next constant carries 172. As with the
   * other swapped pairs, only the set of values is contiguous, not their order.
   */
  private static final int LAYOUT_HOTELDETAILSSLEEPINGARRANGEMENTS = 173;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGARRANGEMENTSPACE = 172;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGBEDARRANGEMENT = 174;

  private static final int LAYOUT_HOTELDETAILSSLEEPINGBEDICON = 175;

  private static final int LAYOUT_HOTELPHOTOFULLPAGEFRAGMENT = 176;

  private static final int LAYOUT_HOTELPREFERREDBADGE = 177;

  private static final int LAYOUT_HOTELPROPERTYTYPEBADGE = 178;

  private static final int LAYOUT_HOTELSEARCHFORMFRAGMENT = 179;

  private static final int LAYOUT_HOTELSEARCHFORMFRAGMENTEMBEDDED = 180;

  private static final int LAYOUT_HOTELSEARCHRESULTSMAPFRAGMENT = 181;

  /**
   * Values don't follow alphabetical order of the constant names either. This one is 182, yet the
   * constant just above it holds 181 even though its name sorts after this one. Neither position
   * nor name gives a reliable way to derive a number.
   */
  private static final int LAYOUT_HOTELSEARCHDETAILSPHOTOSFRAGMENT = 182;

  private static final int LAYOUT_LAYOUTCALENDARCOLORCODEDLEGENDS = 183;

  private static final int LAYOUT_LAYOUTCALENDARLEGACYCOLORCODEDLEGENDS = 184;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSFLEXHOURS = 185;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSPACKAGESFLEXOPTIONS = 186;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSTIMERANGESELECTOR = 187;

  private static final int LAYOUT_LAYOUTCALENDAROPTIONSTIMESELECTOR = 188;

  private static final int LAYOUT_LAYOUTCALENDARWEEKDAYS = 189;

  private static final int LAYOUT_LAYOUTHOTELDEALSCASHBACKITEM = 190;

  private static final int LAYOUT_LAYOUTHOTELDEALSDISCLAIMER = 191;

  private static final int LAYOUT_LAYOUTHOTELDEALSDISCOUNTPROMOITEM = 192;

  private static final int LAYOUT_LAYOUTHOTELDEALSFRENCHDISCLAIMER = 193;

  private static final int LAYOUT_LAYOUTHOTELDEALSNORESULTS = 194;

  private static final int LAYOUT_LAYOUTHOTELDEALSROOM = 195;

  private static final int LAYOUT_LAYOUTHOTELSECRETDEALSROOMPVIMPROVEMENT = 196;

  private static final int LAYOUT_LAYOUTHOTELSUMMARYNAVIGATION = 197;

  private static final int LAYOUT_LAYOUTROOMDETAILS = 198;

  private static final int LAYOUT_LAYOUTROOMDETAILSPWC = 199;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONSLIST = 200;

  private static final int LAYOUT_LOGINSIGNUPACTIVITY = 201;

  private static final int LAYOUT_MAGICCODECONFIRMATIONFRAGMENT = 202;

  private static final int LAYOUT_NEARBYHOTELITEMPRICE = 203;

  private static final int LAYOUT_NEARBYHOTELITEMPRICEPV = 204;

  private static final int LAYOUT_NOMATCHINGADAPTERITEM = 205;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 206;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENTPWC = 207;

  private static final int LAYOUT_NOTIFICATIONSPUSHLISTITEM = 208;

  private static final int LAYOUT_PACKAGESEARCHFORMFRAGMENT = 209;

  private static final int LAYOUT_PACKAGETRAVELERSBOTTOMSHEET = 210;

  private static final int LAYOUT_PAYMENTMETHODSADAPTERITEM = 211;

  private static final int LAYOUT_PAYMENTMETHODSFRAGMENT = 212;

  private static final int LAYOUT_PHONECONFIRMATIONFRAGMENT = 213;

  private static final int LAYOUT_PHOTOADAPTERITEM = 214;

  private static final int LAYOUT_PHOTOADAPTERTAGITEM = 215;

  private static final int LAYOUT_PLACEADAPTERITEM = 216;

  private static final int LAYOUT_PLACESFRAGMENT = 217;

  private static final int LAYOUT_PREFERENCESFRAGMENT = 218;

  private static final int LAYOUT_PREFERREDAIRLINEADAPTERITEM = 219;

  private static final int LAYOUT_PREFERREDBOOKINGPROVIDERADAPTERITEM = 220;

  /**
   * This is the highest value, and 221 also equals the number of constants declared. A constant
   * appended after it would take 222 to keep the range free of gaps and duplicates.
   */
  private static final int LAYOUT_PREFERREDHOTELCHAINADAPTERITEM = 221;

  /*
   * Extends the data binding mapper and keeps one int constant per binding layout; per the comment
   * on the lookup field, layout resource ids are translated into these constants. Every constant
   * shown lies between 222 and 414, and each value in that range is used exactly once. Keep values
   * unique when adding a layout, since a repeated value would make two different layouts resolve to
   * the same constant.
   */

  /**
   * Fields are declared in alphabetical order of their names, not in order of value. The field
   * above or below is therefore no guide to the next free number. This block starts at 225 because
   * 222 to 224 are declared further down under later-sorting names.
   */
  private static final int LAYOUT_PRICEALERTADDALERTCARFRAGMENT = 225;

  private static final int LAYOUT_PRICEALERTLISTITEMCARSEARCH = 226;

  private static final int LAYOUT_PRICEALERTLISTITEMCREATEALERT = 227;

  private static final int LAYOUT_PRICEALERTLISTITEMDELETESEARCH = 228;

  private static final int LAYOUT_PRICEALERTLISTITEMEMPTY = 229;

  private static final int LAYOUT_PRICEALERTLISTITEMERROR = 230;

  private static final int LAYOUT_PRICEALERTLISTITEMFLIGHTSEARCHEXACTDATES = 231;

  private static final int LAYOUT_PRICEALERTLISTITEMFLIGHTSEARCHLFTC = 232;

  private static final int LAYOUT_PRICEALERTLISTITEMFLIGHTSEARCHLOWESTFARES = 233;

  private static final int LAYOUT_PRICEALERTLISTITEMFLIGHTSEARCHTOPCITIES = 234;

  private static final int LAYOUT_PRICEALERTLISTITEMHOTELSEARCH = 235;

  private static final int LAYOUT_PRICEALERTLISTITEMMORELESS = 236;

  private static final int LAYOUT_PRICEALERTLISTITEMSAVEDCAR = 237;

  private static final int LAYOUT_PRICEALERTLISTITEMSAVEDFLIGHT = 238;

  private static final int LAYOUT_PRICEALERTLISTITEMSAVEDFLIGHTLEG = 239;

  private static final int LAYOUT_PRICEALERTLISTITEMSAVEDHOTEL = 240;

  /**
   * 222, 223 and 224 are numerically below the 225 to 240 block above. They appear here only
   * because ONBOARDING, SSTRONG and CHECK sort after LISTITEM.
   */
  private static final int LAYOUT_PRICEALERTONBOARDINGBOTTOMSHEET = 222;

  private static final int LAYOUT_PRICEALERTSSTRONGOPTINDIALOG = 223;

  private static final int LAYOUT_PRICECHECKONBOARDINGCARD = 224;

  private static final int LAYOUT_PROFILEADMINSECTION = 241;

  private static final int LAYOUT_PROFILEFEATURESSECTION = 242;

  private static final int LAYOUT_PROFILEFRAGMENT = 243;

  private static final int LAYOUT_PROFILEINFOSECTION = 244;

  private static final int LAYOUT_PROFILELOGOUTSECTION = 245;

  private static final int LAYOUT_PROFILEPERSONALDETAILSSECTION = 246;

  private static final int LAYOUT_PROFILEPICTUREVIEW = 247;

  private static final int LAYOUT_PROFILESETTINGSSECTION = 248;

  private static final int LAYOUT_PROFILESIGNINSECTION = 249;

  private static final int LAYOUT_PROFILESPLITITEM = 250;

  private static final int LAYOUT_PROVIDERREDIRECTOVERLAY = 251;

  private static final int LAYOUT_PUSHAUTHORIZATIONFRAGMENT = 252;

  private static final int LAYOUT_PUSHAUTHORIZATIONSUBSCRIPTIONLISTITEM = 253;

  private static final int LAYOUT_REGISTERFRAGMENT = 254;

  private static final int LAYOUT_REMINDERONSAVEDRESULTSBOTTOMSHEET = 255;

  private static final int LAYOUT_RESETPASSWORDCONFIRMATIONFRAGMENT = 256;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 257;

  /**
   * The SAVEDSTREAMING entries hold 270 to 275 yet are declared before the PRITENOR entries,
   * which hold 258 to 269. SAVED sorts ahead of SAVET by name while the numbers run the other way.
   * Don't renumber either group to match its position.
   */
  private static final int LAYOUT_SAVEDSTREAMINGSEARCHFLIGHTSRESULTSLISTITEMITINERARYLEG = 270;

  private static final int LAYOUT_SAVEDSTREAMINGSEARCHFLIGHTSRESULTSLISTITEMSEARCHRESULTCONTENT = 271;

  private static final int LAYOUT_SAVEDSTREAMINGSEARCHFLIGHTSRESULTSLISTITEMTRAINCONTENT = 272;

  private static final int LAYOUT_SAVEDSTREAMINGSEARCHGROUNDTRANSFERRESULTSLISTITEM = 273;

  private static final int LAYOUT_SAVEDSTREAMINGSEARCHGROUNDTRANSFERRESULTSLISTITEMBOTTOM = 274;

  private static final int LAYOUT_SAVEDSTREAMINGSEARCHGROUNDTRANSFERRESULTSLISTITEMTOP = 275;

  private static final int LAYOUT_SAVETOTRIPSCARTITEMDIALOG = 258;

  private static final int LAYOUT_SAVETOTRIPSCARTSEARCHSHORTCUTS = 259;

  private static final int LAYOUT_SAVETOTRIPSCARTUNBOOKEDITEMGROUP = 260;

  private static final int LAYOUT_SAVETOTRIPSEMPTYSAVEDITEMDIALOG = 261;

  private static final int LAYOUT_SAVETOTRIPSSAVEDITEMDIALOG = 262;

  private static final int LAYOUT_SAVETOTRIPSSAVEDITEMGROUPDIALOG = 263;

  private static final int LAYOUT_SAVETOTRIPSSAVEDITEMOTHERSEARCHGROUP = 264;

  private static final int LAYOUT_SAVETOTRIPSSAVEDITEMSBOTTOMBAR = 265;

  private static final int LAYOUT_SAVETOTRIPSSELECTTRIPDIALOG = 266;

  private static final int LAYOUT_SAVETOTRIPSSELECTTRIPDIALOGITEM = 267;

  private static final int LAYOUT_SAVETOTRIPSSELECTTRIPERRORLOADINGITEMS = 268;

  private static final int LAYOUT_SAVETOTRIPSSELECTTRIPLOADINGITEMS = 269;

  private static final int LAYOUT_SEARCHBOOKINGSITESACTIVITY = 276;

  private static final int LAYOUT_SEARCHCARSSORTSELECTION = 277;

  private static final int LAYOUT_SEARCHDISPLAYMESSAGESTACKEDBANNERITEM = 278;

  private static final int LAYOUT_SEARCHMODALBOTTOMSHEET = 279;

  private static final int LAYOUT_SEARCHMODALITEM = 280;

  private static final int LAYOUT_SEARCHOPTIONSTEPPERVIEW = 281;

  private static final int LAYOUT_SEARCHSTAYSFILTERSFRAGMENTPROPERTYTYPES = 282;

  private static final int LAYOUT_SEARCHSTAYSFILTERSFRAGMENTPROPERTYTYPESOPTION = 283;

  private static final int LAYOUT_SEARCHSTAYSFILTERSNAVIGATIONPROPERTYTYPES = 284;

  private static final int LAYOUT_SEARCHSTAYSFILTERSNAVIGATIONPROPERTYTYPESITEM = 285;

  private static final int LAYOUT_SEARCHSTAYSLISTFRAGMENT = 286;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMCHEAPEROPTIONSFILTEREDBANNER = 287;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMEUROPEANDISCLAIMER = 288;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMFRENCHDISCLAIMER = 289;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMFRENCHDISCLAIMERFOOTER = 290;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMHSI = 291;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMINLINEAD = 292;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMINLINEADNARROWCONTENT = 293;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMK4BPOLICIESBANNER = 294;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMMULTIPLEDISPLAYMESSAGESBANNER = 295;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMMULTIPLEDISPLAYMESSAGESBANNERITEM = 296;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMNUMBEROFRESULTSBANNER = 297;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMPRIVATEDEALSTEASERIMPROVEMENT = 298;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSINGLEDISPLAYMESSAGEBANNER = 299;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSORTSELECTION = 300;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTARSCONTAINER = 301;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTARSCONTAINERWHITE = 302;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAY = 303;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYDUALPRICE = 304;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYFEATUREDAMENITY = 305;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYK4B = 306;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYMAPDUALPRICE = 307;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYMAPPRICE = 308;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYNARROWCONTENTMAIN = 309;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPRICE = 310;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYSMARTTAG = 311;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMTOPDESTINATION = 312;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMTOPDESTINATIONS = 313;

  private static final int LAYOUT_SEARCHSTAYSRESULTSMAPITEMSTAY = 314;

  private static final int LAYOUT_SEARCHVERTICALTABVIEW = 315;

  private static final int LAYOUT_SECONDARYAIRPORTADAPTERITEM = 316;

  private static final int LAYOUT_SECURITYALERTACCOUNTLOCKEDBOTTOMSHEET = 317;

  private static final int LAYOUT_SELFTRANSFERWARNINGVIEW = 318;

  private static final int LAYOUT_SOCIALCONNECTIONSACTIVITY = 319;

  private static final int LAYOUT_SOCIALCONNECTIONSHEADERITEM = 320;

  private static final int LAYOUT_SOCIALCONNECTIONSLISTITEM = 321;

  private static final int LAYOUT_SSOFRAGMENT = 322;

  private static final int LAYOUT_SSOLISTITEM = 323;

  private static final int LAYOUT_STAYDETAILSDATESPICKER = 324;

  private static final int LAYOUT_STAYDETAILSDATESPICKERWITHUNAVAILABLEHOTELDISPLAY = 325;

  private static final int LAYOUT_STAYDETAILSPRICEMODEPICKER = 326;

  private static final int LAYOUT_STAYDETAILSREVIEWSERRORMESSAGEITEM = 327;

  private static final int LAYOUT_STAYDETAILSREVIEWSFRAGMENT = 328;

  private static final int LAYOUT_STAYDETAILSREVIEWSREVIEWITEM = 329;

  private static final int LAYOUT_STAYDETAILSREVIEWSSCOREBAR = 330;

  private static final int LAYOUT_STAYDETAILSREVIEWSSCORECHART = 331;

  private static final int LAYOUT_STAYDETAILSREVIEWSSECTIONCOUNT = 332;

  private static final int LAYOUT_STAYDETAILSREVIEWSSORTBARFILTERITEM = 333;

  private static final int LAYOUT_STAYDETAILSREVIEWSSORTBARSORTITEM = 334;

  private static final int LAYOUT_STAYDETAILSREVIEWSSORTOPTIONSBOTTOMSHEET = 335;

  private static final int LAYOUT_STREAMINGSEARCHCARDETAILSPROVIDERPOLICYITEM = 336;

  private static final int LAYOUT_STREAMINGSEARCHCARDETAILSPROVIDERRATINGBOTTOMSHEET = 337;

  private static final int LAYOUT_STREAMINGSEARCHCARDETAILSPROVIDERRATINGCATEGORYITEM = 338;

  private static final int LAYOUT_STREAMINGSEARCHCARRESULTSLISTITEMSEARCHRESULTLOCATION = 339;

  private static final int LAYOUT_STREAMINGSEARCHCARRESULTSLISTITEMSEARCHRESULTLOCATIONREDESIGN = 340;

  private static final int LAYOUT_STREAMINGSEARCHCARSMAPREDUXRESULTSLIST = 341;

  private static final int LAYOUT_STREAMINGSEARCHCARSMAPREDUXRESULTSLISTHEADER = 342;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMINLINECAROUSELADITEM = 343;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMINLINECAROUSELADLIST = 344;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMKNINLINEAD = 345;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMSEARCHRESULT = 346;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMSEARCHRESULTBOTTOM = 347;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMSEARCHRESULTCONTENT = 348;

  private static final int LAYOUT_STREAMINGSEARCHCARSRESULTSLISTITEMSEARCHRESULTTOP = 349;

  private static final int LAYOUT_STREAMINGSEARCHDETAILSPROVIDERSV2HOTELPROVIDER = 350;

  private static final int LAYOUT_STREAMINGSEARCHDETAILSPROVIDERSV2NAVIGATIONFLIGHTSREVAMP = 351;

  private static final int LAYOUT_STREAMINGSEARCHFILTERSYOURFILTERSENTRY = 352;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDETAILCARBONEMISSIONDETAILSLAYOUT = 353;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDETAILCARBONEMISSIONLAYOUT = 354;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDETAILSBRANDEDFARESFEATUREROWREVAMP = 355;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDETAILSFLIGHTLEGFLIGHTSEGMENTREVAMP = 356;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDETAILSFLIGHTLEGLAYOVERREVAMP = 357;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSDISPLAYMESSAGEBANNER = 358;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSFILTERSEXPOSEDFLEXIBLEOPTIONITEM = 359;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSFILTERSEXPOSEDFLEXIBLEOPTIONS = 360;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSHORIZONTALFILTERSBAGSBUTTON = 361;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSHORIZONTALFILTERSBUTTON = 362;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSHORIZONTALFILTERSLAYOUT = 363;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSHORIZONTALFILTERSSORTBUTTON = 364;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSRESULTSLISTITEMKNINLINEAD = 365;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSRESULTSLISTITEMPRIVATEDEALTOUNLOCK = 366;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSRESULTSLISTITEMSEARCHRESULT = 367;

  private static final int LAYOUT_STREAMINGSEARCHFLIGHTSRESULTSLISTITEMSEARCHRESULTCONTENT = 368;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSDETAILSLOCATIONVIEWLAYOUT = 369;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSDETAILSPHOTOS = 370;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSDETAILSPREFERREDINTROLAYOUT = 371;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSDETAILSTOPAMENITIESLAYOUT = 372;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSDETAILSTOPFEATURESCAROUSELITEM = 373;

  private static final int LAYOUT_STREAMINGSEARCHHOTELSRESULTSSEARCHTHISAREABUTTON = 374;

  private static final int LAYOUT_STREAMINGSEARCHPAYMENTFEELISTITEM = 375;

  private static final int LAYOUT_STREAMINGSEARCHPAYMENTFEELISTITEMFARESANDFEESREVAMP = 376;

  private static final int LAYOUT_STREAMINGSEARCHRESULTLISTITEMFLIGHTRESULTBADGE = 377;

  private static final int LAYOUT_STREAMINGSEARCHRESULTLISTITEMHOTELRESULTBADGEREGULAR = 378;

  private static final int LAYOUT_STREAMINGSEARCHRESULTLISTITEMHOTELRESULTBADGETRUSTYOU = 379;

  private static final int LAYOUT_STREAMINGSEARCHRESULTLISTITEMPREPAIDHOTELBADGEREGULAR = 380;

  private static final int LAYOUT_STREAMINGSEARCHRESULTSLISTITEMNOORLOWRESULTSAREAV2 = 381;

  private static final int LAYOUT_STREAMINGSEARCHRESULTSLISTITEMNOORLOWRESULTSFILTERV2 = 382;

  private static final int LAYOUT_STREAMINGSEARCHRESULTSLISTITEMSIMILARRESULTSTITLEV2 = 383;

  private static final int LAYOUT_STREAMINGSEARCHRESULTSPHOENIXSAVEDLAYOUTSAVEDVIEW = 384;

  private static final int LAYOUT_STREAMINGSEARCHRESULTSSAVEDBADGETEXT = 385;

  private static final int LAYOUT_SUBSCRIPTIONSFRAGMENT = 386;

  private static final int LAYOUT_SUGGESTEDAIRLINEADAPTERITEM = 387;

  private static final int LAYOUT_SUGGESTEDAIRPORTADAPTERITEM = 388;

  private static final int LAYOUT_SUGGESTEDHOTELCHAINADAPTERITEM = 389;

  /**
   * 392 and 393 are declared before 390 and 391 because TRAVELER sorts ahead of ALLEVO. The
   * values stay as they are; only the text order differs.
   */
  private static final int LAYOUT_TRAVELERADAPTERITEM = 392;

  private static final int LAYOUT_TRAVELERSFRAGMENT = 393;

  private static final int LAYOUT_TRAVELPOLICYDIALOG = 390;

  private static final int LAYOUT_TRAVELPOLICYLISTITEM = 391;

  private static final int LAYOUT_TRIPDETAILACTIVITY = 394;

  private static final int LAYOUT_TRIPDETAILSCARTCHECKOUTCARD = 395;

  private static final int LAYOUT_TRIPDETAILSCREATENOTEACTIVITY = 396;

  private static final int LAYOUT_TRIPDETAILSTRAINEVENTVIEW = 397;

  /**
   * This entry holds 408 while the TRIPSHARE entries after it hold 398 to 406, because TRIPSD
   * sorts ahead of TRIPSH. Searching this list by value rather than by name is the way to find a
   * free number or a clash.
   */
  private static final int LAYOUT_TRIPSDISPLAYMESSAGESTACKEDBANNERITEM = 408;

  private static final int LAYOUT_TRIPSHAREADAPTERFELLOWTRAVELERITEM = 398;

  private static final int LAYOUT_TRIPSHAREADAPTERTRAVELERSUGGESTIONITEM = 399;

  private static final int LAYOUT_TRIPSHAREBOTTOMSHEET = 400;

  private static final int LAYOUT_TRIPSHAREBOTTOMSHEETCHANGEACCESS = 401;

  private static final int LAYOUT_TRIPSHAREBOTTOMSHEETFELLOWTRAVELERS = 402;

  private static final int LAYOUT_TRIPSHAREBOTTOMSHEETTRAVELERACCESS = 403;

  private static final int LAYOUT_TRIPSHAREBOTTOMSHEETVIAEMAIL = 404;

  private static final int LAYOUT_TRIPSHAREEMAILFLOWLISTITEM = 405;

  private static final int LAYOUT_TRIPSHAREREQUESTACCESSTOTRIPDIALOG = 406;

  /**
   * Holds 409, while the next field holds 407, so the values in this stretch are not ascending
   * either. Both follow the name sort, TRAINEVENT before TRIPTIMELINE.
   */
  private static final int LAYOUT_TRIPSTRAINEVENTDETAILSTATION = 409;

  private static final int LAYOUT_TRIPTIMELINEDISPLAYMESSAGESTACKEDBANNERITEM = 407;

  private static final int LAYOUT_UNLOCKACCOUNTREQUESTCONFIRMATIONBOTTOMSHEET = 410;

  private static final int LAYOUT_VIEWDATEHOUR = 411;

  private static final int LAYOUT_VIEWDATEOPTION = 412;

  private static final int LAYOUT_VIEWFRONTDOORAPPBAR = 413;

  /**
   * 414 is the highest constant and also the initial capacity passed to the SparseIntArray below.
   * SparseIntArray grows past its initial capacity, so a layout numbered 415 would still fit.
   * Raising the capacity with it only avoids a resize the first time the array fills.
   */
  private static final int LAYOUT_VIEWPACKAGEOPTION = 414;

  // Maps generated layout resource ids to the internal layout constants above.
  /**
   * Maps global layout resource ids to local ids in the range 1 to 414. The 414 passed here is
   * only the initial capacity, so adding entries beyond it still works; it does not cap the ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  /*
   * Data-binding mapper for the app's layouts. The only state shown is a static lookup table, filled
   * once in the static block below when the class is initialised and not written to anywhere else in
   * this class. The JVM finishes a class's static initialisation before any thread can use the
   * class, so concurrent reads see the complete table even though SparseIntArray itself is not
   * synchronised. Adding a write outside the static block would lose that guarantee.
   */

  // Maps each layout resource ID to the mapper's internal layout index.

  static {
        // The indices run from 1 to 414 in steps of one, with no gaps and no repeats, and 0 is
        // never used. SparseIntArray.get(key) returns 0 for a key that was never put, so 0 can
        // only mean "this layout has no entry". Starting at 1 is what keeps a missing layout from
        // looking like a real one. For example, get(LayoutIds.account_account_fragment) gives 1,
        // and get on a layout not listed here gives 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_fragment, 1);
        // This entry and the ones that follow differ from neighbouring names only by a suffix.
        // Each suffix is a separate layout with its own resource ID and its own index, so merging
        // or dropping one "variant" leaves a gap in the 1 to 414 sequence.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_add_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_delete_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item_borderless, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item_with_border, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_contents, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_not_enrolled_layout, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_add_edit_fragment, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_delete_fragment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_calendar_feed, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_delete_fragment, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_item, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.activity_date_selector, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.add_edit_place_activity, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.add_edit_place_fragment, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policies_view, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policies_view_revamp, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view_revamp, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_view, 32);
        // The name is spelled as it is in LayoutIds, and it is a different key from
        // car_details_agency_rating_breakdown_bottomsheet on the next line (45 and 46). Renaming
        // it here without renaming the resource would no longer compile against
        // AppResources.LayoutIds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airline_policy_view_revamp, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airlines_fragment, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.airports_fragment, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoid_airline_adapter_item, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoided_booking_provider_adapter_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.avoided_hotel_chain_adapter_item, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_info_section, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.baggage_info_section_feature_row, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.booking_site_adapter_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.booking_sites_fragment, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.branded_fares_page_revamp, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_detaills_agency_rating_category_item, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_details_agency_rating_breakdown_bottomsheet, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_search_form_fragment, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_search_form_fragment_embedded, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.car_special_rate, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_display_name_activity, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_activity_names, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_activity_names_cjk, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.change_name_fragment, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.compound_subscription_child_view_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.compound_subscription_view_layout, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_fragment, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_header, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.currencies_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.custom_toolbar_search_hotel_results_activity, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.data_sharing_fragment, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_account_confirmation_fragment, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_account_fragment, 62);
        // explore_destination_adapter_item (75) and explore_destinations_adapter_item (76) differ
        // by one letter. They are two layouts with two indices, not a duplicate.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.delete_phone_number_bottom_sheet, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.details_private_deals_banner, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.dialog_pqs_badge_description, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.do_not_sell_my_information_fragment, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.driver_age_bottom_sheet, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_email_fragment, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_password_fragment, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.enter_phone_number_fragment, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_airport_list_item_content, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_country_destinations_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_covid_info_layout, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_covid_info_list_item, 74);
        // The name is spelled as it is in LayoutIds. It sits between ..._filters_fragment (86) and
        // ..._price_filter (88) only because of where it falls alphabetically.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destination_adapter_item, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destinations_adapter_item, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_destinations_title_adapter_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_line, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_details_bar_chart_line_title, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_discovery_card_adapter_item, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_dates_filter, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_distance_filter, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_empty_space_adapter_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filter_view, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filters_fragment, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_price_filter, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_horizontal_themes_filter, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_list_view_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_item, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_month_filter, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_sorting, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_city_image_gallery, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotel, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_hotels, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_price_alert, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_view, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_weather, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_fragment, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_legend_bottom_sheet, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_map_legend_list_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_price_change_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_price_disclaimer_adapter_item, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_schedule_info_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_upcoming_departures_layout, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_upcoming_departures_list_item, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.explore_vertical_empty_space_adapter_item, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_accordion, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_section, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fare_option_section_feature_row, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_leg_container_revamp_view, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_provider_badge_adapter_item, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_embedded_params, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_form_fragment, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_form_fragment_embedded, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_params, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flight_search_results_navigation_buttons, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_filters_stops_view, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_bottom_sheet, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_buttons, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_sort_bottom_sheet, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.flights_horizontal_filter_stops_bottom_sheet, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_calendar, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_info_dialog, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.fragment_stay_deals, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_bags_bottom_sheet, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_cabin_class_bottom_sheet, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_car_type_option, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_car_type_options_bottom_sheet, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_explore_discovery, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_fare_type_bottom_sheet, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_feature_announcement, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_feature_announcement_item, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_flight_transportation_type_bottom_sheet, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_flight_transportation_type_option, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_fragment, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_guests_bottom_sheet, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_guests_child_age_view, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_hero_image, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_property_type_option, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_property_type_options_bottom_sheet, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_ptc_view, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_recent_searches, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_recent_searches_item, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_start_logo, 150);
        // hotel_details_member_rate (164), hotel_details_member_rate_dialog (165) and
        // hotel_details_member_rates (166) are three distinct layouts. In this ordering the plural
        // sorts after the _dialog variant, because '_' comes before 's'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_stops_bottom_sheet, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travel_tool_item_view, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travel_tools_promo, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_travelers_bottom_sheet, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_trips, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.front_door_trips_adapter_item, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.ground_transfer_search_form_fragment, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.ground_transportation_travelers_bottom_sheet, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.help_and_feedback_activity, 159);
        // The four hotel_details_sleeping_* entries (172 to 175) are separate layouts. Their order
        // is by name, not by how the screens nest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.horizontal_filter_sort_item, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.horizontal_filter_stop_item, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_chains_fragment, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_location_nearby_landmark, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate_dialog, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rates, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_nearby_bottom_sheet, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_nearby_landmarks, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_price_alert_toggle, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_review_details, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_rooms_details, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_arrangement_space, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_arrangements, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_bed_arrangement, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_details_sleeping_bed_icon, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_photo_full_page_fragment, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_preferred_badge, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_property_type_badge, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_form_fragment, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_form_fragment_embedded, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotel_search_results_map_fragment, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.hotelsearch_details_photos_fragment, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_color_coded_legends, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_flex_hours, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_packages_flex_options, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_time_range_selector, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_options_time_selector, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_calendar_weekdays, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_cash_back_item, 190);
        // nearby_hotel_item_price (203) and nearby_hotel_item_price_pv (204) are separate keys.
        // The longer name sorts right after its prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_disclaimer, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_french_disclaimer, 193);
        // notifications_fragment (206) and notifications_fragment_pwc (207) map to different
        // indices. Looking up one never returns the other's value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_no_results, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_room, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_secret_deals_room_pv_improvement, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_hotel_summary_navigation, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_room_details, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_room_details_pwc, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.layout_subscriptions_list, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.login_signup_activity, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.magic_code_confirmation_fragment, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price_pv, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.no_matching_adapter_item, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_fragment, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_fragment_pwc, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.notifications_push_list_item, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.package_search_form_fragment, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.package_travelers_bottom_sheet, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.payment_methods_adapter_item, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.payment_methods_fragment, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.phone_confirmation_fragment, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.photo_adapter_item, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.photo_adapter_tag_item, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.place_adapter_item, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.places_fragment, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferences_fragment, 218);
        // The pricealert_listitem_* block runs from 226 to 240 and contains flight, hotel, car and
        // saved-item rows. Each has its own index, so an addition inside the block shifts every
        // later index, including everything from 241 onward.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_airline_adapter_item, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_booking_provider_adapter_item, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.preferred_hotel_chain_adapter_item, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_alert_onboarding_bottom_sheet, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_alerts_strong_optin_dialog, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.price_check_onboarding_card, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_addalert_car_fragment, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_carsearch, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_create_alert, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_deletesearch, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_empty, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_error, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_exactdates, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_lftc, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_lowestfares, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_flightsearch_topcities, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_hotelsearch, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_more_less, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedcar, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedflight, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedflight_leg, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_savedhotel, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_admin_section, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_features_section, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_fragment, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_info_section, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_logout_section, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_personal_details_section, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_picture_view, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_settings_section, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_signin_section, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.profile_split_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.provider_redirect_overlay, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.push_authorization_fragment, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.push_authorization_subscription_list_item, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.register_fragment, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reminder_on_saved_results_bottom_sheet, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reset_password_confirmation_fragment, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.reset_password_fragment, 257);
        // These saved_elvavo_* layouts (270 to 275) are keyed separately from the unsaved
        // elvavo_* layouts further down (336 onward), even where the rest of the name
        // matches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_item_dialog, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_search_shortcuts, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_cart_unbooked_item_group, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_empty_saved_item_dialog, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_dialog, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_group_dialog, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_other_search_group, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_items_bottom_bar, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_dialog, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_dialog_item, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_error_loading_items, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.save_to_trips_select_trip_loading_items, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_itinerary_leg, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_searchresult_content, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_flights_results_listitem_train_content, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_booking_sites_activity, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_cars_sort_selection, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_display_message_stacked_banner_item, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_modal_bottom_sheet, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_modal_item, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_option_stepper_view, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_fragment_property_types, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_fragment_property_types_option, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types_item, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_list_fragment, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_cheaper_options_filtered_banner, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer, 290);
        // search_stays_results_listitem_stay (303) is a prefix of the next eight names (304 to
        // 311). Each of those is its own key, and the prefix entry must keep its own index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_hsi, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad_narrow_content, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_private_deals_teaser_improvement, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner, 299);
        // search_stays_results_listitem_top_destination (312) and ..._top_destinations (313) are
        // distinct layouts one letter apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_sort_selection, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stars_container, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stars_container_white, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_featured_amenity, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_k4b, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_map_price, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_narrow_content_main, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_price, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destination, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_top_destinations, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_stays_results_mapitem_stay, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.search_vertical_tab_view, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.secondary_airport_adapter_item, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.security_alert_account_locked_bottom_sheet, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.self_transfer_warning_view, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_activity, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_header_item, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.social_connections_list_item, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.sso_fragment, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.sso_list_item, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_dates_picker, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_price_mode_picker, 326);
        // The searchresult_location (339) and searchresult_location_redesign (340) layouts both
        // stay in the table with their own indices. Removing one would break the contiguous 1 to
        // 414 run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_error_message_item, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_fragment, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_review_item, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_bar, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_chart, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_section_count, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_bar_filter_item, 333);
        // The base name elvavo_cars_results_listitem_searchresult (346) and its _bottom,
        // _content and _top variants (347 to 349) are four keys. Alphabetical order puts _bottom
        // before _content before _top.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_sort_options_bottom_sheet, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_policy_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_rating_bottomsheet, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_map_redux_results_list, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_map_redux_results_list_header, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_kninlinead, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_bottom, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_content, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights_revamp, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_filters_your_filters_entry, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_details_layout, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_layout, 354);
        // elvavo_flights_results_listitem_searchresult (367) and ..._searchresult_content
        // (368) are separate entries. The content layout does not share the outer layout's index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_brandedfares_feature_row_revamp, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_flightleg_flightsegment_revamp, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_flightleg_layover_revamp, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_display_message_banner, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_filters_exposed_flexible_option_item, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_filters_exposed_flexible_options, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_bags_button, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_button, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_layout, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_horizontal_filters_sort_button, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_kninlinead, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_private_deal_to_unlock, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult_content, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_location_view_layout, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_photos, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_preferred_intro_layout, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_top_amenities_layout, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_details_top_features_carousel_item, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_hotels_results_search_this_area_button, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_payment_fee_listitem, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_payment_fee_listitem_fares_and_fees_revamp, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_flightresult_badge, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_regular, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_result_listitem_prepaid_hotel_badge_regular, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_filter_v2, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_phoenix_savedlayout_savedview, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.elvavo_results_saved_badge_text, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.subscriptions_fragment, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_airline_adapter_item, 387);
        // trip_share_bottomsheet (400) is followed by four longer trip_share_bottomsheet_* names
        // (401 to 404). Lookups match the exact resource ID, never a name prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_airport_adapter_item, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.suggested_hotel_chain_adapter_item, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travel_policy_dialog, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travel_policy_list_item, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.traveler_adapter_item, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.travelers_fragment, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_detail_activity, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_cart_checkout_card, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_create_note_activity, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_details_train_event_view, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_adapter_fellow_traveler_item, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_adapter_traveler_suggestion_item, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet, 400);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_change_access, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_fellow_travelers, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_traveler_access, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_bottomsheet_via_email, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_email_flow_list_item, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_share_request_access_to_trip_dialog, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trips_display_message_stacked_banner_item, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.trips_train_event_detail_station, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.unlock_account_request_confirmation_bottom_sheet, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_date_hour, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_date_option, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_front_door_app_bar, 413);
        // This is the last entry. Its index, 414, equals both the number of put calls and the
        // initial capacity passed to the SparseIntArray constructor, so the backing arrays are
        // never reallocated while this block runs. Adding entries past this point still works, but
        // the first extra put makes the array grow and copy. Raising the constructor argument to
        // the new count avoids that copy.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.AppResources.LayoutIds.view_package_option, 414);
  }

  /*
   * Maps layout ids to data binders: the public getDataBinder overloads dispatch by layout id,
   * and the internalGetViewDataBinding methods create the binding for each layout, validating the view tag.
   */


    /**
     * Single-view entry point. It returns null for layouts not in the lookup table. It throws
     * RuntimeException for a mapped layout whose view has no tag, and IllegalArgumentException
     * when the tag does not match the layout's expected value.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. That makes 0 the "not handled
        // here" marker, and it is why local ids start at 1 rather than 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be mapped. An unmapped layout returns
            // null even when its view has no tag, but a mapped layout whose view has no tag always
            // throws.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 1-based local ids into blocks of 50, each handled by its own method.
            // Subtracting 1 first keeps the block edges right: id 1 gives 0/50 = 0, id 50 gives
            // 49/50 = 0, id 51 gives 50/50 = 1, and id 414 gives 413/50 = 8. Block 8 therefore
            // covers ids 401 to 450, so any id above 450 matches no case and falls through to the
            // null return. If a block method is added or renumbered, this divisor and its case
            // list must change with it.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Each block method receives the original local id, not an offset within its
                    // block, so its case labels use the same numbers as the lookup table.
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
                }
                case 5: {
                    return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
                }
                case 6: {
                    return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
                }
                case 7: {
                    return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
                }
                case 8: {
                    return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unmapped layouts (local id 0) and for local ids above 450, which fall
        // outside blocks 0 to 8.
        return null;
    }

    /**
     * Multi-root entry point. It follows the same null and throw rules as the single-view
     * overload, but it accepts only the local ids listed in its own switch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // from an empty array. Null entries inside the array are not checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and that tag alone picks the binding. The tags of
            // the other views in the array are never checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch is on the full local id, not on its block of 50, because only a few
            // layouts are built from several root views. A mapped id not listed here returns null
            // from this overload, even though the single-view overload would handle it. The cases
            // are not in numeric order; Java matches case labels by value, so their order has no
            // effect.
            switch(localizedLayoutId) {
                case 40: {
                  // The tag must equal this exact string. The same tag in another case, or a tag
                  // from another layout, throws IllegalArgumentException, and the message includes
                  // the tag that was received.
                  if("layout/baggage_info_section_0".equals(tag)) {
                      return new FlightBaggageInfoSectionBinding(bindingComponent, views);
                  }
                  // Throwing here, rather than returning null, makes a view inflated from the
                  // wrong layout fail immediately instead of being bound to the wrong binding
                  // class.
                  throw new IllegalArgumentException("The tag for baggage_info_section is invalid. Received: " + tag);
                }
                case 116: {
                  if("layout/flight_leg_container_revamp_view_0".equals(tag)) {
                      return new FlightLegContainerRevampViewBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for flight_leg_container_revamp_view is invalid. Received: " + tag);
                }
                case 293: {
                  if("layout/search_stays_results_listitem_inline_ad_narrow_content_0".equals(tag)) {
                      return new SearchStaysResultsListitemDraleVikNarrowContentBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad_narrow_content is invalid. Received: " + tag);
                }
                case 318: {
                  if("layout/self_transfer_warning_view_0".equals(tag)) {
                      return new SelfTransferWarningViewBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for self_transfer_warning_view is invalid. Received: " + tag);
                }
                case 370: {
                  if("layout/elvavo_hotels_details_photos_0".equals(tag)) {
                      return new PricePredictionVerdictBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_hotels_details_photos is invalid. Received: " + tag);
                }
                case 414: {
                  if("layout/view_package_option_0".equals(tag)) {
                      return new ViewPackageOptionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_package_option is invalid. Received: " + tag);
                }
                case 51: {
                  if("layout/change_name_activity_names_0".equals(tag)) {
                      return new RealNameFormBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for change_name_activity_names is invalid. Received: " + tag);
                }
                case 52: {
                  if("layout/change_name_activity_names_cjk_0".equals(tag)) {
                      return new RealNameBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for change_name_activity_names_cjk is invalid. Received: " + tag);
                }
                case 113: {
                  if("layout/fare_option_accordion_0".equals(tag)) {
                      return new FareOptionAccordionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for fare_option_accordion is invalid. Received: " + tag);
                }
                case 114: {
                  if("layout/fare_option_section_0".equals(tag)) {
                      return new FareOptionSectionBinding2(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for fare_option_section is invalid. Received: " + tag);
                }
                case 356: {
                  if("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0".equals(tag)) {
                      return new FlightSegmentRevampLayoutBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_flightsegment_revamp is invalid. Received: " + tag);
                }
                case 357: {
                  if("layout/elvavo_flights_details_flightleg_layover_revamp_0".equals(tag)) {
                      return new ElvaVoFlightsFlightLegLayoverBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_layover_revamp is invalid. Received: " + tag);
                }
                case 411: {
                  if("layout/view_date_hour_0".equals(tag)) {
                      return new TimeSpinnerBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_date_hour is invalid. Received: " + tag);
                }
                case 412: {
                  if("layout/view_date_option_0".equals(tag)) {
                      return new ViewDateOptionBinding(bindingComponent, views);
                  }
                  throw new IllegalArgumentException("The tag for view_date_option is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped layouts and for mapped layouts that have no multi-view case above.
        return null;
    }

    /**
     * Handles local ids 1 to 50, the ids that getDataBinder sends to block 0. The caller has
     * already made sure that tag is non-null. Every id from 1 to 50 has a case here. Each case
     * compares the tag by exact string equality with "layout/<name>_0", and a tag from a different
     * layout throws instead of returning a mismatched binding.
     */
    private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  1: {
                // The "_0" suffix is part of the expected tag string. A tag equal to the layout
                // name alone, without the suffix, does not match and throws.
                if("layout/account_account_fragment_0".equals(tag)) {
                    return new AccountAccountFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_fragment is invalid. Received: " + tag);
            }
            case  2: {
                if("layout/account_account_pwc_fragment_0".equals(tag)) {
                    return new AccountAccountPwcFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_fragment is invalid. Received: " + tag);
            }
            case  3: {
                if("layout/account_account_pwc_travel_arranger_add_fragment_0".equals(tag)) {
                    return new TravelArrangerLookupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_add_fragment is invalid. Received: " + tag);
            }
            case  4: {
                if("layout/account_account_pwc_travel_arranger_delete_fragment_0".equals(tag)) {
                    return new AccountDeleteDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_delete_fragment is invalid. Received: " + tag);
            }
            case  5: {
                if("layout/account_account_pwc_travel_arranger_item_0".equals(tag)) {
                    return new ProfileAccountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item is invalid. Received: " + tag);
            }
            case  6: {
                if("layout/account_account_pwc_travel_arranger_item_borderless_0".equals(tag)) {
                    return new AccountPwcTravelArrangerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item_borderless is invalid. Received: " + tag);
            }
            case  7: {
                if("layout/account_account_pwc_travel_arranger_item_with_border_0".equals(tag)) {
                    return new AccountPwcTravelArrangerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_account_pwc_travel_arranger_item_with_border is invalid. Received: " + tag);
            }
            case  8: {
                if("layout/account_trips_settings_contents_0".equals(tag)) {
                    return new TripsSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_contents is invalid. Received: " + tag);
            }
            case  9: {
                if("layout/account_trips_settings_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_fragment is invalid. Received: " + tag);
            }
            case  10: {
                if("layout/account_trips_settings_list_email_sync_enrolled_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncEnrolledLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_enrolled_layout is invalid. Received: " + tag);
            }
            case  11: {
                if("layout/account_trips_settings_list_email_sync_enrolled_layout_sync_email_0".equals(tag)) {
                    return new SyncEmailEnrolledBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_enrolled_layout_sync_email is invalid. Received: " + tag);
            }
            case  12: {
                if("layout/account_trips_settings_list_email_sync_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_layout is invalid. Received: " + tag);
            }
            case  13: {
                if("layout/account_trips_settings_list_email_sync_not_enrolled_layout_0".equals(tag)) {
                    return new AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_list_email_sync_not_enrolled_layout is invalid. Received: " + tag);
            }
            case  14: {
                if("layout/account_trips_settings_pwc_auto_share_0".equals(tag)) {
                    return new AccountTripsSettingsPwcAutoShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share is invalid. Received: " + tag);
            }
            case  15: {
                if("layout/account_trips_settings_pwc_auto_share_add_edit_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsPwcAutoShareAddEditFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_add_edit_fragment is invalid. Received: " + tag);
            }
            case  16: {
                if("layout/account_trips_settings_pwc_auto_share_delete_fragment_0".equals(tag)) {
                    return new PwcKeepAccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_delete_fragment is invalid. Received: " + tag);
            }
            case  17: {
                if("layout/account_trips_settings_pwc_auto_share_item_0".equals(tag)) {
                    return new TripsPwcEditorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_auto_share_item is invalid. Received: " + tag);
            }
            case  18: {
                if("layout/account_trips_settings_pwc_calendar_feed_0".equals(tag)) {
                    return new AccountTripsSettingsPwcCalendarFeedBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_calendar_feed is invalid. Received: " + tag);
            }
            case  19: {
                if("layout/account_trips_settings_pwc_fragment_0".equals(tag)) {
                    return new AccountTripsSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_fragment is invalid. Received: " + tag);
            }
            case  20: {
                if("layout/account_trips_settings_pwc_shared_with_you_0".equals(tag)) {
                    return new SharedWithYouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_shared_with_you is invalid. Received: " + tag);
            }
            case  21: {
                if("layout/account_trips_settings_pwc_shared_with_you_item_0".equals(tag)) {
                    return new SyncedEmailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_shared_with_you_item is invalid. Received: " + tag);
            }
            case  22: {
                if("layout/account_trips_settings_pwc_sync_0".equals(tag)) {
                    return new AccountTripsSettingsPwcSyncBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync is invalid. Received: " + tag);
            }
            case  23: {
                if("layout/account_trips_settings_pwc_sync_delete_fragment_0".equals(tag)) {
                    return new PwcDisclaimerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync_delete_fragment is invalid. Received: " + tag);
            }
            case  24: {
                if("layout/account_trips_settings_pwc_sync_item_0".equals(tag)) {
                    return new PwcUnlinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_trips_settings_pwc_sync_item is invalid. Received: " + tag);
            }
            case  25: {
                if("layout/activity_date_selector_0".equals(tag)) {
                    return new DateSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_date_selector is invalid. Received: " + tag);
            }
            case  26: {
                if("layout/add_edit_place_activity_0".equals(tag)) {
                    return new AddEditPlaceActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_place_activity is invalid. Received: " + tag);
            }
            case  27: {
                if("layout/add_edit_place_fragment_0".equals(tag)) {
                    return new AddEditPlaceFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_place_fragment is invalid. Received: " + tag);
            }
            case  28: {
                if("layout/airline_policies_view_0".equals(tag)) {
                    return new ExpandableListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policies_view is invalid. Received: " + tag);
            }
            case  29: {
                if("layout/airline_policies_view_revamp_0".equals(tag)) {
                    return new ExpandableItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policies_view_revamp is invalid. Received: " + tag);
            }
            case  30: {
                if("layout/airline_policy_item_view_0".equals(tag)) {
                    return new AirlinePolicyItemViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_item_view is invalid. Received: " + tag);
            }
            case  31: {
                if("layout/airline_policy_item_view_revamp_0".equals(tag)) {
                    return new AirlinePolicyItemViewRevampBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_item_view_revamp is invalid. Received: " + tag);
            }
            case  32: {
                if("layout/airline_policy_view_0".equals(tag)) {
                    return new TitledListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_view is invalid. Received: " + tag);
            }
            case  33: {
                if("layout/airline_policy_view_revamp_0".equals(tag)) {
                    return new AirlinePolicyViewRevampBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airline_policy_view_revamp is invalid. Received: " + tag);
            }
            case  34: {
                if("layout/airlines_fragment_0".equals(tag)) {
                    return new AirlinesFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airlines_fragment is invalid. Received: " + tag);
            }
            case  35: {
                if("layout/airports_fragment_0".equals(tag)) {
                    return new AirportsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for airports_fragment is invalid. Received: " + tag);
            }
            case  36: {
                if("layout/avoid_airline_adapter_item_0".equals(tag)) {
                    return new AvoidAirlineAdapterItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoid_airline_adapter_item is invalid. Received: " + tag);
            }
            case  37: {
                if("layout/avoided_booking_provider_adapter_item_0".equals(tag)) {
                    return new AvoidedBookingProviderAdapterItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoided_booking_provider_adapter_item is invalid. Received: " + tag);
            }
            case  38: {
                if("layout/avoided_hotel_chain_adapter_item_0".equals(tag)) {
                    return new AvoidedHotelChainAdapterItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for avoided_hotel_chain_adapter_item is invalid. Received: " + tag);
            }
            case  39: {
                if("layout/baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter_0".equals(tag)) {
                    return new FlightBaggageFeesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter is invalid. Received: " + tag);
            }
            case  40: {
                // Same tag rule as the multi-view case for id 40. A single view with this tag goes
                // through the array constructor, not a single-view one.
                if("layout/baggage_info_section_0".equals(tag)) {
                    // The single-view path wraps its one view in an array and calls the same
                    // constructor that the views-array overload uses for id 40. Both entry points
                    // therefore build the same binding type from the same tag.
                    return new FlightBaggageInfoSectionBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for baggage_info_section is invalid. Received: " + tag);
            }
            case  41: {
                if("layout/baggage_info_section_feature_row_0".equals(tag)) {
                    return new ItemCurrencyFeeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for baggage_info_section_feature_row is invalid. Received: " + tag);
            }
            case  42: {
                if("layout/booking_site_adapter_item_0".equals(tag)) {
                    return new TextClickableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_site_adapter_item is invalid. Received: " + tag);
            }
            case  43: {
                if("layout/booking_sites_fragment_0".equals(tag)) {
                    return new BookingSitesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_sites_fragment is invalid. Received: " + tag);
            }
            case  44: {
                // Two tags share this one local id. The resource folder named in the tag decides
                // which binding class is built: "layout/" builds the carousel-item binding and
                // "layout-land/" builds the fare-family binding. A tag from any other folder
                // throws.
                if("layout/branded_fares_page_revamp_0".equals(tag)) {
                    return new FlightFareCarouselItemBinding(bindingComponent, view);
                }
                if("layout-land/branded_fares_page_revamp_0".equals(tag)) {
                    return new FlightFareFamilyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for branded_fares_page_revamp is invalid. Received: " + tag);
            }
            case  45: {
                if("layout/car_detaills_agency_rating_category_item_0".equals(tag)) {
                    return new CarDetailsAgencyRatingCategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_detaills_agency_rating_category_item is invalid. Received: " + tag);
            }
            case  46: {
                if("layout/car_details_agency_rating_breakdown_bottomsheet_0".equals(tag)) {
                    return new CarDetailsAgencyRatingBreakdownBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_details_agency_rating_breakdown_bottomsheet is invalid. Received: " + tag);
            }
            case  47: {
                if("layout/car_search_form_fragment_0".equals(tag)) {
                    return new CarSearchFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_search_form_fragment is invalid. Received: " + tag);
            }
            case  48: {
                if("layout/car_search_form_fragment_embedded_0".equals(tag)) {
                    return new CarSearchFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_search_form_fragment_embedded is invalid. Received: " + tag);
            }
            case  49: {
                if("layout/car_special_rate_0".equals(tag)) {
                    return new SurpriseAgencyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_special_rate is invalid. Received: " + tag);
            }
            case  50: {
                if("layout/change_display_name_activity_0".equals(tag)) {
                    return new ChangeDisplayNameActivityBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_display_name_activity is invalid. Received: " + tag);
            }
        }
        // Every id from 1 to 50 has a case above that either returns or throws. This line is
        // reached only when the method is called with an id outside that range, which
        // getDataBinder never does.
        return null;
    }


  // Creates the binding for the layouts with internal ids 51 to 100, picking the variant by the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id picks the layout, and the tag picks which resource-qualified file of that layout was
    // inflated. Each qualified file has its own binding class. Only ids 51 through 100 are handled
    // here; any other id skips every case and falls to the null return.
    switch(internalId) {
      case 51 : {
        // The string constant is the receiver of equals, so a null tag matches nothing and reaches
        // the throw instead of raising a NullPointerException. Matching is exact: a tag that
        // differs in qualifier, name or the trailing "_0" is rejected.
        if ("layout/change_name_activity_names_0".equals(tag)) {
            // This variant's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. Other variants of the same layout take the view
            // directly. Each branch must use the constructor of its own binding class, not that of
            // a sibling variant.
            return new com.pelratra.android.databinding.RealNameFormBinding(component, new View[]{view});
        }
        // Language-qualified variants are matched by their full tag, such as "layout-ko/...". The
        // order of these checks does not change the result, because at most one exact tag can
        // equal the received value. A new qualified file of this layout needs its own branch here,
        // or inflating it throws.
        if ("layout-ko/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameBinding(component, view);
        }
        if ("layout-ja/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameActivityNamesJaBinding(component, view);
        }
        if ("layout-zh/change_name_activity_names_0".equals(tag)) {
            return new com.pelratra.android.databinding.ChangeNameActivityBinding(component, view);
        }
        // Reached for a tag from none of the four variants, a null tag included. The message
        // carries the received value, so the failing file can be identified.
        throw new IllegalArgumentException("The tag for change_name_activity_names is invalid. Received: " + tag);
      }
      case 52 : {
        if ("layout/change_name_activity_names_cjk_0".equals(tag)) {
            // This is the only variant of this layout. It uses the same array-wrapping constructor
            // as the default variant of id 51.
            return new com.pelratra.android.databinding.RealNameBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for change_name_activity_names_cjk is invalid. Received: " + tag);
      }
      case 53 : {
        // A layout with a single file accepts only its unqualified tag. A qualified copy of it
        // added later would land on the throw below until a branch is added.
        if ("layout/change_name_fragment_0".equals(tag)) {
            return new ChangeNameFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for change_name_fragment is invalid. Received: " + tag);
      }
      case 54 : {
        if ("layout/compound_subscription_child_view_layout_0".equals(tag)) {
            return new CompoundSubscriptionChildViewLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_subscription_child_view_layout is invalid. Received: " + tag);
      }
      case 55 : {
        if ("layout/compound_subscription_view_layout_0".equals(tag)) {
            return new CompoundSubscriptionViewLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_subscription_view_layout is invalid. Received: " + tag);
      }
      case 56 : {
        if ("layout/currencies_fragment_0".equals(tag)) {
            return new CurrenciesFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_fragment is invalid. Received: " + tag);
      }
      case 57 : {
        if ("layout/currencies_header_0".equals(tag)) {
            return new com.pelratra.android.databinding.CurrencyHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_header is invalid. Received: " + tag);
      }
      case 58 : {
        if ("layout/currencies_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.CurrenciesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currencies_item is invalid. Received: " + tag);
      }
      case 59 : {
        if ("layout/custom_toolbar_search_hotel_results_activity_0".equals(tag)) {
            return new com.pelratra.android.databinding.CustomToolbarSearchHotelResultsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_search_hotel_results_activity is invalid. Received: " + tag);
      }
      case 60 : {
        if ("layout/data_sharing_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DataSharingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_sharing_fragment is invalid. Received: " + tag);
      }
      case 61 : {
        if ("layout/delete_account_confirmation_fragment_0".equals(tag)) {
            return new DeleteAccountConfirmationFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_confirmation_fragment is invalid. Received: " + tag);
      }
      case 62 : {
        if ("layout/delete_account_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.DeleteAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_fragment is invalid. Received: " + tag);
      }
      case 63 : {
        if ("layout/delete_phone_number_bottom_sheet_0".equals(tag)) {
            return new com.pelratra.android.databinding.PhoneDeleteConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_phone_number_bottom_sheet is invalid. Received: " + tag);
      }
      case 64 : {
        if ("layout/details_private_deals_banner_0".equals(tag)) {
            return new com.pelratra.android.databinding.PrivateDealsTeaserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for details_private_deals_banner is invalid. Received: " + tag);
      }
      case 65 : {
        if ("layout/dialog_pqs_badge_description_0".equals(tag)) {
            // The binding class is chosen by the tag, not by the layout name. Here and in several
            // other cases the class name does not follow the layout name, so a rename must update
            // the class, not the tag.
            return new com.pelratra.android.databinding.BookingProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pqs_badge_description is invalid. Received: " + tag);
      }
      case 66 : {
        if ("layout/do_not_sell_my_information_fragment_0".equals(tag)) {
            return new DoNotSellMyInformationFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for do_not_sell_my_information_fragment is invalid. Received: " + tag);
      }
      case 67 : {
        if ("layout/driver_age_bottom_sheet_0".equals(tag)) {
            return new com.pelratra.android.databinding.DriverAgeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_age_bottom_sheet is invalid. Received: " + tag);
      }
      case 68 : {
        if ("layout/enter_email_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterEmailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_email_fragment is invalid. Received: " + tag);
      }
      case 69 : {
        if ("layout/enter_password_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterPasswordFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_password_fragment is invalid. Received: " + tag);
      }
      case 70 : {
        if ("layout/enter_phone_number_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.EnterPhoneNumberFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_phone_number_fragment is invalid. Received: " + tag);
      }
      case 71 : {
        if ("layout/explore_airport_list_item_content_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreResultCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_airport_list_item_content is invalid. Received: " + tag);
      }
      case 72 : {
        if ("layout/explore_country_destinations_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCountryDestinationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_country_destinations_fragment is invalid. Received: " + tag);
      }
      case 73 : {
        if ("layout/explore_covid_info_layout_0".equals(tag)) {
            return new ExploreCovidInfoLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_covid_info_layout is invalid. Received: " + tag);
      }
      case 74 : {
        if ("layout/explore_covid_info_list_item_0".equals(tag)) {
            return new ExploreCovidInfoListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_covid_info_list_item is invalid. Received: " + tag);
      }
      case 75 : {
        if ("layout/explore_destination_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDestinationAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destination_adapter_item is invalid. Received: " + tag);
      }
      case 76 : {
        if ("layout/explore_destinations_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDestinationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destinations_adapter_item is invalid. Received: " + tag);
      }
      case 77 : {
        if ("layout/explore_destinations_title_adapter_item_0".equals(tag)) {
            return new ExploreDestinationsTitleAdapterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_destinations_title_adapter_item is invalid. Received: " + tag);
      }
      case 78 : {
        if ("layout/explore_details_bar_chart_item_0".equals(tag)) {
            return new ExploreDetailsBarChartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_item is invalid. Received: " + tag);
      }
      case 79 : {
        if ("layout/explore_details_bar_chart_line_0".equals(tag)) {
            return new ExploreDetailsBarChartLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_line is invalid. Received: " + tag);
      }
      case 80 : {
        if ("layout/explore_details_bar_chart_line_title_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreDetailsBarChartLineTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_details_bar_chart_line_title is invalid. Received: " + tag);
      }
      case 81 : {
        if ("layout/explore_discovery_card_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_discovery_card_adapter_item is invalid. Received: " + tag);
      }
      case 82 : {
        if ("layout/explore_horizontal_dates_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.DatesFilterSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_dates_filter is invalid. Received: " + tag);
      }
      case 83 : {
        if ("layout/explore_horizontal_distance_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalDistanceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_distance_filter is invalid. Received: " + tag);
      }
      case 84 : {
        if ("layout/explore_horizontal_empty_space_adapter_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalEmptySpaceAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_empty_space_adapter_item is invalid. Received: " + tag);
      }
      case 85 : {
        if ("layout/explore_horizontal_filter_view_0".equals(tag)) {
            return new com.pelratra.android.databinding.LinearLayoutViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filter_view is invalid. Received: " + tag);
      }
      case 86 : {
        if ("layout/explore_horizontal_filters_fragment_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreHorizontalFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filters_fragment is invalid. Received: " + tag);
      }
      case 87 : {
        if ("layout/explore_horizontal_filters_themes_adataper_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_filters_themes_adataper_item is invalid. Received: " + tag);
      }
      case 88 : {
        if ("layout/explore_horizontal_price_filter_0".equals(tag)) {
            return new ExploreHorizontalPriceFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_price_filter is invalid. Received: " + tag);
      }
      case 89 : {
        if ("layout/explore_horizontal_themes_filter_0".equals(tag)) {
            return new ExploreHorizontalThemesFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_horizontal_themes_filter is invalid. Received: " + tag);
      }
      case 90 : {
        if ("layout/explore_list_view_fragment_0".equals(tag)) {
            return new ExploreListViewFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_list_view_fragment is invalid. Received: " + tag);
      }
      case 91 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapCheapestDatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates is invalid. Received: " + tag);
      }
      case 92 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_chart_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_chart is invalid. Received: " + tag);
      }
      case 93 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_chart_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_chart_item is invalid. Received: " + tag);
      }
      case 94 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_item_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_item is invalid. Received: " + tag);
      }
      case 95 : {
        // Day and night files of this layout map to different binding classes. The night check
        // comes first here and second in id 96. Both orders give the same result, since only one
        // exact tag can match.
        if ("layout-night/explore_map_bottom_sheet_cheapest_dates_month_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesMonthFilterNightBinding(component, view);
        }
        if ("layout/explore_map_bottom_sheet_cheapest_dates_month_filter_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesMonthFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_month_filter is invalid. Received: " + tag);
      }
      case 96 : {
        if ("layout/explore_map_bottom_sheet_cheapest_dates_sorting_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetCheapestDatesSortingBinding(component, view);
        }
        if ("layout-night/explore_map_bottom_sheet_cheapest_dates_sorting_0".equals(tag)) {
            // The night file of this layout binds to a class whose name is unrelated to the
            // layout. Changing the night layout's views affects this class, not
            // ExploreMapBottomSheetCheapestDatesSortingBinding.
            return new com.pelratra.android.databinding.SortingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_cheapest_dates_sorting is invalid. Received: " + tag);
      }
      case 97 : {
        if ("layout/explore_map_bottom_sheet_city_image_gallery_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_city_image_gallery is invalid. Received: " + tag);
      }
      case 98 : {
        if ("layout/explore_map_bottom_sheet_hotel_0".equals(tag)) {
            return new com.pelratra.android.databinding.HotelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotel is invalid. Received: " + tag);
      }
      case 99 : {
        if ("layout/explore_map_bottom_sheet_hotel_space_0".equals(tag)) {
            return new com.pelratra.android.databinding.ExploreMapBottomSheetHotelSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotel_space is invalid. Received: " + tag);
      }
      case 100 : {
        if ("layout/explore_map_bottom_sheet_hotels_0".equals(tag)) {
            return new ExploreMapBottomSheetHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_map_bottom_sheet_hotels is invalid. Received: " + tag);
      }
    }
    // Every case in the switch either returns a binding or throws, so null comes back only for an
    // id outside 51 to 100. A null result therefore means the id is not covered by this method; it
    // does not mean a bad tag.
    return null;
  }

  /*
   * Maps the internal layout ids declared below to their generated binding classes. Each id is bound
   * to one or more exact tag strings of the form "<resource folder>/<layout name>_0". Binding class
   * names often differ from the layout names, for example explore_upcoming_departures_list_item
   * builds DateFlightCountBinding. Follow the tag strings, not the class names, when tracing a
   * layout to its binding.
   */
  /**
   * These ids run without gaps from 101 to 150 and are used only as switch labels below. Each
   * value must stay unique, because two constants with the same value would be duplicate case
   * labels and fail to compile. Renumbering one without its case changes which binding is built
   * for that id.
   */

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
          return new ExploreDetailsImageBinding(component, view);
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

  /*
   * Maps a layout id and a root view tag to the binding class for that layout, as the androidx
   * DataBinderMapper contract requires. Each id is paired with exactly one tag string and one
   * binding class. Adding, removing or renumbering a layout means changing the case label, the tag
   * literal and the constructor together, or lookups will throw or bind the wrong class.
   */

    /**
     * Handles only ids 151 through 200. It returns a new binding when the id is listed and the tag
     * matches, throws when the id is listed but the tag does not match, and returns null for any
     * other id. The caller cannot tell "wrong id" from "nothing to bind" except by the null, so it
     * must not treat null as an error on its own.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Case labels are consecutive from 151 to 200, and each block always ends in a return or a
        // throw, so no case falls through into the next one.
        switch(localizedLayoutId) {
            // Every block follows the same rule: the id alone is not trusted. The tag on the root
            // view must also name the same layout, so an id that points to the wrong inflated view
            // fails loudly instead of building a binding over mismatched children.
            case 151: {
                // The literal is the receiver of equals, so a null tag gives false rather than a
                // NullPointerException and reaches the throw below. The match is exact and
                // case-sensitive. "layout/front_door_stops_bottom_sheet_1" or a tag without the
                // "layout/" prefix is rejected, not matched by prefix.
                if ("layout/front_door_stops_bottom_sheet_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches it, so two
                    // calls with the same view yield two distinct bindings.
                    return new FrontDoorStopsBottomSheetBinding2(component, view);
                }
                // The message ends with the received tag through string concatenation, so a
                // missing tag shows up as "Received: null". That separates an untagged view from a
                // view tagged for another layout.
                throw new IllegalArgumentException("The tag for front_door_stops_bottom_sheet is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/front_door_travel_tool_item_view_0".equals(tag)) {
                    return new FrontDoorTravelToolItemViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travel_tool_item_view is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/front_door_travel_tools_promo_0".equals(tag)) {
                    return new FrontDoorTravelToolsPromoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travel_tools_promo is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/front_door_travelers_bottom_sheet_0".equals(tag)) {
                    return new FrontDoorTravelersBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_travelers_bottom_sheet is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/front_door_trips_0".equals(tag)) {
                    return new FrontDoorTripsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_trips is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/front_door_trips_adapter_item_0".equals(tag)) {
                    return new FrontDoorTripsAdapterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for front_door_trips_adapter_item is invalid. Received: " + tag);
            }
            // Ground transfer and ground transportation layouts have similar names but separate
            // ids, tags and binding classes. Confusing 157 with 158 fails the tag check instead of
            // binding silently.
            case 157: {
                if ("layout/ground_transfer_search_form_fragment_0".equals(tag)) {
                    return new SymeTorFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for ground_transfer_search_form_fragment is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/ground_transportation_travelers_bottom_sheet_0".equals(tag)) {
                    return new GroundTransportationTravelersBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ground_transportation_travelers_bottom_sheet is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/help_and_feedback_activity_0".equals(tag)) {
                    return new HelpAndFeedbackActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for help_and_feedback_activity is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/horizontal_filter_sort_item_0".equals(tag)) {
                    return new HorizontalFilterSortItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_filter_sort_item is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/horizontal_filter_stop_item_0".equals(tag)) {
                    return new StopsFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_filter_stop_item is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/hotel_chains_fragment_0".equals(tag)) {
                    return new HotelChainsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_chains_fragment is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/hotel_details_location_nearby_landmark_0".equals(tag)) {
                    return new HotelDetailsLocationNearbyLandmarkBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_location_nearby_landmark is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/hotel_details_member_rate_0".equals(tag)) {
                    return new HotelDetailsMemberRateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rate is invalid. Received: " + tag);
            }
            // hotel_details_member_rate, its _dialog variant and hotel_details_member_rates are
            // three different layouts. Because equals is exact, a dialog view reaching case 164
            // throws instead of binding as a single rate.
            case 165: {
                if ("layout/hotel_details_member_rate_dialog_0".equals(tag)) {
                    return new HotelDetailsMemberRateDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rate_dialog is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/hotel_details_member_rates_0".equals(tag)) {
                    return new HotelDetailsMemberRatesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_member_rates is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/hotel_details_nearby_bottom_sheet_0".equals(tag)) {
                    return new HotelDetailsNearbyBottomSheetBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_nearby_bottom_sheet is invalid. Received: " + tag);
            }
            // The singular "landmark" at 163 and the plural "landmarks" here are separate layouts
            // with separate ids. A tag written for one never satisfies the other.
            case 168: {
                if ("layout/hotel_details_nearby_landmarks_0".equals(tag)) {
                    return new HotelDealsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_nearby_landmarks is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/hotel_details_price_alert_toggle_0".equals(tag)) {
                    return new HotelDetailsPriceAlertToggleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_price_alert_toggle is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/hotel_details_review_details_0".equals(tag)) {
                    return new HotelDetailsReviewDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_review_details is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/hotel_details_rooms_details_0".equals(tag)) {
                    return new HotelDetailsRoomsDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_rooms_details is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/hotel_details_sleeping_arrangement_space_0".equals(tag)) {
                    return new HotelDetailsSleepingArrangementSpaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_arrangement_space is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/hotel_details_sleeping_arrangements_0".equals(tag)) {
                    return new HotelDetailsSleepingArrangementsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_arrangements is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/hotel_details_sleeping_bed_arrangement_0".equals(tag)) {
                    return new HotelDetailsSleepingBedArrangementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_bed_arrangement is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/hotel_details_sleeping_bed_icon_0".equals(tag)) {
                    return new HotelDetailsSleepingBedIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_details_sleeping_bed_icon is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/hotel_photo_full_page_fragment_0".equals(tag)) {
                    return new HotelPhotosBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_photo_full_page_fragment is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/hotel_preferred_badge_0".equals(tag)) {
                    return new HotelPreferredBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_preferred_badge is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/hotel_property_type_badge_0".equals(tag)) {
                    return new HotelPropertyTypeBadgeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_property_type_badge is invalid. Received: " + tag);
            }
            // The plain and embedded hotel search forms share a name prefix but not an id. Case
            // 179 accepts only the tag without "_embedded", and case 180 accepts only the tag with
            // it.
            case 179: {
                if ("layout/hotel_search_form_fragment_0".equals(tag)) {
                    return new HotelSearchFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_form_fragment is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/hotel_search_form_fragment_embedded_0".equals(tag)) {
                    return new HotelSearchFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_form_fragment_embedded is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/hotel_search_results_map_fragment_0".equals(tag)) {
                    return new HotelResultsMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_search_results_map_fragment is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/hotelsearch_details_photos_fragment_0".equals(tag)) {
                    return new HotelsearchDetailsPhotosFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotelsearch_details_photos_fragment is invalid. Received: " + tag);
            }
            // The current and legacy color-coded legend layouts are distinct entries. Removing one
            // of them does not redirect its id to the other, and that id would then return null.
            case 183: {
                if ("layout/layout_calendar_color_coded_legends_0".equals(tag)) {
                    return new CalendarLegendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_color_coded_legends is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/layout_calendar_legacy_color_coded_legends_0".equals(tag)) {
                    return new ColorCodedLegendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_legacy_color_coded_legends is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/layout_calendar_options_flex_hours_0".equals(tag)) {
                    return new LayoutCalendarOptionsFlexHoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_flex_hours is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/layout_calendar_options_packages_flex_options_0".equals(tag)) {
                    return new SelectorViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_packages_flex_options is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/layout_calendar_options_time_range_selector_0".equals(tag)) {
                    return new DateTimeSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_time_range_selector is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/layout_calendar_options_time_selector_0".equals(tag)) {
                    return new DateTimeSelectorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_options_time_selector is invalid. Received: " + tag);
            }
            // Calendar layouts sit at 183 to 189. Each one checks its own tag, so a legends view
            // passed with a time-selector id throws.
            case 189: {
                if ("layout/layout_calendar_weekdays_0".equals(tag)) {
                    return new CalendarWeekDaysBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_weekdays is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/layout_hotel_deals_cash_back_item_0".equals(tag)) {
                    return new HotelDealsBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_cash_back_item is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/layout_hotel_deals_disclaimer_0".equals(tag)) {
                    return new HotelDealsBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_disclaimer is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/layout_hotel_deals_discount_promo_item_0".equals(tag)) {
                    return new LayoutHotelDealsDiscountPromoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_discount_promo_item is invalid. Received: " + tag);
            }
            // The French disclaimer has its own id and binding separate from the general
            // disclaimer at 191. A view tagged for one is rejected under the other's id.
            case 193: {
                if ("layout/layout_hotel_deals_french_disclaimer_0".equals(tag)) {
                    return new LayoutHotelDealsFrenchDisclaimerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_french_disclaimer is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/layout_hotel_deals_no_results_0".equals(tag)) {
                    return new HotelDealsContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_no_results is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/layout_hotel_deals_room_0".equals(tag)) {
                    return new HotelDealsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_deals_room is invalid. Received: " + tag);
            }
            // The secret-deals room layout is a separate entry from layout_hotel_deals_room at
            // 195, with its own tag and binding class. The shared wording in the names does not
            // let either tag satisfy the other id.
            case 196: {
                if ("layout/layout_hotel_secret_deals_room_pv_improvement_0".equals(tag)) {
                    return new HotelDealsDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_secret_deals_room_pv_improvement is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/layout_hotel_summary_navigation_0".equals(tag)) {
                    return new LayoutHotelSummaryNavigationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hotel_summary_navigation is invalid. Received: " + tag);
            }
            // layout_room_details and layout_room_details_pwc differ only by a suffix. The exact
            // comparison keeps a "_pwc" view from binding as the plain room details, and the
            // reverse.
            case 198: {
                if ("layout/layout_room_details_0".equals(tag)) {
                    return new LayoutRoomDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_details is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/layout_room_details_pwc_0".equals(tag)) {
                    return new LayoutRoomDetailsPwcBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_room_details_pwc is invalid. Received: " + tag);
            }
            // Last id handled here. Any id above 200 skips the switch and reaches the null return.
            case 200: {
                if ("layout/layout_subscriptions_list_0".equals(tag)) {
                    return new LayoutSubscriptionsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_subscriptions_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the id matches no case. A listed id with a bad tag never gets here
        // because its block always throws first.
        return null;
    }

  /*
   * Maps a layout's internal id, together with the tag on its root view, to the binding class for
   * that layout. Each id accepts exactly one tag except 239, which accepts two, so adding a layout
   * variant means adding another tag check under the same id.
   */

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

  /*
   * Resolves layout tags to view bindings.
   */

  /**
   * Maps a layout id from 251 to 300, together with the tag stored on the root view, to a new
   * binding for that view. Every call constructs a fresh binding, and nothing is cached. For an id
   * in this range, a tag that matches none of the expected strings throws IllegalArgumentException
   * naming the layout and the received tag. Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View v,
  		int id, Object tag) {
  	// Each case compares the tag by exact string equality, so any difference in folder prefix,
  	// layout name or the trailing suffix makes the tag fail to match. A null tag never equals a
  	// literal, so it always reaches the throw for its case.
  	switch(id) {
  		case  251: {
			// One id can stand for several resource variants of the same layout, and the folder
			// prefix of the tag (plain "layout" or a qualified folder) selects which binding class
			// is built. A new qualified variant of this layout needs its own check in this case,
			// or views inflated from it will throw.
			if ("layout/provider_redirect_overlay_0".equals(tag)) {
				return new ProviderRedirectOverlayBinding2(bindingComponent, v);
			}
			if ("layout-sw533dp/provider_redirect_overlay_0".equals(tag)) {
				return new ProviderRedirectOverlaySw533dpBinding(bindingComponent, v);
			}
			// Reached for a known id with an unexpected or null tag. The message includes the
			// received value so the mismatching layout can be traced.
			throw new IllegalArgumentException("The tag for provider_redirect_overlay is invalid. Received: " + tag);
		}
  		case  252: {
			if ("layout/push_authorization_fragment_0".equals(tag)) {
				return new PushAuthorizationBindingImpl(bindingComponent, v);
			}
			// The landscape variant produces a different binding class from the default one. The
			// concrete type of the result depends on which folder the view was inflated from, and
			// both types are returned only as ViewDataBinding.
			if ("layout-land/push_authorization_fragment_0".equals(tag)) {
				return new PushAuthorizationFragmentLandBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for push_authorization_fragment is invalid. Received: " + tag);
		}
  		case  253: {
			if ("layout/push_authorization_subscription_list_item_0".equals(tag)) {
				return new PushAuthorizationSubscriptionListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for push_authorization_subscription_list_item is invalid. Received: " + tag);
		}
  		case  254: {
			// The binding class name does not follow the layout name here. Only the tag text
			// decides which class is built, so renaming the layout means changing this literal and
			// the message below.
			if ("layout/register_fragment_0".equals(tag)) {
				return new RegisterEmailDealsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
		}
  		case  255: {
			if ("layout/reminder_on_saved_results_bottom_sheet_0".equals(tag)) {
				return new ReminderOnSavedResultsBottomSheetBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reminder_on_saved_results_bottom_sheet is invalid. Received: " + tag);
		}
  		case  256: {
			if ("layout/reset_password_confirmation_fragment_0".equals(tag)) {
				return new ResetPasswordConfirmationFragmentBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reset_password_confirmation_fragment is invalid. Received: " + tag);
		}
  		case  257: {
			if ("layout/reset_password_fragment_0".equals(tag)) {
				return new ResetPasswordFragmentBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
		}
  		case  258: {
			if ("layout/save_to_trips_cart_item_dialog_0".equals(tag)) {
				return new SaveItemsDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_item_dialog is invalid. Received: " + tag);
		}
  		case  259: {
			if ("layout/save_to_trips_cart_search_shortcuts_0".equals(tag)) {
				return new ShortcutsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_search_shortcuts is invalid. Received: " + tag);
		}
  		case  260: {
			if ("layout/save_to_trips_cart_unbooked_item_group_0".equals(tag)) {
				return new PriteNorCartUnbookedItemGroupBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_cart_unbooked_item_group is invalid. Received: " + tag);
		}
  		case  261: {
			if ("layout/save_to_trips_empty_saved_item_dialog_0".equals(tag)) {
				return new PriteNorLearnMoreBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_empty_saved_item_dialog is invalid. Received: " + tag);
		}
  		case  262: {
			if ("layout/save_to_trips_saved_item_dialog_0".equals(tag)) {
				return new PriteNorDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_dialog is invalid. Received: " + tag);
		}
  		case  263: {
			if ("layout/save_to_trips_saved_item_group_dialog_0".equals(tag)) {
				return new PriteNorSavedItemGroupDialogBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_group_dialog is invalid. Received: " + tag);
		}
  		case  264: {
			if ("layout/save_to_trips_saved_item_other_search_group_0".equals(tag)) {
				return new ExpandableTitleBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_item_other_search_group is invalid. Received: " + tag);
		}
  		case  265: {
			if ("layout/save_to_trips_saved_items_bottom_bar_0".equals(tag)) {
				return new PriteNorSavedItemsBottomBarBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_saved_items_bottom_bar is invalid. Received: " + tag);
		}
  		case  266: {
			if ("layout/save_to_trips_select_trip_dialog_0".equals(tag)) {
				return new PriteNorDialogBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_dialog is invalid. Received: " + tag);
		}
  		case  267: {
			if ("layout/save_to_trips_select_trip_dialog_item_0".equals(tag)) {
				return new PriteNorItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_dialog_item is invalid. Received: " + tag);
		}
  		case  268: {
			if ("layout/save_to_trips_select_trip_error_loading_items_0".equals(tag)) {
				return new RetryErrorBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_error_loading_items is invalid. Received: " + tag);
		}
  		case  269: {
			if ("layout/save_to_trips_select_trip_loading_items_0".equals(tag)) {
				return new PriteNorLabelBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for save_to_trips_select_trip_loading_items is invalid. Received: " + tag);
		}
  		case  270: {
			// The width-qualified variant is checked first. Matching is exact, so at most one of
			// these two strings can match, and the order of the checks does not change the result.
			if ("layout-w384dp/saved_elvavo_flights_results_listitem_itinerary_leg_0".equals(tag)) {
				return new FlightLegItemBinding2(bindingComponent, v);
			}
			if ("layout/saved_elvavo_flights_results_listitem_itinerary_leg_0".equals(tag)) {
				return new FlightLegBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_itinerary_leg is invalid. Received: " + tag);
		}
  		case  271: {
			if ("layout/saved_elvavo_flights_results_listitem_searchresult_content_0".equals(tag)) {
				return new FlightResultItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_searchresult_content is invalid. Received: " + tag);
		}
  		case  272: {
			if ("layout/saved_elvavo_flights_results_listitem_train_content_0".equals(tag)) {
				return new BusinessTripBadgeLegsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_flights_results_listitem_train_content is invalid. Received: " + tag);
		}
  		case  273: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_0".equals(tag)) {
				return new SavedElvavoSymeTorResultsListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item is invalid. Received: " + tag);
		}
  		case  274: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_bottom_0".equals(tag)) {
				return new CarSearchResultLocationBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item_bottom is invalid. Received: " + tag);
		}
  		case  275: {
			if ("layout/saved_elvavo_ground_transfer_results_list_item_top_0".equals(tag)) {
				return new TripCardBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for saved_elvavo_ground_transfer_results_list_item_top is invalid. Received: " + tag);
		}
  		case  276: {
			if ("layout/search_booking_sites_activity_0".equals(tag)) {
				return new BookingSitesSearchBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_booking_sites_activity is invalid. Received: " + tag);
		}
  		case  277: {
			if ("layout/search_cars_sort_selection_0".equals(tag)) {
				return new SearchCarsSortSelectionBinding2(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_cars_sort_selection is invalid. Received: " + tag);
		}
  		case  278: {
			if ("layout/search_display_message_stacked_banner_item_0".equals(tag)) {
				return new SearchDisplayMessageStackedBannerItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_display_message_stacked_banner_item is invalid. Received: " + tag);
		}
  		case  279: {
			if ("layout/search_modal_bottom_sheet_0".equals(tag)) {
				return new InfoSheetBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_modal_bottom_sheet is invalid. Received: " + tag);
		}
  		case  280: {
			if ("layout/search_modal_item_0".equals(tag)) {
				return new SearchModalItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_modal_item is invalid. Received: " + tag);
		}
  		case  281: {
			if ("layout/search_option_stepper_view_0".equals(tag)) {
				return new SearchOptionStepperViewBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_option_stepper_view is invalid. Received: " + tag);
		}
  		case  282: {
			if ("layout/search_stays_filters_fragment_property_types_0".equals(tag)) {
				return new PropertyTypeOptionsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_fragment_property_types is invalid. Received: " + tag);
		}
  		case  283: {
			if ("layout/search_stays_filters_fragment_property_types_option_0".equals(tag)) {
				return new PropertyTypeFilterItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_fragment_property_types_option is invalid. Received: " + tag);
		}
  		case  284: {
			if ("layout/search_stays_filters_navigation_property_types_0".equals(tag)) {
				return new HotelPropertyTypesFilterBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_navigation_property_types is invalid. Received: " + tag);
		}
  		case  285: {
			if ("layout/search_stays_filters_navigation_property_types_item_0".equals(tag)) {
				return new SearchStaysFiltersNavigationPropertyTypesItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_filters_navigation_property_types_item is invalid. Received: " + tag);
		}
  		case  286: {
			if ("layout/search_stays_list_fragment_0".equals(tag)) {
				return new StaysSearchResultsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_list_fragment is invalid. Received: " + tag);
		}
  		case  287: {
			if ("layout/search_stays_results_listitem_cheaper_options_filtered_banner_0".equals(tag)) {
				return new HotelStaysHintBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_cheaper_options_filtered_banner is invalid. Received: " + tag);
		}
  		case  288: {
			if ("layout/search_stays_results_listitem_european_disclaimer_0".equals(tag)) {
				return new DisclaimerBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_european_disclaimer is invalid. Received: " + tag);
		}
  		case  289: {
			if ("layout/search_stays_results_listitem_french_disclaimer_0".equals(tag)) {
				return new HotelStaysHeaderBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_french_disclaimer is invalid. Received: " + tag);
		}
  		case  290: {
			if ("layout/search_stays_results_listitem_french_disclaimer_footer_0".equals(tag)) {
				return new FrameTextItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_french_disclaimer_footer is invalid. Received: " + tag);
		}
  		case  291: {
			if ("layout/search_stays_results_listitem_hsi_0".equals(tag)) {
				return new StaysResultsListItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_hsi is invalid. Received: " + tag);
		}
  		case  292: {
			if ("layout/search_stays_results_listitem_inline_ad_0".equals(tag)) {
				return new SearchStaysResultsListitemDraleVikBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad is invalid. Received: " + tag);
		}
  		case  293: {
			if ("layout/search_stays_results_listitem_inline_ad_narrow_content_0".equals(tag)) {
				// Unlike every other case here, this binding's constructor takes an array of root
				// views, so the single root view is wrapped in a one-element array.
				return new SearchStaysResultsListitemDraleVikNarrowContentBinding(bindingComponent, new View[]{v});
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_inline_ad_narrow_content is invalid. Received: " + tag);
		}
  		case  294: {
			if ("layout/search_stays_results_listitem_k4b_policies_banner_0".equals(tag)) {
				return new SearchStaysResultsListitemK4bPoliciesBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_k4b_policies_banner is invalid. Received: " + tag);
		}
  		case  295: {
			if ("layout/search_stays_results_listitem_multiple_display_messages_banner_0".equals(tag)) {
				return new StaysItemExpandableBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_multiple_display_messages_banner is invalid. Received: " + tag);
		}
  		case  296: {
			if ("layout/search_stays_results_listitem_multiple_display_messages_banner_item_0".equals(tag)) {
				return new HotelStaysItemBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_multiple_display_messages_banner_item is invalid. Received: " + tag);
		}
  		case  297: {
			if ("layout/search_stays_results_listitem_number_of_results_banner_0".equals(tag)) {
				return new StaySearchSummaryBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_number_of_results_banner is invalid. Received: " + tag);
		}
  		case  298: {
			if ("layout/search_stays_results_listitem_private_deals_teaser_improvement_0".equals(tag)) {
				return new HotelDealsBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_private_deals_teaser_improvement is invalid. Received: " + tag);
		}
  		case  299: {
			if ("layout/search_stays_results_listitem_single_display_message_banner_0".equals(tag)) {
				return new AlertBannerBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_single_display_message_banner is invalid. Received: " + tag);
		}
  		// This is the highest id this method handles. Every id above it reaches the null return.
  		case  300: {
			if ("layout/search_stays_results_listitem_sort_selection_0".equals(tag)) {
				return new SearchResultsSortOptionsBinding(bindingComponent, v);
			}
			throw new IllegalArgumentException("The tag for search_stays_results_listitem_sort_selection is invalid. Received: " + tag);
		}
    }
    // Ids not handled above fall through to null instead of throwing. A null result therefore
    // means the id is outside this method's range, while a known id with the wrong tag always
    // throws.
    return null;
  }

  /*
   * Subclass of the data-binding library's mapper. The method shown turns a layout id and a view tag
   * into a ViewDataBinding, throws when the two disagree, and returns null for ids outside its
   * range.
   */

  /**
   * Builds the binding for one layout id in the range 301 to 350, after checking that the view's
   * tag names the same layout. The id alone picks the case and the tag only confirms it. So the
   * binding class returned is whatever that case constructs, even where its name differs from the
   * layout name in the tag. The first argument is passed unchanged to every binding constructor.
   */
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding6(androidx.databinding.DataBindingComponent localizedResources, View view, int localizedResourceId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces only give each block its own scope. The ids run from 301 to 350 with no gaps, and
    // any id outside that range matches no case and returns null.
    switch(localizedResourceId) {
        // Each case number is tied to exactly one tag string. If only one of the two is changed,
        // every lookup for that layout throws. As the ids rise, the layout names in the tags
        // follow sorted order, from search_stays_results_listitem_stars_container at 301 to
        // elvavo_details_providers_v2_hotel_provider at 350.
        case  301:
          {
            // The string literal is the receiver of equals, so a null tag compares false instead
            // of throwing NullPointerException. It then reaches the exception below, whose message
            // ends with "Received: null". The match is exact and case-sensitive, and only the "_0"
            // form passes, so "layout/search_stays_results_listitem_stars_container_1" with id 301
            // also throws.
            if ("layout/search_stays_results_listitem_stars_container_0".equals(tag)) {
              return new StarRatingBinding(localizedResources, view);
            }
            // The message gives the layout name from the tag literal, without its "layout/" prefix
            // and "_0" suffix, followed by the tag that actually arrived. Comparing the two shows
            // whether the id or the tag is the wrong one.
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stars_container is invalid. Received: " + tag);
          }
        // This tag differs from the one for 301 only by its "_white" part. With exact comparison,
        // the 301 tag given with id 302 throws rather than building the white variant.
        case  302:
          {
            if ("layout/search_stays_results_listitem_stars_container_white_0".equals(tag)) {
              return new SearchStaysResultsListitemStarsContainerWhiteBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stars_container_white is invalid. Received: " + tag);
          }
        case  303:
          {
            if ("layout/search_stays_results_listitem_stay_0".equals(tag)) {
              return new SearchStaysResultsListitemStayBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay is invalid. Received: " + tag);
          }
        case  304:
          {
            if ("layout/search_stays_results_listitem_stay_dual_price_0".equals(tag)) {
              return new SearchStaysResultsListitemStayDualPriceBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_dual_price is invalid. Received: " + tag);
          }
        case  305:
          {
            if ("layout/search_stays_results_listitem_stay_featured_amenity_0".equals(tag)) {
              return new HotelStaysItemAmenitiesBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_featured_amenity is invalid. Received: " + tag);
          }
        case  306:
          {
            if ("layout/search_stays_results_listitem_stay_k4b_0".equals(tag)) {
              return new StaysItemStatusBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_k4b is invalid. Received: " + tag);
          }
        case  307:
          {
            if ("layout/search_stays_results_listitem_stay_map_dual_price_0".equals(tag)) {
              return new HotelStaysPriceAreaBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_map_dual_price is invalid. Received: " + tag);
          }
        case  308:
          {
            if ("layout/search_stays_results_listitem_stay_map_price_0".equals(tag)) {
              return new StayPriceAreaBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_map_price is invalid. Received: " + tag);
          }
        case  309:
          {
            if ("layout/search_stays_results_listitem_stay_narrow_content_main_0".equals(tag)) {
              return new StayListItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_narrow_content_main is invalid. Received: " + tag);
          }
        case  310:
          {
            if ("layout/search_stays_results_listitem_stay_price_0".equals(tag)) {
              return new HotelStayPriceBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_price is invalid. Received: " + tag);
          }
        case  311:
          {
            if ("layout/search_stays_results_listitem_stay_smart_tag_0".equals(tag)) {
              return new SearchStaysResultsListitemStaySmartTagBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_smart_tag is invalid. Received: " + tag);
          }
        case  312:
          {
            if ("layout/search_stays_results_listitem_top_destination_0".equals(tag)) {
              return new StaysDestinationItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_top_destination is invalid. Received: " + tag);
          }
        // The tag for 312 is a prefix of the tag for 313, differing only by the trailing "s"
        // before "_0". The comparison is equals, not startsWith, so neither tag is accepted under
        // the other id.
        case  313:
          {
            if ("layout/search_stays_results_listitem_top_destinations_0".equals(tag)) {
              return new SearchStaysResultsListitemTopDestinationsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_listitem_top_destinations is invalid. Received: " + tag);
          }
        case  314:
          {
            if ("layout/search_stays_results_mapitem_stay_0".equals(tag)) {
              return new StayMapItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_stays_results_mapitem_stay is invalid. Received: " + tag);
          }
        // Worked example. Id 315 with tag "layout/search_vertical_tab_view_0" returns a new
        // SearchVerticalTabViewBinding2. Id 315 with tag "layout/search_vertical_tab_view_1"
        // throws IllegalArgumentException naming search_vertical_tab_view. Id 351 with any tag
        // returns null.
        case  315:
          {
            if ("layout/search_vertical_tab_view_0".equals(tag)) {
              return new SearchVerticalTabViewBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for search_vertical_tab_view is invalid. Received: " + tag);
          }
        case  316:
          {
            if ("layout/secondary_airport_adapter_item_0".equals(tag)) {
              return new SecondaryAirportAdapterItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for secondary_airport_adapter_item is invalid. Received: " + tag);
          }
        case  317:
          {
            if ("layout/security_alert_account_locked_bottom_sheet_0".equals(tag)) {
              return new SecurityAlertAccountLockedBottomSheetBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for security_alert_account_locked_bottom_sheet is invalid. Received: " + tag);
          }
        case  318:
          {
            if ("layout/self_transfer_warning_view_0".equals(tag)) {
              // This is the only case that builds its binding from an array of root views, so the
              // single view is wrapped in a one-element array. Every other case passes the view
              // itself.
              return new SelfTransferWarningViewBinding(localizedResources, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for self_transfer_warning_view is invalid. Received: " + tag);
          }
        case  319:
          {
            if ("layout/social_connections_activity_0".equals(tag)) {
              return new SocialConnectionsActivityBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_activity is invalid. Received: " + tag);
          }
        case  320:
          {
            if ("layout/social_connections_header_item_0".equals(tag)) {
              return new SocialConnectionsHeaderItemBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_header_item is invalid. Received: " + tag);
          }
        case  321:
          {
            if ("layout/social_connections_list_item_0".equals(tag)) {
              return new SocialConnectionItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for social_connections_list_item is invalid. Received: " + tag);
          }
        case  322:
          {
            if ("layout/sso_fragment_0".equals(tag)) {
              return new LoadingItemsListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for sso_fragment is invalid. Received: " + tag);
          }
        case  323:
          {
            if ("layout/sso_list_item_0".equals(tag)) {
              return new SsoLoginButtonBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for sso_list_item is invalid. Received: " + tag);
          }
        case  324:
          {
            if ("layout/stay_details_dates_picker_0".equals(tag)) {
              return new StayDetailsDatesPickerBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_dates_picker is invalid. Received: " + tag);
          }
        case  325:
          {
            if ("layout/stay_details_dates_picker_with_unavailable_hotel_display_0".equals(tag)) {
              return new UnavailableHotelCardBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_dates_picker_with_unavailable_hotel_display is invalid. Received: " + tag);
          }
        case  326:
          {
            if ("layout/stay_details_price_mode_picker_0".equals(tag)) {
              return new StaysComposeDetailsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_price_mode_picker is invalid. Received: " + tag);
          }
        case  327:
          {
            if ("layout/stay_details_reviews_error_message_item_0".equals(tag)) {
              return new StayReviewsErrorBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_error_message_item is invalid. Received: " + tag);
          }
        case  328:
          {
            if ("layout/stay_details_reviews_fragment_0".equals(tag)) {
              return new StayDetailsReviewsBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_fragment is invalid. Received: " + tag);
          }
        case  329:
          {
            if ("layout/stay_details_reviews_review_item_0".equals(tag)) {
              return new StayDetailsReviewsReviewItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_review_item is invalid. Received: " + tag);
          }
        case  330:
          {
            if ("layout/stay_details_reviews_score_bar_0".equals(tag)) {
              return new StayDetailsReviewsScoreBarBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_score_bar is invalid. Received: " + tag);
          }
        case  331:
          {
            if ("layout/stay_details_reviews_score_chart_0".equals(tag)) {
              return new StayDetailsReviewsScoreChartBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_score_chart is invalid. Received: " + tag);
          }
        case  332:
          {
            if ("layout/stay_details_reviews_section_count_0".equals(tag)) {
              return new StayReviewCountBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_section_count is invalid. Received: " + tag);
          }
        case  333:
          {
            if ("layout/stay_details_reviews_sort_bar_filter_item_0".equals(tag)) {
              return new ReviewFilterItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_bar_filter_item is invalid. Received: " + tag);
          }
        case  334:
          {
            if ("layout/stay_details_reviews_sort_bar_sort_item_0".equals(tag)) {
              return new HotelReviewsSortBarBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_bar_sort_item is invalid. Received: " + tag);
          }
        case  335:
          {
            if ("layout/stay_details_reviews_sort_options_bottom_sheet_0".equals(tag)) {
              return new HotelReviewsSortBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for stay_details_reviews_sort_options_bottom_sheet is invalid. Received: " + tag);
          }
        case  336:
          {
            if ("layout/elvavo_car_details_provider_policy_item_0".equals(tag)) {
              return new ElvavoCarDetailsProviderPolicyItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_policy_item is invalid. Received: " + tag);
          }
        case  337:
          {
            if ("layout/elvavo_car_details_provider_rating_bottomsheet_0".equals(tag)) {
              return new ElvavoCarDetailsProviderRatingBottomsheetBinding2(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_rating_bottomsheet is invalid. Received: " + tag);
          }
        case  338:
          {
            if ("layout/elvavo_car_details_provider_rating_category_item_0".equals(tag)) {
              return new ElvavoCarDetailsProviderRatingCategoryItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_details_provider_rating_category_item is invalid. Received: " + tag);
          }
        case  339:
          {
            if ("layout/elvavo_car_results_listitem_searchresult_location_0".equals(tag)) {
              return new CarLocationBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_results_listitem_searchresult_location is invalid. Received: " + tag);
          }
        // Cases 333 and 334 have tags that differ only in the filter_item and sort_item parts.
        // Each id accepts only its own tag, so swapping the two ids in a caller throws instead of
        // building the other binding.
        case  340:
          {
            if ("layout/elvavo_car_results_listitem_searchresult_location_redesign_0".equals(tag)) {
              return new CarLocationItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_car_results_listitem_searchresult_location_redesign is invalid. Received: " + tag);
          }
        // The "_redesign" tag extends the tag for 339. As with the other near-duplicate pairs,
        // exact comparison keeps 339 and 340 from accepting each other's tags.
        case  341:
          {
            if ("layout/elvavo_cars_map_redux_results_list_0".equals(tag)) {
              return new ElvavoCarsMapReduxResultsListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_map_redux_results_list is invalid. Received: " + tag);
          }
        case  342:
          {
            if ("layout/elvavo_cars_map_redux_results_list_header_0".equals(tag)) {
              return new ElvavoCarsMapReduxResultsListHeaderBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_map_redux_results_list_header is invalid. Received: " + tag);
          }
        case  343:
          {
            if ("layout/elvavo_cars_results_listitem_inlinecarouselad_item_0".equals(tag)) {
              return new CarAdListItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_inlinecarouselad_item is invalid. Received: " + tag);
          }
        case  344:
          {
            if ("layout/elvavo_cars_results_listitem_inlinecarouselad_list_0".equals(tag)) {
              return new ElvaVoCarListBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_inlinecarouselad_list is invalid. Received: " + tag);
          }
        case  345:
          {
            if ("layout/elvavo_cars_results_listitem_kninlinead_0".equals(tag)) {
              return new ElvavoCarsResultsListitemKninlineadBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_kninlinead is invalid. Received: " + tag);
          }
        case  346:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_0".equals(tag)) {
              return new CarResultListItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult is invalid. Received: " + tag);
          }
        case  347:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_bottom_0".equals(tag)) {
              return new CarResultsLocationRedesignBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_bottom is invalid. Received: " + tag);
          }
        case  348:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_content_0".equals(tag)) {
              return new ElvaVoCarsResultsListitemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_content is invalid. Received: " + tag);
          }
        case  349:
          {
            if ("layout/elvavo_cars_results_listitem_searchresult_top_0".equals(tag)) {
              return new CarCardItemBinding(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_cars_results_listitem_searchresult_top is invalid. Received: " + tag);
          }
        // Last case in the range. Any id above 350 skips every case and reaches the null return,
        // even when its tag is well formed.
        case  350:
          {
            if ("layout/elvavo_details_providers_v2_hotel_provider_0".equals(tag)) {
              return new HotelDealItemBindingImpl(localizedResources, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_details_providers_v2_hotel_provider is invalid. Received: " + tag);
          }
    }
    // Reached only for ids that have no case here. A known id with a wrong tag never gets here,
    // because it throws instead. So null means the id is not handled by this method, not that the
    // tag was bad.
    return null;
  }

  /*
   * Maps a layout id plus the tag on that layout's root view to a new binding object. Each id has
   * exactly one accepted tag and one binding class, and both are fixed by the case for that id.
   */

    /**
     * Covers layout ids 351 through 400 only. Any id outside that range returns null, while a
     * known id with the wrong tag throws. For example, id 362 with tag
     * "layout/elvavo_flights_horizontal_filters_button_0" gives a
     * HorizontalFilterItemBindingImpl, id 362 with any other tag throws, and id 401 returns null
     * here. Every call builds a new binding, so nothing is cached or shared between callers.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Java rejects duplicate case labels at compile time, so an id can never map to two
        // bindings. Adding an id means adding one case to the method whose range holds it.
        switch(layoutId) {
        case 351: {
            // The literal is the receiver of equals, so a null tag is simply a mismatch and cannot
            // cause a NullPointerException. String.equals also returns false for anything that is
            // not a String. A StringBuilder or other CharSequence with the same text is therefore
            // rejected and throws below.
            if ("layout/elvavo_details_providers_v2_navigation_flights_revamp_0".equals(tag)) {
                    return new NavigationTitleBarBinding(component, view);
            }
            // This is reached only when the id matched but the tag did not. String concatenation
            // prints a missing tag as "null", so the message always names what was received. The
            // text before "is invalid" is the layout name without its "layout/" prefix and "_0"
            // suffix.
            throw new IllegalArgumentException("The tag for elvavo_details_providers_v2_navigation_flights_revamp is invalid. Received: " + tag);
        }
        case 352: {
            if ("layout/elvavo_filters_your_filters_entry_0".equals(tag)) {
                    return new FilterEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_filters_your_filters_entry is invalid. Received: " + tag);
        }
        case 353: {
            if ("layout/elvavo_flights_detail_carbon_emission_details_layout_0".equals(tag)) {
                    return new ElvaVoFlightsCarbonEmissionDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_detail_carbon_emission_details_layout is invalid. Received: " + tag);
        }
        case 354: {
            if ("layout/elvavo_flights_detail_carbon_emission_layout_0".equals(tag)) {
                    return new FlightsDetailCarbonEmissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_detail_carbon_emission_layout is invalid. Received: " + tag);
        }
        case 355: {
            if ("layout/elvavo_flights_details_brandedfares_feature_row_revamp_0".equals(tag)) {
                    return new FareFamilyPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_brandedfares_feature_row_revamp is invalid. Received: " + tag);
        }
        case 356: {
            if ("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0".equals(tag)) {
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. Passing the bare view would not compile
                    // against that constructor.
                    return new FlightSegmentRevampLayoutBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_flightsegment_revamp is invalid. Received: " + tag);
        }
        case 357: {
            if ("layout/elvavo_flights_details_flightleg_layover_revamp_0".equals(tag)) {
                    // Same one-element array wrapping as the case above, because this constructor
                    // also takes an array of root views.
                    return new ElvaVoFlightsFlightLegLayoverBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_details_flightleg_layover_revamp is invalid. Received: " + tag);
        }
        case 358: {
            if ("layout/elvavo_flights_display_message_banner_0".equals(tag)) {
                    return new ElvaVoFlightsDisplayMessageBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_display_message_banner is invalid. Received: " + tag);
        }
        case 359: {
            if ("layout/elvavo_flights_filters_exposed_flexible_option_item_0".equals(tag)) {
                    return new ElvaVoFlightsFlexibleOptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_filters_exposed_flexible_option_item is invalid. Received: " + tag);
        }
        case 360: {
            if ("layout/elvavo_flights_filters_exposed_flexible_options_0".equals(tag)) {
                    return new FlexibleFiltersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_filters_exposed_flexible_options is invalid. Received: " + tag);
        }
        case 361: {
            if ("layout/elvavo_flights_horizontal_filters_bags_button_0".equals(tag)) {
                    return new ElvaVoFlightsHorizontalBagsButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_bags_button is invalid. Received: " + tag);
        }
        case 362: {
            if ("layout/elvavo_flights_horizontal_filters_button_0".equals(tag)) {
                    return new HorizontalFilterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_button is invalid. Received: " + tag);
        }
        case 363: {
            if ("layout/elvavo_flights_horizontal_filters_layout_0".equals(tag)) {
                    return new ElvaVoFlightsHorizontalLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_layout is invalid. Received: " + tag);
        }
        case 364: {
            if ("layout/elvavo_flights_horizontal_filters_sort_button_0".equals(tag)) {
                    return new FlightSortFilterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_horizontal_filters_sort_button is invalid. Received: " + tag);
        }
        case 365: {
            if ("layout/elvavo_flights_results_listitem_kninlinead_0".equals(tag)) {
                    return new FlightSearchAdItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_kninlinead is invalid. Received: " + tag);
        }
        case 366: {
            if ("layout/elvavo_flights_results_listitem_private_deal_to_unlock_0".equals(tag)) {
                    return new ElvaVoFlightsResultPrivateDealBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_private_deal_to_unlock is invalid. Received: " + tag);
        }
        case 367: {
            if ("layout/elvavo_flights_results_listitem_searchresult_0".equals(tag)) {
                    return new ElvaVoFlightsResultSearchResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_searchresult is invalid. Received: " + tag);
        }
        case 368: {
            if ("layout/elvavo_flights_results_listitem_searchresult_content_0".equals(tag)) {
                    return new FlightResultItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_flights_results_listitem_searchresult_content is invalid. Received: " + tag);
        }
        case 369: {
            if ("layout/elvavo_hotels_details_location_view_layout_0".equals(tag)) {
                    // The accepted tag and the returned class are tied only by this case, not by
                    // matching names. Renaming a layout means changing the literal here, or every
                    // inflation of that layout will throw.
                    return new HotelDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_location_view_layout is invalid. Received: " + tag);
        }
        case 370: {
            if ("layout/elvavo_hotels_details_photos_0".equals(tag)) {
                    // The class built here is whatever this case names, whatever the layout name
                    // suggests. Changing either the tag or the class changes what this id
                    // produces, and like the case above it needs the one-element view array.
                    return new PricePredictionVerdictBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_photos is invalid. Received: " + tag);
        }
        case 371: {
            if ("layout/elvavo_hotels_details_preferred_intro_layout_0".equals(tag)) {
                    return new ElvaVoHotelsDetailsPreferredIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_preferred_intro_layout is invalid. Received: " + tag);
        }
        case 372: {
            if ("layout/elvavo_hotels_details_top_amenities_layout_0".equals(tag)) {
                    return new ElvaVoHotelsDetailsTopAmenitiesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_top_amenities_layout is invalid. Received: " + tag);
        }
        case 373: {
            if ("layout/elvavo_hotels_details_top_features_carousel_item_0".equals(tag)) {
                    return new TopAmenityItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_details_top_features_carousel_item is invalid. Received: " + tag);
        }
        case 374: {
            if ("layout/elvavo_hotels_results_search_this_area_button_0".equals(tag)) {
                    return new SearchThisAreaButtonBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_hotels_results_search_this_area_button is invalid. Received: " + tag);
        }
        case 375: {
            if ("layout/elvavo_payment_fee_listitem_0".equals(tag)) {
                    return new ElvaVoPaymentFeeListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_payment_fee_listitem is invalid. Received: " + tag);
        }
        case 376: {
            if ("layout/elvavo_payment_fee_listitem_fares_and_fees_revamp_0".equals(tag)) {
                    return new ElvaVoPaymentFeeListItemFaresAndFeesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_payment_fee_listitem_fares_and_fees_revamp is invalid. Received: " + tag);
        }
        case 377: {
            if ("layout/elvavo_result_listitem_flightresult_badge_0".equals(tag)) {
                    return new ElvaVoResultFlightResultBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_flightresult_badge is invalid. Received: " + tag);
        }
        case 378: {
            if ("layout/elvavo_result_listitem_hotelresult_badge_regular_0".equals(tag)) {
                    return new ElvaVoResultHotelResultBadgeRegularBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_hotelresult_badge_regular is invalid. Received: " + tag);
        }
        case 379: {
            if ("layout/elvavo_result_listitem_hotelresult_badge_trustyou_0".equals(tag)) {
                    return new StaysBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_hotelresult_badge_trustyou is invalid. Received: " + tag);
        }
        case 380: {
            if ("layout/elvavo_result_listitem_prepaid_hotel_badge_regular_0".equals(tag)) {
                    return new ElvaVoResultPrepaidHotelBadgeRegularBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_result_listitem_prepaid_hotel_badge_regular is invalid. Received: " + tag);
        }
        case 381: {
            if ("layout/elvavo_results_listitem_no_or_low_results_area_v2_0".equals(tag)) {
                    return new ElvaVoResultsNoOrLowResultsAreaV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_no_or_low_results_area_v2 is invalid. Received: " + tag);
        }
        case 382: {
            if ("layout/elvavo_results_listitem_no_or_low_results_filter_v2_0".equals(tag)) {
                    return new DropFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_no_or_low_results_filter_v2 is invalid. Received: " + tag);
        }
        case 383: {
            if ("layout/elvavo_results_listitem_similar_results_title_v2_0".equals(tag)) {
                    return new ElvaVoResultsSimilarResultsTitleV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_listitem_similar_results_title_v2 is invalid. Received: " + tag);
        }
        case 384: {
            if ("layout/elvavo_results_phoenix_savedlayout_savedview_0".equals(tag)) {
                    return new ElvaVoResultsPhoenixSavedViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_phoenix_savedlayout_savedview is invalid. Received: " + tag);
        }
        case 385: {
            if ("layout/elvavo_results_saved_badge_text_0".equals(tag)) {
                    return new SavedTextBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for elvavo_results_saved_badge_text is invalid. Received: " + tag);
        }
        case 386: {
            if ("layout/subscriptions_fragment_0".equals(tag)) {
                    return new SubscriptionsFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for subscriptions_fragment is invalid. Received: " + tag);
        }
        case 387: {
            if ("layout/suggested_airline_adapter_item_0".equals(tag)) {
                    return new SuggestedAirlineAdapterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_airline_adapter_item is invalid. Received: " + tag);
        }
        case 388: {
            if ("layout/suggested_airport_adapter_item_0".equals(tag)) {
                    return new SuggestedAirportAdapterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_airport_adapter_item is invalid. Received: " + tag);
        }
        case 389: {
            if ("layout/suggested_hotel_chain_adapter_item_0".equals(tag)) {
                    return new SuggestedHotelChainAdapterItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for suggested_hotel_chain_adapter_item is invalid. Received: " + tag);
        }
        case 390: {
            if ("layout/travel_policy_dialog_0".equals(tag)) {
                    return new AlleVoDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travel_policy_dialog is invalid. Received: " + tag);
        }
        case 391: {
            if ("layout/travel_policy_list_item_0".equals(tag)) {
                    return new AlleVoListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travel_policy_list_item is invalid. Received: " + tag);
        }
        case 392: {
            if ("layout/traveler_adapter_item_0".equals(tag)) {
                    return new TravelerBubbleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for traveler_adapter_item is invalid. Received: " + tag);
        }
        case 393: {
            if ("layout/travelers_fragment_0".equals(tag)) {
                    return new TravelersBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for travelers_fragment is invalid. Received: " + tag);
        }
        case 394: {
            if ("layout/trip_detail_activity_0".equals(tag)) {
                    return new TripDetailActivityBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_detail_activity is invalid. Received: " + tag);
        }
        case 395: {
            if ("layout/trip_details_cart_checkout_card_0".equals(tag)) {
                    return new TripDetailsCartCheckoutCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_cart_checkout_card is invalid. Received: " + tag);
        }
        case 396: {
            if ("layout/trip_details_create_note_activity_0".equals(tag)) {
                    return new TripDetailsCreateNoteActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_create_note_activity is invalid. Received: " + tag);
        }
        case 397: {
            if ("layout/trip_details_train_event_view_0".equals(tag)) {
                    return new FlightSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_details_train_event_view is invalid. Received: " + tag);
        }
        case 398: {
            if ("layout/trip_share_adapter_fellow_traveler_item_0".equals(tag)) {
                    return new TripShareFellowTravelerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_adapter_fellow_traveler_item is invalid. Received: " + tag);
        }
        case 399: {
            if ("layout/trip_share_adapter_traveler_suggestion_item_0".equals(tag)) {
                    return new TripShareEmailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_adapter_traveler_suggestion_item is invalid. Received: " + tag);
        }
        case 400: {
            if ("layout/trip_share_bottomsheet_0".equals(tag)) {
                    return new FellowTravelersShareBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet is invalid. Received: " + tag);
        }
        // A null result means this method does not handle the id. It is not an error. Only a
        // handled id with a bad tag throws.
        default: {
            return null;
        }
        }
    }

    /**
     * Covers layout ids 401 through 414 under the same contract as the method above. It returns
     * null for ids outside its range and throws for a handled id whose tag does not match. An id
     * from 351 to 400 returns null here, so each id must be routed to the method whose range
     * contains it.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        // Ids continue without a gap from the previous method, whose last case is 400. A new id
        // past 414 needs a case added here, or it falls to the default and yields null.
        case 401: {
            if ("layout/trip_share_bottomsheet_change_access_0".equals(tag)) {
                    return new TripShareSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_change_access is invalid. Received: " + tag);
        }
        case 402: {
            if ("layout/trip_share_bottomsheet_fellow_travelers_0".equals(tag)) {
                    return new TripShareBottomSheetFellowTravelersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_fellow_travelers is invalid. Received: " + tag);
        }
        case 403: {
            if ("layout/trip_share_bottomsheet_traveler_access_0".equals(tag)) {
                    return new TripShareBottomSheetTravelerAccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_traveler_access is invalid. Received: " + tag);
        }
        case 404: {
            if ("layout/trip_share_bottomsheet_via_email_0".equals(tag)) {
                    return new InviteTravellersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_bottomsheet_via_email is invalid. Received: " + tag);
        }
        case 405: {
            if ("layout/trip_share_email_flow_list_item_0".equals(tag)) {
                    return new TripShareEmailFlowListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_email_flow_list_item is invalid. Received: " + tag);
        }
        case 406: {
            if ("layout/trip_share_request_access_to_trip_dialog_0".equals(tag)) {
                    return new TripShareRequestAccessToTripDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_share_request_access_to_trip_dialog is invalid. Received: " + tag);
        }
        case 407: {
            if ("layout/trip_timeline_display_message_stacked_banner_item_0".equals(tag)) {
                    return new TripTimelineDisplayMessageStackedBannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trip_timeline_display_message_stacked_banner_item is invalid. Received: " + tag);
        }
        case 408: {
            if ("layout/trips_display_message_stacked_banner_item_0".equals(tag)) {
                    return new TripsDisplayMessageStackedBannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for trips_display_message_stacked_banner_item is invalid. Received: " + tag);
        }
        case 409: {
            if ("layout/trips_train_event_detail_station_0".equals(tag)) {
                    return new TripsTrainEventDetailStationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for trips_train_event_detail_station is invalid. Received: " + tag);
        }
        case 410: {
            if ("layout/unlock_account_request_confirmation_bottom_sheet_0".equals(tag)) {
                    return new MessageBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for unlock_account_request_confirmation_bottom_sheet is invalid. Received: " + tag);
        }
        case 411: {
            if ("layout/view_date_hour_0".equals(tag)) {
                    // Like the other array-taking constructors, this one gets the single root view
                    // in a one-element array.
                    return new TimeSpinnerBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_date_hour is invalid. Received: " + tag);
        }
        case 412: {
            if ("layout/view_date_option_0".equals(tag)) {
                    // Same one-element array wrapping for an array-taking constructor.
                    return new ViewDateOptionBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_date_option is invalid. Received: " + tag);
        }
        case 413: {
            if ("layout/view_front_door_app_bar_0".equals(tag)) {
                    return new FrontDoorHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_front_door_app_bar is invalid. Received: " + tag);
        }
        case 414: {
            if ("layout/view_package_option_0".equals(tag)) {
                    // Same one-element array wrapping for an array-taking constructor. Of the ids
                    // in this method, only 411, 412 and 414 use the array form.
                    return new ViewPackageOptionBinding2(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_package_option is invalid. Received: " + tag);
        }
        // Any id this method does not list, including every id handled by the previous method,
        // returns null rather than throwing.
        default: {
            return null;
        }
        }
    }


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

  /*
   * The part shown here holds only a table from layout tag strings to layout resource ids. The table
   * lives in a private static nested class rather than in this class. The JVM initializes a nested
   * class only on first use of one of its static members, so the 427 puts below run then, not when
   * this class loads.
   */
  /**
   * The static block runs once, under the JVM's class-initialization lock, and finishes before any
   * code outside can read layoutIds. Any thread that reads the map afterwards therefore sees every
   * entry. No code shown here writes to the map after that block. It is still a plain, modifiable
   * HashMap, so that holds only as long as nothing else calls put or remove on it.
   */
  // Maps layout tags to their layout resource ids.
  private static class LayoutIdLookup {

    // Maps a layout tag ("<resource folder>/<layout name>_0") to its layout resource id.
    // Sized up front so the table is not rehashed as tags are added.
    static final HashMap<String, Integer> layoutIds = new HashMap<>(427);

    static {
      // Each key is the folder name, a slash, the layout file name, then "_0". The lookup string
      // has to match that exactly, including the folder qualifiers and the suffix. A near miss
      // does not fall back to another entry, because HashMap.get returns null for any key that is
      // absent. Every key in this block is distinct. If two puts used the same key, the later one
      // would silently replace the earlier one. The order of the puts has no effect on lookups.
      layoutIds.put("layout/account_account_fragment_0", R.layout.account_account_fragment);
      layoutIds.put("layout/account_account_pwc_fragment_0", R.layout.account_account_pwc_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_add_fragment_0", R.layout.account_account_pwc_travel_arranger_add_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_delete_fragment_0", R.layout.account_account_pwc_travel_arranger_delete_fragment);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_0", R.layout.account_account_pwc_travel_arranger_item);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_borderless_0", R.layout.account_account_pwc_travel_arranger_item_borderless);
      layoutIds.put("layout/account_account_pwc_travel_arranger_item_with_border_0", R.layout.account_account_pwc_travel_arranger_item_with_border);
      layoutIds.put("layout/account_trips_settings_contents_0", R.layout.account_trips_settings_contents);
      layoutIds.put("layout/account_trips_settings_fragment_0", R.layout.account_trips_settings_fragment);
      layoutIds.put("layout/account_trips_settings_list_email_sync_enrolled_layout_0", R.layout.account_trips_settings_list_email_sync_enrolled_layout);
      layoutIds.put("layout/account_trips_settings_list_email_sync_enrolled_layout_sync_email_0", R.layout.account_trips_settings_list_email_sync_enrolled_layout_sync_email);
      layoutIds.put("layout/account_trips_settings_list_email_sync_layout_0", R.layout.account_trips_settings_list_email_sync_layout);
      layoutIds.put("layout/account_trips_settings_list_email_sync_not_enrolled_layout_0", R.layout.account_trips_settings_list_email_sync_not_enrolled_layout);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_0", R.layout.account_trips_settings_pwc_auto_share);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_add_edit_fragment_0", R.layout.account_trips_settings_pwc_auto_share_add_edit_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_delete_fragment_0", R.layout.account_trips_settings_pwc_auto_share_delete_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_auto_share_item_0", R.layout.account_trips_settings_pwc_auto_share_item);
      layoutIds.put("layout/account_trips_settings_pwc_calendar_feed_0", R.layout.account_trips_settings_pwc_calendar_feed);
      layoutIds.put("layout/account_trips_settings_pwc_fragment_0", R.layout.account_trips_settings_pwc_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_shared_with_you_0", R.layout.account_trips_settings_pwc_shared_with_you);
      layoutIds.put("layout/account_trips_settings_pwc_shared_with_you_item_0", R.layout.account_trips_settings_pwc_shared_with_you_item);
      layoutIds.put("layout/account_trips_settings_pwc_sync_0", R.layout.account_trips_settings_pwc_sync);
      layoutIds.put("layout/account_trips_settings_pwc_sync_delete_fragment_0", R.layout.account_trips_settings_pwc_sync_delete_fragment);
      layoutIds.put("layout/account_trips_settings_pwc_sync_item_0", R.layout.account_trips_settings_pwc_sync_item);
      layoutIds.put("layout/activity_date_selector_0", R.layout.activity_date_selector);
      layoutIds.put("layout/add_edit_place_activity_0", R.layout.add_edit_place_activity);
      layoutIds.put("layout/add_edit_place_fragment_0", R.layout.add_edit_place_fragment);
      layoutIds.put("layout/airline_policies_view_0", R.layout.airline_policies_view);
      layoutIds.put("layout/airline_policies_view_revamp_0", R.layout.airline_policies_view_revamp);
      layoutIds.put("layout/airline_policy_item_view_0", R.layout.airline_policy_item_view);
      layoutIds.put("layout/airline_policy_item_view_revamp_0", R.layout.airline_policy_item_view_revamp);
      layoutIds.put("layout/airline_policy_view_0", R.layout.airline_policy_view);
      layoutIds.put("layout/airline_policy_view_revamp_0", R.layout.airline_policy_view_revamp);
      layoutIds.put("layout/airlines_fragment_0", R.layout.airlines_fragment);
      layoutIds.put("layout/airports_fragment_0", R.layout.airports_fragment);
      layoutIds.put("layout/avoid_airline_adapter_item_0", R.layout.avoid_airline_adapter_item);
      layoutIds.put("layout/avoided_booking_provider_adapter_item_0", R.layout.avoided_booking_provider_adapter_item);
      layoutIds.put("layout/avoided_hotel_chain_adapter_item_0", R.layout.avoided_hotel_chain_adapter_item);
      layoutIds.put("layout/baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter_0", R.layout.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter);
      layoutIds.put("layout/baggage_info_section_0", R.layout.baggage_info_section);
      layoutIds.put("layout/baggage_info_section_feature_row_0", R.layout.baggage_info_section_feature_row);
      layoutIds.put("layout/booking_site_adapter_item_0", R.layout.booking_site_adapter_item);
      layoutIds.put("layout/booking_sites_fragment_0", R.layout.booking_sites_fragment);
      layoutIds.put("layout/branded_fares_page_revamp_0", R.layout.branded_fares_page_revamp);
      // This key uses the "layout-land" folder and maps to the same R.layout constant as the plain
      // "layout" key above it. Android gives all qualified folder variants of one layout file a
      // single resource id. The folder prefix only makes the tag different, so each variant needs
      // its own key even though the values are equal. If a new qualified folder is added for any
      // layout, it needs its own line here, or a lookup for its tag returns null.
      layoutIds.put("layout-land/branded_fares_page_revamp_0", R.layout.branded_fares_page_revamp);
      // Each key repeats the resource name letter for letter, and the value names the same
      // R.layout constant. Renaming a layout file means changing both the key string and the
      // constant on its line. If only the constant changes, compilation still succeeds, but
      // lookups for the new tag return null.
      layoutIds.put("layout/car_detaills_agency_rating_category_item_0", R.layout.car_detaills_agency_rating_category_item);
      layoutIds.put("layout/car_details_agency_rating_breakdown_bottomsheet_0", R.layout.car_details_agency_rating_breakdown_bottomsheet);
      layoutIds.put("layout/car_search_form_fragment_0", R.layout.car_search_form_fragment);
      layoutIds.put("layout/car_search_form_fragment_embedded_0", R.layout.car_search_form_fragment_embedded);
      layoutIds.put("layout/car_special_rate_0", R.layout.car_special_rate);
      layoutIds.put("layout/change_display_name_activity_0", R.layout.change_display_name_activity);
      layoutIds.put("layout/change_name_activity_names_0", R.layout.change_name_activity_names);
      // The ko, ja and zh folders each get their own key for change_name_activity_names. All three
      // keys and the plain "layout" key resolve to one resource id. Adding a fourth language
      // folder for this layout needs a fourth line of the same form.
      layoutIds.put("layout-ko/change_name_activity_names_0", R.layout.change_name_activity_names);
      layoutIds.put("layout-ja/change_name_activity_names_0", R.layout.change_name_activity_names);
      layoutIds.put("layout-zh/change_name_activity_names_0", R.layout.change_name_activity_names);
      // change_name_activity_names_cjk is a separate layout file with its own resource id. It is
      // not a qualified variant of change_name_activity_names, so its key uses the plain "layout"
      // folder.
      layoutIds.put("layout/change_name_activity_names_cjk_0", R.layout.change_name_activity_names_cjk);
      layoutIds.put("layout/change_name_fragment_0", R.layout.change_name_fragment);
      layoutIds.put("layout/compound_subscription_child_view_layout_0", R.layout.compound_subscription_child_view_layout);
      layoutIds.put("layout/compound_subscription_view_layout_0", R.layout.compound_subscription_view_layout);
      layoutIds.put("layout/currencies_fragment_0", R.layout.currencies_fragment);
      layoutIds.put("layout/currencies_header_0", R.layout.currencies_header);
      layoutIds.put("layout/currencies_item_0", R.layout.currencies_item);
      layoutIds.put("layout/custom_toolbar_search_hotel_results_activity_0", R.layout.custom_toolbar_search_hotel_results_activity);
      layoutIds.put("layout/data_sharing_fragment_0", R.layout.data_sharing_fragment);
      layoutIds.put("layout/delete_account_confirmation_fragment_0", R.layout.delete_account_confirmation_fragment);
      layoutIds.put("layout/delete_account_fragment_0", R.layout.delete_account_fragment);
      layoutIds.put("layout/delete_phone_number_bottom_sheet_0", R.layout.delete_phone_number_bottom_sheet);
      layoutIds.put("layout/details_private_deals_banner_0", R.layout.details_private_deals_banner);
      layoutIds.put("layout/dialog_pqs_badge_description_0", R.layout.dialog_pqs_badge_description);
      layoutIds.put("layout/do_not_sell_my_information_fragment_0", R.layout.do_not_sell_my_information_fragment);
      layoutIds.put("layout/driver_age_bottom_sheet_0", R.layout.driver_age_bottom_sheet);
      layoutIds.put("layout/enter_email_fragment_0", R.layout.enter_email_fragment);
      layoutIds.put("layout/enter_password_fragment_0", R.layout.enter_password_fragment);
      layoutIds.put("layout/enter_phone_number_fragment_0", R.layout.enter_phone_number_fragment);
      layoutIds.put("layout/explore_airport_list_item_content_0", R.layout.explore_airport_list_item_content);
      layoutIds.put("layout/explore_country_destinations_fragment_0", R.layout.explore_country_destinations_fragment);
      layoutIds.put("layout/explore_covid_info_layout_0", R.layout.explore_covid_info_layout);
      layoutIds.put("layout/explore_covid_info_list_item_0", R.layout.explore_covid_info_list_item);
      layoutIds.put("layout/explore_destination_adapter_item_0", R.layout.explore_destination_adapter_item);
      layoutIds.put("layout/explore_destinations_adapter_item_0", R.layout.explore_destinations_adapter_item);
      layoutIds.put("layout/explore_destinations_title_adapter_item_0", R.layout.explore_destinations_title_adapter_item);
      layoutIds.put("layout/explore_details_bar_chart_item_0", R.layout.explore_details_bar_chart_item);
      layoutIds.put("layout/explore_details_bar_chart_line_0", R.layout.explore_details_bar_chart_line);
      layoutIds.put("layout/explore_details_bar_chart_line_title_0", R.layout.explore_details_bar_chart_line_title);
      layoutIds.put("layout/explore_discovery_card_adapter_item_0", R.layout.explore_discovery_card_adapter_item);
      layoutIds.put("layout/explore_horizontal_dates_filter_0", R.layout.explore_horizontal_dates_filter);
      layoutIds.put("layout/explore_horizontal_distance_filter_0", R.layout.explore_horizontal_distance_filter);
      layoutIds.put("layout/explore_horizontal_empty_space_adapter_item_0", R.layout.explore_horizontal_empty_space_adapter_item);
      layoutIds.put("layout/explore_horizontal_filter_view_0", R.layout.explore_horizontal_filter_view);
      layoutIds.put("layout/explore_horizontal_filters_fragment_0", R.layout.explore_horizontal_filters_fragment);
      // Here too the key spelling follows the layout file name exactly. The string must keep
      // matching the resource name, whatever the spelling.
      layoutIds.put("layout/explore_horizontal_filters_themes_adataper_item_0", R.layout.explore_horizontal_filters_themes_adataper_item);
      layoutIds.put("layout/explore_horizontal_price_filter_0", R.layout.explore_horizontal_price_filter);
      layoutIds.put("layout/explore_horizontal_themes_filter_0", R.layout.explore_horizontal_themes_filter);
      layoutIds.put("layout/explore_list_view_fragment_0", R.layout.explore_list_view_fragment);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_0", R.layout.explore_map_bottom_sheet_cheapest_dates);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_chart_0", R.layout.explore_map_bottom_sheet_cheapest_dates_chart);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_chart_item_0", R.layout.explore_map_bottom_sheet_cheapest_dates_chart_item);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_item_0", R.layout.explore_map_bottom_sheet_cheapest_dates_item);
      // The "layout-night" key appears before the plain one here, and in the next pair it appears
      // after. HashMap lookups do not depend on insertion order, so either arrangement gives the
      // same result. Both keys map to the same id.
      layoutIds.put("layout-night/explore_map_bottom_sheet_cheapest_dates_month_filter_0", R.layout.explore_map_bottom_sheet_cheapest_dates_month_filter);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_month_filter_0", R.layout.explore_map_bottom_sheet_cheapest_dates_month_filter);
      layoutIds.put("layout/explore_map_bottom_sheet_cheapest_dates_sorting_0", R.layout.explore_map_bottom_sheet_cheapest_dates_sorting);
      layoutIds.put("layout-night/explore_map_bottom_sheet_cheapest_dates_sorting_0", R.layout.explore_map_bottom_sheet_cheapest_dates_sorting);
      layoutIds.put("layout/explore_map_bottom_sheet_city_image_gallery_0", R.layout.explore_map_bottom_sheet_city_image_gallery);
      layoutIds.put("layout/explore_map_bottom_sheet_hotel_0", R.layout.explore_map_bottom_sheet_hotel);
      layoutIds.put("layout/explore_map_bottom_sheet_hotel_space_0", R.layout.explore_map_bottom_sheet_hotel_space);
      layoutIds.put("layout/explore_map_bottom_sheet_hotels_0", R.layout.explore_map_bottom_sheet_hotels);
      layoutIds.put("layout/explore_map_bottom_sheet_price_alert_0", R.layout.explore_map_bottom_sheet_price_alert);
      layoutIds.put("layout/explore_map_bottom_sheet_view_0", R.layout.explore_map_bottom_sheet_view);
      layoutIds.put("layout/explore_map_bottom_sheet_weather_0", R.layout.explore_map_bottom_sheet_weather);
      layoutIds.put("layout/explore_map_fragment_0", R.layout.explore_map_fragment);
      layoutIds.put("layout/explore_map_legend_bottom_sheet_0", R.layout.explore_map_legend_bottom_sheet);
      layoutIds.put("layout/explore_map_legend_list_item_0", R.layout.explore_map_legend_list_item);
      layoutIds.put("layout/explore_price_change_layout_0", R.layout.explore_price_change_layout);
      layoutIds.put("layout/explore_price_disclaimer_adapter_item_0", R.layout.explore_price_disclaimer_adapter_item);
      layoutIds.put("layout/explore_schedule_info_layout_0", R.layout.explore_schedule_info_layout);
      layoutIds.put("layout/explore_upcoming_departures_layout_0", R.layout.explore_upcoming_departures_layout);
      layoutIds.put("layout/explore_upcoming_departures_list_item_0", R.layout.explore_upcoming_departures_list_item);
      layoutIds.put("layout/explore_vertical_empty_space_adapter_item_0", R.layout.explore_vertical_empty_space_adapter_item);
      layoutIds.put("layout/fare_option_accordion_0", R.layout.fare_option_accordion);
      layoutIds.put("layout/fare_option_section_0", R.layout.fare_option_section);
      layoutIds.put("layout/fare_option_section_feature_row_0", R.layout.fare_option_section_feature_row);
      layoutIds.put("layout/flight_leg_container_revamp_view_0", R.layout.flight_leg_container_revamp_view);
      layoutIds.put("layout/flight_provider_badge_adapter_item_0", R.layout.flight_provider_badge_adapter_item);
      layoutIds.put("layout/flight_search_embedded_params_0", R.layout.flight_search_embedded_params);
      layoutIds.put("layout/flight_search_form_fragment_0", R.layout.flight_search_form_fragment);
      layoutIds.put("layout/flight_search_form_fragment_embedded_0", R.layout.flight_search_form_fragment_embedded);
      layoutIds.put("layout/flight_search_params_0", R.layout.flight_search_params);
      // The combined qualifier "layout-sw533dp-land" is one folder name, and the key carries it
      // exactly as written. A tag produced from "layout-land" or "layout-sw533dp" alone would not
      // match this entry.
      layoutIds.put("layout-sw533dp-land/flight_search_results_navigation_buttons_0", R.layout.flight_search_results_navigation_buttons);
      layoutIds.put("layout/flight_search_results_navigation_buttons_0", R.layout.flight_search_results_navigation_buttons);
      layoutIds.put("layout/flights_filters_stops_view_0", R.layout.flights_filters_stops_view);
      layoutIds.put("layout/flights_horizontal_filter_bottom_sheet_0", R.layout.flights_horizontal_filter_bottom_sheet);
      layoutIds.put("layout/flights_horizontal_filter_buttons_0", R.layout.flights_horizontal_filter_buttons);
      layoutIds.put("layout/flights_horizontal_filter_sort_bottom_sheet_0", R.layout.flights_horizontal_filter_sort_bottom_sheet);
      layoutIds.put("layout/flights_horizontal_filter_stops_bottom_sheet_0", R.layout.flights_horizontal_filter_stops_bottom_sheet);
      layoutIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      layoutIds.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      layoutIds.put("layout/fragment_stay_deals_0", R.layout.fragment_stay_deals);
      layoutIds.put("layout/front_door_bags_bottom_sheet_0", R.layout.front_door_bags_bottom_sheet);
      layoutIds.put("layout/front_door_cabin_class_bottom_sheet_0", R.layout.front_door_cabin_class_bottom_sheet);
      layoutIds.put("layout/front_door_car_type_option_0", R.layout.front_door_car_type_option);
      layoutIds.put("layout/front_door_car_type_options_bottom_sheet_0", R.layout.front_door_car_type_options_bottom_sheet);
      layoutIds.put("layout/front_door_explore_discovery_0", R.layout.front_door_explore_discovery);
      layoutIds.put("layout/front_door_fare_type_bottom_sheet_0", R.layout.front_door_fare_type_bottom_sheet);
      layoutIds.put("layout/front_door_feature_announcement_0", R.layout.front_door_feature_announcement);
      // The sw533dp folder variant of front_door_feature_announcement shares its id with the plain
      // layout. It differs only in the folder part of the key.
      layoutIds.put("layout-sw533dp/front_door_feature_announcement_0", R.layout.front_door_feature_announcement);
      layoutIds.put("layout/front_door_feature_announcement_item_0", R.layout.front_door_feature_announcement_item);
      // Only the item layout has a "layout-land" entry. The container on the two lines above has a
      // sw533dp variant instead. The qualifiers are listed per file, not per feature.
      layoutIds.put("layout-land/front_door_feature_announcement_item_0", R.layout.front_door_feature_announcement_item);
      layoutIds.put("layout/front_door_flight_transportation_type_bottom_sheet_0", R.layout.front_door_flight_transportation_type_bottom_sheet);
      layoutIds.put("layout/front_door_flight_transportation_type_option_0", R.layout.front_door_flight_transportation_type_option);
      layoutIds.put("layout/front_door_fragment_0", R.layout.front_door_fragment);
      layoutIds.put("layout/front_door_guests_bottom_sheet_0", R.layout.front_door_guests_bottom_sheet);
      layoutIds.put("layout/front_door_guests_child_age_view_0", R.layout.front_door_guests_child_age_view);
      layoutIds.put("layout/front_door_hero_image_0", R.layout.front_door_hero_image);
      layoutIds.put("layout/front_door_property_type_option_0", R.layout.front_door_property_type_option);
      layoutIds.put("layout/front_door_property_type_options_bottom_sheet_0", R.layout.front_door_property_type_options_bottom_sheet);
      layoutIds.put("layout/front_door_ptc_view_0", R.layout.front_door_ptc_view);
      layoutIds.put("layout/front_door_recent_searches_0", R.layout.front_door_recent_searches);
      layoutIds.put("layout/front_door_recent_searches_item_0", R.layout.front_door_recent_searches_item);
      layoutIds.put("layout/front_door_start_logo_0", R.layout.front_door_start_logo);
      layoutIds.put("layout/front_door_stops_bottom_sheet_0", R.layout.front_door_stops_bottom_sheet);
      layoutIds.put("layout/front_door_travel_tool_item_view_0", R.layout.front_door_travel_tool_item_view);
      layoutIds.put("layout/front_door_travel_tools_promo_0", R.layout.front_door_travel_tools_promo);
      layoutIds.put("layout/front_door_travelers_bottom_sheet_0", R.layout.front_door_travelers_bottom_sheet);
      layoutIds.put("layout/front_door_trips_0", R.layout.front_door_trips);
      layoutIds.put("layout/front_door_trips_adapter_item_0", R.layout.front_door_trips_adapter_item);
      layoutIds.put("layout/ground_transfer_search_form_fragment_0", R.layout.ground_transfer_search_form_fragment);
      layoutIds.put("layout/ground_transportation_travelers_bottom_sheet_0", R.layout.ground_transportation_travelers_bottom_sheet);
      layoutIds.put("layout/help_and_feedback_activity_0", R.layout.help_and_feedback_activity);
      layoutIds.put("layout/horizontal_filter_sort_item_0", R.layout.horizontal_filter_sort_item);
      layoutIds.put("layout/horizontal_filter_stop_item_0", R.layout.horizontal_filter_stop_item);
      layoutIds.put("layout/hotel_chains_fragment_0", R.layout.hotel_chains_fragment);
      layoutIds.put("layout/hotel_details_location_nearby_landmark_0", R.layout.hotel_details_location_nearby_landmark);
      layoutIds.put("layout/hotel_details_member_rate_0", R.layout.hotel_details_member_rate);
      layoutIds.put("layout/hotel_details_member_rate_dialog_0", R.layout.hotel_details_member_rate_dialog);
      layoutIds.put("layout/hotel_details_member_rates_0", R.layout.hotel_details_member_rates);
      layoutIds.put("layout/hotel_details_nearby_bottom_sheet_0", R.layout.hotel_details_nearby_bottom_sheet);
      layoutIds.put("layout/hotel_details_nearby_landmarks_0", R.layout.hotel_details_nearby_landmarks);
      layoutIds.put("layout/hotel_details_price_alert_toggle_0", R.layout.hotel_details_price_alert_toggle);
      layoutIds.put("layout/hotel_details_review_details_0", R.layout.hotel_details_review_details);
      layoutIds.put("layout/hotel_details_rooms_details_0", R.layout.hotel_details_rooms_details);
      layoutIds.put("layout/hotel_details_sleeping_arrangement_space_0", R.layout.hotel_details_sleeping_arrangement_space);
      layoutIds.put("layout/hotel_details_sleeping_arrangements_0", R.layout.hotel_details_sleeping_arrangements);
      layoutIds.put("layout/hotel_details_sleeping_bed_arrangement_0", R.layout.hotel_details_sleeping_bed_arrangement);
      layoutIds.put("layout/hotel_details_sleeping_bed_icon_0", R.layout.hotel_details_sleeping_bed_icon);
      layoutIds.put("layout/hotel_photo_full_page_fragment_0", R.layout.hotel_photo_full_page_fragment);
      layoutIds.put("layout/hotel_preferred_badge_0", R.layout.hotel_preferred_badge);
      layoutIds.put("layout/hotel_property_type_badge_0", R.layout.hotel_property_type_badge);
      layoutIds.put("layout/hotel_search_form_fragment_0", R.layout.hotel_search_form_fragment);
      layoutIds.put("layout/hotel_search_form_fragment_embedded_0", R.layout.hotel_search_form_fragment_embedded);
      layoutIds.put("layout/hotel_search_results_map_fragment_0", R.layout.hotel_search_results_map_fragment);
      layoutIds.put("layout/hotelsearch_details_photos_fragment_0", R.layout.hotelsearch_details_photos_fragment);
      layoutIds.put("layout/layout_calendar_color_coded_legends_0", R.layout.layout_calendar_color_coded_legends);
      layoutIds.put("layout/layout_calendar_legacy_color_coded_legends_0", R.layout.layout_calendar_legacy_color_coded_legends);
      layoutIds.put("layout/layout_calendar_options_flex_hours_0", R.layout.layout_calendar_options_flex_hours);
      layoutIds.put("layout/layout_calendar_options_packages_flex_options_0", R.layout.layout_calendar_options_packages_flex_options);
      layoutIds.put("layout/layout_calendar_options_time_range_selector_0", R.layout.layout_calendar_options_time_range_selector);
      layoutIds.put("layout/layout_calendar_options_time_selector_0", R.layout.layout_calendar_options_time_selector);
      layoutIds.put("layout/layout_calendar_weekdays_0", R.layout.layout_calendar_weekdays);
      layoutIds.put("layout/layout_hotel_deals_cash_back_item_0", R.layout.layout_hotel_deals_cash_back_item);
      layoutIds.put("layout/layout_hotel_deals_disclaimer_0", R.layout.layout_hotel_deals_disclaimer);
      layoutIds.put("layout/layout_hotel_deals_discount_promo_item_0", R.layout.layout_hotel_deals_discount_promo_item);
      layoutIds.put("layout/layout_hotel_deals_french_disclaimer_0", R.layout.layout_hotel_deals_french_disclaimer);
      layoutIds.put("layout/layout_hotel_deals_no_results_0", R.layout.layout_hotel_deals_no_results);
      layoutIds.put("layout/layout_hotel_deals_room_0", R.layout.layout_hotel_deals_room);
      layoutIds.put("layout/layout_hotel_secret_deals_room_pv_improvement_0", R.layout.layout_hotel_secret_deals_room_pv_improvement);
      layoutIds.put("layout/layout_hotel_summary_navigation_0", R.layout.layout_hotel_summary_navigation);
      layoutIds.put("layout/layout_room_details_0", R.layout.layout_room_details);
      layoutIds.put("layout/layout_room_details_pwc_0", R.layout.layout_room_details_pwc);
      layoutIds.put("layout/layout_subscriptions_list_0", R.layout.layout_subscriptions_list);
      layoutIds.put("layout/login_signup_activity_0", R.layout.login_signup_activity);
      layoutIds.put("layout/magic_code_confirmation_fragment_0", R.layout.magic_code_confirmation_fragment);
      layoutIds.put("layout/nearby_hotel_item_price_0", R.layout.nearby_hotel_item_price);
      layoutIds.put("layout/nearby_hotel_item_price_pv_0", R.layout.nearby_hotel_item_price_pv);
      layoutIds.put("layout/no_matching_adapter_item_0", R.layout.no_matching_adapter_item);
      layoutIds.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      layoutIds.put("layout/notifications_fragment_pwc_0", R.layout.notifications_fragment_pwc);
      layoutIds.put("layout/notifications_push_list_item_0", R.layout.notifications_push_list_item);
      layoutIds.put("layout/package_search_form_fragment_0", R.layout.package_search_form_fragment);
      layoutIds.put("layout/package_travelers_bottom_sheet_0", R.layout.package_travelers_bottom_sheet);
      layoutIds.put("layout/payment_methods_adapter_item_0", R.layout.payment_methods_adapter_item);
      layoutIds.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
      layoutIds.put("layout/phone_confirmation_fragment_0", R.layout.phone_confirmation_fragment);
      layoutIds.put("layout/photo_adapter_item_0", R.layout.photo_adapter_item);
      layoutIds.put("layout/photo_adapter_tag_item_0", R.layout.photo_adapter_tag_item);
      layoutIds.put("layout/place_adapter_item_0", R.layout.place_adapter_item);
      layoutIds.put("layout/places_fragment_0", R.layout.places_fragment);
      layoutIds.put("layout/preferences_fragment_0", R.layout.preferences_fragment);
      layoutIds.put("layout/preferred_airline_adapter_item_0", R.layout.preferred_airline_adapter_item);
      layoutIds.put("layout/preferred_booking_provider_adapter_item_0", R.layout.preferred_booking_provider_adapter_item);
      layoutIds.put("layout/preferred_hotel_chain_adapter_item_0", R.layout.preferred_hotel_chain_adapter_item);
      layoutIds.put("layout/price_alert_onboarding_bottom_sheet_0", R.layout.price_alert_onboarding_bottom_sheet);
      layoutIds.put("layout/price_alerts_strong_optin_dialog_0", R.layout.price_alerts_strong_optin_dialog);
      layoutIds.put("layout/price_check_onboarding_card_0", R.layout.price_check_onboarding_card);
      layoutIds.put("layout/pricealert_addalert_car_fragment_0", R.layout.pricealert_addalert_car_fragment);
      layoutIds.put("layout/pricealert_listitem_carsearch_0", R.layout.pricealert_listitem_carsearch);
      layoutIds.put("layout/pricealert_listitem_create_alert_0", R.layout.pricealert_listitem_create_alert);
      layoutIds.put("layout/pricealert_listitem_deletesearch_0", R.layout.pricealert_listitem_deletesearch);
      layoutIds.put("layout/pricealert_listitem_empty_0", R.layout.pricealert_listitem_empty);
      layoutIds.put("layout/pricealert_listitem_error_0", R.layout.pricealert_listitem_error);
      layoutIds.put("layout/pricealert_listitem_flightsearch_exactdates_0", R.layout.pricealert_listitem_flightsearch_exactdates);
      layoutIds.put("layout/pricealert_listitem_flightsearch_lftc_0", R.layout.pricealert_listitem_flightsearch_lftc);
      layoutIds.put("layout/pricealert_listitem_flightsearch_lowestfares_0", R.layout.pricealert_listitem_flightsearch_lowestfares);
      layoutIds.put("layout/pricealert_listitem_flightsearch_topcities_0", R.layout.pricealert_listitem_flightsearch_topcities);
      layoutIds.put("layout/pricealert_listitem_hotelsearch_0", R.layout.pricealert_listitem_hotelsearch);
      layoutIds.put("layout/pricealert_listitem_more_less_0", R.layout.pricealert_listitem_more_less);
      layoutIds.put("layout/pricealert_listitem_savedcar_0", R.layout.pricealert_listitem_savedcar);
      layoutIds.put("layout/pricealert_listitem_savedflight_0", R.layout.pricealert_listitem_savedflight);
      layoutIds.put("layout/pricealert_listitem_savedflight_leg_0", R.layout.pricealert_listitem_savedflight_leg);
      // The sw360dp variant of pricealert_listitem_savedflight_leg resolves to the same id as the
      // plain entry above it.
      layoutIds.put("layout-sw360dp/pricealert_listitem_savedflight_leg_0", R.layout.pricealert_listitem_savedflight_leg);
      layoutIds.put("layout/pricealert_listitem_savedhotel_0", R.layout.pricealert_listitem_savedhotel);
      layoutIds.put("layout/profile_admin_section_0", R.layout.profile_admin_section);
      layoutIds.put("layout/profile_features_section_0", R.layout.profile_features_section);
      layoutIds.put("layout/profile_fragment_0", R.layout.profile_fragment);
      layoutIds.put("layout/profile_info_section_0", R.layout.profile_info_section);
      layoutIds.put("layout/profile_logout_section_0", R.layout.profile_logout_section);
      layoutIds.put("layout/profile_personal_details_section_0", R.layout.profile_personal_details_section);
      layoutIds.put("layout/profile_picture_view_0", R.layout.profile_picture_view);
      layoutIds.put("layout/profile_settings_section_0", R.layout.profile_settings_section);
      layoutIds.put("layout/profile_signin_section_0", R.layout.profile_signin_section);
      layoutIds.put("layout/profile_split_item_0", R.layout.profile_split_item);
      layoutIds.put("layout/provider_redirect_overlay_0", R.layout.provider_redirect_overlay);
      // provider_redirect_overlay has a plain key and a sw533dp key. Both map to one id.
      layoutIds.put("layout-sw533dp/provider_redirect_overlay_0", R.layout.provider_redirect_overlay);
      layoutIds.put("layout/push_authorization_fragment_0", R.layout.push_authorization_fragment);
      // push_authorization_fragment has a plain key and a land key. Both map to one id.
      layoutIds.put("layout-land/push_authorization_fragment_0", R.layout.push_authorization_fragment);
      layoutIds.put("layout/push_authorization_subscription_list_item_0", R.layout.push_authorization_subscription_list_item);
      layoutIds.put("layout/register_fragment_0", R.layout.register_fragment);
      layoutIds.put("layout/reminder_on_saved_results_bottom_sheet_0", R.layout.reminder_on_saved_results_bottom_sheet);
      layoutIds.put("layout/reset_password_confirmation_fragment_0", R.layout.reset_password_confirmation_fragment);
      layoutIds.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      layoutIds.put("layout/save_to_trips_cart_item_dialog_0", R.layout.save_to_trips_cart_item_dialog);
      layoutIds.put("layout/save_to_trips_cart_search_shortcuts_0", R.layout.save_to_trips_cart_search_shortcuts);
      layoutIds.put("layout/save_to_trips_cart_unbooked_item_group_0", R.layout.save_to_trips_cart_unbooked_item_group);
      layoutIds.put("layout/save_to_trips_empty_saved_item_dialog_0", R.layout.save_to_trips_empty_saved_item_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_dialog_0", R.layout.save_to_trips_saved_item_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_group_dialog_0", R.layout.save_to_trips_saved_item_group_dialog);
      layoutIds.put("layout/save_to_trips_saved_item_other_search_group_0", R.layout.save_to_trips_saved_item_other_search_group);
      layoutIds.put("layout/save_to_trips_saved_items_bottom_bar_0", R.layout.save_to_trips_saved_items_bottom_bar);
      layoutIds.put("layout/save_to_trips_select_trip_dialog_0", R.layout.save_to_trips_select_trip_dialog);
      layoutIds.put("layout/save_to_trips_select_trip_dialog_item_0", R.layout.save_to_trips_select_trip_dialog_item);
      layoutIds.put("layout/save_to_trips_select_trip_error_loading_items_0", R.layout.save_to_trips_select_trip_error_loading_items);
      layoutIds.put("layout/save_to_trips_select_trip_loading_items_0", R.layout.save_to_trips_select_trip_loading_items);
      // The w384dp key comes before the plain key for this layout. Order does not matter, and both
      // resolve to one id.
      layoutIds.put("layout-w384dp/saved_elvavo_flights_results_listitem_itinerary_leg_0", R.layout.saved_elvavo_flights_results_listitem_itinerary_leg);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_itinerary_leg_0", R.layout.saved_elvavo_flights_results_listitem_itinerary_leg);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_searchresult_content_0", R.layout.saved_elvavo_flights_results_listitem_searchresult_content);
      layoutIds.put("layout/saved_elvavo_flights_results_listitem_train_content_0", R.layout.saved_elvavo_flights_results_listitem_train_content);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_0", R.layout.saved_elvavo_ground_transfer_results_list_item);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_bottom_0", R.layout.saved_elvavo_ground_transfer_results_list_item_bottom);
      layoutIds.put("layout/saved_elvavo_ground_transfer_results_list_item_top_0", R.layout.saved_elvavo_ground_transfer_results_list_item_top);
      layoutIds.put("layout/search_booking_sites_activity_0", R.layout.search_booking_sites_activity);
      layoutIds.put("layout/search_cars_sort_selection_0", R.layout.search_cars_sort_selection);
      layoutIds.put("layout/search_display_message_stacked_banner_item_0", R.layout.search_display_message_stacked_banner_item);
      layoutIds.put("layout/search_modal_bottom_sheet_0", R.layout.search_modal_bottom_sheet);
      layoutIds.put("layout/search_modal_item_0", R.layout.search_modal_item);
      layoutIds.put("layout/search_option_stepper_view_0", R.layout.search_option_stepper_view);
      layoutIds.put("layout/search_stays_filters_fragment_property_types_0", R.layout.search_stays_filters_fragment_property_types);
      layoutIds.put("layout/search_stays_filters_fragment_property_types_option_0", R.layout.search_stays_filters_fragment_property_types_option);
      layoutIds.put("layout/search_stays_filters_navigation_property_types_0", R.layout.search_stays_filters_navigation_property_types);
      layoutIds.put("layout/search_stays_filters_navigation_property_types_item_0", R.layout.search_stays_filters_navigation_property_types_item);
      layoutIds.put("layout/search_stays_list_fragment_0", R.layout.search_stays_list_fragment);
      layoutIds.put("layout/search_stays_results_listitem_cheaper_options_filtered_banner_0", R.layout.search_stays_results_listitem_cheaper_options_filtered_banner);
      layoutIds.put("layout/search_stays_results_listitem_european_disclaimer_0", R.layout.search_stays_results_listitem_european_disclaimer);
      layoutIds.put("layout/search_stays_results_listitem_french_disclaimer_0", R.layout.search_stays_results_listitem_french_disclaimer);
      layoutIds.put("layout/search_stays_results_listitem_french_disclaimer_footer_0", R.layout.search_stays_results_listitem_french_disclaimer_footer);
      layoutIds.put("layout/search_stays_results_listitem_hsi_0", R.layout.search_stays_results_listitem_hsi);
      layoutIds.put("layout/search_stays_results_listitem_inline_ad_0", R.layout.search_stays_results_listitem_inline_ad);
      layoutIds.put("layout/search_stays_results_listitem_inline_ad_narrow_content_0", R.layout.search_stays_results_listitem_inline_ad_narrow_content);
      layoutIds.put("layout/search_stays_results_listitem_k4b_policies_banner_0", R.layout.search_stays_results_listitem_k4b_policies_banner);
      layoutIds.put("layout/search_stays_results_listitem_multiple_display_messages_banner_0", R.layout.search_stays_results_listitem_multiple_display_messages_banner);
      layoutIds.put("layout/search_stays_results_listitem_multiple_display_messages_banner_item_0", R.layout.search_stays_results_listitem_multiple_display_messages_banner_item);
      layoutIds.put("layout/search_stays_results_listitem_number_of_results_banner_0", R.layout.search_stays_results_listitem_number_of_results_banner);
      layoutIds.put("layout/search_stays_results_listitem_private_deals_teaser_improvement_0", R.layout.search_stays_results_listitem_private_deals_teaser_improvement);
      layoutIds.put("layout/search_stays_results_listitem_single_display_message_banner_0", R.layout.search_stays_results_listitem_single_display_message_banner);
      layoutIds.put("layout/search_stays_results_listitem_sort_selection_0", R.layout.search_stays_results_listitem_sort_selection);
      layoutIds.put("layout/search_stays_results_listitem_stars_container_0", R.layout.search_stays_results_listitem_stars_container);
      layoutIds.put("layout/search_stays_results_listitem_stars_container_white_0", R.layout.search_stays_results_listitem_stars_container_white);
      layoutIds.put("layout/search_stays_results_listitem_stay_0", R.layout.search_stays_results_listitem_stay);
      layoutIds.put("layout/search_stays_results_listitem_stay_dual_price_0", R.layout.search_stays_results_listitem_stay_dual_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_featured_amenity_0", R.layout.search_stays_results_listitem_stay_featured_amenity);
      layoutIds.put("layout/search_stays_results_listitem_stay_k4b_0", R.layout.search_stays_results_listitem_stay_k4b);
      layoutIds.put("layout/search_stays_results_listitem_stay_map_dual_price_0", R.layout.search_stays_results_listitem_stay_map_dual_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_map_price_0", R.layout.search_stays_results_listitem_stay_map_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_narrow_content_main_0", R.layout.search_stays_results_listitem_stay_narrow_content_main);
      layoutIds.put("layout/search_stays_results_listitem_stay_price_0", R.layout.search_stays_results_listitem_stay_price);
      layoutIds.put("layout/search_stays_results_listitem_stay_smart_tag_0", R.layout.search_stays_results_listitem_stay_smart_tag);
      layoutIds.put("layout/search_stays_results_listitem_top_destination_0", R.layout.search_stays_results_listitem_top_destination);
      layoutIds.put("layout/search_stays_results_listitem_top_destinations_0", R.layout.search_stays_results_listitem_top_destinations);
      layoutIds.put("layout/search_stays_results_mapitem_stay_0", R.layout.search_stays_results_mapitem_stay);
      layoutIds.put("layout/search_vertical_tab_view_0", R.layout.search_vertical_tab_view);
      layoutIds.put("layout/secondary_airport_adapter_item_0", R.layout.secondary_airport_adapter_item);
      layoutIds.put("layout/security_alert_account_locked_bottom_sheet_0", R.layout.security_alert_account_locked_bottom_sheet);
      layoutIds.put("layout/self_transfer_warning_view_0", R.layout.self_transfer_warning_view);
      layoutIds.put("layout/social_connections_activity_0", R.layout.social_connections_activity);
      layoutIds.put("layout/social_connections_header_item_0", R.layout.social_connections_header_item);
      layoutIds.put("layout/social_connections_list_item_0", R.layout.social_connections_list_item);
      layoutIds.put("layout/sso_fragment_0", R.layout.sso_fragment);
      layoutIds.put("layout/sso_list_item_0", R.layout.sso_list_item);
      layoutIds.put("layout/stay_details_dates_picker_0", R.layout.stay_details_dates_picker);
      layoutIds.put("layout/stay_details_dates_picker_with_unavailable_hotel_display_0", R.layout.stay_details_dates_picker_with_unavailable_hotel_display);
      layoutIds.put("layout/stay_details_price_mode_picker_0", R.layout.stay_details_price_mode_picker);
      layoutIds.put("layout/stay_details_reviews_error_message_item_0", R.layout.stay_details_reviews_error_message_item);
      layoutIds.put("layout/stay_details_reviews_fragment_0", R.layout.stay_details_reviews_fragment);
      layoutIds.put("layout/stay_details_reviews_review_item_0", R.layout.stay_details_reviews_review_item);
      layoutIds.put("layout/stay_details_reviews_score_bar_0", R.layout.stay_details_reviews_score_bar);
      layoutIds.put("layout/stay_details_reviews_score_chart_0", R.layout.stay_details_reviews_score_chart);
      layoutIds.put("layout/stay_details_reviews_section_count_0", R.layout.stay_details_reviews_section_count);
      layoutIds.put("layout/stay_details_reviews_sort_bar_filter_item_0", R.layout.stay_details_reviews_sort_bar_filter_item);
      layoutIds.put("layout/stay_details_reviews_sort_bar_sort_item_0", R.layout.stay_details_reviews_sort_bar_sort_item);
      layoutIds.put("layout/stay_details_reviews_sort_options_bottom_sheet_0", R.layout.stay_details_reviews_sort_options_bottom_sheet);
      layoutIds.put("layout/elvavo_car_details_provider_policy_item_0", R.layout.elvavo_car_details_provider_policy_item);
      layoutIds.put("layout/elvavo_car_details_provider_rating_bottomsheet_0", R.layout.elvavo_car_details_provider_rating_bottomsheet);
      layoutIds.put("layout/elvavo_car_details_provider_rating_category_item_0", R.layout.elvavo_car_details_provider_rating_category_item);
      layoutIds.put("layout/elvavo_car_results_listitem_searchresult_location_0", R.layout.elvavo_car_results_listitem_searchresult_location);
      layoutIds.put("layout/elvavo_car_results_listitem_searchresult_location_redesign_0", R.layout.elvavo_car_results_listitem_searchresult_location_redesign);
      layoutIds.put("layout/elvavo_cars_map_redux_results_list_0", R.layout.elvavo_cars_map_redux_results_list);
      layoutIds.put("layout/elvavo_cars_map_redux_results_list_header_0", R.layout.elvavo_cars_map_redux_results_list_header);
      layoutIds.put("layout/elvavo_cars_results_listitem_inlinecarouselad_item_0", R.layout.elvavo_cars_results_listitem_inlinecarouselad_item);
      layoutIds.put("layout/elvavo_cars_results_listitem_inlinecarouselad_list_0", R.layout.elvavo_cars_results_listitem_inlinecarouselad_list);
      layoutIds.put("layout/elvavo_cars_results_listitem_kninlinead_0", R.layout.elvavo_cars_results_listitem_kninlinead);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_0", R.layout.elvavo_cars_results_listitem_searchresult);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_bottom_0", R.layout.elvavo_cars_results_listitem_searchresult_bottom);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_content_0", R.layout.elvavo_cars_results_listitem_searchresult_content);
      layoutIds.put("layout/elvavo_cars_results_listitem_searchresult_top_0", R.layout.elvavo_cars_results_listitem_searchresult_top);
      layoutIds.put("layout/elvavo_details_providers_v2_hotel_provider_0", R.layout.elvavo_details_providers_v2_hotel_provider);
      layoutIds.put("layout/elvavo_details_providers_v2_navigation_flights_revamp_0", R.layout.elvavo_details_providers_v2_navigation_flights_revamp);
      layoutIds.put("layout/elvavo_filters_your_filters_entry_0", R.layout.elvavo_filters_your_filters_entry);
      layoutIds.put("layout/elvavo_flights_detail_carbon_emission_details_layout_0", R.layout.elvavo_flights_detail_carbon_emission_details_layout);
      layoutIds.put("layout/elvavo_flights_detail_carbon_emission_layout_0", R.layout.elvavo_flights_detail_carbon_emission_layout);
      layoutIds.put("layout/elvavo_flights_details_brandedfares_feature_row_revamp_0", R.layout.elvavo_flights_details_brandedfares_feature_row_revamp);
      layoutIds.put("layout/elvavo_flights_details_flightleg_flightsegment_revamp_0", R.layout.elvavo_flights_details_flightleg_flightsegment_revamp);
      layoutIds.put("layout/elvavo_flights_details_flightleg_layover_revamp_0", R.layout.elvavo_flights_details_flightleg_layover_revamp);
      layoutIds.put("layout/elvavo_flights_display_message_banner_0", R.layout.elvavo_flights_display_message_banner);
      layoutIds.put("layout/elvavo_flights_filters_exposed_flexible_option_item_0", R.layout.elvavo_flights_filters_exposed_flexible_option_item);
      layoutIds.put("layout/elvavo_flights_filters_exposed_flexible_options_0", R.layout.elvavo_flights_filters_exposed_flexible_options);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_bags_button_0", R.layout.elvavo_flights_horizontal_filters_bags_button);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_button_0", R.layout.elvavo_flights_horizontal_filters_button);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_layout_0", R.layout.elvavo_flights_horizontal_filters_layout);
      layoutIds.put("layout/elvavo_flights_horizontal_filters_sort_button_0", R.layout.elvavo_flights_horizontal_filters_sort_button);
      layoutIds.put("layout/elvavo_flights_results_listitem_kninlinead_0", R.layout.elvavo_flights_results_listitem_kninlinead);
      layoutIds.put("layout/elvavo_flights_results_listitem_private_deal_to_unlock_0", R.layout.elvavo_flights_results_listitem_private_deal_to_unlock);
      layoutIds.put("layout/elvavo_flights_results_listitem_searchresult_0", R.layout.elvavo_flights_results_listitem_searchresult);
      layoutIds.put("layout/elvavo_flights_results_listitem_searchresult_content_0", R.layout.elvavo_flights_results_listitem_searchresult_content);
      layoutIds.put("layout/elvavo_hotels_details_location_view_layout_0", R.layout.elvavo_hotels_details_location_view_layout);
      layoutIds.put("layout/elvavo_hotels_details_photos_0", R.layout.elvavo_hotels_details_photos);
      layoutIds.put("layout/elvavo_hotels_details_preferred_intro_layout_0", R.layout.elvavo_hotels_details_preferred_intro_layout);
      layoutIds.put("layout/elvavo_hotels_details_top_amenities_layout_0", R.layout.elvavo_hotels_details_top_amenities_layout);
      layoutIds.put("layout/elvavo_hotels_details_top_features_carousel_item_0", R.layout.elvavo_hotels_details_top_features_carousel_item);
      layoutIds.put("layout/elvavo_hotels_results_search_this_area_button_0", R.layout.elvavo_hotels_results_search_this_area_button);
      layoutIds.put("layout/elvavo_payment_fee_listitem_0", R.layout.elvavo_payment_fee_listitem);
      layoutIds.put("layout/elvavo_payment_fee_listitem_fares_and_fees_revamp_0", R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp);
      layoutIds.put("layout/elvavo_result_listitem_flightresult_badge_0", R.layout.elvavo_result_listitem_flightresult_badge);
      layoutIds.put("layout/elvavo_result_listitem_hotelresult_badge_regular_0", R.layout.elvavo_result_listitem_hotelresult_badge_regular);
      layoutIds.put("layout/elvavo_result_listitem_hotelresult_badge_trustyou_0", R.layout.elvavo_result_listitem_hotelresult_badge_trustyou);
      layoutIds.put("layout/elvavo_result_listitem_prepaid_hotel_badge_regular_0", R.layout.elvavo_result_listitem_prepaid_hotel_badge_regular);
      layoutIds.put("layout/elvavo_results_listitem_no_or_low_results_area_v2_0", R.layout.elvavo_results_listitem_no_or_low_results_area_v2);
      layoutIds.put("layout/elvavo_results_listitem_no_or_low_results_filter_v2_0", R.layout.elvavo_results_listitem_no_or_low_results_filter_v2);
      layoutIds.put("layout/elvavo_results_listitem_similar_results_title_v2_0", R.layout.elvavo_results_listitem_similar_results_title_v2);
      layoutIds.put("layout/elvavo_results_phoenix_savedlayout_savedview_0", R.layout.elvavo_results_phoenix_savedlayout_savedview);
      layoutIds.put("layout/elvavo_results_saved_badge_text_0", R.layout.elvavo_results_saved_badge_text);
      layoutIds.put("layout/subscriptions_fragment_0", R.layout.subscriptions_fragment);
      layoutIds.put("layout/suggested_airline_adapter_item_0", R.layout.suggested_airline_adapter_item);
      layoutIds.put("layout/suggested_airport_adapter_item_0", R.layout.suggested_airport_adapter_item);
      layoutIds.put("layout/suggested_hotel_chain_adapter_item_0", R.layout.suggested_hotel_chain_adapter_item);
      layoutIds.put("layout/travel_policy_dialog_0", R.layout.travel_policy_dialog);
      layoutIds.put("layout/travel_policy_list_item_0", R.layout.travel_policy_list_item);
      layoutIds.put("layout/traveler_adapter_item_0", R.layout.traveler_adapter_item);
      layoutIds.put("layout/travelers_fragment_0", R.layout.travelers_fragment);
      layoutIds.put("layout/trip_detail_activity_0", R.layout.trip_detail_activity);
      layoutIds.put("layout/trip_details_cart_checkout_card_0", R.layout.trip_details_cart_checkout_card);
      layoutIds.put("layout/trip_details_create_note_activity_0", R.layout.trip_details_create_note_activity);
      layoutIds.put("layout/trip_details_train_event_view_0", R.layout.trip_details_train_event_view);
      layoutIds.put("layout/trip_share_adapter_fellow_traveler_item_0", R.layout.trip_share_adapter_fellow_traveler_item);
      layoutIds.put("layout/trip_share_adapter_traveler_suggestion_item_0", R.layout.trip_share_adapter_traveler_suggestion_item);
      layoutIds.put("layout/trip_share_bottomsheet_0", R.layout.trip_share_bottomsheet);
      layoutIds.put("layout/trip_share_bottomsheet_change_access_0", R.layout.trip_share_bottomsheet_change_access);
      layoutIds.put("layout/trip_share_bottomsheet_fellow_travelers_0", R.layout.trip_share_bottomsheet_fellow_travelers);
      layoutIds.put("layout/trip_share_bottomsheet_traveler_access_0", R.layout.trip_share_bottomsheet_traveler_access);
      layoutIds.put("layout/trip_share_bottomsheet_via_email_0", R.layout.trip_share_bottomsheet_via_email);
      layoutIds.put("layout/trip_share_email_flow_list_item_0", R.layout.trip_share_email_flow_list_item);
      layoutIds.put("layout/trip_share_request_access_to_trip_dialog_0", R.layout.trip_share_request_access_to_trip_dialog);
      layoutIds.put("layout/trip_timeline_display_message_stacked_banner_item_0", R.layout.trip_timeline_display_message_stacked_banner_item);
      layoutIds.put("layout/trips_display_message_stacked_banner_item_0", R.layout.trips_display_message_stacked_banner_item);
      layoutIds.put("layout/trips_train_event_detail_station_0", R.layout.trips_train_event_detail_station);
      layoutIds.put("layout/unlock_account_request_confirmation_bottom_sheet_0", R.layout.unlock_account_request_confirmation_bottom_sheet);
      layoutIds.put("layout/view_date_hour_0", R.layout.view_date_hour);
      layoutIds.put("layout/view_date_option_0", R.layout.view_date_option);
      layoutIds.put("layout/view_front_door_app_bar_0", R.layout.view_front_door_app_bar);
      // This is the last of 427 puts, which equals the initial capacity passed to the HashMap
      // above. The capacity is only a sizing hint, so lookups stay correct whether entries are
      // added or removed. Keeping that number in step with the count keeps the two easy to
      // compare.
      layoutIds.put("layout/view_package_option_0", R.layout.view_package_option);
    }
  }


    // Maps binding property IDs to their property names.
    private static class BindingPropertyNames {
        /**
         * The initial capacity of 60 equals the number of entries put below, so the array never
         * has to grow. A lookup of an ID outside 0 to 59 returns null from SparseArray.get.
         */
        final static SparseArray<String> propertyNames = new SparseArray<>(60);

        static {
            // ID 0 is the data binding "_all" entry, which signals that every property changed
            // rather than one named property. The remaining IDs run densely upward in alphabetical
            // order of name.
            propertyNames.put(0, "_all");
            // Keys are put in ascending order, so each put lands at the end of SparseArray's
            // sorted key array and shifts no existing entries. Each ID must stay unique, because a
            // repeated put replaces the earlier name.
            propertyNames.put(1, "anyStopsIcon");
            propertyNames.put(2, "anyStopsLayoutBackground");
            propertyNames.put(3, "anyStopsTextColor");
            propertyNames.put(4, "badgeContainerPaddingTop");
            propertyNames.put(5, "bottomSheetViewModel");
            propertyNames.put(6, "buttonText");
            propertyNames.put(7, "card");
            propertyNames.put(8, "cheapestDatesViewModel");
            propertyNames.put(9, "covidInfoViewModel");
            propertyNames.put(10, "dateRangeVisibility");
            propertyNames.put(11, "dateSubtitleText");
            propertyNames.put(12, "displaySummary");
            propertyNames.put(13, "emailAddress");
            propertyNames.put(14, "endDateTimeViewModel");
            propertyNames.put(15, "endFlexOptionsViewModel");
            propertyNames.put(16, "flexChecked");
            propertyNames.put(17, "header");
            propertyNames.put(18, "hotelsViewModel");
            propertyNames.put(19, "iconDrawable");
            propertyNames.put(20, "iconGone");
            propertyNames.put(21, "image");
            propertyNames.put(22, "inProgress");
            propertyNames.put(23, "item");
            propertyNames.put(24, "itemSize");
            propertyNames.put(25, "items");
            propertyNames.put(26, "locationModel");
            propertyNames.put(27, "logoRes");
            propertyNames.put(28, "message");
            propertyNames.put(29, "model");
            propertyNames.put(30, "nonStopIcon");
            propertyNames.put(31, "nonStopLayoutBackground");
            propertyNames.put(32, "nonStopTextColor");
            propertyNames.put(33, "onDoneClickListener");
            propertyNames.put(34, "oneStopIcon");
            propertyNames.put(35, "oneStopLayoutBackground");
            propertyNames.put(36, "oneStopTextColor");
            propertyNames.put(37, "packageOptionViewViewModel");
            propertyNames.put(38, "personsTitleText");
            propertyNames.put(39, "photoGalleryViewModel");
            propertyNames.put(40, "priceAlertViewModel");
            propertyNames.put(41, "priceChangeViewModel");
            propertyNames.put(42, "returnFlexOptionsVisibility");
            propertyNames.put(43, "roomCountTitleText");
            propertyNames.put(44, "scheduleInfoViewModel");
            propertyNames.put(45, "searchThisAreaModel");
            propertyNames.put(46, "selectedItemPosition");
            propertyNames.put(47, "selectorViewModel");
            propertyNames.put(48, "sharedViewModel");
            propertyNames.put(49, "showColorCodedLegend");
            propertyNames.put(50, "specialRateModel");
            propertyNames.put(51, "startDateTimeViewModel");
            propertyNames.put(52, "startFlexOptionsViewModel");
            propertyNames.put(53, "title");
            propertyNames.put(54, "titleGone");
            propertyNames.put(55, "titleText");
            propertyNames.put(56, "topCardViewModel");
            propertyNames.put(57, "upcomingDeparturesViewModel");
            propertyNames.put(58, "viewModel");
            propertyNames.put(59, "weatherViewModel");
        }
    }
}
