/*
 * Maps each UnitItem to the list-row view model for its runtime type, passing the context and the
 * action executor to the rows that need them.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import app.lorrazo.list.MutableActionValueItem
import app.lorrazo.list.MutableDescribedItem
import app.lorrazo.list.MutableListItem
import app.lorrazo.list.MutableNameValueItem
import app.lorrazo.list.MutableValueItem
import app.lorrazo.list.UnitItem
import app.pricealert.ActionExecutor
import com.pelratra.android.core.util.AppLog

object UnitViewModelFactory {

    fun buildItems(
        context: Context,
        items: List<UnitItem>,
        dispatcher: ActionExecutor
    ): List<BindableUnitViewModel> {
        return items.mapNotNull {
            when (it) {
                is MutableListItem -> ListUnitItemViewModel(context, it, dispatcher)
                is MutableValueItem -> BulletListUnitItemViewModel(it)
                is MutableNameValueItem -> NameValueListUnitItemViewModel(context, it, dispatcher)
                is MutableActionValueItem -> IconValueListUnitItemViewModel(context, it, dispatcher)
                is MutableDescribedItem -> {
                    // Described items have no row view model: the case is reported to Crashlytics
                    // as a non-fatal exception, and the null is dropped by mapNotNull, so the
                    // result can be shorter than the input.
                    AppLog.crashlytics(IllegalArgumentException("MutableImageListItem is unsupported for the feeds."))
                    null
                }
            }
        }
    }
}
