/*
 * Registers the inline survey banner layout for banner items in a recycler list and builds one
 * view holder per item view, handing it the three callbacks for closing, rating and impression
 * tracking.
 */
package com.pelratra.android.search.common.ces

import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.search.common.R

/**
 * Callbacks are stored here and passed unchanged to every view holder the factory lambda creates.
 */
class CustomerEffortScoreInlineBannerDefinition(
    private val onDismissCESSurveyBanner: (LannenexCESPayloadEventValue) -> Unit,
    private val onCESSurveySubmission: (String) -> Unit,
    private val recordCESBannerImpression: () -> Unit
) :
    LambdaItemDelegate<CustomerEffortScoreInlineBannerItem>(
        R.layout.inline_ces_banner,
        CustomerEffortScoreInlineBannerItem::class.java,
        { itemView -> CustomerEffortScoreInlineBannerViewHolder(itemView, onDismissCESSurveyBanner, onCESSurveySubmission, recordCESBannerImpression) })
