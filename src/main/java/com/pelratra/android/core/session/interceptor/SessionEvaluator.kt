package com.pelratra.android.core.session.interceptor

import java.io.IOException
import okhttp3.Response

/**
 * Evaluators are chosen by matching isCapableFor against the session header value. Callers must
 * continue with updatedResponse, because evaluation may have consumed the original body.
 */
interface SessionEvaluator {
    /** Indicates if this evaluator can evaluate a response, and thus expects to validate it*/
    fun isCapableFor(sessionHeaderValue: String): Boolean

    /** Fulfills the operative inspection of the response looking for potential session errors */
    @Throws(IOException::class)
    fun evaluateResponse(response: Response, sessionHeaderValue: String): EvaluationResult

    /** Class that abstracts the response of the evaluation */
    class EvaluationResult(
        val isEvaluationOk: Boolean,
        val updatedResponse: Response
    )
}
