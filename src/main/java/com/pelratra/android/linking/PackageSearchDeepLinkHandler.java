/*
 * Routes package-search deep links to a results web view, to a search form carrying a validation
 * message, or to the package front door, choosing by how many path segments the link has. Links of
 * nine or ten segments carry an extra hotel segment, which is dropped before the rest goes to the
 * same request builder used for eight-segment search links. Builder failures are logged and yield
 * no intents. Requests that fail validation still open the search form, filled with the parsed
 * values and an error text.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.packages.linking.PackageDeepLinkIntentsFactory;
import com.pelratra.android.search.packages.model.PackageSearchRequestBuilder;
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest;
import com.pelratra.android.elvavo.params.FrontDoorHelper;
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity;

import di.ServiceLocator;
import kotlin.Unit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PackageSearchDeepLinkHandler extends DeepLinkHandler2 {

    /**
     * Index into the list after the hotel segment has been removed, so it points at original
     * segment 8.
     */
    private static final int INDEX_ORIGIN = 7;
    private static final int INDEX_HOTEL_INFO = 2;
    /**
     * Fetched once from the service locator when the handler is built.
     */
    private final PackageDeepLinkIntentsFactory intentsFactory;

    /*package*/ PackageSearchDeepLinkHandler(Context context) {
        super(context);
        intentsFactory = (PackageDeepLinkIntentsFactory) ServiceLocator.get(PackageDeepLinkIntentsFactory.class);
    }

    @Override
    public boolean handles(Uri uri) {
        AppConfig appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);
        // The feature flag is checked first, so no link is handled while package search is off.
        if (!appConfig.Feature_Package_Search()) {
            return false;
        }
        // find() accepts a pattern match anywhere in the path, not only across the whole path.
        return uri.getPath() != null && getBuildConfigHelper().getDeepLinkPackagePattern().matcher(uri.getPath()).find();
    }

    @Override
    public Intent[] constructIntent(Uri uri) {
        List<String> segments = uri.getPathSegments();
        int segmentSize = segments.size();

        // Segment count picks the flow: 9 or 10 open details, 8 opens a search and 1 opens the
        // front door. Any other count is logged with the URI and returns null.
        switch (segmentSize) {
            case 9:
            case 10:
                return createDetailsIntent(segments, uri.getQueryParameter("fs"));
            case 8:
                return createSearchIntent(segments, uri.getQueryParameter("fs"));
            case 1:
                return createFrontdoorIntent();
            default:
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "unsupported package search deep link format", null, sink -> {
                    sink.addExtra("uri", uri.toString());
                    return Unit.INSTANCE;
                });
                return null;
        }
    }

    private Intent[] createDetailsIntent(List<String> segments, String encodedInitialFilterState) {
        segments = new ArrayList<>(segments);

        // remove the hotel info segment from the copy, leaving the caller's list unchanged
        final String hotelInfo = segments.remove(INDEX_HOTEL_INFO);

        // Removes semicolon and everything after it on the origin
        String originSegment = segments.get(INDEX_ORIGIN);
        // An origin such as "BOS;extra" becomes "BOS"; an origin without ';' is left as it is.
        int idx = originSegment.indexOf(';');
        if (idx >= 0) {
            segments.set(INDEX_ORIGIN, originSegment.substring(0, idx));
        }

        StreamingPackageSearchRequest request;
        try {
            // Only the builder's IllegalArgumentException is caught here; it is logged and no
            // intent is returned.
            request = new PackageSearchRequestBuilder(segments, encodedInitialFilterState).buildRequest();
        } catch (IllegalArgumentException ex) {
            AppLog.error(null, null, ex);
            return null;
        }

        // A failed check still opens the search form, prefilled from the request, with the error
        // text to show.
        String errorMessage = validateRequest(request);
        if (errorMessage != null) {
            return asSingleIntentArray(intentsFactory.newIntentToPackagesSearchForm(applicationContext, request, errorMessage));
        }

        Matcher matcher = Pattern.compile("-(\\d+)$").matcher(hotelInfo);
        if (!matcher.find()) {
            return asSingleIntentArray(PackageSearchResultsWebViewActivity.newIntent(applicationContext, request));
        } else {
            return asSingleIntentArray(PackageSearchResultsWebViewActivity.newIntent(applicationContext, request));
        }
    }

    private Intent[] createFrontdoorIntent() {
        FrontDoorHelper frontDoorHelper = FrontDoorHelper.INSTANCE;
        // Opens the shared search form for the packages vertical, without reading anything from
        // the link.
        return asSingleIntentArray(frontDoorHelper.getSearchFormIntent(applicationContext, SearchVertical.PACKAGES));
    }

    /**
     * Eight-segment links go to the builder unchanged, with the "fs" query value as the initial
     * filter state.
     */
    private Intent[] createSearchIntent(List<String> segments, String encodedInitialFilterState) {
        StreamingPackageSearchRequest request;
        try {
            request = new PackageSearchRequestBuilder(segments, encodedInitialFilterState).buildRequest();
        } catch (IllegalArgumentException ex) {
            AppLog.error(null, null, ex);
            return null;
        }

        String errorMessage = validateRequest(request);
        if (errorMessage == null) {
            return asSingleIntentArray(PackageSearchResultsWebViewActivity.newIntent(applicationContext, request));
        } else {
            return asSingleIntentArray(intentsFactory.newIntentToPackagesSearchForm(applicationContext, request, errorMessage));
        }
    }

    /**
     * Checks run in order and the first failure wins: a start date before today, then a flex
     * option that fails validate(), then a missing destination. Null means every check passed, and
     * today's date itself passes because only isBefore is tested.
     */
    private String validateRequest(StreamingPackageSearchRequest request) {
        String errorMessage = null;
        if (request.getReferenceStartDate().isBefore(LocalDate.now())) {
            errorMessage = applicationContext.getString(AppResources.StringResources.HOTEL_VALIDATION_CHECKIN_DATE_IN_PAST);
        } else if (!request.getFlexOption().validate()) {
            errorMessage = applicationContext.getString(AppResources.StringResources.PACKAGE_VALIDATION_DURATION_TOO_LONG);
        } else if (request.getDestination() == null) {
            errorMessage = applicationContext.getString(AppResources.StringResources.PACKAGE_VALIDATION_DURATION_TOO_LONG);
        }

        return errorMessage;
    }
}
