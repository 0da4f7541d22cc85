/*
 * A view holder base whose item view ItemViewFactory builds from the parent and a layout resource.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class LayoutViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ItemViewHolder<T>(ItemViewFactory.buildItemView(parent, layoutRes))
