package com.pelratra.android.details.getfeedback

/**
 * Source of the survey group ids appended to the feedback survey link.
 */
internal interface SurveySettingsRepository {
    /**
     * Returns the comma-separated survey groups, or null if there are none.
     */
    suspend fun getSurveySettings(): String?
}
