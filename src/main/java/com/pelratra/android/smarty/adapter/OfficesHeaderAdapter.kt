/*
 * Row delegate that shows a Company item as an offices header row, building each holder from the
 * row view only.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate

class OfficesHeaderAdapter(
) : BindingDelegate<Company, OfficesHeaderViewHolder>(
    R.layout.smarty_offices_header,
    Company::class.java,
    { OfficesHeaderViewHolder(it) }
)
