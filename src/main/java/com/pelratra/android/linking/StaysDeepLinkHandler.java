/*
 * Handles hotel and stay deep links that are not surveys. HotelDeepLinkParser reads the URI; when
 * a request is possible it is completed with server data. Then, on the computation scheduler, the
 * request is validated and built. Valid requests are persisted and open either the details page or
 * the results list, while invalid ones open the stays search form with the error message. The
 * whole chain blocks the caller for at most 10 seconds, and any failure is logged and yields null.
 * When no request is possible, three of the stay prefixes still open the plain hotel search form.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.hotels.linking.StaysSearchNavigator;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.elvavo.params.FrontDoorHelper;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;

import di.ServiceLocator;
import io.reactivex.rxjava3.core.Maybe;
import kotlin.Pair;
import schedulers.SchedulersProvider;
import app.server.ServerConfigProvider;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

public class StaysDeepLinkHandler extends DeepLinkHandler2 {

    /**
     * Each handler resolves its collaborators from the service locator when it is constructed.
     */
    private final AppConfig buildConfigHelper = ServiceLocator.get(AppConfig.class);
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    /**
     * Persists each request that passes validation, inside the doOnSuccess step of
     * constructIntent.
     */
    private final SearchRequestPersister locationResolver = ServiceLocator.get(SearchRequestPersister.class);
    private final ServerConfigProvider serverMonitor = ServiceLocator.get(ServerConfigProvider.class);
    private final StaysSearchNavigator intentsFactory = ServiceLocator.get(StaysSearchNavigator.class);

    public StaysDeepLinkHandler(Context context) {
        super(context);
    }

    /**
     * Five prefixes are always checked. Prefix 1 is added only when isMomondo() is true.
     */
    private boolean isStayPath(Uri handledUri) {
        boolean isStay = pathStartsWith(handledUri, buildConfigHelper.getDeepLinkSeoHotelPrefix())
                || pathStartsWith(handledUri, buildConfigHelper.getDeepLinkSeoStayPrefix())
                || pathStartsWith(handledUri, buildConfigHelper.getDeepLinkStayPrefix0())
                || pathStartsWith(handledUri, buildConfigHelper.getDeepLinkStayPrefix2())
                || pathStartsWith(handledUri, buildConfigHelper.getDeepLinkStayPrefix3());

        if (buildConfigHelper.isMomondo()) {
            isStay |= pathStartsWith(handledUri, buildConfigHelper.getDeepLinkStayPrefix1());
        }

        return isStay;
    }

    @Nullable
    private String validate(Context ctx, HotelDeepLinkParser hotelDeepLinkParser) {
        if (hotelDeepLinkParser.getCheckInDate() != null && hotelDeepLinkParser.getCheckInDate().isBefore(LocalDate.now())) {
            return ctx.getString(R.string.HOTEL_VALIDATION_CHECKIN_DATE_IN_PAST);
        }
        if (hotelDeepLinkParser.getCheckoutDate() != null && hotelDeepLinkParser.getCheckInDate() != null && hotelDeepLinkParser.getCheckoutDate().compareTo(hotelDeepLinkParser.getCheckInDate()) <= 0) {
            return ctx.getString(R.string.HOTEL_VALIDATION_CHECKOUT_BEFORE_CHECKIN);
        }
        if (hotelDeepLinkParser.getCheckoutDate() != null && hotelDeepLinkParser.getCheckoutDate().isBefore(LocalDate.now())) {
            return ctx.getString(R.string.HOTEL_VALIDATION_CHECKOUT_DATE_IN_PAST);
        }
        if (hotelDeepLinkParser.getGuestCount() > 32) {
            // 32 is passed both as the plural quantity and as the format argument, so the message
            // can show the limit.
            return ctx.getResources().getQuantityString(R.plurals.HOTEL_VALIDATION_ERROR_GUESTS_COUNT, 32, 32);
        }
        if (hotelDeepLinkParser.getRoomCount() > 8) {
            return ctx.getResources().getQuantityString(R.plurals.HOTEL_VALIDATION_ERROR_ROOMS_COUNT, 8, 8);
        }

        int maxGuestsPerRoom = HotelsPTCData.getMaxGuestsPerRoom(serverMonitor);
        // Zero rooms skips this check, which also avoids dividing by zero. The division is integer
        // division, so 5 guests in 2 rooms counts as 2 per room and passes a limit of 2.
        if (hotelDeepLinkParser.getRoomCount() > 0
                && hotelDeepLinkParser.getGuestCount() / hotelDeepLinkParser.getRoomCount() > maxGuestsPerRoom) {
            return ctx.getResources().getQuantityString(R.plurals.HOTEL_VALIDATION_ERROR_GUEST_PER_ROOM_COUNT, maxGuestsPerRoom, maxGuestsPerRoom);
        }
        // A valid request needs at least one adult and at least as many adults as rooms. For
        // example, 2 adults with 3 rooms, or 0 adults with any room count, ends at the
        // too-many-rooms message.
        if (hotelDeepLinkParser.getAdultCount() != 0 && hotelDeepLinkParser.getAdultCount() >= hotelDeepLinkParser.getRoomCount()) {
            return null;
        }
        return ctx.getString(R.string.HOTEL_VALIDATION_TOO_MANY_ROOMS);
    }

    @Nullable
    @Override
    public Intent[] constructIntent(Uri handledUri) {
        HotelDeepLinkParser hotelDeepLinkParser = HotelDeepLinkParser.parseUri(handledUri);

        Intent[] result = null;
        if (hotelDeepLinkParser.isRequestPossible()) {
            try {
                result = hotelDeepLinkParser.complementParsingWithDataFromTheServer()
                        .observeOn(schedulersProvider.computation())
                        .andThen(Maybe.fromCallable(() -> {
                            if (hotelDeepLinkParser.isRequestPossibleAfterComplementing()) {
                                String validate = validate(applicationContext, hotelDeepLinkParser);
                                StaysSearchRequest hotelSearchRequest = hotelDeepLinkParser.buildRequest();
                                // An empty string stands for no error, so the Pair never carries
                                // null and later steps can call isEmpty() directly.
                                return new Pair<>(hotelSearchRequest, validate == null ? "" : validate);
                            } else {
                                // Returning null from Maybe.fromCallable makes the Maybe complete
                                // empty. defaultIfEmpty then turns that into an empty array, which
                                // DeepLinkIntentBuilder treats as not handled.
                                return null;
                            }
                        }))
                        .doOnSuccess(staysSearchRequestAndErrorPair -> {
                            // Only requests with no validation error are persisted. Invalid ones
                            // are passed on with their message but not stored.
                            if (staysSearchRequestAndErrorPair.getSecond().isEmpty()) {
                                locationResolver.persistStaysRequest(staysSearchRequestAndErrorPair.getFirst());
                            }
                        })
                        .map(staysSearchRequestAndErrorPair -> {
                            StaysSearchRequest staysSearchRequest = staysSearchRequestAndErrorPair.getFirst();
                            String errorMessage = staysSearchRequestAndErrorPair.getSecond();

                            if (!errorMessage.isEmpty()) {
                                // An invalid request still opens a screen: the stays search form,
                                // pre-filled with the request and showing the error.
                                return asSingleIntentArray(intentsFactory.newIntentToFrontDoorStaysSearchForm(applicationContext, staysSearchRequest, errorMessage));
                            } else {
                                // The details page opens only when the link names a specific stay
                                // and also forces details. Every other valid link opens the
                                // results list.
                                if (hotelDeepLinkParser.isStaySpecificLocation() && hotelDeepLinkParser.isForceDetailsPage()) {
                                    return asSingleIntentArray(HotelResultDetailsActivity.buildIndependentIntent(applicationContext, staysSearchRequest, false, null, false, null));
                                } else {
                                    Intent intent = new Intent(applicationContext, StaySearchResultsActivity.class);
                                    intent.putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", staysSearchRequest);
                                    return asSingleIntentArray(intent);
                                }
                            }
                        })
                        .defaultIfEmpty(new Intent[]{})
                        .timeout(10, TimeUnit.SECONDS)
                        .blockingGet();
            } catch (Exception e) {
                // Any error from the server step, validation or timeout is reported here, and the
                // method returns null, so the next handler is tried.
                AppLog.crashlytics(e);
            }
        } else if (pathStartsWith(handledUri, getBuildConfigHelper().getDeepLinkSeoHotelPrefix())
                || pathStartsWith(handledUri, getBuildConfigHelper().getDeepLinkSeoStayPrefix())
                || pathStartsWith(handledUri, getBuildConfigHelper().getDeepLinkStayPrefix2())) {
            result = asSingleIntentArray(FrontDoorHelper.INSTANCE.getSearchFormIntent(applicationContext, SearchVertical.HOTELS));
        }
        return result;
    }

    @Override
    public boolean handles(Uri handledUri) {
        // Survey links are excluded even when their path begins with a stay prefix.
        return isStayPath(handledUri) && !isSurvey(handledUri);
    }

}
