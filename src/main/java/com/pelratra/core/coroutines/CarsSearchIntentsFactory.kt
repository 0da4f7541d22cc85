/*
 * Implements CoroutineDispatchers by handing out the kotlinx Main, Default and IO dispatchers
 * unchanged, one per property.
 */
package com.pelratra.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class CarsSearchIntentsFactory : CoroutineDispatchers {
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
