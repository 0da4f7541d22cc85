/*
 * Shows a flight price forecast (chart, advice, explanation) for one search and lets the user
 * switch a price alert for that search on or off. showForecast passes the prediction, search
 * request and search id as extras, and onCreate fills the static views from them and restores
 * saved flags. Alert state comes from PriceAlertsService local broadcasts: onResume registers
 * PriceAlertsReceiver and requests alerts, and each broadcast updates the alert and the fetching,
 * adding/deleting and failure flags. adjustViewVisibilities turns those flags into card, switch,
 * progress and error visibility. Toggling the switch creates or deletes an alert, or shows
 * onboarding or a login challenge instead.
 */
package com.pelratra.android.elvavo.results.list.flight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pricealert.tracking.PriceAlertOnboardingTracker;

import com.pelratra.android.R;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.pricealerts.service.PriceAlertsState;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.filterselection.FilterSelectionChangesRepository;
import com.pelratra.android.elvavo.model.flight.FlightPricePrediction;
import com.pelratra.android.elvavo.model.flight.PredictionType;
import com.pelratra.android.elvavo.results.list.common.OnboardingContext;
import com.pelratra.android.elvavo.results.list.common.ShowPriceAlertOnboardingAction;
import com.pelratra.android.userprompts.UserPromptManager;
import com.pelratra.android.userprompts.UserPrompts;

import schedulers.SchedulersProvider;

import app.tracking.events.AppTrackingEvent;

import app.pricealerts.PriceAlertHelper;
import app.pricealerts.PriceAlertsScreen;

import app.explore.search.PageViewTracker;
import app.explore.search.PriceAlertTracker;

import di.ServiceLocator;

public class FlightPriceForecastActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys for the intent extras (prediction, request, search id) and for saved instance state
     * (flags and alert); the class-name prefix keeps them apart from other keys in the same
     * bundle.
     */
    public static final String KEY_IS_ADDING_DELETING_ALERT = "FlightPriceForecastActivity.KEY_IS_ADDING_DELETING_ALERT";
    public static final String KEY_IS_FETCHING_ALERTS = "FlightPriceForecastActivity.KEY_IS_FETCHING_ALERTS";
    public static final String KEY_IS_FETCH_FAILED = "FlightPriceForecastActivity.KEY_IS_FETCH_FAILED";
    public static final String KEY_PRICE_PREDICTION = "FlightPriceForecastActivity.KEY_PRICE_PREDICTION";
    public static final String KEY_FLIGHT_SEARCH_REQUEST = "FlightPriceForecastActivity.KEY_FLIGHT_SEARCH_REQUEST";
    public static final String KEY_SEARCH_ID = "FlightPriceForecastActivity.KEY_SEARCH_ID";
    public static final String KEY_ALERT = "FlightPriceForecastActivity.KEY_ALERT";
    public static final String KEY_IS_CHART_TAPPED = "FlightPriceForecastActivity.KEY_IS_CHART_TAPPED";
    public static final String KEY_IS_CHART_SCROLLED = "FlightPriceForecastActivity.KEY_IS_CHART_SCROLLED";

    private final LannenexActivityExtractor lannenexActivityInfoExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
    private final PriceAlertTracker lannenexPriceAlertTracker = ServiceLocator.get(PriceAlertTracker.class);
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
    private final PriceAlertOnboardingTracker lannenexPriceAlertOnboardingTracker = ServiceLocator.get(PriceAlertOnboardingTracker.class);
    private final FilterSelectionChangesRepository filterSelectionChangesRepository = ServiceLocator.get(FilterSelectionChangesRepository.class);
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final LoginChallengeLauncher loginChallengeLauncher = ServiceLocator.get(LoginChallengeLauncher.class);

    /**
     * Registered as a field initializer, so it is in place before the activity starts. Only a
     * RESULT_OK login that returns data creates the alert; any other result leaves the alert
     * untouched.
     */
    private final ActivityResultLauncher<Intent> loginIntentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    createPriceAlert();
                }
            });

    private FlightPricePrediction flightPricePrediction;
    private String searchId;
    private StreamingFlightSearchRequest request;
    private PriceAlert alert;
    /**
     * True from the moment an add or delete is sent until a matching broadcast or an error
     * arrives; it disables the switch and shows networkingMessage.
     */
    private boolean isAddingDeletingAlert;
    /**
     * While true, the switch is hidden and the progress bar is shown; cleared when a broadcast
     * delivers an alert list or a fatal list error.
     */
    private boolean isFetchingAlerts;
    /**
     * Set when fetching the alert list fails fatally; it shows errorLayout with the retry button
     * and keeps the switch disabled.
     */
    private boolean isFetchFailed;
    private boolean isChartTapped;
    private boolean isChartScrolled;
    /**
     * Set by onLogin or onActivityResult and consumed once by the next onResume, which then calls
     * fetchAlerts instead of fetchOrBroadcastAlerts.
     */
    private boolean shouldFetchAlerts;

    private LinearLayout graphViewContainer;
    private FlightPriceForecastGraphView graphView;
    private ImageView predictionIcon;
    private TextView prediction;
    private TextView explanation;
    private TextView graphHeading;
    private View priceAlertsCard;
    private SwitchCompat priceAlertToggleSwitch;
    private ProgressBar progressBar;
    private TextView networkingMessage;
    private TextView retry;
    private View errorLayout;
    /**
     * Created lazily in the first onResume and reused across pause/resume cycles.
     */
    private PriceAlertsReceiver receiver;

    /**
     * Entry point; the three extras are read back by retrieveIntentArguments. fillDetails
     * dereferences both the prediction and the request, so neither may be null.
     */
    public static void showForecast(Context context, FlightPricePrediction flightPricePrediction,
                                    StreamingFlightSearchRequest request, String searchId) {
        Intent i = new Intent(context, FlightPriceForecastActivity.class);
        i.putExtra(KEY_PRICE_PREDICTION, flightPricePrediction);
        i.putExtra(KEY_FLIGHT_SEARCH_REQUEST, request);
        i.putExtra(KEY_SEARCH_ID, searchId);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: extras must be read and views found before fillDetails uses them.
        setContentView(R.layout.flight_price_forecast_activity);
        retrieveIntentArguments();
        findViews();
        assignListeners();
        fillDetails();

        // Flags are restored after fillDetails; the views only reflect them once onResume calls
        // adjustViewVisibilities.
        if (savedInstanceState != null) {
            this.alert = savedInstanceState.getParcelable(KEY_ALERT);
            this.isAddingDeletingAlert = savedInstanceState.getBoolean(KEY_IS_ADDING_DELETING_ALERT);
            this.isFetchingAlerts = savedInstanceState.getBoolean(KEY_IS_FETCHING_ALERTS);
            this.isFetchFailed = savedInstanceState.getBoolean(KEY_IS_FETCH_FAILED);
            this.isChartTapped = savedInstanceState.getBoolean(KEY_IS_CHART_TAPPED);
            this.isChartScrolled = savedInstanceState.getBoolean(KEY_IS_CHART_SCROLLED);
        }

        // Tracked only on first creation, so recreation after a configuration change is not
        // counted again.
        if (savedInstanceState == null) {
            ServiceLocator.get(PageViewTracker.class).trackFlightsPriceForecastView(searchId);
        }
    }

    @Override
    protected void onFeaturesChanged() {
        super.onFeaturesChanged();
        // Card and switch visibility depend on settings read inside adjustViewVisibilities, so
        // they are re-evaluated here.
        adjustViewVisibilities();
    }

    @Override
    protected void onLogin() {
        super.onLogin();
        // The refetch is deferred to onResume instead of running immediately as onLogout does.
        shouldFetchAlerts = true;
    }

    @Override
    protected void onLogout() {
        super.onLogout();
        startFetchingAlerts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registration in onResume; broadcasts sent while paused are missed, which is
        // why onResume requests alerts again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (receiver == null) {
            receiver = new PriceAlertsReceiver();
        }
        // The action must equal the one PriceAlertsService broadcasts, otherwise no state reaches
        // the receiver.
        IntentFilter intentFilter = new IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // After a login or login result the list is fetched anew; otherwise fetchOrBroadcastAlerts
        // is called and the fetching flag hides the switch until a broadcast carrying the list
        // clears it.
        if (shouldFetchAlerts) {
            shouldFetchAlerts = false;
            startFetchingAlerts();
        } else {
            PriceAlertsService.fetchOrBroadcastAlerts();
            this.isFetchingAlerts = true;
            adjustViewVisibilities();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the alert lets a recreated activity keep the switch state before the next
        // broadcast arrives.
        outState.putParcelable(KEY_ALERT, alert);
        outState.putBoolean(KEY_IS_ADDING_DELETING_ALERT, this.isAddingDeletingAlert);
        outState.putBoolean(KEY_IS_FETCHING_ALERTS, this.isFetchingAlerts);
        outState.putBoolean(KEY_IS_FETCH_FAILED, this.isFetchFailed);
        outState.putBoolean(KEY_IS_CHART_TAPPED, this.isChartTapped);
        outState.putBoolean(KEY_IS_CHART_SCROLLED, this.isChartScrolled);
    }

    private void retrieveIntentArguments() {
        // Missing extras come back as null here, and fillDetails would then fail on them.
        flightPricePrediction = getIntent().getParcelableExtra(KEY_PRICE_PREDICTION);
        request = getIntent().getParcelableExtra(KEY_FLIGHT_SEARCH_REQUEST);
        searchId = getIntent().getStringExtra(KEY_SEARCH_ID);
    }

    private void findViews() {
        graphView = findViewById(R.id.graphView);
        graphViewContainer = findViewById(R.id.graphViewContainer);
        predictionIcon = findViewById(R.id.predictionIcon);
        prediction = findViewById(R.id.prediction);
        explanation = findViewById(R.id.explanation);
        graphHeading = findViewById(R.id.heading);
        priceAlertsCard = findViewById(R.id.priceAlertsCard);
        priceAlertToggleSwitch = findViewById(R.id.priceAlertToggleSwitch);
        progressBar = findViewById(R.id.progressBar);
        networkingMessage = findViewById(R.id.networkingMessage);
        retry = findViewById(R.id.retry);
        errorLayout = findViewById(R.id.errorLayout);
    }

    private void assignListeners() {
        retry.setOnClickListener(this);
    }

    private void fillDetails() {
        // An empty chart list hides the whole graph container; the points are still handed to the
        // graph view.
        if (flightPricePrediction.getChartDataList().isEmpty()) {
            graphViewContainer.setVisibility(View.GONE);
        } else {
            graphViewContainer.setVisibility(View.VISIBLE);
        }
        graphView.setPoints(flightPricePrediction.getChartDataList(), currencyRepository.getSelectedCurrencyCode());

        PredictionType predictionType = flightPricePrediction.getPredictionType();
        graphView.setGraphColors(ContextCompat.getColor(this, predictionType.getGraphColorId()), ContextCompat.getColor(this, predictionType.getGradientColorId()));
        // The advice text colour comes from the prediction type only when this build check is
        // false; otherwise the layout's colour stays.
        if (!buildConfigHelper.isMomondo()) {
            prediction.setTextColor(ContextCompat.getColor(this, predictionType.getTextColorId()));
        }
        prediction.setText(predictionType.getAdviceId());
        predictionIcon.setImageResource(predictionType.getIconId());
        String predictionExplanation = getString(predictionType.getExplanationId());
        // The explanation resource holds HTML markup, converted to styled text before display.
        explanation.setText(StringUtils.fromHtml(predictionExplanation));
        // Heading combines the origin and destination titles of the search, in that order.
        graphHeading.setText(i18NUtils.getString(
                R.string.FLIGHT_SEARCH_RESULTS_TITLE,
                request.getOrigin().getDestinationTitle(),
                request.getDestination().getDestinationTitle()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful login/sign-up request, or any result carrying the refresh extra, only flags
        // a refetch; onResume runs after the result and performs it.
        boolean loggedInResult = requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP) && resultCode == Activity.RESULT_OK;
        if ((data != null && data.hasExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH")) || loggedInResult) {
            shouldFetchAlerts = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupPriceAlertView() {
        // The switch mirrors whether an alert matching this search is known.
        setToggleSwitchChecked(alert != null);
    }

    /**
     * The checked branches are exclusive: first-time onboarding, then the login gate for
     * signed-out users, then creation. In the onboarding and login branches no alert is created
     * here.
     */
    private void handleToggle(boolean isChecked) {
        if (isChecked) {
            // The onboarding is marked as shown before it appears, so it is offered once; an error
            // loading the filters message still shows it with an empty message.
            if (appConfig.Feature_Price_Alerts_Onboarding() && !UserPrompts.isPriceAlertModelShownFlightsRP()) {
                lannenexPriceAlertOnboardingTracker.trackPriceAlertOnboardingModelShown(lannenexActivityInfoExtractor.extractActivityInfo(this));
                UserPrompts.setPriceAlertModelShownFlightsRP();
                addSubscription(filterSelectionChangesRepository.getPriceAlertSavingOnboardingFiltersMessage()
                        .observeOn(schedulersProvider.main())
                        .subscribe(this::showPriceAlertOnboarding,
                                RxUtils.rx3LogExceptions(err -> showPriceAlertOnboarding(""))));
            } else if (!loginController.isUserSignedIn() && appConfig.Feature_Gate_Price_Alerts()) {
                // The result comes back through loginIntentResultLauncher, which creates the alert
                // on success.
                loginChallengeLauncher.launchLoginChallenge(
                        this,
                        LoginChallengeType.PRICE_ALERTS,
                        LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
                        null,
                        null,
                        loginIntentResultLauncher);
            } else if (alert == null) {
                // Skipped when an alert already exists, so toggling on again does not add a
                // duplicate.
                createPriceAlert();
            }

            // Attempted after every switch-on, whichever branch above ran.
            UserPromptManager.presentPushAuthorizationScreenIfPossible(this, PushNotificationSource.PRICE_PREDICTION);
        } else {
            // Switching off with no known alert does nothing.
            if (alert != null) {
                AppTrackingEvent.PRICE_PREDICTOR.trackEvent("switch-toggled-delete-alert");
                onDeletePriceAlertConfirmed(alert.getId());
                lannenexPriceAlertTracker.trackPriceAlertToggled(lannenexActivityInfoExtractor.extractActivityInfo(this), false);
            }
        }
    }

    private void showPriceAlertOnboarding(String message) {
        // Wraps the filters message and the search request into the flights onboarding context
        // before running the action.
        OnboardingContext.Flights p = new OnboardingContext.Flights(message, request);
        new ShowPriceAlertOnboardingAction(p).execute(this, null);
    }

    /**
     * Reached from the switch or the login result. The alert mirrors the search: weekly frequency,
     * the selected currency, airports, dates, passenger counts, cabin class, flex ids and bag
     * counts. oneWay is derived from the return date, e.g. a search with no return date gives
     * oneWay true.
     */
    private void createPriceAlert() {
        AppTrackingEvent.PRICE_PREDICTOR.trackEvent("switch-toggled-create-alert");
        lannenexPriceAlertTracker.trackPriceAlertToggled(lannenexActivityInfoExtractor.extractActivityInfo(this), true);
        PriceAlertCreationRequest creationRequest = new PriceAlertCreationRequest(
                /*isLoggedIn*/ userIsLoggedIn(),
                /*period*/ PriceAlertFrequency.WEEKLY,
                /*currency*/ currencyRepository.getSelectedCurrencyCode(),
                /*origin*/ request.getOrigin().getAirportCode(),
                /*destination*/ request.getDestination().getAirportCode(),
                /*departureDate*/ request.getDepartureDate(),
                /*returnDate*/ request.getReturnDate(),
                /*oneWay*/ request.getReturnDate() == null,
                false,
                /*adults*/ request.getPtcParams().getAdultsCount(),
                /*students*/ request.getPtcParams().getStudentsCount(),
                /*seniors*/ request.getPtcParams().getSeniorsCount(),
                /*youths*/ request.getPtcParams().getYouthsCount(),
                /*children*/ request.getPtcParams().getChildrenCount(),
                /*infantsInSeat*/ request.getPtcParams().getSeatInfantsCount(),
                /*infantsOnLap*/ request.getPtcParams().getLapInfantsCount(),
                /*cabinClass*/ PriceAlertCabinClass.fromFlightCabinClass(request.getCabinClass()),
                null,
                /*flexGroupIdOutbound*/ request.getDepartureFlexPriceAlertId(),
                /*flexGroupIdReturn*/ request.getReturnFlexPriceAlertId(),
                null,
                null,
                null,
                null,
                null,
                null,
                /*checkedBags*/ request.getCheckedBagsCount(),
                /*carryOnBags*/ request.getCarryOnBagsCount(),
                null);
        // The networking message becomes visible at the next adjustViewVisibilities call, normally
        // when the service's broadcast arrives.
        this.isAddingDeletingAlert = true;
        setNetworkingMessage(R.string.FLIGHT_PRICE_ADDING_ALERT_LABEL);
        PriceAlertsService.addAlert(creationRequest);
    }

    /**
     * Same bookkeeping as createPriceAlert; the receiver clears the flag when a delete broadcast
     * with a list or a fatal error arrives.
     */
    private void deleteAlert(String alertId) {
        this.isAddingDeletingAlert = true;
        setNetworkingMessage(R.string.FLIGHT_PRICE_DELETING_ALERT_LABEL);
        PriceAlertsService.deleteAlert(alertId);
    }

    private void setNetworkingMessage(@StringRes int resId) {
        networkingMessage.setText(resId);
    }

    /**
     * Deletes first, then tracks the confirmation event.
     */
    public void onDeletePriceAlertConfirmed(String id) {
        deleteAlert(id);
        AppTrackingEvent.PRICE_PREDICTOR.trackEvent("delete-alert-confirm");
    }

    /**
     * Used by retry, logout and the deferred fetch. The flag is set before the request so the
     * switch is hidden and progress shown immediately.
     */
    private void startFetchingAlerts() {
        this.isFetchingAlerts = true;
        PriceAlertsService.fetchAlerts();
        adjustViewVisibilities();
    }

    /**
     * Single place where flags become view state. Example: after an add is sent (adding true,
     * fetching false, failed false) the switch is visible but disabled and the networking message
     * shows.
     */
    private void adjustViewVisibilities() {
        // The card needs a non-null request that supports alerts and settings that allow alerts.
        priceAlertsCard.setVisibility(request != null && request.supportsPriceAlerts() && applicationSettings.isPriceAlertsAllowed() ? View.VISIBLE : View.GONE);

        final int priceAlertToggleVisibility = isFetchingAlerts || applicationSettings.isAuthDisabled() ? View.GONE : View.VISIBLE;
        final boolean priceAlertToggleEnableStatus = !isFetchingAlerts && !isFetchFailed && !isAddingDeletingAlert;
        priceAlertToggleSwitch.setVisibility(priceAlertToggleVisibility);
        priceAlertToggleSwitch.setEnabled(priceAlertToggleEnableStatus);

        final int errorLayoutVisibility = isFetchFailed ? View.VISIBLE : View.GONE;
        errorLayout.setVisibility(errorLayoutVisibility);

        final int networkingMessageVisibility = this.isAddingDeletingAlert ? View.VISIBLE : View.GONE;
        networkingMessage.setVisibility(networkingMessageVisibility);

        final int progressBarVisibility = this.isFetchingAlerts ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(progressBarVisibility);

        // The switch is synced with the alert only when no operation is pending or failed, so an
        // in-flight add or delete is not overwritten.
        if (!this.isFetchingAlerts && !this.isAddingDeletingAlert && !this.isFetchFailed) {
            setupPriceAlertView();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry view is registered with this listener.
        if (v.getId() == R.id.retry) {
            AppTrackingEvent.PRICE_PREDICTOR.trackEvent("retry-fetching-alerts-button-pressed");
            startFetchingAlerts();
        }
    }

    private class PriceAlertsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state extra may be absent, so each use below checks it except the delete branch.
            final PriceAlertsState state = intent.getParcelableExtra("PriceAlertsService.EXTRA_STATE");
            // A fatal error on the list screen marks the fetch as failed; any other fatal error
            // ends the add/delete and queues its error dialog.
            if (state != null && state.isFatalError()) {
                if (PriceAlertsScreen.LIST.matches(intent)) {
                    FlightPriceForecastActivity.this.isFetchingAlerts = false;
                    FlightPriceForecastActivity.this.isFetchFailed = true;
                    AppTrackingEvent.PRICE_PREDICTOR.trackEvent("fetching-alerts-failed");
                } else {
                    FlightPriceForecastActivity.this.isAddingDeletingAlert = false;
                    // Show the error dialog as a pending action.
                    addPendingAction(() -> state.showErrorDialog(context, getSupportFragmentManager()));
                }
            }

            // The screen checks run in order and at most one applies; the last branch handles any
            // other broadcast that carries an alert list.
            if (PriceAlertsScreen.LOADING.matches(intent)) {
                FlightPriceForecastActivity.this.isFetchingAlerts = true;
                FlightPriceForecastActivity.this.isFetchFailed = false;
            } else if (PriceAlertsScreen.DELETE.matches(intent) && state.getPriceAlerts() != null) {
                // After a delete the alert is re-matched from the returned list, giving null when
                // this search's alert is gone.
                alert = ServiceLocator.get(PriceAlertHelper.class).getMatchingAlert(state.getPriceAlerts(), request);
                FlightPriceForecastActivity.this.isAddingDeletingAlert = false;
            } else if (PriceAlertsScreen.ADDEDIT.matches(intent)
                    && intent.hasExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT")) {
                final PriceAlert createdOrEditedAlert = intent.getParcelableExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT");
                // An added or edited alert for a different search is ignored, and
                // isAddingDeletingAlert then stays true.
                if (createdOrEditedAlert != null && ServiceLocator.get(PriceAlertHelper.class).isAlertMatchingFlightRequest(createdOrEditedAlert, request)) {
                    alert = createdOrEditedAlert;
                    FlightPriceForecastActivity.this.isAddingDeletingAlert = false;
                }
            } else if (state != null && state.getPriceAlerts() != null) {
                // A list of alerts arrived; pick the one matching this search.
                alert = ServiceLocator.get(PriceAlertHelper.class).getMatchingAlert(state.getPriceAlerts(), request);
                FlightPriceForecastActivity.this.isFetchingAlerts = false;
                FlightPriceForecastActivity.this.isFetchFailed = false;
            }
            // Always runs, so every broadcast refreshes the views from the updated flags.
            adjustViewVisibilities();
        }
    }

    /**
     * Forwards user toggles to handleToggle; attached only through setToggleSwitchChecked.
     */
    private class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            handleToggle(isChecked);
        }
    }

    /**
     * The listener is detached so setting the state here does not call handleToggle and create or
     * delete an alert. The switch gets its first listener here, after the first idle
     * adjustViewVisibilities.
     */
    protected void setToggleSwitchChecked(boolean isChecked) {
        priceAlertToggleSwitch.setOnCheckedChangeListener(null);
        priceAlertToggleSwitch.setChecked(isChecked);
        priceAlertToggleSwitch.setOnCheckedChangeListener(new FlightPriceForecastActivity.ToggleSwitchListener());
    }

}
