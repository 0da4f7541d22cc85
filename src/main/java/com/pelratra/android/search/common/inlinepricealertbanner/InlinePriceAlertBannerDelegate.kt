/*
 * Registers the inline price alert row type, passing each new view holder the dispatcher,
 * alert-availability LiveData and lifecycle owner.
 */
package com.pelratra.android.search.common.inlinepricealertbanner

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.events.EventDispatcher
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.R

/**
 * The creator lambda captures the constructor values, so every holder it builds shares the same
 * dispatcher and LiveData.
 */
internal class InlinePriceAlertBannerDelegate(
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    private val isAlertAvailable: LiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
) : LambdaItemDelegate<InlinePriceAlertBannerItem>(
    layoutId = R.layout.inline_price_alert_banner,
    elementType = InlinePriceAlertBannerItem::class.java,
    creator = {
        InlinePriceAlertBannerViewHolder(it, dispatcher, isAlertAvailable, lifecycleOwner)
    },
)
