/*
 * Runs price-alert operations as an Android started service, where each start intent carries one
 * extra that selects fetch, delete, pause, unpause, renew, one of five add requests, or
 * fetch-or-broadcast. Each operation calls PriceAlertsApi on the io scheduler and handles the
 * result on the main scheduler. There the result updates the shared PriceAlertsState in
 * currentState, which is then sent out as a local broadcast tagged with a PriceAlertsScreen. One
 * Disposable field per operation holds its latest call. A call that is replaced while still
 * running moves into earlierSubscriptions, except for fetch, which cancels the older call, and
 * onDestroy disposes everything and drops the state.
 */
package com.pelratra.android.pricealerts.service;

import di.ServiceLocator;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.network.NetworkStatus;
import app.pricealerts.PriceAlertsError;
import app.pricealerts.PriceAlertsScreen;

import io.reactivex.rxjava3.functions.Consumer;

import schedulers.SchedulersProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.preferences.SettingsReader;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.pricealerts.job.PriceAlertsBackgroundJob;
import com.pelratra.android.pricealerts.PriceAlertsMutableLiveData;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertEditRequest;
import com.pelratra.android.pricealerts.model.PriceAlertRenewRequest;
import com.pelratra.android.pricealerts.repo.PriceAlertsApi;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertsService extends Service {

    /**
     * Every broadcast this service sends uses this action. It carries EXTRA_STATE when a state
     * exists, EXTRA_ADDED_OR_EDITED_ALERT for add or edit results, and whatever the screen writes
     * into it.
     */
    public static final String ACTION_PRICE_ALERTS_BROADCAST = "PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST";
    /**
     * onStartCommand checks only whether this extra and EXTRA_FETCH_ALERTS are present, so their
     * values are ignored.
     */
    public static final String EXTRA_FETCH_OR_BROADCAST_ALERTS = "PriceAlertsService.EXTRA_FETCH_OR_BROADCAST_ALERTS";
    public static final String EXTRA_FETCH_ALERTS = "PriceAlertsService.EXTRA_FETCH_ALERTS";
    public static final String EXTRA_DELETE_ALERT_ID = "PriceAlertsService.EXTRA_DELETE_ALERT_ID";
    public static final String EXTRA_PAUSE_ALERT_ID = "PriceAlertsService.EXTRA_PAUSE_ALERT_ID";
    public static final String EXTRA_UNPAUSE_ALERT_ID = "PriceAlertsService.EXTRA_UNPAUSE_ALERT_ID";
    public static final String EXTRA_RENEW_ALERT_ID = "PriceAlertsService.EXTRA_RENEW_ALERT_ID";
    public static final String EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST
            = "PriceAlertsService.EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST";
    public static final String EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST
            = "PriceAlertsService.EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST";
    public static final String EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST
            = "PriceAlertsService.EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST";
    public static final String EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST
            = "PriceAlertsService.EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST";
    public static final String EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST
            = "PriceAlertsService.EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST";
    public static final String EXTRA_STATE = "PriceAlertsService.EXTRA_STATE";
    public static final String EXTRA_ADDED_OR_EDITED_ALERT = "PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT";
    /**
     * Optional string read only on the fetch path and passed as the last argument of
     * fetchPriceAlertsList, or null when the start intent lacks it.
     */
    public static final String EXTRA_HERMES_XP = "PriceAlertsService.EXTRA_HERMES_XP";

    private Disposable listSubscription;
    private Disposable cacheLoadSubscription;
    private Disposable deleteSubscription;
    private Disposable addEditSubscription;
    /**
     * Holds calls that were replaced while still running; it is cleared only in releaseReferences.
     */
    private final CompositeDisposable earlierSubscriptions = new CompositeDisposable();
    private Disposable pauseSubscription;
    private Disposable unpauseSubscription;
    private Disposable renewSubscription;
    /**
     * Null until an operation creates it and null again after onDestroy; several handlers branch
     * on null to decide between patching the list and reloading it.
     */
    private PriceAlertsState currentState;

    /**
     * These static entry points only forward to PriceAlertsBackgroundJob, and nothing in this
     * class runs for them.
     */
    public static void addAlert(PriceAlertCreationRequest request) {
        PriceAlertsBackgroundJob.addAlert(request);
    }

    /**
     * LOADING is sent with whatever currentState holds at that moment, before
     * startFetchAlertsInternal replaces it with an empty state.
     */
    private void broadcastLoadingStartFetching() {
        broadcastState(PriceAlertsScreen.LOADING);
        startFetchAlertsInternal(null);
    }

    public static void deleteAlert(String alertId) {
        PriceAlertsBackgroundJob.deleteAlert(alertId);
    }

    public static void fetchAlerts() {
        PriceAlertsBackgroundJob.fetchAlerts();
    }

    public static void fetchOrBroadcastAlerts() {
        PriceAlertsBackgroundJob.fetchOrBroadcastAlerts();
    }

    public static void renewAlert(String alertId) {
        PriceAlertsBackgroundJob.renewAlert(alertId);
    }

    private void broadcastState(PriceAlertsScreen screen) {
        broadcastState(screen, null);
    }

    private void broadcastState(PriceAlertsScreen screen, PriceAlert addedOrEditedAlert) {
        Intent broadcastIntent = new Intent(ACTION_PRICE_ALERTS_BROADCAST);
        // Without a state the broadcast carries only the screen data and the optional alert.
        if (currentState != null) {
            broadcastIntent.putExtra(EXTRA_STATE, currentState);
        }
        screen.addToIntent(broadcastIntent);
        if (addedOrEditedAlert != null) {
            broadcastIntent.putExtra(EXTRA_ADDED_OR_EDITED_ALERT, addedOrEditedAlert);
        }
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcastIntent);
    }

    /**
     * Each ServiceLocator lookup is made on every call, and nothing is cached in this class.
     */
    private Context getContext() {
        return ServiceLocator.get(Context.class);
    }

    private SettingsReader getCoreSettings() {
        return ServiceLocator.get(SettingsReader.class);
    }

    private CurrencyRepository getCurrencyRepository() {
        return ServiceLocator.get(CurrencyRepository.class);
    }

    private NetworkStatus getNetworkStateManager() {
        return ServiceLocator.get(NetworkStatus.class);
    }

    private PriceAlertsMutableLiveData getPriceAlertsLiveData() {
        return ServiceLocator.get(PriceAlertsMutableLiveData.class);
    }

    private PriceAlertsApi getPriceAlertsRetrofitService() {
        return ServiceLocator.get(PriceAlertsApi.class);
    }

    private SchedulersProvider getSchedulersProvider() {
        return ServiceLocator.get(SchedulersProvider.class);
    }

    /**
     * With no state, the error goes onto a new state that rides only on the LOADING broadcast;
     * startFetchAlertsInternal then swaps in an empty state, so the error is gone afterwards. With
     * an existing state, the error is set on it, the list is kept, and the broadcast uses the
     * caller's screen.
     */
    private void handleAlertModificationError(PriceAlertsScreen screen, PriceAlertsError error) {
        if (currentState == null) {
            currentState = new PriceAlertsState();
            currentState.setFatal(error);
            broadcastLoadingStartFetching();
        } else {
            currentState.setFatal(error);
            broadcastState(screen);
        }
    }

    /**
     * Reached only when a delete succeeds with no state to remove the alert from, so the whole
     * list is reloaded instead.
     */
    private void handleInvalidState() {
        // reset the state and re-trigger a fetch of the current items
        currentState = new PriceAlertsState();
        broadcastLoadingStartFetching();
    }

    /**
     * Shared by add, pause, unpause and renew, with the operation's own error passed to
     * fromThrowable alongside the offline flag; every one of them reports under the ADDEDIT
     * screen.
     */
    private Consumer<Throwable> onAddEditAlertError(PriceAlertsError addEditError) {
        return RxUtils.rx3LogExceptions(throwable -> {
            PriceAlertsError listError = PriceAlertsError.fromThrowable(getNetworkStateManager().isDeviceOffline(), throwable, addEditError);
            handleAlertModificationError(PriceAlertsScreen.ADDEDIT, listError);
        });
    }

    /**
     * Shared success path for add, pause, unpause and renew. A missing state is created first, so
     * its list then holds only this alert until a fetch fills it, and the broadcast also carries
     * the alert itself.
     */
    private Consumer<PriceAlert> onAddEditAlertSuccess() {
        return alert -> {
            if (currentState == null) {
                currentState = new PriceAlertsState();
            }
            currentState.addOrUpdateAlert(alert);
            broadcastState(PriceAlertsScreen.ADDEDIT, alert);
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients reach the service only through start intents and the
        // local broadcasts.
        return null;
    }

    @Override
    public void onDestroy() {
        releaseReferences();
    }

    private void releaseReferences() {
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        if (cacheLoadSubscription != null) {
            cacheLoadSubscription.dispose();
        }
        if (deleteSubscription != null) {
            deleteSubscription.dispose();
        }
        if (addEditSubscription != null) {
            addEditSubscription.dispose();
        }
        // clear disposes every kept call but, unlike dispose, leaves the composite usable.
        earlierSubscriptions.clear();
        if (pauseSubscription != null) {
            pauseSubscription.dispose();
        }
        if (unpauseSubscription != null) {
            unpauseSubscription.dispose();
        }
        if (renewSubscription != null) {
            renewSubscription.dispose();
        }
        this.listSubscription = null;
        this.cacheLoadSubscription = null;
        this.deleteSubscription = null;
        this.addEditSubscription = null;
        this.pauseSubscription = null;
        this.unpauseSubscription = null;
        this.renewSubscription = null;
        // Dropping the state makes the next fetch-or-broadcast start a fresh fetch.
        this.currentState = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does nothing. Otherwise only the first matching extra in this chain is
        // handled, so an intent with both a delete id and an add request only deletes.
        if (intent != null) {
            if (intent.hasExtra(EXTRA_FETCH_ALERTS)) {
                startFetchAlertsInternal(intent);
            } else if (intent.hasExtra(EXTRA_DELETE_ALERT_ID)) {
                startDeleteAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_PAUSE_ALERT_ID)) {
                startPauseAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_UNPAUSE_ALERT_ID)) {
                startUnpauseAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_RENEW_ALERT_ID)) {
                startRenewAlertIntent(intent);
            } else if (intent.hasExtra(EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST)) {
                startAddFlightLowestFaresAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST)) {
                startAddFlightTopCitiesAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST)) {
                startAddFlightExactDatesAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST)) {
                startAddHotelExactDatesAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST)) {
                startAddCarExactDatesAlertInternal(intent);
            } else if (intent.hasExtra(EXTRA_FETCH_OR_BROADCAST_ALERTS)) {
                // A fetch runs when there is no state, no list yet, or a stored fatal error;
                // otherwise the cached list is broadcast at once as LIST without a network call.
                if (currentState == null || currentState.getPriceAlerts() == null || currentState.isFatalError()) {
                    broadcastState(PriceAlertsScreen.LOADING);
                    startFetchAlertsInternal(intent);
                } else {
                    broadcastState(PriceAlertsScreen.LIST);
                }
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after its process is
        // killed unless new start intents arrive.
        return START_NOT_STICKY;
    }

    private void startAddCarExactDatesAlertInternal(Intent intent) {
        // The five add starters differ only in the extra key they read; subscribeAddAlert keeps
        // the previous in-flight add before this assignment overwrites the field.
        addEditSubscription = subscribeAddAlert((PriceAlertCreationRequest) intent.getParcelableExtra(EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST));
    }

    private void startAddFlightExactDatesAlertInternal(Intent intent) {
        addEditSubscription = subscribeAddAlert((PriceAlertCreationRequest) intent.getParcelableExtra(EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST));
    }

    private void startAddFlightLowestFaresAlertInternal(Intent intent) {
        addEditSubscription = subscribeAddAlert((PriceAlertCreationRequest) intent.getParcelableExtra(EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST));
    }

    private void startAddFlightTopCitiesAlertInternal(Intent intent) {
        addEditSubscription = subscribeAddAlert((PriceAlertCreationRequest) intent.getParcelableExtra(EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST));
    }

    private void startAddHotelExactDatesAlertInternal(Intent intent) {
        addEditSubscription = subscribeAddAlert((PriceAlertCreationRequest) intent.getParcelableExtra(EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST));
    }

    private void startDeleteAlertInternal(Intent startIntent) {
        String alertId = startIntent.getStringExtra(EXTRA_DELETE_ALERT_ID);
        // Must run before the assignment, since the old reference is lost once the field is
        // overwritten.
        keepUntilDestroy(deleteSubscription);
        deleteSubscription = subcribeDeleteAlert(alertId);
    }

    private void startFetchAlertsInternal(Intent startIntent) {
        // A newer fetch cancels the older one rather than keeping it, so only the latest list
        // response is applied.
        if (listSubscription != null) {
            listSubscription.dispose();
            listSubscription = null;
        }
        String xp = null;
        if (startIntent != null && startIntent.hasExtra(EXTRA_HERMES_XP)) {
            xp = startIntent.getStringExtra(EXTRA_HERMES_XP);
        }
        // Any earlier list and error are discarded before the request goes out; until it answers,
        // other operations see an empty state.
        currentState = new PriceAlertsState();
        listSubscription = subscribeFetchAlerts(xp);
    }

    private void startPauseAlertInternal(Intent startIntent) {
        String alertId = startIntent.getStringExtra(EXTRA_PAUSE_ALERT_ID);
        keepUntilDestroy(pauseSubscription);
        pauseSubscription = subcribePauseAlert(alertId);
    }

    private void startRenewAlertIntent(Intent startIntent) {
        String alertId = startIntent.getStringExtra(EXTRA_RENEW_ALERT_ID);
        keepUntilDestroy(renewSubscription);
        renewSubscription = subscribeRenewAlert(alertId);
    }

    private void startUnpauseAlertInternal(Intent startIntent) {
        String alertId = startIntent.getStringExtra(EXTRA_UNPAUSE_ALERT_ID);
        keepUntilDestroy(unpauseSubscription);
        unpauseSubscription = subcribeUnpauseAlert(alertId);
    }

    /**
     * A request still in flight is kept so onDestroy can dispose it after its field is replaced.
     */
    private void keepUntilDestroy(Disposable subscription) {
        // Null and already disposed calls are not added.
        if (subscription != null && !subscription.isDisposed()) {
            earlierSubscriptions.add(subscription);
        }
    }

    private Disposable subcribeDeleteAlert(final String alertId) {
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        return getPriceAlertsRetrofitService().removePriceAlert(alertId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(() -> {
                            // With no state there is no list to patch, so the list is reloaded.
                            if (currentState == null) {
                                handleInvalidState();
                            } else {
                                // remove the item from the existing list
                                currentState.removeAlert(alertId);
                                broadcastState(PriceAlertsScreen.DELETE);
                            }
                        }, RxUtils.rx3LogExceptions(throwable -> {
                            // DELETE is the fallback error handed to fromThrowable with the
                            // offline flag.
                            PriceAlertsError error = PriceAlertsError.fromThrowable(getNetworkStateManager().isDeviceOffline(), throwable, PriceAlertsError.DELETE);
                            handleAlertModificationError(PriceAlertsScreen.DELETE, error);
                        })
                );
    }

    private Disposable subcribePauseAlert(final String alertId) {
        // The second argument is true for pause and false for unpause; both use editPriceAlert and
        // the shared add and edit handlers.
        PriceAlertEditRequest request = new PriceAlertEditRequest(alertId, true);
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        return getPriceAlertsRetrofitService().editPriceAlert(request)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onAddEditAlertSuccess(), onAddEditAlertError(PriceAlertsError.PAUSE));
    }

    private Disposable subcribeUnpauseAlert(final String alertId) {
        PriceAlertEditRequest request = new PriceAlertEditRequest(alertId, false);
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        return getPriceAlertsRetrofitService().editPriceAlert(request)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onAddEditAlertSuccess(), onAddEditAlertError(PriceAlertsError.UNPAUSE));
    }

    private Disposable subscribeAddAlert(PriceAlertCreationRequest request) {
        // An add still in flight is kept so onDestroy can dispose it after the field is replaced.
        if (addEditSubscription != null && !addEditSubscription.isDisposed()) {
            earlierSubscriptions.add(addEditSubscription);
        }
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        // The returned Disposable is stored by the caller in addEditSubscription.
        return getPriceAlertsRetrofitService().createPriceAlert(request)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onAddEditAlertSuccess(), onAddEditAlertError(PriceAlertsError.ADD));
    }

    private Disposable subscribeFetchAlerts(String xp) {
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        // The request sends the selected currency code, the device id and the optional xp value,
        // which may be null.
        return getPriceAlertsRetrofitService().fetchPriceAlertsList(
                getCurrencyRepository().getSelectedCurrencyCode(),
                getCoreSettings().getDeviceId(),
                xp
        )
                .map(list -> {
                    // Null entries are dropped so the state never holds a null alert, which
                    // getIndexOfAlert would dereference; for example, [a, null, b] becomes [a, b].
                    List<PriceAlert> filtered = new ArrayList<>();
                    for (PriceAlert alert : list) {
                        if (alert != null) {
                            filtered.add(alert);
                        }
                    }
                    return filtered;

                })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(priceAlerts -> {
                            if (currentState == null) {
                                currentState = new PriceAlertsState();
                            }
                            // put the response into the list
                            getPriceAlertsLiveData().postValue(priceAlerts);
                            // The live data and the state receive the same filtered list object,
                            // and the live data is posted first.
                            currentState.setPriceAlerts(priceAlerts);
                            broadcastState(PriceAlertsScreen.LIST);
                        }, RxUtils.rx3LogExceptions(throwable -> {
                            if (currentState == null) {
                                currentState = new PriceAlertsState();
                            }
                            NetworkStatus networkStateManager = getNetworkStateManager();
                            boolean isOffline = networkStateManager.isDeviceOffline();
                            PriceAlertsError error = PriceAlertsError.fromThrowable(isOffline, throwable, PriceAlertsError.FETCH);
                            // The error is stored and the list stays as it was. It is broadcast as
                            // LIST, and because isFatalError is now true, the next
                            // fetch-or-broadcast fetches again.
                            currentState.setFatal(error);
                            broadcastState(PriceAlertsScreen.LIST);
                        })
                );
    }

    private Disposable subscribeRenewAlert(String alertId) {
        // The request is built from the id and the currently selected currency, and its two fields
        // are then passed separately to renewPriceAlert.
        PriceAlertRenewRequest priceAlertRenewRequest = new PriceAlertRenewRequest(alertId, getCurrencyRepository().getSelectedCurrencyCode());
        SchedulersProvider schedulersProvider = getSchedulersProvider();
        return getPriceAlertsRetrofitService().renewPriceAlert(priceAlertRenewRequest.getAlertId(), priceAlertRenewRequest.getCurrencyCode())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onAddEditAlertSuccess(), onAddEditAlertError(PriceAlertsError.RENEW));
    }
}
