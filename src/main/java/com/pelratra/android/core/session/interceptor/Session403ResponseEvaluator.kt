/*
 * Treats every 403 response as a session failure, whatever its body, and handles only requests
 * whose check header value is the 403 constant.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.session.interceptor.SessionEvaluator.EvaluationResult
import okhttp3.Response

class Session403ResponseEvaluator : SessionEvaluator {
    override fun evaluateResponse(
        response: Response,
        sessionHeaderValue: String
    ): EvaluationResult {
        val isForbiddenResponse = response.code == 403
        // Unlike the 401 check, the body and content type are never looked at.
        val isSessionValid = !isForbiddenResponse
        return EvaluationResult(isSessionValid, response)
    }

    override fun isCapableFor(sessionHeaderValue: String): Boolean =
        SessionErrorCheckHeaders.SESSION_HEADER_VALUE_STATUS_403 == sessionHeaderValue
}
