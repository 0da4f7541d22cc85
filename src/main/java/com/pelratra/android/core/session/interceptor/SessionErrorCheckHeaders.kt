/*
 * Holds the name of one request header and the values it can carry, each choosing how a response's
 * session state is judged, together with complete "name: value" header lines built from them. The
 * 401 and 403 values are the ones the two status evaluators match in isCapableFor. Endpoint-result
 * lines also append, in parentheses, the fully qualified name of a response model class that
 * implements SessionErrorAware.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.session.interceptor.endpoint.ENDPOINT_RESULT_SESSION_PATTERN_OPEN_TABLE
import com.pelratra.android.core.session.interceptor.endpoint.ENDPOINT_RESULT_SESSION_PATTERN_SEARCH
import com.pelratra.android.core.session.interceptor.endpoint.ENDPOINT_RESULT_SESSION_PATTERN_SESSION
import com.pelratra.android.core.session.interceptor.endpoint.ENDPOINT_RESULT_SESSION_PATTERN_TRIPS

object SessionErrorCheckHeaders {
    /**
     * The evaluators compare against this with exact, case-sensitive string equality.
     */
    const val SESSION_HEADER_VALUE_STATUS_401 = "401"
    const val SESSION_HEADER_VALUE_STATUS_403 = "403"
    const val SESSION_HEADER_VALUE_CURRENCY = "currency"
    const val SESSION_HEADER_VALUE_ENDPOINT_RESULT = "result"
    const val SESSION_HEADER_VALUE_IRIS = "iris"
    const val SESSION_HEADER_VALUE_OPTIONAL = "optional"
    /**
     * Every WITH_ line below is this name, then a colon and a space, then one value.
     */
    const val SESSION_HEADER_NAME = "x-kayak-session-error-check"
    const val WITH_401_SESSION_CHECK = "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_STATUS_401"
    const val WITH_403_SESSION_CHECK = "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_STATUS_403"
    const val WITH_CURRENCY_SESSION_CHECK =
        "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_CURRENCY"
    const val WITH_IRIS_SESSION_CHECK = "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_IRIS"
    const val WITH_OPTIONAL_SESSION_CHECK =
        "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_OPTIONAL"
    /**
     * Kept private because a bare result value names no model class; only the four public lines
     * below, which each append one, are exposed.
     */
    private const val WITH_ENDPOINT_RESULT_SESSION_CHECK =
        "$SESSION_HEADER_NAME: $SESSION_HEADER_VALUE_ENDPOINT_RESULT"
    /**
     * The parenthesised part is the fully qualified name of the matching pattern class, e.g.
     * "x-kayak-session-error-check: result(com.pelratra...EndpointResultSessionPatternSearch)".
     */
    const val WITH_SEARCH_ENDPOINT_RESULT_SESSION_CHECK =
        "$WITH_ENDPOINT_RESULT_SESSION_CHECK(${ENDPOINT_RESULT_SESSION_PATTERN_SEARCH})"
    const val WITH_TRIPS_ENDPOINT_RESULT_SESSION_CHECK =
        "$WITH_ENDPOINT_RESULT_SESSION_CHECK(${ENDPOINT_RESULT_SESSION_PATTERN_TRIPS})"
    const val WITH_SESSION_ENDPOINT_RESULT_SESSION_CHECK =
        "$WITH_ENDPOINT_RESULT_SESSION_CHECK(${ENDPOINT_RESULT_SESSION_PATTERN_SESSION})"
    const val WITH_OPEN_TABLE_ENDPOINT_RESULT_SESSION_CHECK =
        "$WITH_ENDPOINT_RESULT_SESSION_CHECK(${ENDPOINT_RESULT_SESSION_PATTERN_OPEN_TABLE})"
}
