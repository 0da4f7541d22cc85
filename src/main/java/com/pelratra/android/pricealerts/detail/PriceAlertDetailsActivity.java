/*
 * Shows one flight price alert of the top-cities or lowest-fares kind: its location, status text,
 * best price, price change, nonstop flag, price limit and a list of fares. Each fare can be tapped
 * to open a flight search. The alert comes from the launch intent on first creation and from saved
 * state afterwards. While the screen is resumed, a local broadcast receiver swaps in the matching
 * alert from a fresh list and redraws everything through updateUi. Deleting through the menu
 * finishes with RESULT_OK, and so do login and logout; those two also add a refresh extra.
 */
package com.pelratra.android.pricealerts.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;
import app.pricealerts.PriceAlertsScreen;
import org.koin.android.compat.ViewModelCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.pricealerts.model.FlightsLowestFaresPriceAlertDetails;
import com.pelratra.android.pricealerts.model.FlightsPriceAlertDetails;
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.pricealerts.service.PriceAlertsState;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;

import java.util.List;
import java.util.UUID;

public class PriceAlertDetailsActivity extends BaseActivity {

    private static final String EXTRA_ALERT = "WatchlistAlertDetailsActivity.EXTRA_ALERT";

    private static final String KEY_ALERT = "WatchlistAlertDetailsActivity.KEY_ALERT";

    /**
     * Only top-cities and lowest-fares alerts are accepted, because populateFares can render only
     * those two. Any other type throws IllegalArgumentException before an intent is built.
     */
    public static Intent buildIntent(BaseActivity from, PriceAlert alert) {
        if (!alert.getType().isTopCitiesPriceAlert() && !alert.getType().isLowestFaresPriceAlert()) {
            throw new IllegalArgumentException("exact dates alerts should launch directly to FRP");
        }

        Intent intent = new Intent(from, PriceAlertDetailsActivity.class);
        intent.putExtra(EXTRA_ALERT, alert);

        return intent;
    }

    private final PriceAlertHelper priceAlertsAppUtils = (PriceAlertHelper) ServiceLocator.get(PriceAlertHelper.class);

    private AlertsBroadcastReceiver alertsBroadcastReceiver;

    private PriceAlert alert;

    private TextView searchLocation;
    private TextView info;
    private TextView price;
    private TextView priceChange;
    private TextView nonstop;
    private TextView maxPrice;
    private LinearLayout faresWrapper;
    private PriceAltersDetailsViewModel viewModel;

    /**
     * Puts a divider between fare views: one is added before each fare unless the wrapper is still
     * empty. For 3 fares, the first goes in with no divider (count 0), and the next two each get
     * one, giving 2 dividers and 5 children.
     */
    private void addDividerIfNeeded() {
        if (faresWrapper.getChildCount() > 0) {
            View.inflate(this, AppResources.LayoutIds.pricealert_detail_activity_divider, faresWrapper);
        }
    }

    /**
     * The delete request is sent and the screen finishes right away, without waiting for the
     * outcome.
     */
    private void deleteAlert() {
        PriceAlertsService.deleteAlert(alert.getId());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The drawable goes only in the start position, and the color resource is resolved to an
     * actual color through ContextCompat.
     */
    private void displayPriceChange(int drawableResId, int colorResId) {
        String formattedPriceChange = priceAlertsAppUtils.formatAbsolutePriceChangeForDisplay(alert);
        priceChange.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        priceChange.setTextColor(ContextCompat.getColor(this, colorResId));
        priceChange.setText(formattedPriceChange);
    }

    /**
     * Returns a result extra telling the caller to refresh, used when the login state changes.
     */
    private void finishActivity() {
        Intent intent = new Intent();
        intent.putExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The wrapper is cleared first, so a redraw after a broadcast does not stack the new fares on
     * top of the old ones. A null alert or any other alert type throws AssertionError.
     */
    private void populateFares() {
        faresWrapper.removeAllViews();
        if (alert != null && alert.getType().isLowestFaresPriceAlert()) {
            FlightsLowestFaresPriceAlertDetails details = (FlightsLowestFaresPriceAlertDetails) alert.getDetails();
            populateLowestFaresFares(details.getFares());
        } else if (alert != null && alert.getType().isTopCitiesPriceAlert()) {
            FlightsTopCitiesPriceAlertDetails details = (FlightsTopCitiesPriceAlertDetails) alert.getDetails();
            populateTopCitiesFares(details.getFares());
        } else {
            throw new AssertionError("can only be lowest fares or top cities");
        }
    }

    private void populateInfo() {
        // A paused or expired alert takes priority over missing price data. The info line is
        // hidden only when the alert is active and has a formatted best price.
        if (alert.isExpired() || alert.isPaused()) {
            info.setText(AppResources.StringResources.PRICE_ALERTS_SEARCH_PAUSED);
            info.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(priceAlertsAppUtils.formatBestPriceForDisplay(alert))) {
            info.setText(AppResources.StringResources.PRICE_ALERTS_NO_PRICE_DATA);
            info.setVisibility(View.VISIBLE);
        } else {
            info.setVisibility(View.GONE);
        }
    }

    private void populateLowestFaresFares(List<FlightsLowestFaresPriceAlertDetails.Fare> fares) {
        if (fares.isEmpty()) {
            return;
        }

        LowestFaresFareViewFactory fareViewFactory = new LowestFaresFareViewFactory(faresWrapper);
        for (FlightsLowestFaresPriceAlertDetails.Fare fare : fares) {
            // Fares without a departure date are skipped. Because the divider is added only just
            // before a fare view, a skipped fare leaves no stray divider.
            if (fare.getDepartureDate() != null) {
                addDividerIfNeeded();
                View fareView = fareViewFactory.inflateFareView(fare);
                fareView.setOnClickListener(view -> {
                    // The request is built at tap time from the alert field as it is then, so
                    // fares tapped after a broadcast update use the newer alert. A null request
                    // makes the tap do nothing.
                    StreamingFlightSearchRequest searchRequest = priceAlertsAppUtils.createFlightSearchRequestIfPossible(alert, fare);
                    launchFlightSearchResults(searchRequest, view);
                });
                faresWrapper.addView(fareView);
            }
        }
    }

    private void populateMaxPrice() {
        String maxPriceLimit = priceAlertsAppUtils.formatPriceLimitForDisplay(alert);
        // The formatted limit must not be null, since isEmpty is called on it directly. An empty
        // string hides the label.
        if (maxPriceLimit.isEmpty()) {
            maxPrice.setVisibility(View.GONE);
        } else {
            maxPrice.setText(getString(AppResources.StringResources.PRICE_ALERTS_MAX_PRICE_LABEL, maxPriceLimit));
            maxPrice.setVisibility(View.VISIBLE);
        }
    }

    private void populateNonstop() {
        // The cast assumes the details of every alert shown here are FlightsPriceAlertDetails;
        // other details throw ClassCastException.
        FlightsPriceAlertDetails details = (FlightsPriceAlertDetails) this.alert.getDetails();
        nonstop.setVisibility(details.getNonstopOnly() ? View.VISIBLE : View.GONE);
    }

    private void populatePrice() {
        String formattedPrice = priceAlertsAppUtils.formatBestPriceForDisplay(alert);

        // INVISIBLE keeps the price's layout space, unlike the GONE used for the other rows. Only
        // a paused alert or an empty price hides it; being expired alone does not.
        if (alert.isPaused() || TextUtils.isEmpty(formattedPrice)) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setText(formattedPrice);
            price.setVisibility(View.VISIBLE);
        }
    }

    private void populatePriceChange() {
        // Only the sign is used. A positive sign shows the up icon in the increase color, a
        // negative sign shows the down icon in the decrease color, and zero hides the row.
        int priceChangeSign = alert.getPriceChangeSign();
        if (priceChangeSign > 0) {
            displayPriceChange(AppResources.DrawableResources.ic_price_up, AppResources.ColorIds.tripsPriceIncrease);
            priceChange.setVisibility(View.VISIBLE);
        } else if (priceChangeSign < 0) {
            displayPriceChange(AppResources.DrawableResources.ic_price_down_foreground_positive_default, AppResources.ColorIds.tripsPriceDecrease);
            priceChange.setVisibility(View.VISIBLE);
        } else {
            priceChange.setVisibility(View.GONE);
        }
    }

    private void populateSearchLocation() {
        searchLocation.setText(priceAlertsAppUtils.formatLocationForDisplayMedium(alert));
    }

    private void populateTopCitiesFares(List<FlightsTopCitiesPriceAlertDetails.Fare> fares) {
        if (fares.isEmpty()) {
            return;
        }

        TopCitiesFareViewFactory fareViewFactory = new TopCitiesFareViewFactory(faresWrapper);
        for (FlightsTopCitiesPriceAlertDetails.Fare fare : fares) {
            addDividerIfNeeded();
            View fareView = fareViewFactory.inflateFareView(fare);
            fareView.setOnClickListener(view -> {
                StreamingFlightSearchRequest searchRequest = priceAlertsAppUtils.createFlightSearchRequestIfPossible(alert, fare);
                launchFlightSearchResults(searchRequest, view);
            });
            faresWrapper.addView(fareView);
        }
    }

    private void showConfirmDeleteDialog() {
        // No confirmation dialog is shown for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(AppResources.StringResources.PRICE_ALERTS_CONFIRM_DELETE_SEARCH_MESSAGE);
        builder.setNegativeButton(AppResources.StringResources.CANCEL, null);
        builder.setPositiveButton(AppResources.StringResources.PRICE_ALERTS_REMOVE_BUTTON, (dialog, which) -> deleteAlert());
        builder.show();
    }

    /**
     * Every populate method reads the current alert field. That makes this the single redraw path,
     * used both at creation and after each broadcast update.
     */
    private void updateUi() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(priceAlertsAppUtils.formatLocationForDisplayShort(alert));
        }

        populateSearchLocation();
        populateInfo();
        populatePrice();
        populatePriceChange();
        populateNonstop();
        populateMaxPrice();
        populateFares();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutIds.pricealert_detail_activity);

        viewModel = ViewModelCompat.getViewModel(this, PriceAltersDetailsViewModel.class);

        searchLocation = (TextView) findViewById(AppResources.ViewIds.searchLocation);
        info = (TextView) findViewById(AppResources.ViewIds.info);
        price = (TextView) findViewById(AppResources.ViewIds.price);
        priceChange = (TextView) findViewById(AppResources.ViewIds.priceChange);
        nonstop = (TextView) findViewById(AppResources.ViewIds.nonstop);
        maxPrice = (TextView) findViewById(AppResources.ViewIds.maxPrice);
        faresWrapper = (LinearLayout) findViewById(AppResources.ViewIds.faresWrapper);

        // Saved state takes priority because the alert may have been replaced by a broadcast after
        // launch. Saving it in onSaveInstanceState keeps that newer copy across recreation.
        if (savedInstanceState != null) {
            alert = savedInstanceState.getParcelable(KEY_ALERT);
        } else {
            Intent intent = getIntent();
            alert = intent.getParcelableExtra(EXTRA_ALERT);
        }

        updateUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(AppResources.menu.actionbar_price_alert_details, menu);

        return true;
    }

    @Override
    public void onFeaturesChanged() {
        super.onFeaturesChanged();
        // Once applicationSettings reports auth as disabled, the screen closes.
        if (applicationSettings.isAuthDisabled()) {
            finish();
        }
    }

    @Override
    protected void onLogin() {
        super.onLogin();
        finishActivity();
    }

    @Override
    protected void onLogout() {
        super.onLogout();
        finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppResources.ViewIds.delete) {
            showConfirmDeleteDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver listens only while resumed. Broadcasts sent while paused are missed, and
        // the alert refreshes only on a later broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(alertsBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A single receiver instance is created once and reused, so each onPause unregisters the
        // same object that onResume registered.
        if (alertsBroadcastReceiver == null) {
            alertsBroadcastReceiver = new AlertsBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST");
        LocalBroadcastManager.getInstance(this).registerReceiver(alertsBroadcastReceiver, filter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ALERT, alert);
    }

    /**
     * The request is persisted before launch, and a fresh random UUID ties the tracking event to
     * the results intent. The tapped view is the source of the circular-reveal transition.
     */
    private void launchFlightSearchResults(StreamingFlightSearchRequest request, View sharedElement) {
        if (request == null) {
            return;
        }

        AbsFlightSearchParams.persistFlightRequest(this, request);
        UUID searchId = UUID.randomUUID();
        viewModel.trackSearchInitiated(searchId);
        Intent intent = StreamingFlightResultsIntents.createBaseIntent(getBaseContext(), request, searchId);
        StreamingFlightResultsIntents.addCircularRevealExtras(intent, sharedElement);
        startActivity(intent);
        StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(this);
    }

    private class AlertsBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PriceAlertsState state = intent.getParcelableExtra("PriceAlertsService.EXTRA_STATE");
            // The broadcast is ignored if the state is missing, marks a fatal error, or does not
            // match the list screen.
            if (state == null || state.isFatalError() || !PriceAlertsScreen.LIST.matches(intent)) {
                return;
            }

            List<PriceAlert> alerts = state.getPriceAlerts();
            // The match is found by the id of the alert currently shown. If no match is found, or
            // the match is not a flights alert, the current display is kept.
            PriceAlert matchingAlert = priceAlertsAppUtils.getMatchingAlert(alerts, alert.getId());

            if (matchingAlert == null || !matchingAlert.getType().isFlightsPriceAlert()) {
                return;
            }

            alert = matchingAlert;
            updateUi();
        }
    }

}
