/*
 * RecyclerView whose scrolling settles on one item at a time, like pages, through a snap helper
 * attached at construction.
 */
package com.pelratra.android.explore.details

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ExplorePagerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        PagerSnapHelper().attachToRecyclerView(this)
    }

}
