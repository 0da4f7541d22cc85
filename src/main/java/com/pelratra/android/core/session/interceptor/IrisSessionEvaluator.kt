/*
 * Handles endpoints whose session header is "iris". A 401 response fails the session check only
 * when its body parses as IrisErrorResponse with isInvalidSession set, and other codes pass
 * untouched.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.error.IrisErrorResponse
import java.io.IOException
import okhttp3.Response

class IrisSessionEvaluator: SessionEvaluator {

    override fun isCapableFor(sessionHeaderValue: String) = sessionHeaderValue == "iris"

    @Throws(IOException::class)
    override fun evaluateResponse(
        response: Response,
        sessionHeaderValue: String
    ): SessionEvaluator.EvaluationResult {
        return when (response.code) {
            // An empty or unparseable body still counts as ok.
            401 -> response.inspectBody(IrisErrorResponse::class.java) {
                !it.isInvalidSession
            }
            else -> response.toOkEvaluationResult()
        }
    }
}
