package com.pelratra.android.core.session.interceptor

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Malformed or unreadable JSON gives null, which inspectBody treats as ok.
 */
private fun <T> parseWithGson(input: ByteArray, parsedClass: Class<T>): T? {
    return try {
        // Gson also returns null for an empty document, so an empty body passes too.
        Gson().fromJson(input.inputStream().reader(Charsets.UTF_8), parsedClass)
    } catch (e: JsonIOException) {
        null
    } catch (e: JsonSyntaxException) {
        null
    }
}

/**
 * Function that takes advantage of reading the body of an error so that
 * evaluators dont have to do it, makes a copy of the received response
 * so that it can later be consumed and returns this through the result.
 * Also if there is nothing to read from the body returns the same
 * response passed in the call.
 *
 * Also, when the body can't be parsed, it is considered ok to continue,
 * and the copy of the response is still returned.
 */
@Throws(IOException::class)
fun <T> Response.inspectBody(
    parsedClass: Class<T>,
    parse: (ByteArray) -> T? = { parseWithGson(it, parsedClass) },
    inspect: (T) -> Boolean
): SessionEvaluator.EvaluationResult {
    // A body can be read only once, so after buffering, the original response must not be read
    // again.
    val originalBody = body
    return if (originalBody == null) {
        // Since the body is empty, try to let the response flow
        this.toOkEvaluationResult()
    }
    else {
        // The body is not empty and it hasn't been consumed, so I'll forward the plain bytes so that other
        // processing still occurs and we can consume it later, once.
        val bytes = originalBody.byteStream().readBytes()
        // Rebuilt with the buffered bytes and the same content type, so code further down the
        // chain can still read the body.
        val updatedResponse = newBuilder()
            .body(bytes.toResponseBody(originalBody.contentType()))
            .build()

        // Calculate with the ByteArray what should we do with the response
        val shouldFlowToSession = parse(bytes)?.let(inspect) ?: true

        // When parsing gives null, the result is true, so an unparseable body never blocks the
        // response.
        SessionEvaluator.EvaluationResult(shouldFlowToSession, updatedResponse)
    }
}

/** Helper method to convert to ok evaluation */
fun Response.toOkEvaluationResult(): SessionEvaluator.EvaluationResult {
    return SessionEvaluator.EvaluationResult(true, this)
}
