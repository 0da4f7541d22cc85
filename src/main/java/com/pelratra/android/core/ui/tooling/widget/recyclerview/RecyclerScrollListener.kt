package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll listener a view model hands to the onScrollListener binding of its list.
 */
open class RecyclerScrollListener : RecyclerView.OnScrollListener()
