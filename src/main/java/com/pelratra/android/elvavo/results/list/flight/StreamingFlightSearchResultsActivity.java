/*
 * Runs the streaming flight search results screen. It reads a StreamingFlightSearchRequest from
 * the launching intent and gives it to FlightSearchResultsViewModel. Search states arrive by local
 * broadcast and go to viewModel.newSearchState, while onNewSearchState observes
 * viewModel.getFlightSearchState() and updates the interstitial, dialogs, fee views, trip models
 * and menu. Around that core it handles the loading interstitial, the toolbar and options menu,
 * price alerts, save-for-later and trip saving, ad clicks and sponsored impressions. Order
 * matters: onCreate builds the view model and flags, onPostCreate builds the trip view models
 * before their observers, onResume registers both receivers and starts or refreshes the search,
 * and onPause unregisters them. One-shot flags go to the saved-state bundle and are read back in
 * onCreate.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pricealert.tracking.PriceAlertOnboardingTracker;

import dralevik.AdImpression;
import dralevik.AdImpressionListener;
import app.pricealerts.PriceAlertHelper;
import app.pricealerts.PriceAlertsScreen;
import animation2.LottieHandler;
import functions.ValueCallback2;
import currency.menu.CurrencyMenuController;
import com.pelratra.android.core.experiments.ExperimentsService;
import com.pelratra.android.common.data.legal.LegalRepository;
import preferences.PreferencesIntentUtils;
import app.pending.RatingDialogPresenter;
import schedulers.SchedulersProvider;
import share2.Shareable;
import share2.ShareHelper;
import share2.ShareSession;
import tracking.SearchOriginTracker;
import app.tracking.events.SflTrackingLabel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.BrandConfig;
import com.pelratra.android.R;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.core.toolkit.web.CustomTabOpener;
import app.customtab.CustomTabLauncherDefaultConfig;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.elvavo.results.list.flight.LoginChallengeLauncher.LaunchLoginChallenge;
import com.pelratra.android.appbase.tracking.impl.AccountType;
import com.pelratra.android.common.BaseAppConfig;
import com.pelratra.android.common.calendar.utilities.DatePickerAirportUtils;
import com.pelratra.android.common.ui.lifecycle.LifecycleSnackbarBinderKt;
import com.pelratra.android.common.uicomponents.CubaDisclaimerDialogFragment;
import com.pelratra.android.core.server.model.business.BusinessViewModel;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.toolkit.text.SpanTextUtilsKt;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.DialerLauncher;
import com.pelratra.android.core.util.ContextExtensionsKt;
import com.pelratra.android.core.util.DialerUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.UrlOpener;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.databinding.FlightsResultsActivityBinding;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.common.SearchVerticalKtKt;
import com.pelratra.android.k4b.SelectTripApproverActivity;
import com.pelratra.android.k4b.BusinessLanvoLorKt;
import com.pelratra.android.k4b.network.model.RequestApprovalParameters;
import com.pelratra.android.navigation.MainActivityIntentBuilder;
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource;
import com.pelratra.android.common.settings.ApplicationSettingsRepository;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.preferences.currency.model.SimpleCurrency;
import com.pelratra.android.pricealerts.PriceAlertIcon;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.pricealerts.service.PriceAlertsState;
import com.pelratra.android.pricealerts.strongoptin.EmailAlertsStrongOptinDialogFragment;
import com.pelratra.android.pricealerts.strongoptin.StrongOptinDialogListener;
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpressionViewModel;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.FlightSearchUrls;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController;
import com.pelratra.android.elvavo.filterselection.FilterSelectionChangesRepository;
import com.pelratra.android.elvavo.model.SearchModal;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchFiltersKt;
import com.pelratra.android.elvavo.model.flight.FlightsPriceCheckSearch;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.results.list.SearchFormNavigator;
import com.pelratra.android.elvavo.params.FrontDoorHelper;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.params.inline.InlineFlightSearchFormDelegate;
import com.pelratra.android.elvavo.params.inline.InlineFlightSearchHost;
import com.pelratra.android.elvavo.results.SignInState;
import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse;
import com.pelratra.android.elvavo.results.details.common.SaveForLaterDelegate;
import com.pelratra.android.elvavo.results.details.common.SaveForLaterNetworkFragment;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory;
import com.pelratra.android.elvavo.results.filters.FilterDataListener;
import com.pelratra.android.elvavo.service.CaptchaVerificationCallback;
import com.pelratra.android.elvavo.service.CaptchaVerificationDialog;
import com.pelratra.android.elvavo.results.list.ClearableFilters;
import com.pelratra.android.elvavo.results.list.common.CaptchaVerificationWebViewActivity;
import com.pelratra.android.elvavo.results.list.common.ShowPriceAlertOnboardingAction;
import com.pelratra.android.elvavo.results.list.common.OnboardingContext;
import com.pelratra.android.elvavo.results.list.common.PriceAlertsDelegate;
import com.pelratra.android.elvavo.results.list.flight.FlightListCallback;
import com.pelratra.android.elvavo.results.list.common.SaveForLaterHandler;
import com.pelratra.android.elvavo.results.list.common.branded.CircularRevealInterstitialView;
import com.pelratra.android.elvavo.results.list.common.modal.SearchModalBottomSheet;
import com.pelratra.android.elvavo.service.SearchExpiredHost;
import com.pelratra.android.elvavo.service.flight.FlightFeesSettings;
import com.pelratra.android.elvavo.service.flight.FlightInvalidStateBroadcaster;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.tracking.LannenexSearchInfoBundle;
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker;
import com.pelratra.android.tracking.elvavo.FlightResultsTracker;
import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.trips.TripsIntentBuilder;
import com.pelratra.android.trips.model.responses.GetSavedResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse;
import com.pelratra.android.trips.pritenor.PriteNorEvent;
import com.pelratra.android.trips.pritenor.SearchSummary;
import com.pelratra.android.trips.pritenor.SearchSummaryFactory;
import com.pelratra.android.trips.pritenor.PriteNorHost;
import com.pelratra.android.trips.pritenor.PriteNorViewModel;
import com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog;
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetDialog;
import com.pelratra.android.trips.pritenor.saveditems.TripSavedFlightItems;
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2;
import app.symetor.ActiveTripModel;
import com.pelratra.android.userprompts.UserPromptManager;
import com.pelratra.android.userprompts.UserPrompts;
import com.pelratra.android.web.UrlReportingWebViewActivity;
import com.pelratra.android.core.toolkit.web.CustomTabActivityHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.ranges.IntRange;

import org.koin.android.compat.ViewModelCompat;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import app.explore.search.OverflowMenuTracker;
import app.explore.search.PriceAlertTracker;
import app.explore.search.PageViewTracker;

/**
 * Implements the callback interfaces that the results fragments, dialogs, save-for-later fragment,
 * inline form and trip sheets use to call back into the screen, so most public methods here are
 * entry points for those collaborators rather than for the framework.
 */
public class StreamingFlightSearchResultsActivity extends com.pelratra.android.common.view.BaseActivity
		implements SearchExpiredHost, CaptchaVerificationCallback, ClearableFilters, PriceAlertsDelegate.PriceAlertsCallbacks,
		InlineFlightSearchHost, FlightListCallback, AdImpressionListener,
		SaveForLaterNetworkFragment.SaveForLaterCallbacks,
		SaveForLaterDelegate.SaveForLaterActivity,
		StrongOptinDialogListener,
		PriteNorHost, com.pelratra.android.elvavo.results.list.common.LanvoLorRequester {

	/**
	 * Required extra: onCreate logs an error and finishes at once when EXTRA_FLIGHT_REQUEST holds
	 * no parcelable, before any view model exists.
	 */
	public static final String EXTRA_FLIGHT_REQUEST = "StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST";
	public static final String EXTRA_TRACKING_SEARCH_ID = "StreamingFlightSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID";
	public static final String EXTRA_PRE_FILTERING = "StreamingFlightSearchResultsActivity.EXTRA_PRE_FILTERING";
	public static final String EXTRA_PRICE_CHECK_SEARCH = "StreamingFlightSearchResultsActivity.EXTRA_PRICE_CHECK_SEARCH";
	/**
	 * When true on a fresh create, shouldStartSearch starts false, so the first onResume only
	 * refreshes and re-notifies the existing search instead of starting one.
	 */
	public static final String EXTRA_REUSE_EXISTING_SEARCH = "StreamingFlightSearchResultsActivity.EXTRA_REUSE_EXISTING_SEARCH";

	/**
	 * updateFilterDialogFragment looks up the fragment under this tag and casts it to
	 * FilterDataListener, so whatever is added under it must implement that interface.
	 */
	private static final String TAG_FILTER_DIALOG = "StreamingFlightSearchResultsActivity.TAG_FILTER_DIALOG";
	/**
	 * Each KEY_ constant below is written in onSaveInstanceState and read back in onCreate; adding
	 * a flag that must survive recreation needs an entry in both places.
	 */
	private static final String KEY_SHOULD_START_SEARCH = "StreamingFlightSearchResultsActivity.KEY_SHOULD_START_SEARCH";
	private static final String KEY_SHOW_CUBA_DISCLAIMER = "StreamingFlightSearchResultsActivity.KEY_SHOW_CUBA_DISCLAIMER";
	private static final String KEY_HIDE_INTERSTITIAL = "PhoenixSearchResultsActivity.KEY_HIDE_INTERSTITIAL";
	private static final String KEY_PREDICTOR_SEARCH_ID = "StreamingFlightSearchResultsActivity.KEY_PREDICTOR_SEARCH_ID";
	private static final String KEY_SHOULD_FETCH_PRICE_ALERTS = "StreamingFlightSearchResultsActivity.KEY_SHOULD_FETCH_PRICE_ALERTS";
	private static final String KEY_PRICE_ALERTS_FETCHED = "StreamingFlightSearchResultsActivity.KEY_PRICE_ALERTS_FETCHED";
	private static final String KEY_BAGS_COUNT_CHANGED = "StreamingFlightSearchResultsActivity.KEY_BAGS_COUNT_CHANGED";
	private static final String KEY_CAN_SHOW_BAGS_COUNT = "StreamingFlightSearchResultsActivity.KEY_CAN_SHOW_BAGS_COUNT";
	private static final String KEY_PAYMENT_METHODS_CHANGED = "StreamingFlightSearchResultsActivity.KEY_PAYMENT_METHODS_CHANGED";
	private static final String KEY_BAGS_AND_FEES_BANNER_DISMISSED = "StreamingFlightSearchResultsActivity.KEY_BAGS_AND_FEES_BANNER_DISMISSED";
	private static final String KEY_TRACKED_SPONSORED_RESULTS = "StreamingFlightSearchResultsActivity.KEY_TRACKED_SPONSORED_RESULTS";
	private static final String KEY_MUST_LOG_LANNENEX_VIEW = "StreamingFlightSearchResultsActivity.KEY_MUST_LOG_LANNENEX_VIEW";
	private static final String KEY_REAPPLIED_FILTERS_TOOLTIP_REQUESTED = "StreamingFlightSearchResultsActivity.KEY_REAPPLIED_FILTERS_TOOLTIP_REQUESTED";

	/**
	 * Read as a boolean in showCustomInterstitialIfRequired; it only has effect while
	 * hideInterstitial is false.
	 */
	public static final String EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL = "BaseChromeTabsActivity.EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL";
	/**
	 * Only the presence of this extra is checked (hasExtra), never its value; it turns on the
	 * Lottie interstitial path in initAnimation and setupDefaultAnimationAndInterstitial.
	 */
	public static final String EXTRA_SHOW_INTERSTITIAL = "PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL";

	/**
	 * Reveal centre coordinates; each defaults to -1 when the extra is absent and is passed
	 * unchanged to CircularRevealInterstitialView.setupAndShow.
	 */
	public static final String EXTRA_INTERSTITIAL_CENTER_X_REVEAL = "BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_X_REVEAL";
	public static final String EXTRA_INTERSTITIAL_CENTER_Y_REVEAL = "BaseChromeTabsActivity.EXTRA_INTERSTITIAL_CENTER_Y_REVEAL";

	/**
	 * Wait between scheduling a search modal and queuing it as a pending action, so it appears
	 * after the interstitial has gone.
	 */
	private static final long SEARCH_MODAL_APPEARANCE_DELAY_MS = 500;
	/**
	 * Initial delay before the circular-reveal poll first checks whether the interstitial may
	 * close; the short value is used when shimmer loading is on.
	 */
	private static final int INTERSTITIAL_VIEW_RESULTS_INITIAL_DELAY_MS = 5000;
	private static final int INTERSTITIAL_VIEW_RESULTS_INITIAL_SHORT_DELAY_MS = 2000;

	/**
	 * IntRange is inclusive, so this covers SDK_INT 21 through 25 for the check in
	 * applyOverrideConfiguration.
	 */
	private static final IntRange UI_MODE_PROBLEMATIC_API_VERSIONS = new IntRange(21, 25);

	/**
	 * These collaborators are resolved from Koin when the activity object is constructed, before
	 * onCreate, so each must already be registered in the Koin graph at that point.
	 */
	private final CustomTabOpener customTabLauncher = KoinJavaComponent.get(CustomTabOpener.class);
	private final LoginChallengeLauncher loginChallengeLauncher = KoinJavaComponent.get(LoginChallengeLauncher.class);
	private final SearchSummaryFactory bundleFactory = KoinJavaComponent.get(SearchSummaryFactory.class);
	private final ApplicationSettingsRepository applicationSettingsRepository = KoinJavaComponent.get(ApplicationSettingsRepository.class);
	private final PriceAlertOnboardingTracker lannenexPriceAlertOnboardingTracker = KoinJavaComponent.get(PriceAlertOnboardingTracker.class);
	private final FilterSelectionChangesRepository filterSelectionChangesRepository = KoinJavaComponent.get(FilterSelectionChangesRepository.class);
	private final FlightInvalidStateBroadcaster flightInvalidStateHandler = KoinJavaComponent.get(FlightInvalidStateBroadcaster.class);
	private final RatingDialogPresenter handler = KoinJavaComponent.get(RatingDialogPresenter.class);
	private final BaseAppConfig appConfig = KoinJavaComponent.get(BaseAppConfig.class);
	private final PriceAlertHelper priceAlertsAppUtils = KoinJavaComponent.get(PriceAlertHelper.class);
	private final FilterReapplyController storeToReapplyController = KoinJavaComponent.get(FilterReapplyController.class);
	private final SchedulersProvider schedulersProvider = KoinJavaComponent.get(SchedulersProvider.class);
	private final CurrencyRepository currencyRepository = KoinJavaComponent.get(CurrencyRepository.class);
	private final BusinessViewModel simpleServerChangeLiveData = KoinJavaComponent.get(BusinessViewModel.class);
	private final PriceAlertTracker lannenexPriceAlertTracker = KoinJavaComponent.get(PriceAlertTracker.class);
	private final PageViewTracker lannenexSearchTracker = KoinJavaComponent.get(PageViewTracker.class);
	private final ExperimentsService experimentsService = KoinJavaComponent.get(ExperimentsService.class);
	private final FlightDetailsIntentFactory flightDetailsIntentFactory = KoinJavaComponent.get(FlightDetailsIntentFactory.class);
	private final LannenexActivityExtractor lannenexActivityInfoExtractor = KoinJavaComponent.get(LannenexActivityExtractor.class);
	private final LegalRepository legalConfig = KoinJavaComponent.get(LegalRepository.class);
	private final DialerLauncher dialerLauncher = KoinJavaComponent.get(DialerLauncher.class);
	private final UrlOpener websiteLauncher = KoinJavaComponent.get(UrlOpener.class);
	private final PreferencesIntentUtils preferencesIntentUtils = KoinJavaComponent.get(PreferencesIntentUtils.class);
	private final OverflowMenuTracker lannenexMenuItemsTracker = KoinJavaComponent.get(OverflowMenuTracker.class);
	private final TripDetailsIntentFactory tripDetailsIntentBuilder = KoinJavaComponent.get(TripDetailsIntentFactory.class);

	/**
	 * Lazy: the parameter lambda runs on the first getValue call, so the activity info is taken
	 * from this activity at that moment, which is after onCreate in every shown use.
	 */
	private final Lazy<CurrencyMenuController> currencySelectorDelegate = KoinJavaComponent.inject(CurrencyMenuController.class, null,
			() -> ParametersHolderKt.parametersOf(lannenexActivityInfoExtractor.extractActivityInfo(this)));

	private final CustomTabActivityHelper customTabActivityHelper = KoinJavaComponent.get(CustomTabActivityHelper.class);

	/**
	 * Created in onCreate from the launching intent's extras; every later callback assumes it is
	 * non-null, which holds because onCreate finishes early when the request extra is missing.
	 */
	private FlightSearchResultsViewModel viewModel;
	private FlightsResultsActivityBinding activityBinding;
	private LottieHandler lottieHandler;
	private LottieAnimationView loadingAnimationView;
	private View checkfelixAnimationOverlay;

	/**
	 * Only reset to null and carried through the saved-state bundle.
	 */
	private String predictorSearchId;
	/**
	 * Consumed by checkAndStartSearch: true means the next call starts a new search and clears the
	 * flag; false means it only refreshes the current state.
	 */
	private boolean shouldStartSearch;
	/**
	 * Makes the Cuba disclaimer show at most once per search; set true on a fresh create and in
	 * onNewIntent, cleared when the dialog is queued.
	 */
	private boolean showCubaDisclaimer;

	private InlineFlightSearchFormDelegate inlineFlightSearchFormDelegate;
	private SaveForLaterHandler sflDelegate;
	private PriteNorViewModel savedItemsBottomSheetViewModel;
	private SelectTripBottomSheetViewModel selectTripBottomSheetViewModel;
	private FlightSavedItemsViewModel blueButtonsViewModel;
	/**
	 * When true, the next checkAndFetchAlerts forces a fresh fetch instead of
	 * fetchOrBroadcastAlerts.
	 */
	private boolean shouldFetchPriceAlerts;
	/**
	 * True only after a broadcast carried a price-alert list; the create and remove menu items
	 * stay hidden while it is false.
	 */
	private boolean priceAlertsFetched;
	/**
	 * The alert matching the current request, or null; decides whether the menu offers create or
	 * remove.
	 */
	private PriceAlert priceAlert;
	private Typeface mediumTypeface;
	/**
	 * Set by updateIncludedBags, consumed by the next successful search state, which then shows
	 * the price-updated snackbar and turns showBagsCount on.
	 */
	private boolean bagsCountChanged;
	private boolean showBagsCount;
	private boolean paymentMethodsChanged;
	private boolean bagsBannerDismissed;
	/**
	 * Once set during a search it stays true until onNewIntent resets it for the circular-reveal
	 * build; it stops the Lottie loop, ends the reveal poll and is kept across recreation.
	 */
	private boolean hideInterstitial;
	private PriceAlertsDelegate priceAlertsDelegate;
	private DraleVikImpressionViewModel draleVikImpressionViewModel;
	/**
	 * Result ids whose sponsored impression has already been recorded, so each is sent once per
	 * search; cleared in onCreate and onNewIntent and restored from the bundle.
	 */
	private final Set<String> trackedSponsoredResults = new HashSet<>();
	/**
	 * Set true in onStart and onNewIntent, cleared after the first search state with a search id
	 * is logged, or on a search error.
	 */
	private boolean mustLogLannenexView = false;
	/**
	 * Keeps the reapplied-filters tooltip to one request per search; reset when
	 * checkAndStartSearch starts a new search.
	 */
	private boolean reappliedFiltersTooltipRequested = false;

	private final BrandConfig.BrandAssets brandAssets = ((BrandConfig) KoinJavaComponent.get(BrandConfig.class)).getBrandAssets();

	/**
	 * Starts true so onPanelClosed does not report a close without a tracked open.
	 */
	private boolean menuClosedTracked = true;
	/**
	 * Both receivers are created on the first resume and reused; they are registered in onResume
	 * and unregistered in onPause.
	 */
	private BroadcastReceiver searchReceiver;
	private PriceAlertsReceiver alertsReceiver;
	private ShareSession shareReceiver;

	/**
	 * Result of the login screen launched for price alerts; the alert is created only when the
	 * result is RESULT_OK and carries data.
	 */
	private final ActivityResultLauncher<android.content.Intent> priceAlertsLoginIntentResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			intentResult -> {
				if (intentResult.getResultCode() == Activity.RESULT_OK && intentResult.getData() != null) {
					createPriceAlert();
				}
			}
	);

	/**
	 * Set by onSignInButtonClicked so the sign-in result callback below knows which private-deal
	 * result to open after a successful login.
	 */
	private Integer clickedPrivateDealsPosition;
	private MergedFlightSearchResult clickedPrivateDealsResult;
	/**
	 * The save-for-later delegate hears every outcome first; only a successful login with a stored
	 * private-deal result and position then opens the details screen.
	 */
	private final ActivityResultLauncher<android.content.Intent> signInButtonLoginIntentResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				final boolean isLoginSuccessful = result.getResultCode() == RESULT_OK;
				notifySaveForLaterDelegateOfLoginResult(isLoginSuccessful);
				if (isLoginSuccessful && clickedPrivateDealsResult != null && clickedPrivateDealsPosition != null) {
					// The active trip id is passed only when the trip feature and both trip view
					// models exist; otherwise null.
					final String activeTripId = isPriteNorEnabled() ? selectTripBottomSheetViewModel.getActiveTripId() : null;
					startActivity(flightDetailsIntentFactory.buildIntent(
							this,
							viewModel.getRequest(),
							viewModel.getCurrentSearchState().bagFeesEnabled(),
							clickedPrivateDealsResult,
							clickedPrivateDealsPosition,
							activeTripId,
							lannenexActivityInfoExtractor.extractActivityInfo(this)
					));
				}
			}
	);

	/**
	 * Result of SelectTripApproverActivity: on RESULT_OK with data the confirmation snackbar
	 * shows, and approval details are updated only when the result id extra is present.
	 */
	private final ActivityResultLauncher<android.content.Intent> lanvoLorResultHandler = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				final Intent data = result.getData();
				if (data != null && result.getResultCode() == RESULT_OK) {
					BusinessLanvoLorKt.showLanvoLorRequestConfirmationSnackbar(this);
					final String resultId = data.getStringExtra("SelectTripApproverActivity.EXTRA_RESULT_ID");
					if (resultId != null) {
						viewModel.updateApprovalDetails(resultId);
					}
				}
			}
	);

	/**
	 * Returned by getCaptchaVerificationContract for launching captcha verification; a true result
	 * restarts the search and records it as a restarted expired search.
	 */
	private final ActivityResultLauncher<Unit> captchaVerificationContract = registerForActivityResult(CaptchaVerificationWebViewActivity.getStartForResultContract(),
			restartSearch -> {
				if (restartSearch) {
					restartSearch();
					trackRestartSearch();
				}
			});

	@NonNull
	@Override
	public ActivityResultLauncher<Unit> getCaptchaVerificationContract() {
		return captchaVerificationContract;
	}

	/**
	 * Builds the price-check toolbar subtitle. For each end a rail location shows its city name
	 * and any other its destination title; for example a rail origin and an airport destination
	 * give the origin's city name and the destination's title, followed by the view model's
	 * formatted dates.
	 */
	private String buildPriceCheckToolbarDetails(StreamingFlightSearchRequest searchRequest) {
		final FlightSearchAirportParams origin = searchRequest.getOrigin();
		final FlightSearchAirportParams destination = searchRequest.getDestination();
		final String originToDisplay = origin.isLocationTypeRail() ? origin.getCityName() : origin.getDestinationTitle();
		final String destinationToDisplay = destination.isLocationTypeRail() ? destination.getCityName() : destination.getDestinationTitle();
		return i18NUtils.getString(
				R.string.PRICE_CHECK_TOOLBAR_DETAILS,
				originToDisplay, destinationToDisplay,
				viewModel.buildPriceCheckToolbarDates(searchRequest));
	}

	/**
	 * Uses the same rail-or-title rule as the price-check subtitle, formatted into
	 * FLIGHT_SEARCH_RESULTS_TITLE.
	 */
	private String buildTitle(StreamingFlightSearchRequest searchRequest) {
		final FlightSearchAirportParams origin = searchRequest.getOrigin();
		final FlightSearchAirportParams destination = searchRequest.getDestination();
		final boolean isOriginRail = origin.isLocationTypeRail();
		final boolean isDestinationRail = destination.isLocationTypeRail();
		final String originToDisplay = isOriginRail ? origin.getCityName() : origin.getDestinationTitle();
		final String destinationToDisplay = isDestinationRail ? destination.getCityName() : destination.getDestinationTitle();
		return getString(R.string.FLIGHT_SEARCH_RESULTS_TITLE, originToDisplay, destinationToDisplay);
	}

	/**
	 * On a fresh create or after a sign-in the flag is true, so the first resume forces
	 * fetchAlerts and clears it; later resumes call fetchOrBroadcastAlerts. Results come back
	 * through PriceAlertsReceiver.
	 */
	private void checkAndFetchAlerts() {
		if (shouldFetchPriceAlerts) {
			shouldFetchPriceAlerts = false;
			PriceAlertsService.fetchAlerts();
		} else {
			PriceAlertsService.fetchOrBroadcastAlerts();
		}
	}

	/**
	 * Called from onResume and triggerNewSearch. With the flag set it starts the search and shows
	 * the loading indicator; otherwise it asks the view model to refresh and re-notify the
	 * existing search.
	 */
	private void checkAndStartSearch() {
		if (shouldStartSearch) {
			shouldStartSearch = false;
			// reset for next search state
			reappliedFiltersTooltipRequested = false;
			viewModel.checkAndStart(true);

			// The infant-in-lap price option follows the request: one or more lap infants sets the
			// override true, zero sets it false.
			final boolean isInfantInLap = viewModel.getRequest().getPtcParams().getLapInfantsCount() > 0;
			applicationSettingsRepository.setFlightsPriceOptionInfantInLapOverride(isInfantInLap);

			// The first argument is true when no Lottie interstitial will cover the list, either
			// because it is already hidden or because EXTRA_SHOW_INTERSTITIAL was not sent.
			viewModel.getLoadingIndicatorCommand().postValue(
				new LoadingIndicatorState.Shown(hideInterstitial || !getIntent().hasExtra(EXTRA_SHOW_INTERSTITIAL), false));
		} else {
			viewModel.refreshState();
			viewModel.notifySearchStarted();
		}
	}

	/**
	 * Offline shows the no-internet dialog; online with no matched alert does nothing, because
	 * there is no id to delete.
	 */
	private void confirmRemovePriceAlert() {
		if (networkStateManager.isDeviceOnline()) {
			if (priceAlert != null) {
				onDeletePriceAlertConfirmed(priceAlert.getId());
			}
		} else {
			showNoInternetDialog();
		}
	}

	/**
	 * Builds the alert from the current request plus the filter values in the latest search state,
	 * so active time, stop, airline and flex filters go into the alert.
	 */
	private void createPriceAlert() {
		if (networkStateManager.isDeviceOnline()) {
			StreamingFlightSearchRequest request = viewModel.getRequest();
			FlightSearchState latestState = viewModel.getCurrentSearchState();

			// Frequency is fixed to weekly and the one-way flag is derived from a null return
			// date; the signed-in flag and selected currency are read at call time.
			PriceAlertCreationRequest alertRequest = new PriceAlertCreationRequest(
				userIsLoggedIn(),
				PriceAlertFrequency.WEEKLY,
				currencyRepository.getSelectedCurrencyCode(),
				request.getOrigin().getAirportCode(),
				request.getDestination().getAirportCode(),
				request.getDepartureDate(),
				request.getReturnDate(),
				request.getReturnDate() == null,
				false,
				request.getPtcParams().getAdultsCount(),
				request.getPtcParams().getStudentsCount(),
				request.getPtcParams().getSeniorsCount(),
				request.getPtcParams().getYouthsCount(),
				request.getPtcParams().getChildrenCount(),
				request.getPtcParams().getSeatInfantsCount(),
				request.getPtcParams().getLapInfantsCount(),
				PriceAlertCabinClass.fromFlightCabinClass(request.getCabinClass()),
				null,
				request.getDepartureFlexPriceAlertId(),
				request.getReturnFlexPriceAlertId(),
				FlightSearchFiltersKt.getDepartureTimeMaximum(latestState),
				FlightSearchFiltersKt.getDepartureTimeMinimum(latestState),
				FlightSearchFiltersKt.getArrivalLandingTimeMax(latestState),
				FlightSearchFiltersKt.getArrivalLandingTimeMin(latestState),
				FlightSearchFiltersKt.getRangedStops(latestState),
				FlightSearchFiltersKt.getAirlines(latestState),
				request.getCheckedBagsCount(),
				request.getCarryOnBagsCount(),
				FlightSearchFiltersKt.getFlexOption(latestState)
				);
			// The outcome is handled later by PriceAlertsReceiver, which sets priceAlert from the
			// ADDEDIT broadcast when the returned alert matches this request.
			PriceAlertsService.addAlert(alertRequest);
			FlightResultsTracker.onCreatePriceAlertClick();
			LannenexActivityInfo activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this);
			lannenexPriceAlertTracker.trackPriceAlertToggled(activityInfo, true);
		} else {
			showNoInternetDialog();
		}
	}

	/**
	 * On success the delegate continues any save that waited for login, and the strong opt-in
	 * dialog follows when the legal configuration needs it; on failure the delegate is told
	 * through onActivityResult.
	 */
	protected void notifySaveForLaterDelegateOfLoginResult(boolean succeeded) {
		if (succeeded) {
			sflDelegate.handleLoggingInToSaveResult();

			if (legalConfig.isStrongOptInDialogNeeded()) {
				EmailAlertsStrongOptinDialogFragment.show(false, getUserEmail(), getSupportFragmentManager());
			}
		} else {
			sflDelegate.onActivityResult();
		}
	}

	/**
	 * Returns null when no view is given, which the caller can pass as the options bundle to start
	 * without a shared-element transition.
	 */
	public static Bundle getSceneTransitionBundle(Activity activity, View transitioningView) {
		if (transitioningView != null) {
			return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitioningView, "phoenixSearchTransition").toBundle();
		}
		return null;
	}

	/**
	 * The cart setting is checked before business-trip mode, so an account with both reports
	 * ENTERPRISE; with neither it reports PERSONAL.
	 */
	private LannenexSearchInfoBundle getLannenexSearchInfoBundle() {
		final AccountType trackingMode = applicationSettings.isPwCCartEnabled()
				? AccountType.ENTERPRISE
				: applicationSettings.isBusinessTripMode() ? AccountType.K4B : AccountType.PERSONAL;
		return new LannenexSearchInfoBundle(SearchVertical.FLIGHTS, "results", trackingMode);
	}

	private void goToSearchForm() {
		FrontDoorHelper.INSTANCE.goToSearchForm(this, SearchVertical.FLIGHTS);
	}

	/**
	 * Requests the tooltip once per search and only after a complete, error-free state that has a
	 * request; the flag is set before the call so repeated updates in the same state do not
	 * request it again.
	 */
	private void handleFiltersReapplyTooltip() {
		final FlightSearchState currentSearchState = viewModel.getCurrentSearchState();
		final StreamingFlightSearchRequest searchRequest = viewModel.getRequest();
		if (currentSearchState.getRequest() != null
				&& !currentSearchState.isFatalOrPollError()
				&& currentSearchState.isSearchComplete()
				&& !reappliedFiltersTooltipRequested) {
			reappliedFiltersTooltipRequested = true;
			storeToReapplyController.showReappliedFiltersPopupIfNeeded(
					this,
					blueButtonsViewModel,
					currentSearchState.getFilterData(),
					searchRequest
			);
		}
	}

	/**
	 * With trips on, an unsaved result opens trip selection and a saved one is unsaved both in the
	 * trip view model and through the delegate; with trips off the delegate toggles the save
	 * itself.
	 */
	private void handleSaveForLaterClick(String searchId, String resultId, Integer resultPosition){
		if (isPriteNorEnabled()) {
			if (!sflDelegate.hasSaved(resultId)) {
				selectTripBottomSheetViewModel.onSaveResultClicked(searchId, resultId, resultPosition);
			} else {
				selectTripBottomSheetViewModel.onUnSaveResultClicked(resultId);
				sflDelegate.handleUnsaveClick(searchId, resultId, resultPosition);
			}
		} else {
			sflDelegate.handleSaveForLaterClick(searchId, resultId, resultPosition);
		}
	}

	/**
	 * Three cases: an expired state whose repoll handle also expired queues the expired dialog, a
	 * fatal that needs a captcha shows the captcha dialog, and any other error hides the
	 * interstitial and queues the state's error dialog. Each case hides the loading indicator.
	 */
	private void handleSearchError() {
		final Throwable fatal = viewModel.getFatalCause();
		// An error state consumes the pending page-view log, so no page view is logged for it.
		mustLogLannenexView = false;
		final FlightSearchState currentSearchState = viewModel.getCurrentSearchState();
		if (currentSearchState.isExpired() && viewModel.isRepollHandleExpired()) {
			showCubaDisclaimerIfAppropriate();
			addPendingAction(() ->
					com.pelratra.android.elvavo.service.SearchExpiredDialog.showIfExpired(currentSearchState.isExpired(), this));
		} else if(currentSearchState.getFatal() != null && currentSearchState.getFatal().isCaptchaRequired()) {
			CaptchaVerificationDialog.showSimple(getSupportFragmentManager(), R.string.SEARCH_BLOCKED_TITLE);
		} else {
			hideInterstitial = true;
			addPendingAction(() -> currentSearchState.showErrorDialog(getSupportFragmentManager(), fatal));
		}
		viewModel.getLoadingIndicatorCommand().postValue(LoadingIndicatorState.Hidden.INSTANCE);
	}

	/**
	 * Clears the matched alert so the menu hides both alert items until a new list arrives.
	 * Sign-out fetches at once; sign-in defers the fetch to the next checkAndFetchAlerts through
	 * the flag.
	 */
	private void handleSessionChange(SignInState sessionEvent) {
		viewModel.handleSessionChange(sessionEvent);
		priceAlertsFetched = false;
		priceAlert = null;
		if (sessionEvent == SignInState.SIGNED_OUT) {
			shouldFetchPriceAlerts = false;
			PriceAlertsService.fetchAlerts();
		} else {
			shouldFetchPriceAlerts = true;
		}
		supportInvalidateOptionsMenu();
	}

	/**
	 * False while the search response has no currency code. With "EUR" selected and a response in
	 * "USD" it returns true, and onNewIntent then restarts the search even for the same request.
	 */
	private boolean hasCurrencyChanged() {
		String currentCurrency = currencyRepository.getSelectedCurrencyCode();
		String searchCurrency = viewModel.getCurrentSearchState().getResponseAdapter().getCurrencyCode();

        return searchCurrency != null && !currentCurrency.equals(searchCurrency);
    }

	/**
	 * Runs only when EXTRA_SHOW_INTERSTITIAL was sent. With shimmer loading the animation plays
	 * once; otherwise it loops and, at each repeat, switches to zero repeats once hideInterstitial
	 * is true, so the current cycle is the last.
	 */
	private void initAnimation() {
		if (getIntent().hasExtra(EXTRA_SHOW_INTERSTITIAL)) {
		    if (appConfig.Feature_Shimmer_Loading_RP()) {
                loadingAnimationView.setRepeatCount(0);
            } else {
                loadingAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
			loadingAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// The end of the Lottie animation is what removes the interstitial and then
					// gives the session-invalid login prompt its chance.
					super.onAnimationEnd(animation);
					removeInterstitial();
					showSessionInvalidLoginPromptIfNeeded();
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
					if (hideInterstitial) {
						loadingAnimationView.setRepeatCount(0);
					}
				}
			});

			lottieHandler.startAnimation(loadingAnimationView);
		}
	}

	/**
	 * A dialable phone number wins over the URL, and only that path records the impression here.
	 * Without a usable number a null URL is logged and ignored; any exception is logged rather
	 * than thrown.
	 */
	private void launchAd(String clickUrl, String phoneNumber, String siteName) {
		try {
			if (!StringUtils.isEmpty(phoneNumber) && DialerUtils.canDial(this, phoneNumber)) {
				dialerLauncher.startDialer(this, phoneNumber);
				draleVikImpressionViewModel.recordDraleVikImpression(clickUrl);
			} else {
				if (clickUrl == null) {
					AppLog.error(null, "Click URL is unavailable.", null);
					return;
				}
				openUrl(siteName, clickUrl);
			}
		} catch (Exception e) {
			AppLog.error(null, "Error launching ad", e);
		}
	}

	/**
	 * Swaps the action bar to the price-check layout with no title, then fills the details view
	 * with the route and dates.
	 */
	private void loadPriceCheckToolbarContent() {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowCustomEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setCustomView(R.layout.streaming_price_check_result_page_toolbar);
		}
		((MaterialTextView) getSupportActionBar().getCustomView().findViewById(R.id.details))
				.setText(buildPriceCheckToolbarDetails(viewModel.getRequest()));
	}

	/**
	 * Sets the standard custom toolbar with route title, date summary and total traveler count;
	 * nothing happens without an action bar.
	 */
	private void loadToolbarContents() {
		final ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setCustomView(R.layout.elvavo_flights_results_toolbar_with_passenger_icon);
			supportActionBar.setDisplayShowCustomEnabled(true);
			supportActionBar.setDisplayShowTitleEnabled(false);
			final StreamingFlightSearchRequest request = viewModel.getRequest();
			final Toolbar toolbar = activityBinding.getRoot().findViewById(R.id.toolbar);
			((TextView) toolbar.findViewById(R.id.customTitle)).setText(buildTitle(request));
			((TextView) toolbar.findViewById(R.id.dateSubtitle)).setText(request.buildDateSummary(this));
			((TextView) toolbar.findViewById(R.id.travelerCount))
					.setText(StringUtils.formatIntForDisplay(request.getPtcParams().getTotal()));
		}
	}

	/**
	 * Shared end step of both interstitial styles: the loading indicator is shown with its first
	 * argument true and any pending search modal is scheduled.
	 */
	private void onHideInterstitialAnimationEnd() {
		viewModel.getLoadingIndicatorCommand().postValue(new LoadingIndicatorState.Shown(true, false));
		showSearchModalIfAppropriate();
	}

	/**
	 * Error states go to handleSearchError; any other state logs the page view if pending, updates
	 * the interstitial flag, queues the one-time dialogs, shows the fee snackbar, hides the
	 * loading indicator and notifies the view model. Dialogs, fee views, trip models and menu
	 * refresh in both cases.
	 */
	private void onNewSearchState(FlightSearchState searchState) {
		if (searchState.isFatalOrPollError()) {
			handleSearchError();
		} else {
			// Logged once per start or new intent, and only once the state carries a search id.
			if (searchState.getSearchId() != null && mustLogLannenexView) {
				lannenexSearchTracker.trackFlightsResultsPageView(searchState.getSearchId());
				mustLogLannenexView = false;
			}
			// The state can only switch hideInterstitial on; once true it is not read back here.
			if (!hideInterstitial) {
				hideInterstitial = searchState.shouldHideInterstitial();
			}
			showCubaDisclaimerIfAppropriate();
			addPendingAction(() ->
					com.pelratra.android.elvavo.service.SearchExpiredDialog.showIfExpired(searchState.isExpired(), this));

			// Either change shows the snackbar; a bag change also enables the bag count display.
			// Both flags are cleared, so the snackbar shows once per change.
			if (bagsCountChanged || paymentMethodsChanged) {
				showPriceUpdatedMessage();
			}

			if (bagsCountChanged) {
				bagsCountChanged = false;
				showBagsCount = true;
			}
			if (paymentMethodsChanged) {
				paymentMethodsChanged = false;
			}

			// The indicator is hidden on every non-error state, including partial results while
			// streaming.
			viewModel.getLoadingIndicatorCommand().postValue(LoadingIndicatorState.Hidden.INSTANCE);
			viewModel.notifySearchDone();

			// The modal shows now when the Lottie interstitial is gone or the reveal view is not
			// visible; otherwise onHideInterstitialAnimationEnd schedules it when the interstitial
			// closes.
			if (activityBinding.interstitial.getVisibility() == View.GONE
					|| activityBinding.circularRevealInterstitial.getVisibility() != View.VISIBLE) {
				showSearchModalIfAppropriate();
			}
		}

		updateFilterDialogFragment();
		updateFeeCalculatorView();
		updateFeeAssistantDialog();
		updatePriteNorModels();
		supportInvalidateOptionsMenu();
	}

	/**
	 * Site names come from a comma-separated feature value, split without trimming: "a,b" matches
	 * the sites "a" and "b". A matching site opens through the URL opener; otherwise a custom tab
	 * is tried when enabled, with the in-app web view as its fallback and as the remaining
	 * default.
	 */
	private void openUrl(String siteName, String url) {
		String appToAppTeldaVoFeature = appConfig.Feature_App_to_App_Inline_Ads();
		List<String> siteNames = appToAppTeldaVoFeature == null ? new ArrayList<>() : Arrays.asList(appToAppTeldaVoFeature.split(","));

		if (siteNames.contains(siteName)) {
			websiteLauncher.openUrl(this, url);
		} else if (appConfig.Feature_Custom_Tab_ClickOut()) {
			CustomTabLauncherDefaultConfig options = new CustomTabLauncherDefaultConfig();
			customTabLauncher.openCustomTab(Uri.parse(url).toString(), options, () -> {
				UrlReportingWebViewActivity.openDirectly(new UrlReportingWebViewActivity.UrlWebViewParams(
						this,
						siteName,
						Uri.parse(url).toString(),
						null,
						false,
						false,
						false,
						false,
						true
				), false);
				return Unit.INSTANCE;
			});
		} else {
			UrlReportingWebViewActivity.openDirectly(new UrlReportingWebViewActivity.UrlWebViewParams(
					this,
					siteName,
					url,
					null,
					false,
					false,
					false,
					false,
					true
			), false);
		}
	}

	/**
	 * Plays one 100 ms fade of either the overlay or the loading view, then a 250 ms height shrink
	 * to the action bar height, then a 200 ms fade of the whole interstitial, in sequence, about
	 * 550 ms in all.
	 */
	@SuppressLint("Recycle")
	private void removeInterstitial() {
		AnimatorSet animatorSet = new AnimatorSet();
		List<Animator> animatorList = new ArrayList<>();
		// Without both views the fade and its listener are skipped, so only the height and alpha
		// steps run and the end step in this listener is not called.
		if (loadingAnimationView != null && checkfelixAnimationOverlay != null) {
			final int animationDuration = 100;

			ObjectAnimator loadingAlphaAnimator = ObjectAnimator.ofFloat(loadingAnimationView, "alpha", 1f, 0f);
			loadingAlphaAnimator.setDuration(animationDuration);
			loadingAlphaAnimator.setInterpolator(new AccelerateInterpolator());

			ObjectAnimator checkfelixAlphaAnimator = ObjectAnimator.ofFloat(checkfelixAnimationOverlay, "alpha", 1f, 0f);
			checkfelixAlphaAnimator.setDuration(animationDuration);
			checkfelixAlphaAnimator.setInterpolator(new AccelerateInterpolator());

			// The build flag picks which view fades; the other is set GONE as soon as the set
			// starts.
			animatorList.add(buildConfigHelper.isCheckfelix() ? checkfelixAlphaAnimator : loadingAlphaAnimator);
			final View finalHiddenView = buildConfigHelper.isCheckfelix() ? loadingAnimationView : checkfelixAnimationOverlay;

			animatorSet.addListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationStart(Animator animation) {
					finalHiddenView.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					FlightsResultsActivityBinding binding = activityBinding;
					if (binding != null) {
						// After the end the interstitial is gone and passes touches through again,
						// undoing the blocking listener set in
						// setupDefaultAnimationAndInterstitial.
						binding.interstitial.setVisibility(View.GONE);
					}
					onHideInterstitialAnimationEnd();

					if (binding != null) {
						binding.interstitial.setOnTouchListener((v, event) -> false);
					}
				}
			});
		}

		FlightsResultsActivityBinding binding = activityBinding;
		int actionbarSize = ContextExtensionsKt.getActionBarSize(this);
		if (binding != null) {
			ValueAnimator heightAnimator = ValueAnimator.ofInt(binding.interstitial.getMeasuredHeight(), actionbarSize);
			heightAnimator.setDuration(250);
			heightAnimator.setInterpolator(new DecelerateInterpolator());
			heightAnimator.addUpdateListener(valueAnimator -> {
				// Reads the binding field on each frame, so an update after the binding is cleared
				// skips the layout change.
				FlightsResultsActivityBinding bindingRef = activityBinding;
				if (bindingRef != null) {
					ViewGroup.LayoutParams params = bindingRef.interstitial.getLayoutParams();
					params.height = (Integer) valueAnimator.getAnimatedValue();
					bindingRef.interstitial.setLayoutParams(params);
				}
			});

			animatorList.add(heightAnimator);

			ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.interstitial, "alpha", 1f, 0f);
			alphaAnimator.setDuration(200);
			alphaAnimator.setInterpolator(new AccelerateInterpolator());

			animatorList.add(alphaAnimator);

			animatorSet.playSequentially(animatorList);
			animatorSet.start();
		}
	}

	/**
	 * Registered on every resume and unregistered in onPause, so broadcasts sent while paused are
	 * not received here; checkAndFetchAlerts then asks for a fresh or rebroadcast list on resume.
	 */
	private void setupAlertsReceiver() {
		if (alertsReceiver == null) {
			alertsReceiver = new PriceAlertsReceiver();
		}

		IntentFilter intentFilter = new IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST");
		LocalBroadcastManager.getInstance(this).registerReceiver(alertsReceiver, intentFilter);
	}

	/**
	 * Hides the results and toolbar when the intent provided the reveal, shows the reveal view,
	 * then polls until the interstitial may close.
	 */
	private void setupCustomRevealInterstitialView(SearchParamsStorage.InterstitialType searchType,
												   int xCoordinate,
												   int yCoordinate,
												   @SuppressWarnings("SameParameterValue") final boolean isIntentProvided) {
		final View searchResultFrame = findViewById(R.id.searchResultsFrame);
		if (isIntentProvided) {
			searchResultFrame.setVisibility(View.GONE);
			getToolbarWidget().setVisibility(View.GONE);
		}

        activityBinding.circularRevealInterstitial.setVisibility(View.VISIBLE);
        View customInterstitial = activityBinding.circularRevealInterstitial;

        if (customInterstitial instanceof CircularRevealInterstitialView) {
            ((CircularRevealInterstitialView) customInterstitial).setupAndShow(searchType, xCoordinate, yCoordinate);
        }

	    int delay = appConfig.Feature_Shimmer_Loading_RP() ?
                INTERSTITIAL_VIEW_RESULTS_INITIAL_SHORT_DELAY_MS :
                INTERSTITIAL_VIEW_RESULTS_INITIAL_DELAY_MS;
		// polls until the interstitial may be hidden, then reveals the results
		addSubscription(Observable.interval(delay, 500, TimeUnit.MILLISECONDS)
				.takeWhile(attemptCount -> !hideInterstitial && !appConfig.Feature_Shimmer_Loading_RP())
				.observeOn(schedulersProvider.main())
				.subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions(), () -> {
			searchResultFrame.setVisibility(View.VISIBLE);
			getToolbarWidget().setVisibility(View.VISIBLE);
			activityBinding.circularRevealInterstitial.setVisibility(View.INVISIBLE);
			onHideInterstitialAnimationEnd();
			showSessionInvalidLoginPromptIfNeeded();
		})
		);
	}

	/**
	 * Sets up the Lottie path. While the interstitial shows it consumes every touch and the
	 * loading view starts transparent, fading in after 300 ms; otherwise the interstitial is gone
	 * and passes touches through.
	 */
	private void setupDefaultAnimationAndInterstitial() {
		loadingAnimationView = findViewById(R.id.animationView);
		checkfelixAnimationOverlay = findViewById(R.id.checkfelixAnimationOverlay);

		initAnimation();

		if (!hideInterstitial && getIntent().hasExtra(EXTRA_SHOW_INTERSTITIAL)) {
			activityBinding.interstitial.setVisibility(View.VISIBLE);
			loadingAnimationView.setAlpha(0);
			checkfelixAnimationOverlay.setVisibility(View.VISIBLE);

			final int showFrame = 300;
			new Handler().postDelayed(this::showImage, showFrame);
			activityBinding.interstitial.setOnTouchListener((v, event) -> true);
		} else {
			activityBinding.interstitial.setVisibility(View.GONE);
			activityBinding.interstitial.setOnTouchListener((v, event) -> false);
		}
	}

	/**
	 * Same register-on-resume, unregister-on-pause pairing as the alerts receiver; search states
	 * are only taken in while resumed.
	 */
	private void setupSearchReceiver() {
		if (searchReceiver == null) {
			searchReceiver = new SearchResultsReceiver();
		}

		IntentFilter intentFilter = new IntentFilter("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST");
		LocalBroadcastManager.getInstance(this).registerReceiver(searchReceiver, intentFilter);
	}

	/**
	 * Shows at most once per search and only for searches the view model marks as Cuba searches;
	 * clearing the flag first stops repeated states from queuing it twice.
	 */
	private void showCubaDisclaimerIfAppropriate() {
		if (showCubaDisclaimer && viewModel.isCubaSearch()) {
			showCubaDisclaimer = false;
			addPendingAction(() -> CubaDisclaimerDialogFragment.show(this));
		}
	}

	/**
	 * Multi-city requests get the multi-city reveal style and every other trip type the flight
	 * style; when the reveal is not needed its view is made invisible.
	 */
	private void showCustomInterstitialIfRequired(@NonNull Intent intent, final boolean isIntentProvided) {
		final boolean shouldShowCircularRevealInterstitial = !hideInterstitial && intent.getBooleanExtra(EXTRA_SHOW_CIRCULAR_REVEAL_INTERSTITIAL, false);
		final int positionX = intent.getIntExtra(EXTRA_INTERSTITIAL_CENTER_X_REVEAL, -1);
		final int positionY = intent.getIntExtra(EXTRA_INTERSTITIAL_CENTER_Y_REVEAL, -1);

		if (shouldShowCircularRevealInterstitial) {
			StreamingFlightSearchRequest request = viewModel.getRequest();
			final SearchParamsStorage.InterstitialType searchType = request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY
					? SearchParamsStorage.InterstitialType.MULTI_CITY_FLIGHT
					: SearchParamsStorage.InterstitialType.FLIGHT;
			setupCustomRevealInterstitialView(searchType, positionX, positionY, isIntentProvided);
		} else {
			activityBinding.circularRevealInterstitial.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fades the loading animation from 0 to 1 over 100 ms; posted 300 ms after the interstitial
	 * appears.
	 */
	private void showImage() {
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(loadingAnimationView, "alpha", 0f, 1f);
		alphaAnimator.setDuration(100);
		alphaAnimator.setInterpolator(new AccelerateInterpolator());
		alphaAnimator.start();
	}

	private void showPriceAlertOnboarding(@NonNull String priceAlertSavingOnboardingFiltersMessage) {
        OnboardingContext.Flights params = new OnboardingContext.Flights(priceAlertSavingOnboardingFiltersMessage, viewModel.getRequest());
        ShowPriceAlertOnboardingAction priceAlertOnboardingAction = new ShowPriceAlertOnboardingAction(params);
        priceAlertOnboardingAction.execute(this, null);
	}

	/**
	 * Long green snackbar over the results with the message in the medium typeface, centred, at
	 * least the fee-snackbar height.
	 */
	private void showPriceUpdatedMessage() {
		Snackbar snackbar = Snackbar.make(activityBinding.searchResultsFrame, SpanTextUtilsKt.setStringTypeface(getString(R.string.FLIGHT_SEARCH_RESULTS_PRICE_UPDATED_WITH_FEES), mediumTypeface), Snackbar.LENGTH_LONG);
		snackbar.getView().setBackgroundResource(R.drawable.background_green);
		TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
		tv.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.feeAssistantPriceUpdatedSnackBarHeight));
		tv.setGravity(android.view.Gravity.CENTER);
		tv.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
		snackbar.show();
	}

	/**
	 * The modal id is stored when scheduled, not when shown, and the display waits 500 ms and then
	 * runs as a pending action.
	 */
	private void showSearchModalIfAppropriate() {
		final SearchModal searchModal = viewModel.getCurrentSearchState().getUnShownSearchModal(applicationSettings);
		if (searchModal != null) {
			applicationSettingsRepository.setFlightsShownModalId(searchModal.getId());

			new Handler().postDelayed(() ->
				addPendingAction(() -> SearchModalBottomSheet.show(getSupportFragmentManager(), searchModal)), SEARCH_MODAL_APPEARANCE_DELAY_MS);
		}
	}

	/**
	 * Acts only while the price-check fragment is attached: it restores the normal toolbar,
	 * refreshes the menu and removes the fragment to show all results.
	 */
	private void switchPriceCheckToAllResults() {
		Fragment priceCheckFragment = getSupportFragmentManager().findFragmentByTag(PriceCheckFlightsFragment.TAG);
		if (priceCheckFragment != null) {
			loadToolbarContents();
			invalidateOptionsMenu();

			getSupportFragmentManager().beginTransaction().remove(priceCheckFragment).commit();
		}
	}

	/**
	 * Called on currency and server changes. With the currency picker on the menu is refreshed
	 * first so the currency item reflects the new search.
	 */
	private void triggerNewSearch() {
		shouldStartSearch = true;
		if (appConfig.Feature_Enable_Currency_Picker()) {
			invalidateOptionsMenu();
		}
		checkAndStartSearch();
	}

	private void updateFeeAssistantDialog() {
		// The sheet is shown from the results list's filter row, in the list fragment's own manager.
		Fragment resultsList = getSupportFragmentManager().findFragmentById(R.id.flightResultsListFragment);
		// Without the list fragment there is no child manager to search, so the update is skipped.
		FeeAssistantBottomSheetFragment feeAssistantDialog = resultsList == null ? null : FeeAssistantBottomSheetFragment.find(resultsList.getChildFragmentManager());
		if (feeAssistantDialog != null) {
			feeAssistantDialog.update();
		}
	}

	/**
	 * Runs on the main scheduler because the LiveData values are set with setValue. Bags are
	 * checked plus carry-on, for example 2 checked and 1 carry-on give 3; a state without a
	 * request gives 0.
	 */
	private void updateFeeCalculatorView() {
		addSubscription(
				Completable.fromAction(() -> {
							StreamingFlightSearchRequest request = viewModel.getCurrentSearchState().getRequest();
							int totalBagsCount = request == null ? 0 : (request.getCheckedBagsCount() + request.getCarryOnBagsCount());
							boolean paymentFeesEnabled = viewModel.getCurrentSearchState().paymentFeesEnabled();
							int activeFiltersCount = viewModel.getFlightFilterUtils().getActiveFilterCount();
							blueButtonsViewModel.getCountFees().setValue(totalBagsCount);
							blueButtonsViewModel.getPaymentFeesAvailable().setValue(paymentFeesEnabled);
							blueButtonsViewModel.getCountFilters().setValue(activeFiltersCount);
							handleFiltersReapplyTooltip();
						}
				).subscribeOn(schedulersProvider.main()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
		);
	}

	/**
	 * Tells an open filter dialog to reload its data after each search state.
	 */
	private void updateFilterDialogFragment() {
		final FilterDataListener fragment = (FilterDataListener) getSupportFragmentManager().findFragmentByTag(TAG_FILTER_DIALOG);
		if (fragment != null) {
			fragment.onFilterDataChanged();
		}
	}

	/**
	 * Posts the filter count and hides the filter button when the search completed with no
	 * results; the returned count decides the clear-filters menu item.
	 */
	private int updateFiltersCountUi() {
		final int activeFiltersCount = viewModel.getFlightFilterUtils().getActiveFilterCount();
		boolean searchCompleteWithoutResults = viewModel.getCurrentSearchState().getResponseAdapter().isSearchCompleteWithoutResults();
		blueButtonsViewModel.getFabVisible().postValue(!searchCompleteWithoutResults);
		blueButtonsViewModel.getCountFilters().postValue(activeFiltersCount);
		handleFiltersReapplyTooltip();
		return activeFiltersCount;
	}

	/**
	 * Receives the saved-items count from the trip view model. It updates the saved-items model,
	 * binds the cart bar when the cart is enabled, finishes a save that waited for login, and
	 * shows the count on the filters row only when the cart bar is not displayed.
	 */
	private void updatedSavedEventsButton(ActiveTripModel buttonModel) {
		savedItemsBottomSheetViewModel.setSavedEventsCount(buttonModel.getTripItemsCount());
		savedItemsBottomSheetViewModel.checkAndSetTripId(buttonModel.getTripId());
		if (applicationSettings.isPwCCartEnabled()) {
			activityBinding.priteNorBottomBar.setModel(buttonModel);
		}
		// A save begun before login is replayed here once the delegate reports it, using the
		// search and result ids it kept; empty ids skip it.
		if (sflDelegate != null && sflDelegate.shouldSaveAfterLogin()) {
			String searchId = sflDelegate.getSearchId();
			String resultId = sflDelegate.getResultId();
			if (!TextUtils.isEmpty(searchId) && !TextUtils.isEmpty(resultId)) {
				selectTripBottomSheetViewModel.onSaveResultClicked(searchId, resultId, sflDelegate.getResultPosition());
			}
		}
		final boolean cartNotDisplayed = !buttonModel.getShouldShowCartBar();
		blueButtonsViewModel.getSavedItemsCount().setValue(cartNotDisplayed ? buttonModel.getTripItemsCount() : 0);
	}

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		// on the listed API levels the override is skipped when the ui mode already matches the application's
		if (UI_MODE_PROBLEMATIC_API_VERSIONS.contains(Build.VERSION.SDK_INT)) {
			Configuration config = getResources().getConfiguration();
			// Compares this activity's ui mode with the application context's ui mode.
			if (config.uiMode == (getApplicationContext().getResources().getConfiguration().uiMode)) {
				return;
			}
		}

		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	public void clearFilters() {
		viewModel.resetFilters();
	}

	/**
	 * Finishes directly, so no return transition runs.
	 */
	@Override
	public void finishAfterTransition() {
		finish();
	}

	@Override
	public FlightFeesSettings getFeesResponse() {
		return viewModel.getCurrentSearchState().getFeesResponse();
	}

	@Override
	public InlineFlightSearchFormDelegate getInlineFlightSearchFormDelegate() {
		return inlineFlightSearchFormDelegate;
	}

	/**
	 * Returns the request on the current search state, which can be null, as
	 * updateFeeCalculatorView allows.
	 */
	@Override
	public StreamingFlightSearchRequest getRequest() {
		return viewModel.getCurrentSearchState().getRequest();
	}

	@Override
	public SelectTripBottomSheetViewModel getSelectTripBottomSheetViewModel() {
		return selectTripBottomSheetViewModel;
	}

	@Override
	public SflTrackingLabel getSflTrackingLabel() {
		return SflTrackingLabel.FLIGHT;
	}

	@Override
	public void handleGetSavedResultsError() {
		sflDelegate.handleGetSavedResultsError();
	}

	/**
	 * The delegate sees the saved list first, then both trip view models when enabled, and finally
	 * the state is refreshed so the list can show saved markers.
	 */
	@Override
	public void handleGetSavedResultsResponse(GetSavedResponse getSavedResponse) {
		sflDelegate.handleGetSavedResultsResponse(getSavedResponse);
		if (isPriteNorEnabled()) {
			selectTripBottomSheetViewModel.getSavedResponse().setValue(getSavedResponse);
			savedItemsBottomSheetViewModel.getSavedResponse().setValue(getSavedResponse);
		}
		viewModel.refreshState();
	}

	@Override
	public void handleIsResultSavedError() {
		sflDelegate.handleIsResultSavedError();
	}

	@Override
	public void handleIsResultSavedResponse(IsResultSavedResponse isResultSavedResponse) {
		sflDelegate.handleIsResultSavedResponse(isResultSavedResponse);
	}

	@Override
	public void handleSaveResultError(Integer resultPosition) {
		viewModel.getSaveResultOutcomeCommand().postValue(SaveResultOutcome.Error.INSTANCE);
		sflDelegate.handleSaveResultError(resultPosition);
	}

	/**
	 * A response without a trip gives an empty trip id. Saved results are fetched again after each
	 * save response.
	 */
	@Override
	public void handleSaveResultResponse(final TripSummariesAndDetailsResponse saveResultResponse, final String resultId, final Integer resultPosition) {
		sflDelegate.handleSaveResultResponse(saveResultResponse, resultId, resultPosition);
		if (isPriteNorEnabled()) {
			TripDetails trip = saveResultResponse.getTrip();
			String tripId = trip != null ? trip.getEncodedTripId() : "";
			savedItemsBottomSheetViewModel.checkAndSetTripId(tripId);
			updatePriteNorModels();
			savedItemsBottomSheetViewModel.reloadDrawer();
		}
		sflDelegate.getSavedResultsForProduct(com.pelratra.android.trips.model.SavedEventType.FLIGHT, null, null);
	}

	@Override
	public void handleUnsaveResultError(Integer resultPosition) {
		viewModel.getUnsaveResultOutcomeCommand().postValue(SaveResultOutcome.Error.INSTANCE);
		sflDelegate.handleUnsaveResultError(resultPosition);
	}

	@Override
	public void handleUnsaveResultResponse(final TripSummariesAndDetailsResponse unsaveResultResponse, final String resultId, final Integer position) {
		sflDelegate.handleUnsaveResultResponse(unsaveResultResponse, resultId, position);
		if (isPriteNorEnabled()) {
			updatePriteNorModels();
		}
		sflDelegate.getSavedResultsForProduct(com.pelratra.android.trips.model.SavedEventType.FLIGHT, null, null);
	}

	/**
	 * Answers from the save-for-later delegate's record of saved result ids.
	 */
	public boolean hasSaved(String resultId) {
		return sflDelegate.hasSaved(resultId);
	}

	/**
	 * False until onPostCreate creates both trip view models, so calls made during onCreate see
	 * false even when the feature is on.
	 */
	@Override
	public boolean isPriteNorEnabled() {
		return appConfig.Feature_Save_To_Trips()
				&& selectTripBottomSheetViewModel != null
				&& savedItemsBottomSheetViewModel != null;
	}

	@Override
	public void logFormClosing() {
		FlightResultsTracker.onInlineFormClosed();
	}

	@Override
	public void logFormOpening() {
		FlightResultsTracker.onInlineFormOpened();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// This request-code path continues a save only with freemium saving off and a login the
		// delegate started for saving; the stored ids then replay the click.
		final boolean shouldRetrieveLoginSignupResult = requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP) && resultCode == RESULT_OK && !appConfig.Feature_Freemium_Saving() && sflDelegate.isLoggingInToSaveResult();
		if (shouldRetrieveLoginSignupResult) {
			sflDelegate.handleLoggingInToSaveResult();
			if (sflDelegate.getSearchId() != null && sflDelegate.getResultId() != null) {
				handleSaveForLaterClick(sflDelegate.getSearchId(), sflDelegate.getResultId(), sflDelegate.getResultPosition());
			}
		}

		// A currency picked on the preferences screen shows the success snackbar only when both
		// the currency and its source name come back.
		if (data != null && preferencesIntentUtils.isCurrencyChanged(requestCode, resultCode, data)) {
			SimpleCurrency currency = preferencesIntentUtils.getSelectedCurrency(data);
			String sourceName = preferencesIntentUtils.getCurrencyName(data);
			if (currency != null && sourceName != null) {
				currencySelectorDelegate.getValue().showSuccessSnackBar(currency, sourceName);
			}
		}

		// The inline search form gets every result, after the handling above.
		inlineFlightSearchFormDelegate.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Offline shows the no-internet dialog. Otherwise the click path is resolved against the
	 * server URL and a missing site becomes an empty string, so openUrl matches no site name and
	 * falls back to its custom tab or web view.
	 */
	@Override
	public void onAdClick(AdImpression draleVik) {
		if (networkStateManager.isDeviceOffline()) {
			showNoInternetDialog();
		} else {
			String clickUrl = draleVik.getClickPath();
			String url = applicationSettings.getServerUrl(clickUrl);
			String site = draleVik.getSite();
			if (site == null) {
				site = "";
			}
			launchAd(url, draleVik.getPhoneNumber(), site);
			com.pelratra.android.tracking.elvavo.FlightResultsTracker.onAdClick(draleVik.getPosition());
		}
	}

	@Override
	public void onBackPressed() {
		// The inline form consumes back first, for example to close itself; otherwise normal back
		// handling runs.
		if (!inlineFlightSearchFormDelegate.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activityBinding = FlightsResultsActivityBinding.inflate(getLayoutInflater());
		setContentView(activityBinding.getRoot());

		Intent intent = getIntent();
		// Without a request there is nothing to search, so the activity ends before any observer
		// or view model is set up.
		if (intent.getParcelableExtra(EXTRA_FLIGHT_REQUEST) == null) {
			AppLog.error(null, null, new IllegalStateException("Flight search results activity started without request"));

			finish();
			return;
		}
		// The request, pre-filtering and price-check extras are the view model's Koin parameters,
		// read from the intent when it is first created.
		viewModel = ViewModelCompat.getViewModel(this, FlightSearchResultsViewModel.class, null, null, () -> ParametersHolderKt.parametersOf(
				getIntent().getParcelableExtra(EXTRA_FLIGHT_REQUEST),
				getIntent().getParcelableExtra(EXTRA_PRE_FILTERING),
				getIntent().getParcelableExtra(EXTRA_PRICE_CHECK_SEARCH)));
		// The tracking id may be absent, in which case null is passed on.
		final UUID parcelableTrackingSearchId = (UUID) getIntent().getSerializableExtra(EXTRA_TRACKING_SEARCH_ID);
		viewModel.updateTrackingSearchId(parcelableTrackingSearchId);
		viewModel.getFlightSearchState().observe(this, this::onNewSearchState);
		viewModel.getFinishActivityCommand().observe(this, aVoid -> goToSearchForm());
		viewModel.getCreatePriceAlertCommand().observe(this, aVoid -> createPriceAlert());
		viewModel.getRemovePriceAlertCommand().observe(this, aVoid -> confirmRemovePriceAlert());
		viewModel.getSwitchPriceCheckToAllResultsCommand().observe(this, aVoid -> switchPriceCheckToAllResults());
		viewModel.getShowUnexpectedErrorDialogCommand().observe(this, aVoid -> showUnexpectedErrorDialog());
		// The command is cast to LaunchLoginChallenge, so the view model must only post that type
		// here; the result goes to the price-alerts launcher.
		viewModel.getCommand().observe(this, command -> {
			LaunchLoginChallenge login = (LaunchLoginChallenge) command;
			loginChallengeLauncher.launchLoginChallenge(this, login.getChallengeType(), login.getEventInvoker(), null, null, priceAlertsLoginIntentResultLauncher);
		});
		viewModel.getAction().observe(this, action -> action.execute(this, null));
		SearchParamsStorage.saveSearchTab(this, SearchVerticalKtKt.getStorageKey(SearchVertical.FLIGHTS));

		draleVikImpressionViewModel = ViewModelCompat.getViewModel(this, DraleVikImpressionViewModel.class);

		// The network fragment is added only on a first create; after recreation the fragment
		// manager restores it and onResumeFragments finds it by tag.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(new SaveForLaterNetworkFragment(), "SaveForLaterNetworkFragment.TAG")
					.commit();
		}
		sflDelegate = new SaveForLaterHandler(this, loginChallengeLauncher);

		// A fresh create starts with the interstitial allowed; a recreated one keeps the saved
		// value.
		hideInterstitial = savedInstanceState != null && savedInstanceState.getBoolean(KEY_HIDE_INTERSTITIAL);

		// the remote animation URL is not used for the Momondo and DrariVel builds
		String temporaryAssetPath = buildConfigHelper.isMomondo() || buildConfigHelper.isDrarivel() ? null : appConfig.Feature_Search_Interstitial_Lottie_URL();
		lottieHandler = new LottieHandler(brandAssets.getSearchAnimationPath(), temporaryAssetPath);
		lottieHandler.hotStartResources(this);

		setUpToolbar();

		final FragmentManager fragmentManager = getSupportFragmentManager();
		// Fragments are added only into an empty container, so recreation reuses the restored list
		// and does not add duplicates; the price-check fragment is added on top under its tag so
		// switchPriceCheckToAllResults can find and remove it.
		if (fragmentManager.findFragmentById(R.id.flightResultsListFragment) == null) {
			fragmentManager.beginTransaction()
					.add(R.id.flightResultsListFragment, FlightSearchResultsFragment.class, null)
					.commit();
			if (viewModel.isPriceCheckSearch()) {
				fragmentManager.beginTransaction().add(R.id.flightResultsListFragment, PriceCheckFlightsFragment.class, null, PriceCheckFlightsFragment.TAG).commit();
			}
		}

		priceAlertsDelegate = new PriceAlertsDelegate(this);
		priceAlertsDelegate.restoreInstanceState(savedInstanceState);

		mediumTypeface = ResourcesCompat.getFont(this, R.font.font_family_medium);

		// Cleared before restore so the set holds only ids from the saved bundle.
		trackedSponsoredResults.clear();

		if (savedInstanceState != null) {
			shouldStartSearch = savedInstanceState.getBoolean(KEY_SHOULD_START_SEARCH);
			showCubaDisclaimer = savedInstanceState.getBoolean(KEY_SHOW_CUBA_DISCLAIMER);
			predictorSearchId = savedInstanceState.getString(KEY_PREDICTOR_SEARCH_ID);
			shouldFetchPriceAlerts = savedInstanceState.getBoolean(KEY_SHOULD_FETCH_PRICE_ALERTS);
			priceAlertsFetched = savedInstanceState.getBoolean(KEY_PRICE_ALERTS_FETCHED);
			bagsCountChanged = savedInstanceState.getBoolean(KEY_BAGS_COUNT_CHANGED);
			showBagsCount = savedInstanceState.getBoolean(KEY_CAN_SHOW_BAGS_COUNT);
			paymentMethodsChanged = savedInstanceState.getBoolean(KEY_PAYMENT_METHODS_CHANGED);
			bagsBannerDismissed = savedInstanceState.getBoolean(KEY_BAGS_AND_FEES_BANNER_DISMISSED);
			String[] trackedSponsoredResultsArray = savedInstanceState.getStringArray(KEY_TRACKED_SPONSORED_RESULTS);
			if (trackedSponsoredResultsArray != null) {
				trackedSponsoredResults.addAll(Arrays.asList(trackedSponsoredResultsArray));
			}
			mustLogLannenexView = savedInstanceState.getBoolean(KEY_MUST_LOG_LANNENEX_VIEW);
			reappliedFiltersTooltipRequested = savedInstanceState.getBoolean(KEY_REAPPLIED_FILTERS_TOOLTIP_REQUESTED, false);
		} else {
			// Fresh create defaults: a search starts unless reuse was asked, alerts are fetched,
			// and bag counts show when the request includes a carry-on fee or any checked bag, for
			// example one checked bag.
			shouldStartSearch = !intent.getBooleanExtra(EXTRA_REUSE_EXISTING_SEARCH, false);
			showCubaDisclaimer = true;
			predictorSearchId = null;
			shouldFetchPriceAlerts = true;
			priceAlertsFetched = false;
			priceAlert = null;
			bagsBannerDismissed = true;
			final StreamingFlightSearchRequest request = viewModel.getRequest();
			showBagsCount = request.includeCarryOnFee() || (request.getCheckedBagsCount() > 0);

			Intent currentIntent = getIntent();
			// When launched from a notification, its experiment variant is assigned on the io
			// scheduler; errors are only logged.
			if (currentIntent.getBooleanExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", false)) {
				String xpIdVariant = currentIntent.getStringExtra("com.pelratra.android.push.payload.GcmPayload.KEY_ASSIGN_XP");

				if (xpIdVariant != null) {
					addSubscription(experimentsService
							.assign(xpIdVariant)
							.subscribeOn(schedulersProvider.io())
							.observeOn(schedulersProvider.main())
							.subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions()));
				}
			}

			SearchOriginTracker.trackSearchOrigin(getIntent(), request);

			mustLogLannenexView = false;
			reappliedFiltersTooltipRequested = false;
		}

		inlineFlightSearchFormDelegate = new InlineFlightSearchFormDelegate(this);
		inlineFlightSearchFormDelegate.restoreInstanceState(savedInstanceState);

		// A currency update or a server change starts a new search through triggerNewSearch.
		FlowLiveDataConversions.asLiveData(currencyRepository.getCurrencyUpdateEventFlow()).observe(this, aVoid -> triggerNewSearch());
		simpleServerChangeLiveData.observe(this, serverChangeEvent -> triggerNewSearch());

		// Looks up ClearableFilters on the given context and clears its filters; failures are
		// logged so a filter hint cannot crash the screen.
		final ValueCallback2<Context> clearFiltersCallback = context -> {
			try {
				ClearableFilters filterClearable = ContextUtils.castContextTo(context, ClearableFilters.class);
				if (filterClearable != null) {
					filterClearable.clearFilters();
				}
			} catch (Exception e) {
				AppLog.error(null, "Filter hint, clear filters callback failure", e);
			}
		};
		// This is built before onPostCreate creates the save-to-trips view models.
		// isPriteNorEnabled is therefore false here, and setupPriteNorObservers later pushes
		// the real state through updatePriteNorFeatureState.
		blueButtonsViewModel = new FlightSavedItemsViewModel(isPriteNorEnabled(), clearFiltersCallback);
		// Opening saved items first refreshes the trip models with the current results.
		blueButtonsViewModel.getOnSavedItemsClickEvent().observe(this, view -> {
			updatePriteNorModels();
			savedItemsBottomSheetViewModel.onSavedEventsButtonClicked();
		});

		activityBinding.filtersLayout.setLifecycleOwner(this);
		activityBinding.filtersLayout.setViewModel(blueButtonsViewModel);
		activityBinding.filtersLayout.savedItem.setClipToOutline(true);
		activityBinding.priteNorBottomBar.setLifecycleOwner(this);

		supportInvalidateOptionsMenu();
	}

	@SuppressLint("RestrictedApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_flight_result, menu);

		// Forces icons to show for items in the overflow menu.
		if (menu instanceof MenuBuilder) {
			((MenuBuilder) menu).setOptionalIconsVisible(true);
		}

		return true;
	}

	/**
	 * Also the retry target for a failed delete; offline shows the no-internet dialog, and online
	 * deletes and records the toggle-off.
	 */
	public void onDeletePriceAlertConfirmed(String id) {
		if (networkStateManager.isDeviceOnline()) {
			PriceAlertsService.deleteAlert(id);
			FlightResultsTracker.onRemovePriceAlertClick();
			LannenexActivityInfo activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this);
			lannenexPriceAlertTracker.trackPriceAlertToggled(activityInfo, false);
		} else {
			showNoInternetDialog();
		}
	}

	/**
	 * After login the delegate resumes any pending save, saved results are fetched when the
	 * features allow, the session change resets alert state, and the trip models refresh.
	 */
	@Override
	protected void onLogin() {
		super.onLogin();
		notifySaveForLaterDelegateOfLoginResult(true);
		if (appConfig.Feature_Price_Alert() && appConfig.Feature_SaveForLater_RP()) {
			sflDelegate.getSavedResultsForProduct(com.pelratra.android.trips.model.SavedEventType.FLIGHT, null, null);
		}

		handleSessionChange(SignInState.SIGNED_IN);
		if (savedItemsBottomSheetViewModel != null) {
			savedItemsBottomSheetViewModel.hideFreemiumSavingContainerInCart();
		}
		updatePriteNorModels();
	}

	/**
	 * Trip view models are reset before the saved results are fetched again and the sign-out
	 * resets alert state.
	 */
	@Override
	protected void onLogout() {
		super.onLogout();
		if (isPriteNorEnabled()) {
			selectTripBottomSheetViewModel.reset();
			savedItemsBottomSheetViewModel.reset();
		}
		sflDelegate.getSavedResultsForProduct(com.pelratra.android.trips.model.SavedEventType.FLIGHT, null, null);
		handleSessionChange(SignInState.SIGNED_OUT);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Marks the menu as open so the next panel close is tracked once.
		if (menu != null) {
			LannenexActivityInfo activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this);
			lannenexMenuItemsTracker.trackOverflowMenuOpened(activityInfo);
			menuClosedTracked = false;
		}
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

		// Because && binds tighter than ||, a new search begins when the intent carries a
		// different request, or whenever the currency changed; with the same request and changed
		// currency the current request is reused. A missing request with unchanged currency does
		// nothing.
		StreamingFlightSearchRequest newRequest = intent.getParcelableExtra(EXTRA_FLIGHT_REQUEST);
		StreamingFlightSearchRequest currentRequest = viewModel.getRequest();
		if (newRequest != null && !newRequest.equals(currentRequest) || hasCurrencyChanged()) {
			final UUID parcelableTrackingSearchId = (UUID) getIntent().getSerializableExtra(EXTRA_TRACKING_SEARCH_ID);
			viewModel.updateTrackingSearchId(parcelableTrackingSearchId);
			viewModel.newIntent(newRequest == null ? currentRequest : newRequest,
					(FlightsFilterSelections) getIntent().getParcelableExtra(EXTRA_PRE_FILTERING),
					(FlightsPriceCheckSearch) getIntent().getParcelableExtra(EXTRA_PRICE_CHECK_SEARCH));
			// Resets the per-search flags as a fresh create would, and also asks for a page-view
			// log.
			shouldStartSearch = true;
			showCubaDisclaimer = true;
			predictorSearchId = null;
			shouldFetchPriceAlerts = true;
			priceAlertsFetched = false;
			priceAlert = null;
			mustLogLannenexView = true;

			// Only the circular-reveal build shows its interstitial again for a new intent.
			if (buildConfigHelper.isMomondo()) {
				hideInterstitial = false;
				showCustomInterstitialIfRequired(intent, false);
			}

			priceAlertsDelegate.resetRetryCount();
			inlineFlightSearchFormDelegate.displayRequest(newRequest == null ? currentRequest : newRequest);

			trackedSponsoredResults.clear();
			supportInvalidateOptionsMenu();
			updateSearchParamsValueIntoSelectTripViewModel();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled in order: home, the base class, then each item id; an unknown id returns false.
		int id = item.getItemId();

		// With the search-v3 flag home behaves as back; without it, price-check searches go back
		// and others go to the search form and finish.
		if (id == android.R.id.home && viewModel.isFdSearchV3Enabled()) {
			onBackPressed();
			return true;
		}

		if (item.getItemId() == android.R.id.home) {
			if (viewModel.isPriceCheckSearch() && appConfig.Feature_Price_Check()) {
				onBackPressed();
			} else {
				goToSearchForm();
				finish();
			}
			return true;
		}

		if (super.onOptionsItemSelected(item)) {
			return true;
		}

		if (id == R.id.editSearch) {
			inlineFlightSearchFormDelegate.openInlineForm();
			return true;
		}

		// Strong opt-in, when needed, comes first; then a signed-out user is sent to login when
		// alerts are gated; otherwise the alert is created, or the onboarding is shown first when
		// due.
		if (id == R.id.createPriceAlert) {
			if (legalConfig.isStrongOptInDialogNeeded()) {
				EmailAlertsStrongOptinDialogFragment.show(true, getUserEmail(), getSupportFragmentManager());
			} else if (!loginController.isUserSignedIn() && appConfig.Feature_Gate_Price_Alerts()) {
				loginChallengeLauncher.launchLoginChallenge(this,
						LoginChallengeType.PRICE_ALERTS,
						LannenexLoginPayloadEventInvoker.PRICE_ALERTS, null, null, priceAlertsLoginIntentResultLauncher);
			} else {
				// The onboarding shows at most once, and only after the alert list has been
				// fetched; if the filters message fails it still shows with an empty message.
				if (appConfig.Feature_Price_Alerts_Onboarding() && priceAlertsFetched && !UserPrompts.isPriceAlertModelShownFlightsRP()) {
					UserPrompts.setPriceAlertModelShownFlightsRP();
					lannenexPriceAlertOnboardingTracker.trackPriceAlertOnboardingModelShown(lannenexActivityInfoExtractor.extractActivityInfo(this));
					addSubscription(
						filterSelectionChangesRepository
							.getPriceAlertSavingOnboardingFiltersMessage()
							.observeOn(schedulersProvider.main())
									.subscribe(message -> showPriceAlertOnboarding(message), RxUtils.rx3LogExceptions(throwable -> showPriceAlertOnboarding("")))
					);
				} else {
					createPriceAlert();
				}
			}
			return true;
		}

		if (id == R.id.removePriceAlert) {
			// Retry counting starts over for a removal the user asks for.
			priceAlertsDelegate.resetRetryCount();
			confirmRemovePriceAlert();
			return true;
		}

		if (id == R.id.close) {
			// Starts the main screen; this branch then reaches the final return of the method.
			startActivity(((MainActivityIntentBuilder) KoinJavaComponent.get(MainActivityIntentBuilder.class)).buildMainActivityIntent(this, null, null, false, true));
		} else if (id == R.id.share) {
			final String shareSubject = getString(R.string.FLIGHT_SEARCH_SHARE_SUBJECT);
			final LannenexActivityInfo activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this);
			final Shareable shareable = viewModel.getShareable();
			// Sharing is skipped when the view model has no shareable; the session is kept so
			// onStop can unregister it.
			if (shareable != null) {
				shareReceiver = ShareHelper.share(this, shareable, shareSubject, activityInfo, null, null);
			}
			return true;
		} else if (id == R.id.changeCurrency) {
			currencySelectorDelegate.getValue().openCurrencySelector(this);
			return true;
		} else if (id == R.id.clearFilters) {
			clearFilters();
			return true;
		}

		return false;
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		// Reports a close only after a tracked open, then marks the menu closed.
		if (!menuClosedTracked) {
			LannenexActivityInfo activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(this);
			lannenexMenuItemsTracker.trackOverflowMenuClosed(activityInfo);
			menuClosedTracked = true;
			super.onPanelClosed(featureId, menu);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
		manager.unregisterReceiver(searchReceiver);
		manager.unregisterReceiver(alertsReceiver);

		// Detaches the poll progress from its view while paused.
		viewModel.getCurrentSearchState().getPollProgress().clearTargetView();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The circular-reveal build uses the reveal interstitial; others use the Lottie setup.
		if (buildConfigHelper.isMomondo()) {
			showCustomInterstitialIfRequired(getIntent(), true);
		} else {
			setupDefaultAnimationAndInterstitial();
		}
		sflDelegate.setSnackbarRoot(activityBinding.searchResultsFrame);

		// The saved-items and select-trip view models must exist before the observers are
		// attached. setupPriteNorObservers dereferences both when the feature is on.
		setupSavedItemsViewModel();
		setupSelectTripViewModel();
		setupPriteNorObservers();

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// An empty menu is left as is. Create shows only when alerts are allowed for this request
		// and both airports have codes, the list was fetched and no alert matches; remove shows
		// when one does. Price-check menus hide both.
		if (menu.size() > 0) {
			StreamingFlightSearchRequest request = viewModel.getRequest();

			boolean createPriceAlertsVisible = true;

			if (!request.supportsPriceAlerts() || appConfig.Feature_Server_NoPersonalData()
					|| !applicationSettings.isPriceAlertsAllowed()) {
				createPriceAlertsVisible = false;
			}

			if (!DatePickerAirportUtils.isAirportCodeAvailable(request.getOrigin()) || !DatePickerAirportUtils.isAirportCodeAvailable(request.getDestination())) {
				createPriceAlertsVisible = false;
			}

			MenuItem createItem = menu.findItem(R.id.createPriceAlert);
			final boolean isPriceCheckMenu = viewModel.isPriceCheckMenu();
			// The inline form is disabled while the price-check menu is shown.
			inlineFlightSearchFormDelegate.setEnabled(!isPriceCheckMenu);
			createItem.setVisible(createPriceAlertsVisible && priceAlertsFetched && priceAlert == null && !isPriceCheckMenu);
			createItem.setIcon(PriceAlertIcon.NOT_SAVED_SEARCH_RESULTS.getIcon());

			MenuItem removeItem = menu.findItem(R.id.removePriceAlert);
			removeItem.setVisible(createPriceAlertsVisible && priceAlertsFetched && priceAlert != null && !isPriceCheckMenu);
			removeItem.setIcon(PriceAlertIcon.SAVED_SEARCH_RESULTS.getIcon());

			viewModel.isPriceAlertToggled().postValue(priceAlert != null);

			if (appConfig.Feature_Enable_Currency_Picker() && !isPriceCheckMenu) {
				boolean itemEnabled = viewModel.isSearchCurrencyReady();
				currencySelectorDelegate.getValue().configureCurrencyItem(menu, itemEnabled, this);
			}

			boolean canShare = viewModel.canShare();
			menu.findItem(R.id.share).setVisible((canShare && !isPriceCheckMenu));

			// Updating the filter count also posts it to the filters row; the clear item shows
			// only for at least one active filter.
			boolean clearFiltersVisible = updateFiltersCountUi() > 0;
			menu.findItem(R.id.clearFilters).setVisible(clearFiltersVisible && !isPriceCheckMenu);

			// The edit-search item is hidden in every case.
			menu.findItem(R.id.editSearch).setVisible(false);

			MenuItem closeMenuItem = menu.findItem(R.id.close);
			if (closeMenuItem != null) {
				closeMenuItem.setVisible(isPriceCheckMenu);
			}
		}

		return true;
	}

	public void onResultItemClicked(final StreamingFlightSearchRequest searchRequest, final boolean bagFeesEnabled, final MergedFlightSearchResult result,
									final Integer fareId, final int position) {
		// Offline shows the no-internet dialog; online it opens details, passing the active trip
		// id only when trips are enabled, and tracks the click.
		if (networkStateManager.isDeviceOnline()) {
			final String activeTripId = isPriteNorEnabled() ? selectTripBottomSheetViewModel.getActiveTripId() : null;
			startActivity(flightDetailsIntentFactory.buildIntent(this, searchRequest, bagFeesEnabled, result, fareId, activeTripId, lannenexActivityInfoExtractor.extractActivityInfo(this)));
			FlightResultsTracker.onResultClick(result, position);
		} else {
			showNoInternetDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The toolbar is rebuilt on each resume to match price-check or normal mode.
		if (viewModel.isPriceCheckSearch()) {
			loadPriceCheckToolbarContent();
		} else {
			loadToolbarContents();
		}
		// Receivers must be registered before the search starts or alerts are fetched, so their
		// broadcasts are received.
		setupSearchReceiver();
		setupAlertsReceiver();
		checkAndStartSearch();
		checkAndFetchAlerts();
		handler.showRatingDialog(this);
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();

		// Saved-result loading runs only when both features are on and the user is signed in or
		// freemium saving is allowed; the delegate first gets the network fragment restored or
		// added in onCreate.
		if (appConfig.Feature_Price_Alert() && appConfig.Feature_SaveForLater_RP()) {
			if (userIsLoggedIn() || appConfig.Feature_Freemium_Saving()) {
				final SaveForLaterNetworkFragment networkFragment = (SaveForLaterNetworkFragment) getSupportFragmentManager().findFragmentByTag("SaveForLaterNetworkFragment.TAG");
				sflDelegate.setNetworkFragment(networkFragment);

				if(isPriteNorEnabled()){
					updatePriteNorModels();
				} else {
					sflDelegate.saveIfPostLogin();
				}
				sflDelegate.getSavedResultsForProduct(com.pelratra.android.trips.model.SavedEventType.FLIGHT, null, null);
			}
		}

		// Runs regardless of the branch above; it does nothing unless trips are enabled.
		updatePriteNorModels();
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);

		bundle.putBoolean(KEY_HIDE_INTERSTITIAL, hideInterstitial);
		bundle.putBoolean(KEY_SHOULD_START_SEARCH, shouldStartSearch);
		bundle.putBoolean(KEY_SHOW_CUBA_DISCLAIMER, showCubaDisclaimer);
		bundle.putString(KEY_PREDICTOR_SEARCH_ID, predictorSearchId);
		bundle.putBoolean(KEY_SHOULD_FETCH_PRICE_ALERTS, shouldFetchPriceAlerts);
		bundle.putBoolean(KEY_PRICE_ALERTS_FETCHED, priceAlertsFetched);
		bundle.putBoolean(KEY_BAGS_COUNT_CHANGED, bagsCountChanged);
		bundle.putBoolean(KEY_CAN_SHOW_BAGS_COUNT, showBagsCount);
		bundle.putBoolean(KEY_PAYMENT_METHODS_CHANGED, paymentMethodsChanged);
		bundle.putBoolean(KEY_BAGS_AND_FEES_BANNER_DISMISSED, bagsBannerDismissed);
		priceAlertsDelegate.saveInstanceState(bundle);
		inlineFlightSearchFormDelegate.onSaveInstanceState(bundle);
		// The set is stored as a string array, since the bundle has no string-set type.
		String[] trackedSponsoredResultsArray = new String[trackedSponsoredResults.size()];
		trackedSponsoredResults.toArray(trackedSponsoredResultsArray);
		bundle.putStringArray(KEY_TRACKED_SPONSORED_RESULTS, trackedSponsoredResultsArray);
		bundle.putBoolean(KEY_MUST_LOG_LANNENEX_VIEW, mustLogLannenexView);
		bundle.putBoolean(KEY_REAPPLIED_FILTERS_TOOLTIP_REQUESTED, reappliedFiltersTooltipRequested);
	}

	public void onSaveClicked(String searchId, String resultId, Integer position) {
		// A signed-in user who still needs strong opt-in sees that dialog first; signed-in or
		// freemium users save directly; others log in first and the save resumes afterwards.
		if (userIsLoggedIn() && legalConfig.isStrongOptInDialogNeeded()) {
			EmailAlertsStrongOptinDialogFragment.showForSearchResult(searchId, resultId, position, getUserEmail(), getSupportFragmentManager());
		} else if (appConfig.Feature_Freemium_Saving() || userIsLoggedIn()) {
			handleSaveForLaterClick(searchId, resultId, position);
		} else {
			sflDelegate.startLoginToSaveResult(this, searchId, resultId, position);
		}
	}

	public void onSignInButtonClicked(MergedFlightSearchResult clickedPrivateDealsResult, Integer clickedPrivateDealsPosition, int position) {
		if (networkStateManager.isDeviceOnline()) {
			// The callback runs after this method returns, so the fields set after the launch are
			// in place when it reads them.
			loginChallengeLauncher.launchLoginChallenge(this, LoginChallengeType.LOG_IN, LannenexLoginPayloadEventInvoker.PRIVATE_DEALS, null, null, signInButtonLoginIntentResultLauncher);
			this.clickedPrivateDealsResult = clickedPrivateDealsResult;
			this.clickedPrivateDealsPosition = clickedPrivateDealsPosition;
			FlightResultsTracker.onResultClick(clickedPrivateDealsResult, position);
		} else {
			showNoInternetDialog();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		customTabActivityHelper.bindCustomTabsService(this);

		// Each start asks for one page-view log on the next search state with a search id.
		mustLogLannenexView = true;
	}

	@Override
	protected void onStop() {
		customTabActivityHelper.unbindCustomTabsService(this);
		super.onStop();

		// Unregisters the share session opened from the menu, if any.
		if (shareReceiver != null) {
			shareReceiver.unregister(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also unregisters the share receiver held by the view model, if it has one.
		if (viewModel != null && viewModel.getShareReceiver().getValue() != null) {
			viewModel.getShareReceiver().getValue().unregister(this);
		}
	}

	@Override
	public void onStrongOptinDialogClosed() {
		createPriceAlert();
	}

	@Override
	public void onStrongOptinDialogClosedWithResult(@NonNull String searchId, @NonNull String resultId, Integer position) {
		handleSaveForLaterClick(searchId, resultId, position);
	}

	@Override
	public void onTripNameClickedInSnackbar() {
		selectTripBottomSheetViewModel.onTripNameClicked();
		savedItemsBottomSheetViewModel.getShowSavedItemsBottomSheetDialog().call();
	}

	@Override
	public void onTripToSaveSelected(String searchId, String resultId, String tripId, String tripName, Integer resultPosition) {
		// The delegate saves into the chosen trip first, so the posted event carries the saved
		// flag as the delegate reports it right after.
		sflDelegate.handleSaveForLaterClick(searchId, resultId, tripId, tripName, resultPosition);
		viewModel.getTripSaveSelectedCommand().postValue(new TripToSaveSelectEvent(resultId, resultPosition, sflDelegate.hasSaved(resultId)));
	}

	@Override
	public void paymentMethodsChanged() {
		paymentMethodsChanged = true;
	}

	@Override
	public void postponeSearchExpiration() {
		viewModel.postponeSearchExpiration();
	}

	@Override
	public void recordImpression(AdImpression draleVik) {
		draleVikImpressionViewModel.recordDraleVikImpression(draleVik.getImpressionPath());
	}

	public void recordSponsoredResultImpression(MergedFlightSearchResult shownResult) {
		// Impressions are keyed by result id. The id is added only when recording reports success,
		// so a failed record is tried again the next time the result is shown.
		if (!trackedSponsoredResults.contains(shownResult.getResultId())) {
			if (draleVikImpressionViewModel.recordDraleVikImpression(shownResult.getSponsoredTrackUrl())) {
				trackedSponsoredResults.add(shownResult.getResultId());
			}
		}
	}

	@Override
	public void requestLanvoLor(String resultId, String kindOfResultId, String resultKind) {
		// The trip id and saved flag go to the approver screen; the trip id is null when trips are
		// disabled.
		final String tripId = isPriteNorEnabled() ? selectTripBottomSheetViewModel.getFullActiveTripId() : null;
		final RequestApprovalParameters apiParams = new RequestApprovalParameters(resultId, kindOfResultId, resultKind, null, tripId, hasSaved(kindOfResultId));
		final android.content.Intent intent = SelectTripApproverActivity.createIntent(this, apiParams);
		lanvoLorResultHandler.launch(intent);
	}

	@Override
	public void restartSearch() {
		viewModel.restartSearch();
	}

	@Override
	public void retryCreatePriceAlert() {
		createPriceAlert();
	}

	@Override
	public void retryDeletePriceAlert(String priceAlertId) {
		onDeletePriceAlertConfirmed(priceAlertId);
	}

	@Override
	public void setupPriteNorObservers() {
		if (appConfig.Feature_Save_To_Trips()) {
			selectTripBottomSheetViewModel.getOpenTripDetails().observe(this, tripDetails -> {
				Intent intent = tripDetailsIntentBuilder.newIntent(this, tripDetails.getEncodedTripId(), null, false, null, null, null, null, false, null, null, false, false, true);
				startActivity(intent);
			});

			selectTripBottomSheetViewModel.getOpenSavedEventsDrawer().observe(this, unit -> {
				updatePriteNorModels();
				savedItemsBottomSheetViewModel.onSavedEventsButtonClicked();
			});

			selectTripBottomSheetViewModel.getSavedErrorAction().observe(this, event -> handleSaveResultError(null));

			// Cancelling trip selection is reported as a successful save outcome.
			selectTripBottomSheetViewModel.getOnSelectTripCancelledAction().observe(this, resultPosition -> viewModel.getSaveResultOutcomeCommand().setValue(SaveResultOutcome.Success.INSTANCE));

			selectTripBottomSheetViewModel.getShowBottomSheetAction().observe(this, event -> new SelectTripBottomSheetDialog().show(getSupportFragmentManager(), "Tag"));

			selectTripBottomSheetViewModel.getOnTripSelectedAction().observe(this, event -> {
				if (event.getActionType() == PriteNorEvent.SAVE_TO_TRIPS_TRIP_SELECTED) {
					onTripToSaveSelected(event.getSearchId(), event.getResultId(), event.getTripId(), event.getTripName(), event.getResultPosition());
				} else if (event.getActionType() == PriteNorEvent.CART_MOVE_TRIPS && savedItemsBottomSheetViewModel instanceof SavedItemsViewModel2) {
					SavedItemsViewModel2 cartSavedItemsViewModel = (SavedItemsViewModel2) savedItemsBottomSheetViewModel;
					cartSavedItemsViewModel.moveItemsToTrip(event.getTripId(), event.getTripName());
				}
			});

			selectTripBottomSheetViewModel.getOnActiveTripChanged().observe(this, event -> {
				Snackbar.make(activityBinding.searchResultsFrame, getString(R.string.SAVE_TO_TRIPS_MOVED_TO, event.getTripName()), Snackbar.LENGTH_LONG).show();
				savedItemsBottomSheetViewModel.checkAndSetTripId(event.getTripId());
			});

			selectTripBottomSheetViewModel.getOnActiveTripSelected().observe(this, pair -> savedItemsBottomSheetViewModel.checkAndSetTripId(pair.getFirst()));

			selectTripBottomSheetViewModel.getOnSavedItemsCountChanged().observe(this, this::updatedSavedEventsButton);

			updateSearchParamsValueIntoSelectTripViewModel();

			savedItemsBottomSheetViewModel.getShowSavedItemsBottomSheetDialog().observe(this, ignored ->
					SavedItemsBottomSheetDialog.show(getSupportFragmentManager(), getLannenexSearchInfoBundle())
			);

			savedItemsBottomSheetViewModel.getManageTripAction().observe(this, tripDetails -> {
				Intent intent = tripDetailsIntentBuilder.newIntent(this, tripDetails.getEncodedTripId(), null, false, null, null, null, null, false, null, null, false, false, true);
				startActivity(intent);
			});

			savedItemsBottomSheetViewModel.getExpiredGroupRemoved().observe(this, unit -> updatePriteNorModels());

			savedItemsBottomSheetViewModel.getLearnMoreAboutTripsAction().observe(this, unit -> startActivity(((TripsIntentBuilder) KoinJavaComponent.get(TripsIntentBuilder.class)).buildIntent(this)));

			// Deleting a saved result by search and result id goes through the same toggle as a
			// save click, which unsaves it.
			savedItemsBottomSheetViewModel.getDeleteSavedEventWithSearchAndResultIdAction().observe(this, triple ->
					handleSaveForLaterClick(triple.getFirst(), triple.getSecond(), triple.getThird())
			);

			savedItemsBottomSheetViewModel.getDeleteSavedEventWithTripAndEventIdAction().observe(this, triple -> {
				sflDelegate.handleUnsaveClick(triple.getFirst(), triple.getSecond(), triple.getThird());
			});

			savedItemsBottomSheetViewModel.getPriteNorActionEvent().observe(this, priteNorActionEvent -> {
				priteNorActionEvent.execute(this, null);
			});

			LifecycleSnackbarBinderKt.bindTo(savedItemsBottomSheetViewModel.getSnackbarMessageCommand(), this, activityBinding.searchResultsFrame, null);
		}

		blueButtonsViewModel.updatePriteNorFeatureState(isPriteNorEnabled());
	}

	@Override
	public void setupSavedItemsViewModel() {
		if (appConfig.Feature_Save_To_Trips()) {
			if (applicationSettings.isPwCCartEnabled()) {
				savedItemsBottomSheetViewModel = ViewModelCompat.getViewModel(
						this,
						SavedItemsViewModel2.class,
						null,
						null,
						() -> ParametersHolderKt.parametersOf(getLannenexSearchInfoBundle())
				);
			} else {
				savedItemsBottomSheetViewModel = ViewModelCompat.getViewModel(
						this,
						TripSavedFlightItems.class,
						null,
						null,
						() -> ParametersHolderKt.parametersOf(getLannenexSearchInfoBundle())
				);
			}
		}
	}

	@Override
	public void setupSelectTripViewModel() {
		// Sets the vertical and page type, then pushes the current results once the view model
		// exists.
		if (appConfig.Feature_Save_To_Trips()) {
			selectTripBottomSheetViewModel = ViewModelCompat.getViewModel(
					this,
					SelectTripBottomSheetViewModel.class,
					null,
					null,
					() -> ParametersHolderKt.parametersOf(getLannenexSearchInfoBundle())
			);
			selectTripBottomSheetViewModel.setCurrentVertical(SearchVertical.FLIGHTS);
			selectTripBottomSheetViewModel.setPageType("results");

			updatePriteNorModels();
		}
	}

	/**
	 * Read by the results list to decide whether to show the bag count.
	 */
	public boolean showBagsCount() {
		return showBagsCount;
	}

	@Override
	public void showRemovedSuccessSnackbar(TripSummariesAndDetailsResponse response) {
		// With trips enabled and a response, the removal snackbar offers the saved drawer;
		// otherwise a plain removed message shows.
		if (isPriteNorEnabled() && response != null) {
			final int message = PriceAlertTrackingEvent.REMOVE_FLIGHT_SUCCESS.getMessage();
			TripDetails trip = response.getTrip();
			sflDelegate.showRemoveSuccessWithSavedDrawerAction(message, activityBinding.searchResultsFrame, this, trip);
		} else {
			sflDelegate.showSuccessSnackbar(PriceAlertTrackingEvent.REMOVED.getMessage());
		}
	}

	@Override
	public void showRetryRemoveResultSnackbar() {
		sflDelegate.showRetryUnsaveResultSnackbar();
	}

	@Override
	public void showRetrySaveResultSnackbar() {
		sflDelegate.showRetrySaveResultSnackbar();
	}

	@Override
	public void showSavedSuccessSnackbar(TripSummariesAndDetailsResponse response) {
		final int message = PriceAlertTrackingEvent.SAVED_FLIGHT_RESULT.getMessage();
		TripDetails trip = response != null ? response.getTrip() : null;
		// The change-trip action is offered only when trips are on and the view model asks for it;
		// otherwise the snackbar only links to the trip.
		if (isPriteNorEnabled() && selectTripBottomSheetViewModel.shouldShowChangeAction()) {
			sflDelegate.showSuccessSnackbarWithChangeTripAction(
					message,
					activityBinding.searchResultsFrame,
					this,
					trip,
					() -> selectTripBottomSheetViewModel.onChangeActiveTripClicked()
			);
		} else {
			sflDelegate.showSuccessSnackbarWithTripAction(message, activityBinding.searchResultsFrame, this, trip);
		}
	}

	@Override
	protected void trackActivityView() {
		super.trackActivityView();
		FlightSearchUrls.trackListActivityView(this, viewModel.getRequest());
	}

	@Override
	public void trackRestartSearch() {
		StreamingFlightSearchRequest request = viewModel.getRequest();
		FlightSearchParamsTracker.onExpiredSearchRestarted(request.getTripType().toPageType(), request);
	}

	@Override
	public void updateIncludedBags(boolean includeCarryOnBag, int checkedBagsCount) {
		bagsCountChanged = true;
		if (!includeCarryOnBag && checkedBagsCount == 0) {
			showBagsCount = false;
		}
		viewModel.updateIncludedBags(includeCarryOnBag, checkedBagsCount);
		updateFeeCalculatorView();
	}

	@Override
	public void updatePriteNorModels() {
		// Builds the search summary from the current state and pushes its result ids and dates to
		// the trip view models; nothing happens when trips are off or the factory returns null.
		FlightSearchState flightSearchState = viewModel.getCurrentSearchState();
		final PriteNorViewModel savedViewModel = savedItemsBottomSheetViewModel;

		if (isPriteNorEnabled() && savedViewModel != null) {
			SearchSummary.FlightSearchSummary searchResultBundle = bundleFactory.create(flightSearchState);
			StreamingFlightSearchRequest currentRequest = viewModel.getRequest();

			if (searchResultBundle != null) {
				selectTripBottomSheetViewModel.onSearchResultUpdated(searchResultBundle.getResultIds(), currentRequest.getDepartureDate(), currentRequest.getReturnDate());
				savedViewModel.getSearchResultBundle().setValue(searchResultBundle);
				savedViewModel.reloadDrawer();
			}
		}
	}

	@Override
	public void updateSearch() {
		// The loading indicator is shown with its second argument true, then the search is updated
		// and the poll progress restarted.
		viewModel.getLoadingIndicatorCommand().postValue(new LoadingIndicatorState.Shown(false, true));
		viewModel.updateSearch();
		viewModel.getCurrentSearchState().getPollProgress().start();
	}

	@Override
	public void updateSearchParamsValueIntoSelectTripViewModel() {
		StreamingFlightSearchRequest currentRequest = viewModel.getRequest();
		if (selectTripBottomSheetViewModel != null) {
			selectTripBottomSheetViewModel.setSearchParamsForTrip(
					currentRequest.getDestination().getDisplayName(),
					currentRequest.getDepartureDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
					currentRequest.getReturnDate() != null
					? currentRequest.getReturnDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
					: null
			);
		}
	}

	/**
	 * Handles price-alert broadcasts: errors first, then loading, delete, add or edit, or a plain
	 * list, each updating priceAlert and priceAlertsFetched before the menu refreshes.
	 */
	private class PriceAlertsReceiver extends BroadcastReceiver {
		private void handleAddEditPriceAlert(Intent intent) {
			PriceAlert addAlert = intent.getParcelableExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT");
			StreamingFlightSearchRequest request = viewModel.getRequest();
			// An added alert counts only when it matches the current request; otherwise priceAlert
			// and the snackbar are left unchanged.
			if (addAlert != null && priceAlertsAppUtils.isAlertMatchingFlightRequest(addAlert, request)) {
				priceAlert = addAlert;
				// With onboarding or price check on, the message names both airport codes in bold
				// and may ask for push permission; otherwise the plain saved message shows.
				if (appConfig.Feature_Price_Alerts_Onboarding() || appConfig.Feature_Price_Check()) {
					SpannableString priceAlertSavedMessage = SpanTextUtilsKt.makeSubstringBold(
							getResources().getString(R.string.PRICE_ALERTS_TRACKING_PRICES_STARTED_IMPROVED_FLIGHTS_SUCCESS_MESSAGE,
									request.getOrigin().getAirportCode(),
									request.getDestination().getAirportCode()));
					priceAlertsDelegate.handleAlertSaved(priceAlertSavedMessage, activityBinding.searchResultsFrame, StreamingFlightSearchResultsActivity.this);
					UserPromptManager.presentPushAuthorizationScreenIfUserPermissionMissing(StreamingFlightSearchResultsActivity.this, PushNotificationSource.ALERTS_RP);
				} else {
					priceAlertsDelegate.handleAlertSaved(getResources().getString(PriceAlertTrackingEvent.SAVED.getMessage()), activityBinding.searchResultsFrame, StreamingFlightSearchResultsActivity.this);
				}
			}
		}

		private void handleDeletePriceAlert(PriceAlertsState state) {
			// The matched alert is recomputed from the new list; only when none matches is removal
			// reported as successful.
			priceAlert = priceAlertsAppUtils.getMatchingAlert(state.getPriceAlerts(), viewModel.getRequest());
			if (priceAlert == null) {
				priceAlertsDelegate.showRemovalSuccessSnackbar();
			}
		}

		private void handlePriceAlertError(Context context, Intent intent, PriceAlertsState state) {
			//  no error is shown for a failed list; the option to create an alert is hidden instead
			if (PriceAlertsScreen.LIST.matches(intent)) {
				priceAlertsFetched = false;
				priceAlert = null;
			} else if (state.isCreatePriceAlertFatal()) {
				priceAlertsDelegate.showRetryCreatePriceAlertSnackbar(activityBinding.searchResultsFrame);
			} else if (state.isRemovePriceAlertFatal() && priceAlert != null) {
				priceAlertsDelegate.showRetryRemovePriceAlertSnackbar(priceAlert.getId(), activityBinding.searchResultsFrame);
			} else {
				addPendingAction(() -> state.showErrorDialog(context, getSupportFragmentManager()));
			}
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			PriceAlertsState state = intent.getParcelableExtra("PriceAlertsService.EXTRA_STATE");

			// Errors are handled first, but the screen checks below still run for the same
			// broadcast.
			if (state != null && state.isFatalError()) {
				handlePriceAlertError(context, intent, state);
			}

			if (PriceAlertsScreen.LOADING.matches(intent)) {
				// Loading clears the fetched flag and matched alert, hiding both alert menu items
				// until a list arrives.
				priceAlertsFetched = false;
				priceAlert = null;
			} else if (PriceAlertsScreen.DELETE.matches(intent) && state != null && state.getPriceAlerts() != null) {
				handleDeletePriceAlert(state);
			} else if (PriceAlertsScreen.ADDEDIT.matches(intent) && intent.hasExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT")) {
				handleAddEditPriceAlert(intent);
			} else if (state != null && state.getPriceAlerts() != null) {
				priceAlertsFetched = true;
				priceAlert = priceAlertsAppUtils.getMatchingAlert(state.getPriceAlerts(), viewModel.getRequest());
			}

			// Each broadcast refreshes the menu so the alert items match the new state.
			supportInvalidateOptionsMenu();
		}
	}

	private class SearchResultsReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only intents that pass the invalid-state check reach the view model, with the state,
			// fatal cause and repoll-expired flag from the broadcast extras.
			if (flightInvalidStateHandler.check(StreamingFlightSearchResultsActivity.this, intent)) {
				viewModel.newSearchState((FlightSearchState) intent.getParcelableExtra("StreamingFlightSearchService.EXTRA_SEARCH_STATE"),
						(Throwable) intent.getSerializableExtra("StreamingFlightSearchService.EXTRA_FATAL_CAUSE"),
						intent.getBooleanExtra("StreamingFlightSearchService.EXTRA_REPOLL_HANDLE_EXPIRED", false));
			}
		}
	}
}
