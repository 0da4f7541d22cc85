package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.k4b.AlleVoBanner

/**
 * Binds AlleVoBanner list items to the travel policy layout through
 * AlleVoBannerViewHolder.
 */
class AlleVoBannerItem : LambdaItemDelegate<AlleVoBanner>(R.layout.elvavo_results_listitem_travel_policy, AlleVoBanner::class.java, ::AlleVoBannerViewHolder)
