/*
 * Turns car-search deep links into the Intents to launch. handles accepts paths under either car
 * prefix (SEO or plain) that are not surveys. constructIntent parses the URI into a request and
 * picks one of three outcomes. An unparseable link opens an empty search form. A request that
 * validate rejects opens a prefilled form with the error message. A valid request is persisted and
 * then turned into a result-details or results-list Intent, with the calling thread blocked until
 * that finishes.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.R;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.cars.linking.CarsSearchNavigator;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import di.ServiceLocator;
import schedulers.SchedulersProvider;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

public class CarDeepLinkHandler extends DeepLinkHandler2 {

    /**
     * Looked up once in the constructor; it builds the search-form Intents used for unparseable
     * and invalid links.
     */
    private final CarsSearchNavigator intentsFactory;

    public CarDeepLinkHandler(Context context) {
        super(context);
        intentsFactory = ServiceLocator.get(CarsSearchNavigator.class);
    }

    private boolean isCarPath(Uri uri) {
        return pathStartsWith(uri, getBuildConfigHelper().getDeepLinkSeoCarPrefix())
                || pathStartsWith(uri, getBuildConfigHelper().getDeepLinkCarPrefix());
    }

    /**
     * Returns the message for the first rule broken, or null when every rule passes, so the order
     * of checks decides which message is shown. A same-day rental whose drop-off time equals its
     * pickup time fails the third check, because drop-off must be strictly later. A past pickup is
     * reported before any drop-off problem.
     */
    private String validate(StreamingCarSearchRequest request) {
        if (request.getPickupDate().isBefore(LocalDate.now())) {
            return applicationContext.getString(R.string.ERROR_MSG_PICK_UP_DATE_IN_PAST);
        } else if (request.getDropoffDate().isBefore(request.getPickupDate())) {
            return applicationContext.getString(R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_DATE);
        } else if (request.getDropoffDate().equals(request.getPickupDate()) &&
                !request.getDropoffTime().isAfter(request.getPickupTime())) {
            return applicationContext.getString(R.string.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME);
        } else if (request.getPickupDate().isAfter(LocalDate.now().plusYears(1)) ||
                request.getDropoffDate().isAfter(LocalDate.now().plusYears(1))) {
            return applicationContext.getString(R.string.ERROR_MSG_PICKUP_DATE_TOO_FAR);
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(Uri uri) {
        // Survey links under a car prefix are rejected here even though their path matches.
        return isCarPath(uri) && !isSurvey(uri);
    }

    @Override
    public Intent[] constructIntent(Uri deepLinkUri) {
        // Kept as a local so the mapping step below can read the result id from the same parsed
        // URI.
        CarSearchUriParser uriParser = new CarSearchUriParser(deepLinkUri);
        StreamingCarSearchRequest carSearchData = uriParser.buildRequest();
        Intent[] intents = null;
        // A null request means the link lacked enough search data, so the user lands on an empty
        // search form.
        if (carSearchData == null) {
            intents = asSingleIntentArray(
                    intentsFactory.newIntentToFrontDoorCarSearchForm(applicationContext, null, null));
        } else {
            String error = validate(carSearchData);
            if (error == null) {
                SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
                try {
                    // Persisting runs first, and the Intent is built from the request the
                    // persister emits, not from carSearchData. blockingGet holds the calling
                    // thread for up to 10 seconds. A timeout or any other error is logged and
                    // intents stays null, so null is returned.
                    intents = ServiceLocator.get(SearchRequestPersister.class)
                            .updateAndPersistCarsRequest(carSearchData)
                            .observeOn(schedulers.computation())
                            .map(request -> {
                                String resultId = uriParser.getResultId();
                                // With a result id the link opens that one result's details;
                                // without it, the results list for the whole request.
                                if (resultId != null) {
                                    return StreamingCarResultDetailsActivity.buildIntent(
                                            applicationContext,
                                            request,
                                            resultId,
                                            null,
                                            null);
                                } else {
                                    Intent intent = new Intent(applicationContext, CarSearchResultsActivity.class);
                                    // The request travels under this literal key, so whatever
                                    // reads the extra must use the same string.
                                    intent.putExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST", request);
                                    return intent;
                                }
                            }).map(this::asSingleIntentArray)
                            .timeout(10000L, TimeUnit.MILLISECONDS)
                            .blockingGet();
                } catch (Exception e) {
                    AppLog.crashlytics(e);
                }
            } else {
                // The form is prefilled with the parsed request so the user can correct it, and it
                // shows the validation message.
                intents = asSingleIntentArray(
                        intentsFactory.newIntentToFrontDoorCarSearchForm(applicationContext, carSearchData, error));
            }
        }
        return intents;
    }
}
