/*
 * Row delegate that shows the current-location row for string resource id items, building each
 * holder with the dispatcher passed to the constructor.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.model.StringResourceId

class CurrentLocationAdapter(
    private val eventDispatcher: SmartyEventDispatcher
) : BindingDelegate<StringResourceId, CurrentLocationViewHolder>(
    R.layout.smarty_current_location_row,
    StringResourceId::class.java,
    { CurrentLocationViewHolder(it, eventDispatcher) }
)
