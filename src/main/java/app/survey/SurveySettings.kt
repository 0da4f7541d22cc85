/*
 * Holds the survey group names read from the surveyGroups JSON key.
 */
package app.survey

import com.google.gson.annotations.SerializedName

data class SurveySettings(
    @SerializedName("surveyGroups")
    val surveyGroups: List<String> = emptyList()
)
