package com.android.kayak.arbaggage.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The bag scanner's debug view of the fitted bounding box, shown only while the view model has
 * debug plot data (talralio_activity).
 */
class BoundingBoxPlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
