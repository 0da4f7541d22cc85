package com.pelratra.android.account.trips.flightstatusalerts;

import di.ServiceLocator;

import android.os.Bundle;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.databinding.TripsFlightStatusAlertsActivityBinding;
import com.pelratra.android.databinding.TripsSettingsAlertsBinding;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.models.preferences.AlertPhoneNumber;
import com.pelratra.android.trips.models.preferences.FlightStatusAlertsResponse;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;

import schedulers.SchedulersProvider;

/**
 * Screen of the phone numbers that get flight status alerts by SMS, opened from the notification
 * settings. Like the other trips settings screens it is for signed-in users only. Each phone
 * request answers with the whole list, which replaces the one shown.
 */
public class TripsFlightStatusAlertsSendersActivity extends AccountRemixActivity {

    private final TripsPreferencesApi preferencesController = (TripsPreferencesApi) ServiceLocator.get(TripsPreferencesApi.class);
    private final SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

    private final AlertPhoneNumbersAdapter adapter = new AlertPhoneNumbersAdapter();
    private TripsSettingsAlertsBinding content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TripsFlightStatusAlertsActivityBinding binding = TripsFlightStatusAlertsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        content = TripsSettingsAlertsBinding.inflate(getLayoutInflater(), binding.fragment, true);
        content.list.setAdapter(adapter);
        content.explanationLayoutTitle.setText(AppResources.StringResources.TRIPS_UNEXPECTED_ERROR);
        content.explanationLayoutSubtitle.setText(AppResources.StringResources.TRY_AGAIN);
        content.explanationLayoutSubtitle.setOnClickListener(v -> fetchPhones());
        fetchPhones();
    }

    /**
     * Shows the loading view, then the list, or the failure view with its retry when the list
     * can't be loaded.
     */
    public void fetchPhones() {
        showOnly(content.loading);
        request(preferencesController.getFlightStatusAlerts(), true);
    }

    /**
     * A confirmed number is left as it is; an unconfirmed one (its row asks to confirm it) gets its
     * confirmation code sent again.
     */
    public void editOrVerifyPhone(AlertPhoneNumber phoneNumber) {
        if (!phoneNumber.isConfirmed()) {
            doIfOnline(() -> request(preferencesController.resendPhoneConfirmation(phoneNumber.getPhoneNumber()), false));
        }
    }

    public void deletePhone(String phoneNumber) {
        doIfOnline(() -> request(preferencesController.deletePhone(phoneNumber), false));
    }

    /**
     * showErrorLayout is true only for the first load; a failed change keeps the list and goes to
     * the shared API error handling.
     */
    private void request(Single<FlightStatusAlertsResponse> request, boolean showErrorLayout) {
        addSubscription(request
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(this::onFlightStatusAlertsResponse, RxUtils.rx3LogExceptions(throwable -> {
                    if (showErrorLayout) {
                        showOnly(content.failureOrEmpty);
                    } else {
                        TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, throwable);
                    }
                })));
    }

    private void onFlightStatusAlertsResponse(FlightStatusAlertsResponse response) {
        adapter.setPhoneNumbers(response.getAlertPhoneNumbers());
        showOnly(content.list);
    }

    private void showOnly(View shown) {
        content.loading.setVisibility(shown == content.loading ? View.VISIBLE : View.GONE);
        content.failureOrEmpty.setVisibility(shown == content.failureOrEmpty ? View.VISIBLE : View.GONE);
        content.list.setVisibility(shown == content.list ? View.VISIBLE : View.GONE);
    }
}
