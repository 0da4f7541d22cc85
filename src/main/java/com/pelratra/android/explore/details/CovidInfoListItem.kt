/*
 * Wraps an optional title and text as an adapter item bound to explore_covid_info_list_item
 * through BR.viewModel; each part is visible only when non-null and non-empty, unless a caller
 * overrides it.
 */
package com.pelratra.android.explore.details

import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CovidInfoListItem(
    val title: String?,
    val text: String?,
    val titleVisible: Boolean = !title.isNullOrEmpty(),
    val textVisible: Boolean = !text.isNullOrEmpty(),
) :
    AdapterItem {

    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(
            R.layout.explore_covid_info_list_item,
            BR.viewModel
        )
}
