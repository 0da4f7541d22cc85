/*
 * Builds the RxJava streams that start a car search and then poll it until the server reports that
 * the search has terminated. doSearch makes the start call through createCarSearchObservable and
 * hands the first response to startSearchWithInitialState. That method emits the response first,
 * then the poll stream from createCarPollObservable. The poll stream is driven by a StateSubject
 * holding the next delay: each delay starts a timer, the timer fires a poll, and each poll
 * response pushes its own delay back into the subject. The price mode and inline ad types are read
 * again through ServiceLocator on every poll.
 */
package com.pelratra.android.elvavo.service.car;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.model.ApiVersion;
import com.pelratra.android.elvavo.model.PaymentFlowType;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.model.car.CarPollResponse;
import com.pelratra.android.elvavo.service.ElvaVoSettings;

import app.preferences.AppPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import di.ServiceLocator;
import schedulers.SchedulersProvider;
import subjects.StateSubject;

/**
 * Internally used helper, decoupled from searchState, to setup actual results polling
 */
public final class CarSearchObservables {

    /**
     * Throws so that even a reflective instantiation fails; every member is static.
     */
    private CarSearchObservables() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * For both pickup and dropoff the non-empty address wins over the airport code. Dates go
     * through CanonicalDateConverter and times are cut down to the hour, so a 14:30 pickup is sent
     * as 14.
     */
    private static Single<CarPollResponse> createCarSearchObservable(CarPollService pollService, final StreamingCarSearchRequest request) {
        String pickupLocation = request.getPickupLocation().getAirportCode();
        // TextUtils.isEmpty is true for both null and "", so a missing address keeps the airport
        // code.
        if (!TextUtils.isEmpty(request.getPickupLocation().getAddress())) {
            pickupLocation = request.getPickupLocation().getAddress();
        }
        String dropoffLocation = request.getDropoffLocation().getAirportCode();
        if (!TextUtils.isEmpty(request.getDropoffLocation().getAddress())) {
            dropoffLocation = request.getDropoffLocation().getAddress();
        }

        // The filter history setting is read once per start call, unlike the price mode and ad
        // types, which are read per call.
        ElvaVoSettings elvaVoSettings = ServiceLocator.get(ElvaVoSettings.class);
        ApiVersion filterHistoryEnabledASV2Car = elvaVoSettings.getFilterHistorySetting();

        CurrencyRepository currencyRepo = ServiceLocator.get(CurrencyRepository.class);
        return pollService
                .startCarSearch(request.getPickupLocation().getCityId(),
                        pickupLocation,
                        CanonicalDateConverter.toString(request.getPickupDate()),
                        request.getPickupTime().getHour(),
                        request.getDropoffLocation().getCityId(),
                        dropoffLocation,
                        CanonicalDateConverter.toString(request.getDropoffDate()),
                        request.getDropoffTime().getHour(),
                        request.getDriverAge(),
                        currencyRepo.getSelectedCurrencyCode(),
                        getPriceOption().getFilterPriceMode().getApiKey(),
                        request.getEncodedInitialFilterState(),
                        request.getCrossSellId(),
                        request.getLatitude(),
                        request.getLongitude(),
                        request.getPageType().getApiKey(),
                        request.getDisplayBadges(),
                        filterHistoryEnabledASV2Car,
                        getDraleVikTypes());
    }

    /**
     * RxJava 3 does not allow map to return null, so a null poll response is replaced by an empty
     * one before it reaches doOnNext and takeUntil.
     */
    private static CarPollResponse ensureNonNull(CarPollResponse sr) {
        if (sr == null) {
            return CarPollResponse.createEmpty();
        }
        return sr;
    }

    /**
     * Returns an empty stream when there is no prior response, or when the prior response is
     * already terminated and startImmediately is false. Otherwise it polls with the search id of
     * pollResponseState. The request may be null, and in that case its optional fields are sent as
     * null.
     */
    static Observable<CarPollResponse> createCarPollObservable(
            CarPollService pollService,
            StreamingCarSearchRequest request,
            CarPollResponse pollResponseState,
            Scheduler observerScheduler,
            boolean startImmediately,
            String sessionId) {

            ElvaVoSettings elvaVoSettings = ServiceLocator.get(ElvaVoSettings.class);
            // The first delay comes from the current response. Every later delay is pushed by
            // doOnNext below, so the poll interval follows what each server response asks for.
            final StateSubject<Long> pollDelayTrigger = StateSubject.of(elvaVoSettings.getPollDelayOrDefault(pollResponseState));

            ApiVersion filterHistoryEnabledASV2Car = elvaVoSettings.getFilterHistorySetting();

            // Example: a terminated initial state with startImmediately false skips polling, but
            // with startImmediately true it still polls once, because takeUntil ends the stream
            // only after a terminated poll result.
            if (pollResponseState != null && (!StreamingPollResponse.isSearchTerminated(pollResponseState) || startImmediately)) {
                // Each delay emitted by the subject starts a timer on observerScheduler, and each
                // tick performs one poll. Pushing the new delay in doOnNext triggers the next
                // timer. takeUntil emits the first terminated response and then completes, which
                // also stops repeat from resubscribing.
                return pollDelayTrigger
                        .flatMap(delay -> Observable.timer(delay, TimeUnit.MILLISECONDS, observerScheduler))
                        .flatMapSingle(aLong ->
                                pollService.pollCarSearch(pollResponseState.getSearchId(),
                                        sessionId,
                                        getPriceOption().getFilterPriceMode().getApiKey(),
                                        request != null ? request.getEncodedInitialFilterState() : null,
                                        request != null ? request.getLatitude() : null,
                                        request != null ? request.getLongitude() : null,
                                        request != null ? request.getDisplayBadges() : null,
                                        filterHistoryEnabledASV2Car,
                                        getDraleVikTypes(),
                                        request != null ? request.getCrossSellId() : null)
                                        .map(CarSearchObservables::ensureNonNull))
                        .doOnNext(playResult ->
                                pollDelayTrigger.onNext(elvaVoSettings.getPollDelayOrDefault(playResult)))
                        .repeat()
                        .takeUntil(StreamingPollResponse::isSearchTerminated);
            }
            return Observable.empty();
    }

    /**
     * startWith puts the initial response ahead of all poll results. Passing false means a
     * response that is already terminated produces only itself. Poll timers run on the computation
     * scheduler.
     */
    static Observable<CarPollResponse> startSearchWithInitialState(
            CarPollService pollService,
            StreamingCarSearchRequest request,
            CarPollResponse initialState,
            String sessionId) {
        return createCarPollObservable(
                pollService,
                request,
                initialState,
                ServiceLocator.get(SchedulersProvider.class).computation(),
                false,
                sessionId)
                .startWith(Observable.just(initialState));
    }

    /**
     *
     * @return the inline ad type, plus the carousel inline ad type if the carousel feature is enabled
     */
    @NonNull
    public static String getDraleVikTypes() {
        // With the carousel feature on, the result is the inline value and the carousel value
        // joined by a comma; with it off, only the inline value is returned.
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        return appConfig.Feature_Car_Carousel_App() ? PaymentFlowType.INLINE.getApiValue() + "," + PaymentFlowType.INLINE_CAROUSEL.getApiValue() : PaymentFlowType.INLINE.getApiValue();
    }

    @NonNull
    private static CarPriceDisplayMode getPriceOption() {
        // Enum valueOf throws IllegalArgumentException if the stored preference string matches no
        // CarPriceDisplayMode constant.
        return CarPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedCarsPriceOption());
    }

    /**
     * Starts a car search and then polls it until the search terminates.
     */
    static Observable<CarPollResponse> doSearch(
            CarPollService pollService,
            StreamingCarSearchRequest request,
            String sessionId) {

        SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        // subscribeOn(io) moves the start request and the subscription to the poll chain onto the
        // IO scheduler.
        return createCarSearchObservable(pollService, request)
                .flatMapObservable(carPollResponse ->
                        startSearchWithInitialState(pollService, request, carPollResponse, sessionId))
                .subscribeOn(schedulersProvider.io());
    }
}
