/*
 * Holds the OpenTable model's fully qualified name as plain text, so moving or renaming that class
 * needs this updated too.
 */
@file:JvmName("EndpointResultSessionPatternOpenTableKt")

package com.pelratra.android.core.session.interceptor.endpoint

const val ENDPOINT_RESULT_SESSION_PATTERN_OPEN_TABLE =
    "com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternOpenTable"
