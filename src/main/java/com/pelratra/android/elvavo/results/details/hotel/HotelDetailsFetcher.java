/*
 * Loads hotel details on the io scheduler and posts the outcome into a caller-supplied LiveData
 * wrapped in DetailsResult. A feature flag from AppConfig picks the source: the rates endpoint,
 * whose reply and failures the HotelDetailsRepository maps into a HotelDetailsResponse, or the
 * older details endpoint, whose reply is used as is. The success callback attaches search context
 * to AppLog for unhappy responses other than the ignored error kinds. All collaborators come from
 * ServiceLocator when the fetcher is constructed. The returned Disposable is the only handle for
 * cancelling the request.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import io.reactivex.rxjava3.disposables.Disposable;
import app.preferences.AppPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.elvavo.model.ErrorDetails;
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse;

import di.ServiceLocator;
import hotels.HotelRatesApi;
import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Single;

public class HotelDetailsFetcher {
    /**
     * Container for encapsulating a fetched {@link HotelDetailsResponse} or {@link Throwable}.
     */
    public static class DetailsResult {
        /**
         * Set only by the success constructor; it is null whenever failureThrowable is set.
         */
        @Nullable
        private final HotelDetailsResponse detailsResponse;

        @Nullable
        private final Throwable failureThrowable;

        /**
         * Exactly one of the two fields is non-null unless the argument itself is null, because
         * each constructor clears the other field.
         */
        private DetailsResult(HotelDetailsResponse detailsResponse) {
            this.detailsResponse = detailsResponse;
            this.failureThrowable = null;
        }

        private DetailsResult(Throwable failureThrowable) {
            this.detailsResponse = null;
            this.failureThrowable = failureThrowable;
        }

        @Nullable
        public HotelDetailsResponse getDetailsResponse() {
            return detailsResponse;
        }

        @Nullable
        public Throwable getFailureThrowable() {
            return failureThrowable;
        }

        /**
         * Returns false for a failure result and also for a delivered response that reports itself
         * unsuccessful, so callers must check getFailureThrowable separately to tell the two
         * apart.
         */
        public boolean isSuccessful() {
            return detailsResponse != null && detailsResponse.isSuccessful();
        }

    }

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final HotelDetailsRepository detailsMapper = ServiceLocator.get(HotelDetailsRepository.class);
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final HotelDetailsApi hotelDetailsService = ServiceLocator.get(HotelDetailsApi.class);
    private final HotelRatesApi irisRetrofitService = ServiceLocator.get(HotelRatesApi.class);

    /**
     * Starts the request and returns at once. The caller must keep the Disposable and dispose it
     * to stop delivery. Nothing is posted to data until the request completes.
     */
    public Disposable fetchHotelDetails(
            @NonNull MutableLiveData<DetailsResult> data,
            @NonNull String searchId,
            @NonNull String resultId,
            @Nullable StaysSearchRequest request,
            @Nullable HotelPriceDisplayMode hotelPriceDisplayMode,
            boolean isSponsored,
            boolean shouldHideBox,
            boolean isPrivateDeal) {

        // Falls back to the stored price option when no mode is passed. Enum.valueOf throws
        // IllegalArgumentException if the stored string matches no constant.
        HotelPriceDisplayMode hotelPriceDisplayModeNoNull = hotelPriceDisplayMode != null
                ? hotelPriceDisplayMode : HotelPriceDisplayMode.valueOf(applicationSettings.getSelectedHotelsPriceOption());

        // Read eagerly but passed only to the older details endpoint below.
        String currencyCode = currencyRepository.getSelectedCurrencyCode();

        Single<HotelDetailsResponse> detailsResponseSingle;

        if (appConfig.Feature_SDP_Rates_V1()) {
            // The rates endpoint needs dates and guest counts from the request, so a missing
            // request is turned into a mapped error response rather than a failing Single.
            if (request == null) {
                IllegalStateException stateException = new IllegalStateException("request is null");
                detailsResponseSingle = Single.just(detailsMapper.mapErrorIrisRatesToHotelDetailsResponse(
                        stateException,
                        applicationSettings.isDebugMode()));
            } else {
                // onErrorResumeNext below covers failures of both getRates and the success
                // mapping. In this branch they reach the success callback as an error response,
                // not the throwable callback.
                detailsResponseSingle = irisRetrofitService.getRates(
                                resultId,
                                searchId,
                                request.getDates().getCheckIn(),
                                request.getDates().getCheckOut(),
                                request.getPtc().getRoomCount(),
                                request.getPtc().getGuestCount(),
                                request.getPtc().getAdultCount(),
                                null,
                                hotelPriceDisplayModeNoNull.getIrisServerHotelPriceModeKey())
                        .map(response -> detailsMapper.mapSuccessIrisRatesToHotelDetailsResponse(
                                response,
                                new HotelDetailsRepository.StayDetailsSearchParameters(
                                        searchId,
                                        resultId,
                                        request,
                                        isSponsored,
                                        shouldHideBox,
                                        isPrivateDeal
                                )))
                        .onErrorResumeNext(throwable -> {
                            // The failure is logged before it is replaced by an error response, so
                            // the original throwable survives only in the log and in whatever the
                            // mapper keeps.
                            AppLog.error(null, null, throwable);
                            return Single.just(detailsMapper
                                    .mapErrorIrisRatesToHotelDetailsResponse(throwable, applicationSettings.isDebugMode()));
                        });
            }
        } else {
            // This branch has no error mapping, so network failures reach the throwable callback
            // as a DetailsResult carrying the Throwable.
            detailsResponseSingle = hotelDetailsService.fetchHotelDetails(
                    searchId,
                    resultId,
                    currencyCode,
                    hotelPriceDisplayModeNoNull.getSortPriceModeKey(),
                    isSponsored,
                    shouldHideBox,
                    isPrivateDeal);
        }

        // There is no observeOn, so both callbacks run on the io thread. That is why they use
        // postValue, since LiveData.setValue must run on the main thread.
        return detailsResponseSingle
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        (HotelDetailsResponse hotelDetailsResponse) -> {
                                // The condition reduces to: providers are null and the response is
                                // not a failure whose error details mark it as result-not-found,
                                // search-expired or session. For example, a successful response
                                // with null providers qualifies, but a failed response flagged
                                // isSearchExpiredError does not.
                                if (hotelDetailsResponse.getProviders() == null // Details doesn't contain providers.
                                        && (
                                        // Details has been successful.
                                        hotelDetailsResponse.isSuccessful() ||
                                                // Details has failed but doesn't has any error details reported (Not a foreseen scenario so what are we going to report to the user).
                                                (!hotelDetailsResponse.isSuccessful() && hotelDetailsResponse.getErrorDetails() == null) ||
                                                // Details has failed with some error details, but with one that is not in the ignore error list
                                                (!hotelDetailsResponse.isSuccessful() &&
                                                        hotelDetailsResponse.getErrorDetails() != null &&
                                                        (!hotelDetailsResponse.getErrorDetails().isResultNotFoundError() &&
                                                                !hotelDetailsResponse.getErrorDetails().isSearchExpiredError() &&
                                                                !hotelDetailsResponse.getErrorDetails().isSessionError())
                                        ))) {
                                    // Monitor details response unhappy paths that we are going to be reporting to client.

                                    AppLog.attachToNextMessage("searchId", searchId);
                                    AppLog.attachToNextMessage("resultId", resultId);
                                    // Attached for every qualifying response, so a null-provider
                                    // success is tagged "false" and a failure "true".
                                    boolean isErrorResponse = !hotelDetailsResponse.isSuccessful();
                                    AppLog.attachToNextMessage("errorResponse", Boolean.toString(isErrorResponse));
                                    if (isErrorResponse) {
                                        ErrorDetails errorDetails = hotelDetailsResponse.getErrorDetails();
                                        if (errorDetails != null) {
                                            AppLog.attachObjectToNextMessage("errorDetails", errorDetails);
                                        }
                                    }
                                }
                                // Every delivered response is posted whether or not it qualified
                                // for the logging context above.
                                data.postValue(new DetailsResult(hotelDetailsResponse));
                            },
                        throwable -> data.postValue(new DetailsResult(throwable))
                );
    }

}
