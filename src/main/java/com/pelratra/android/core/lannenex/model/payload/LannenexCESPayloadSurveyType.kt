/*
 * Survey type values, each holding the lowercase string written as its JSON value.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexCESPayloadSurveyType(val json: String) {
    DIALOG("dialog"),
    QUESTION("question")
}
