/*
 * Sends requests that carry a session error-check header through one background consumer, so each
 * is sent with a checked session and fresh cookies and is retried when its evaluator rejects the
 * response. intercept blocks the calling thread, picks the first evaluator capable for the trimmed
 * header value and queues a job. The coroutine launched in init takes jobs one at a time, runs
 * processWrappedRequest and returns a Result over the job's own channel.
 */
package com.pelratra.android.core.session.interceptor

import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import java.io.IOException

internal class SessionInterceptor(
    private val wrappers: List<SessionEvaluator>,
    private val sessionCheckController: SessionRefresher,
    private val cookieJar: CookieJar,
    coroutineDispatchers: CoroutineDispatchers,
    unconfinedScope: CoroutineScope,
) : Interceptor {

    /**
     * Holds up to 100 waiting jobs; when it is full, send suspends the intercepting thread.
     */
    private val jobChannel = Channel<InterceptingJob>(MAX_JOB_QUEUE_SIZE)

    internal data class InterceptingJob(
        val chain: Interceptor.Chain,
        val returnChannel: Channel<Result<Response>>,
        val wrapper: SessionEvaluator,
        val sessionHeader: String,
    )

    private suspend fun processWrappedRequest(wrapper: SessionEvaluator, chain: Interceptor.Chain, sessionHeader: String): Response {
        // The error-check header is removed so it is not sent on the outgoing request.
        var request: Request = update(
            chain.request()
                .newBuilder()
                .removeHeader("x-kayak-session-error-check")
                .build(),
            isRetry = false
        )
        var retriesLeft = MAX_RETRIES
        while (true) {
            val evaluationResult = wrapper.evaluateResponse(chain.proceed(request), sessionHeader)
            val response = evaluationResult.updatedResponse
            // With MAX_RETRIES = 2, proceed runs at most three times; the third response is
            // returned even if evaluation fails.
            if (evaluationResult.isEvaluationOk || retriesLeft <= 0) {
                return response
            }
            // The rejected response's body is closed before the request is sent again.
            if (response.promisesBody()) {
                response.close()
            }
            request = update(request, isRetry = true)
            retriesLeft--
        }
    }

    private suspend fun update(request: Request, isRetry: Boolean): Request {
        sessionCheckController.makeSureWeHaveSession(isRetry)
        // Any existing Cookie header is replaced with the jar's cookies for the URL, joined as
        // "a=1; b=2".
        return updateCookies(request.newBuilder(), request.url)
            .build()
    }

    private fun updateCookies(b: Request.Builder, url: HttpUrl): Request.Builder {
        val cookieHeader = cookieJar.loadForRequest(url)
            .joinToString(separator = "; ") { "${it.name}=${it.value}" }
        return b.header(COOKIE_HEADER, cookieHeader)
    }

    private fun wrapped(e: Throwable): IOException {
        return if (e is IOException) e else IOException(e)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            val errorCheck = chain.request()
                .header("x-kayak-session-error-check")
                ?.takeIf { it.isNotBlank() }?.trim()
            val wrapper = errorCheck
                ?.let { errorCheckToImplement ->
                    wrappers.find { it.isCapableFor(errorCheckToImplement) }
                }
            // A missing or blank header, or no capable evaluator, sends the original request
            // unchanged.
            if (errorCheck == null || wrapper == null) {
                chain.proceed(chain.request())
            } else {
                // Capacity 0 means the consumer's send waits until this caller receives.
                val returnChannel = Channel<Result<Response>>(capacity = 0)
                jobChannel.send(InterceptingJob(chain, returnChannel, wrapper, errorCheck))
                // A failure is rethrown as an IOException, wrapping it if it is not one already.
                returnChannel.receive().getOrElse { throw wrapped(it) }
            }
        }
    }

    init {
        // Wrapped requests are handled one at a time on the IO dispatcher.
        unconfinedScope.launch(context = coroutineDispatchers.io) {
            jobChannel.consumeEach { interceptingJob ->
                val response = runCatching { processWrappedRequest(interceptingJob.wrapper, interceptingJob.chain, interceptingJob.sessionHeader) }

                interceptingJob.returnChannel.send(response)
                interceptingJob.returnChannel.close()
            }
        }
    }

    companion object {

        private const val COOKIE_HEADER = "Cookie"
        private const val MAX_RETRIES = 2
        private const val MAX_JOB_QUEUE_SIZE = 100
    }
}
