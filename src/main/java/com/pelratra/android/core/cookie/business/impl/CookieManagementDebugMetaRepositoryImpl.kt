/*
 * Reads and writes debug cookies through MetaDebugCookieApi in two styles: suspend functions that
 * await the API call, and RxJava Singles subscribed on the IO scheduler. Failures are turned
 * either into a MetaDebugCookieResult.Failure built by IrisErrorParser, or into a RuntimeException
 * carrying the HTTP code and an error description. The Single-based save chains the write with a
 * fresh list request, so its caller receives the updated, name-sorted cookies.
 */
package com.pelratra.android.core.cookie.business.impl

import app.cookie.debug.MetaDebugCookieApi
import app.cookie.debug.MetaDebugCookieRepository
import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie
import cookiedebug.MetaDebugCookieResult
import cookiedebug.MetaDebugCookiesResponse
import cookiedebug.SetMetaDebugCookieRequest
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import schedulers.SchedulersProvider
import retrofit2.HttpException

class CookieManagementDebugMetaRepositoryImpl(
    private val service: MetaDebugCookieApi,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchers: CoroutineDispatchers,
    private val irisErrorResponseParser: IrisErrorParser,
) : MetaDebugCookieRepository {
    /**
     * Returns the cookies in the order the response gives them; only listCookies sorts them.
     */
    override suspend fun getMetaDebugCookies(): MetaDebugCookieResult = withContext(dispatchers.io) {
        try {
            val response = service.listMetaDebugCookies().await()
            MetaDebugCookieResult.Success(response.cookies)
        } catch (e: CancellationException) {
            // Do not swallow cancellation signals
            throw e
        } catch (e: Exception) {
            // Any other failure, including HTTP errors, becomes a Failure value instead of being
            // thrown.
            val exception = irisErrorResponseParser.parseForException(e)
            MetaDebugCookieResult.Failure(exception)
        }
    }

    override fun listCookies(): Single<List<MetaDebugCookie>> =
        service.listMetaDebugCookies()
            .subscribeOn(schedulersProvider.io())
            .onErrorResumeNext {
                // HTTP errors are wrapped in a message such as "Code 404: <first error
                // description>". When the parser yields no description, the raw error body text is
                // used instead.
                val error =
                    when (it) {
                        is HttpException -> {
                            val body = it.response()?.errorBody()?.string()

                            val irisErrorResponse = irisErrorResponseParser.parse(it)

                            RuntimeException(
                                "Code ${it.code()}: ${irisErrorResponse?.errors?.firstOrNull()?.errorDescription ?: body}",
                                it,
                            )
                        }
                        else -> it
                    }

                // The stream still fails; non-HTTP errors pass through unchanged.
                Single.error(error)
            }.map(CookieListSorter)

    /**
     * A blank value such as "  " is sent as null. The list is requested only after the set call
     * completes, so the returned list reflects the write.
     */
    override fun saveCookie(cookie: MetaDebugCookie): Single<List<MetaDebugCookie>> =
        service.setMetaDebugCookie(
            cookieType = cookie.cookieType.name,
            cookieName = cookie.name,
            setMetaDebugCookieRequest = SetMetaDebugCookieRequest(cookie.value.takeUnless(String::isBlank)),
        )
            .subscribeOn(schedulersProvider.io())
            .andThen(listCookies())

    /**
     * Unlike saveCookie, this does not reload the list, and any failure propagates to the caller
     * as thrown.
     */
    override suspend fun saveCookieAsSuspend(cookie: MetaDebugCookie) {
        service.setMetaDebugCookie(
            cookieType = cookie.cookieType.name,
            cookieName = cookie.name,
            setMetaDebugCookieRequest = SetMetaDebugCookieRequest(cookie.value.takeUnless(String::isBlank)),
        ).await()
    }

    /**
     * Maps the list response to its cookies, sorted in ascending natural order of name.
     */
    private object CookieListSorter :
        Function<MetaDebugCookiesResponse, List<MetaDebugCookie>> {
        override fun apply(it: MetaDebugCookiesResponse): List<MetaDebugCookie> =
            it.cookies.sortedWith(MetaDebugCookieNameComparator())

        private class MetaDebugCookieNameComparator : Comparator<MetaDebugCookie> {
            override fun compare(
                o1: MetaDebugCookie,
                o2: MetaDebugCookie,
            ): Int = compareValues(o1.name, o2.name)
        }
    }
}
