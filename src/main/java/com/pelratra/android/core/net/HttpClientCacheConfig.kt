/*
 * Bundles an OkHttpClient with an optional Cache, which defaults to null.
 */
package com.pelratra.android.core.net

import okhttp3.Cache
import okhttp3.OkHttpClient

class HttpClientCacheConfig(val client: OkHttpClient, val cache: Cache? = null)
