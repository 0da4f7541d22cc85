package com.pelratra.android.core.deeplink.action

/**
 * Prefix of deep link attributes that carry session parameters.
 */
const val SESSION_PARAMETER_PREFIX = "session-parameter:"
