/*
 * Draws the production log row at the given index. When that row's callback fires, its message is
 * published through two caller-owned states.
 */
package com.pelratra.android.admin.overview.vestigoactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ProductionLogItemContent(
    private val items: List<LannenexDebugEventItem>,
    private val productionErrorVisible: MutableState<Boolean>,
    private val productionMessage: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        LannenexEventsProductionLogItem(item) {
            // The callback turns the visibility flag on and replaces the message with the callback
            // argument's uiMessage. Nothing here turns the flag back off.
            productionErrorVisible.value = true
            productionMessage.value = it.uiMessage
        }
    }
}
