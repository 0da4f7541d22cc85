/*
 * Sends user feedback through the feedback API, together with the formatted tracked-flight data,
 * and turns the API's string reply into a Completable. The flight lookup and the API call are
 * subscribed on the io scheduler, and results are delivered on main. An empty reply counts as
 * success. Any other reply is attached to the log and becomes an error.
 */
package com.pelratra.android.feedback.ui

import app.feedback.di.FeedbackApi
import app.flights.TrackedFlightsApi
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import schedulers.SchedulersProvider

class FeedbackRepository(
    private val feedbackService: FeedbackApi,
    private val caltaRixDataProvider: TrackedFlightsApi,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * Null arguments go to the API unchanged, and empty tracked-flight data is sent as null. If
     * the API yields no value, the mapper never runs and the result completes normally.
     */
    fun sendFeedback(
        userEmail: String?,
        userName: String?,
        userComment: String?,
        consentChecked: Boolean?,
    ): Completable = caltaRixDataProvider.getAllTrackedFlightsFormatted()
        .flatMapMaybe { trackedFlights ->
            feedbackService.sendFeedback(
                true,
                -1,
                userEmail,
                userName,
                trackedFlights.takeIf { it.isNotEmpty() },
                userComment,
                consentChecked,
            )
        }
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .flatMapCompletable { FeedbackResponseMapper(it) }

    private object FeedbackResponseMapper {
        /**
         * Maps the reply to a result. For example, "" completes, while "oops" is attached as an
         * extra to the next log message and fails with a RuntimeException.
         */
        operator fun invoke(response: String): CompletableSource {
            return if (response.isEmpty()) {
                Completable.complete()
            } else {
                AppLog.attachToNextMessage(
                    "FeedbackFragment",
                    response,
                )
                // Fail if the response is not empty
                Completable.error(RuntimeException("Failed to send feedback. The response was not empty. Please look at the EXTRAS to see the response"))
            }
        }
    }

}
