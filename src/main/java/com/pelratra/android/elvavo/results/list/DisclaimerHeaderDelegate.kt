/*
 * Connects DisclaimerHeaderViewModel list elements to the results disclaimer layout, wrapping each
 * inflated row in a DisclaimerHeaderViewHolder.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class DisclaimerHeaderDelegate : LambdaItemDelegate<DisclaimerHeaderViewModel>(
    R.layout.elvavo_results_listitem_disclaimer,
    elementType = DisclaimerHeaderViewModel::class.java,
    creator = { DisclaimerHeaderViewHolder(it) }
)
