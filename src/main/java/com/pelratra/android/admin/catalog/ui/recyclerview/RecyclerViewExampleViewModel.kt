/*
 * Supplies the example list and posts the snackbar and action events. Navigation calls go to the
 * injected Navigator delegate.
 */
package com.pelratra.android.admin.catalog.ui.recyclerview

import ui.action.UiAction
import android.app.Application
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RecyclerViewExampleViewModel(
    app: Application,
    navigationViewModelDelegate: Navigator,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    val message = SingleLiveEvent<SnackbarMessage>()
    val action = SingleLiveEvent<UiAction>()

    /**
     * This is a cold flow, so each collector runs generateItems again on the default dispatcher.
     */
    val itemFlow = flow {
        emit(generateItems())
    }.flowOn(dispatchers.default)

    private fun generateItems(): List<CatalogItem> {
        val list = mutableListOf<CatalogItem>()
        // The range is inclusive, giving 501 items. For example, i = 2 produces Compose "Compose
        // 2" and i = 3 produces Layout "LayoutRes 3", for 251 Compose and 250 Layout items.
        for (i in 0..500) {
            val item = if (i % 2 == 0) {
                CatalogItem.Compose(position = i, text = "Compose $i")
            } else {
                CatalogItem.Layout(position = i, text = "LayoutRes $i")
            }
            list += item
        }
        return list
    }

    fun showMessage(item: CatalogItem) {
        message.value = SnackbarMessage("Item clicked: ${item.text}")
    }
}
