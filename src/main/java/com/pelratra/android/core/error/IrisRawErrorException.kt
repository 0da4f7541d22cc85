package com.pelratra.android.core.error

/**
 * Generic exception allowing for additional context such as the raw text response.
 */
class IrisRawErrorException(val httpCode: Int, rawBody: String) : RuntimeException(rawBody)
