package com.pelratra.android.core.net

import java.util.concurrent.TimeUnit

/** A duration given as an amount of time units. */
data class Duration(val time: Int, val unit: TimeUnit)
