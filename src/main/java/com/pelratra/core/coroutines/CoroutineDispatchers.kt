/*
 * Bundles the default, io and main dispatchers so classes receive them as one constructor
 * dependency.
 */
package com.pelratra.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface CoroutineDispatchers {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: MainCoroutineDispatcher
}
