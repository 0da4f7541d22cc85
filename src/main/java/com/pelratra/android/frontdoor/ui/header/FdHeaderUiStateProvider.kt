/*
 * Produces the header state as a StateFlow shared in the caller's coroutine scope.
 */
package com.pelratra.android.frontdoor.ui.header

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface FdHeaderUiStateProvider {
    fun provide(stateIn: CoroutineScope): StateFlow<FdHeaderUiState>
}
