/*
 * Reports surveys as available when the view model's repository returns any survey settings.
 */
package com.pelratra.android.frontdoor

internal class SurveyAvailabilityCheck(private val viewModel: FrontDoorViewModel) {
    suspend fun invoke(): Boolean = viewModel.surveySettingsRepository.getSurveySettings() != null
}
