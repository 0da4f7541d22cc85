/*
 * List item delegate that inflates the EU omnibus banner layout for OmnibusBannerData entries and
 * builds an OmnibusBannerViewHolder holding the banner type and dismiss callback.
 */
package com.pelratra.android.search.common.omnibus

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.R

class OmnibusBannerItem(
    private val omnibusBannerType : OmnibusBannerType,
    private val onDismiss : () -> Unit
) : LambdaItemDelegate<OmnibusBannerData>(
    R.layout.search_results_listitem_eu_omnibus_directive_banner,
    OmnibusBannerData::class.java,
    { viewHolder ->
        OmnibusBannerViewHolder(viewHolder, omnibusBannerType, onDismiss)
    }
)
