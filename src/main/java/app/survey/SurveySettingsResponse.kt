/*
 * Wraps SurveySettings under the surveySettings key, defaulting to an empty instance.
 */
package app.survey

import com.google.gson.annotations.SerializedName

data class SurveySettingsResponse(
    @SerializedName("surveySettings")
    val surveySettings: SurveySettings = SurveySettings()
)
