/*
 * Handles endpoints whose session header is "currency". A 200 response fails the session check
 * when its body text contains "ERROR no session" in any letter case, and every other response
 * passes as ok.
 */
package com.pelratra.android.core.session.interceptor

import java.io.IOException
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CurrencySessionEvaluator: SessionEvaluator {
    @Throws(IOException::class)
    private fun inspectRawBody(response: Response): SessionEvaluator.EvaluationResult {
        val originalBody = response.body
        if (originalBody != null) {
            // Reading the stream consumes the body, so the bytes are wrapped again with the same
            // content type for later readers.
            val bytes = originalBody.byteStream().readBytes()
            val updatedResponse = response.newBuilder()
                .body(bytes.toResponseBody(originalBody.contentType()))
                .build()
            val shouldFlowToSession = !String(bytes).contains("ERROR no session", ignoreCase = true)
            return SessionEvaluator.EvaluationResult(shouldFlowToSession, updatedResponse)
        }
        return response.toOkEvaluationResult()
    }

    override fun isCapableFor(sessionHeaderValue: String) = sessionHeaderValue == "currency"

    @Throws(IOException::class)
    override fun evaluateResponse(response: Response, sessionHeaderValue: String): SessionEvaluator.EvaluationResult {
        // Non-200 codes are never inspected here and go through unchanged.
        return if (response.code == 200) inspectRawBody(response) else response.toOkEvaluationResult()
    }
}
