/*
 * Known CES questionId values; only the json string is sent.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexCESPayloadQuestionId(val json: String) {
    Q1("question-ces-toast-1"),
    Q2("question-ces-toast-2")
}
