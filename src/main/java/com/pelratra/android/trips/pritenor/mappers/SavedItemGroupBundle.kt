/*
 * Bundles the data and callbacks for one group of saved items shown as a list section.
 */
package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import app.symetor.SavedItemGroup
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Defaults make a minimal group: not expired, zero minimum price, no icon or menu, no-op actions,
 * and a menu action returning true for any id.
 */
data class SavedItemGroupBundle(
    val savedItemType: PriteNorItemType,
    val items: List<AdapterItem>,
    val isExpired: Boolean = false,
    val groupTitle: CharSequence,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val currencyCode: String,
    val minPrice: BigDecimal = BigDecimal.ZERO,
    val groupIcon: Int? = null,
    val groupMenuRes: Int? = null,
    val groupPtc: SavedItemGroup.SavedItemPtcParams? = null,
    val runSearchForGroupAction: (Context) -> Unit = {},
    val removeGroupAction: () -> Unit = {},
    val onMenuItemClickedAction: (menuItemId: Int) -> Boolean = { true },
)
