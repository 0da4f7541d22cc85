/*
 * Handles 200 responses whose session header takes the form result(className). It loads the named
 * class by reflection, parses the body into it and fails the check when isSessionError is true.
 * Any load or cast failure is logged, and the response then passes as ok.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.android.core.net.client.SessionErrorAware
import com.pelratra.android.core.util.AppLog
import java.io.IOException
import okhttp3.Response

/** Evaluator for endpoints that name their result class in the session header as result(className) */
class ResultSessionEvaluator: SessionEvaluator {
    companion object {
        /**
         * The hex escapes match literal parentheses, and group 1 captures everything between them,
         * so result(com.x.Foo) yields com.x.Foo.
         */
        private val headerValueRegex = "^result\\x28(.+)\\x29$".toRegex()
    }

    override fun isCapableFor(sessionHeaderValue: String) = headerValueRegex.matches(sessionHeaderValue)

    @Throws(IOException::class)
    override fun evaluateResponse(
        response: Response,
        sessionHeaderValue: String
    ): SessionEvaluator.EvaluationResult {
        var result: SessionEvaluator.EvaluationResult? = null
        if (response.code == 200) {
            // Class.forName throws for unknown names, and the catch turns that into a logged null.
            val resultClass = try {
                headerValueRegex.find(sessionHeaderValue)?.groupValues?.get(1)?.let {
                    @Suppress("UNCHECKED_CAST")
                    (Class.forName(it) as Class<SessionErrorAware>)
                }
            } catch (e: Exception) {
                AppLog.error(throwable = e)
                null
            }
            resultClass?.let {
                try {
                    // A named class that does not implement SessionErrorAware is rejected with a
                    // ClassCastException before the body is read.
                    if (!SessionErrorAware::class.java.isAssignableFrom(it)) throw ClassCastException(it.name)
                    result = response.inspectBody(it) { parsed -> !parsed.isSessionError }
                } catch (e: ClassCastException) {
                    AppLog.error(message = "Using invalid endpoint result class for session check", throwable = e)
                }
            }
        }

        // result stays null when the code isn't 200, the class failed to load, or the
        // assignability check threw.
        return result ?: response.toOkEvaluationResult()
    }
}
