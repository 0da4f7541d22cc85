/*
 * Treats a response as a session failure only for status 401 with a JSON body, and handles only
 * requests whose check header value is the 401 constant.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.session.interceptor.SessionEvaluator.EvaluationResult
import okhttp3.Response

class Session401ResponseEvaluator : SessionEvaluator {
    override fun evaluateResponse(
        response: Response,
        sessionHeaderValue: String
    ): EvaluationResult {
        val contentType = response.body?.contentType()
        val isUnauthorizedResponse = response.code == 401
        // Type and subtype are compared ignoring case, so application/json; charset=utf-8 matches,
        // but application/problem+json, a missing content type or a missing body does not.
        val isJsonResponse =
            response.body != null && (contentType?.type.equals("application", true) && contentType?.subtype.equals("json", true))
        // only a 401 with a JSON body counts as a session failure
        val isSessionValid = !isUnauthorizedResponse || !isJsonResponse
        return EvaluationResult(isSessionValid, response)
    }

    override fun isCapableFor(sessionHeaderValue: String): Boolean =
        SessionErrorCheckHeaders.SESSION_HEADER_VALUE_STATUS_401 == sessionHeaderValue
}
