/*
 * Pairs a cache byte size with an optional duration defaulting to null.
 */
package com.pelratra.android.core.net

data class CacheDefinition(val cacheSizeInBytes: Long, val duration: Duration2? = null)
