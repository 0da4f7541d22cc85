package app.feedback.di

import app.tracking4.TrackingEvent
import io.reactivex.rxjava3.core.Single

/**
 * Interface for app rating logic for user feedback.
 */
interface AppRatingManager {
    /**
     * Checks to decide if the app rating dialog should be shown to the user based on certain criteria
     * from various events.
     */
    fun shouldShowAppRating(): Single<Boolean>

    /**
     * Resets any persisted values about user interactions relevant to the app rating after the app rating dialog
     * has been shown to the user. also sets the current date in time to the dialog last shown date.
     */
    fun dialogShown()

    /**
     * If a condition was set for the app rating from user actions, then this should return the
     * Tracking Event which triggered it.
     */
    fun getUserTriggerCondition(): TrackingEvent?

    /**
     * If a condition was set for the app rating from user actions, then this should return the
     * Tracking Category Name which triggered it.
     */
    fun getUserTriggerConditionVertical(): String?
}
