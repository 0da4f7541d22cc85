/*
 * Holds the Session model's fully qualified name as plain text, so moving or renaming that class
 * needs this updated too.
 */
@file:JvmName("EndpointResultSessionPatternSessionKt")

package com.pelratra.android.core.session.interceptor.endpoint

const val ENDPOINT_RESULT_SESSION_PATTERN_SESSION =
    "com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternSession"
