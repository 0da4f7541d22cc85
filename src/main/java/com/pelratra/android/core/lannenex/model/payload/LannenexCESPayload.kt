/*
 * Builds the JSON body for a CES survey tracking event, overriding toJson from LannenexPayload.
 * Enum fields are written as their json strings, while the three nullable fields are left out of
 * the object when null, so an event can carry just eventObject, eventValue, surveyType and
 * surveyId.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

data class LannenexCESPayload(val eventObject: String,
                             val eventValue: LannenexCESPayloadEventValue,
                             val surveyType: LannenexCESPayloadSurveyType,
                             val surveyId: String,
                             val questionId: LannenexCESPayloadQuestionId?,
                             val question: String?,
                             val submitValue: String?) : LannenexPayload {

    @Throws(JSONException::class)
    public override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        put(PROP_EVENT_VALUE, eventValue.json)
        put(PROP_SURVEY_TYPE, surveyType.json)
        put(PROP_SURVEY_ID, surveyId)
        // questionId?.json turns a null enum into null, which putOpt then skips.
        putOpt(PROP_QUESTION_ID, questionId?.json)
        putOpt(PROP_QUESTION, question)
        putOpt(PROP_SUBMIT_VALUE, submitValue)
    }

    companion object {

        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_SURVEY_TYPE = "surveyType"
        private const val PROP_SURVEY_ID = "surveyId"
        private const val PROP_QUESTION_ID = "questionId"
        private const val PROP_QUESTION = "question"
        private const val PROP_SUBMIT_VALUE = "submitValue"
    }
}
