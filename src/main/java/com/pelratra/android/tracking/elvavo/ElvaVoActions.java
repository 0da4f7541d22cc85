/*
 * Holds the action strings for search-start tracking events; the params trackers extend this
 * abstract class so they can name these constants without a class prefix.
 */
package com.pelratra.android.tracking.elvavo;

public abstract class ElvaVoActions {

	public static final String ACTION_SEARCH_STARTED_EXPIRED = "search-started-expired";

	public static final String ACTION_SEARCH_STARTED = "search-started";

	public static final String ACTION_SEARCH_STARTED_FROM_PUSH = "search-started-push";

	public static final String ACTION_SEARCH_STARTED_TRIPS_FIND_MORE = "search-started-trips-find-more";

	public static final String ACTION_SEARCH_STARTED_FROM_DEEP_LINK = "search-started-deeplink";

	public static final String ACTION_SEARCH_STARTED_ACCOUNT_HISTORY = "search-started-account-history";

}
