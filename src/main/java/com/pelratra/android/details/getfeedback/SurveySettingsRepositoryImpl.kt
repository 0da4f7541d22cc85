/*
 * Adapts the survey settings service to the repository contract by fetching the settings and
 * joining the group ids with commas. For example, [3, 7] gives "3,7" and an empty list gives null.
 */
package com.pelratra.android.details.getfeedback

import app.survey.SurveySettingsService

internal class SurveySettingsRepositoryImpl(
    private val surveyRetrofitService: SurveySettingsService,
) : SurveySettingsRepository {
    override suspend fun getSurveySettings(): String? {
        val surveySettingsResponse = surveyRetrofitService.getSurveySettings()
        val groupIds = surveySettingsResponse.surveySettings.surveyGroups
        val result: String? = if (groupIds.isEmpty()) {
            null
        } else {
            groupIds.joinToString(",")
        }

        return result
    }
}
