package com.pelratra.android.core.session.interceptor

import okhttp3.Response

/**
 * This is just a helper that never validates a session, it is just needed
 * to allow defining that it does not need to be checked.
 * This is the OptOut class.
 */
class OptionalSessionEvaluator: SessionEvaluator {
    /**
     * Matching "optional" marks the endpoint as exempt. The body is never read, so the response
     * passes through untouched.
     */
    override fun isCapableFor(sessionHeaderValue: String) = sessionHeaderValue == "optional"

    override fun evaluateResponse(
        response: Response,
        sessionHeaderValue: String
    ) = response.toOkEvaluationResult()
}
