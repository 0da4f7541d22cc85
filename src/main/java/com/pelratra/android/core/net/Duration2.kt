package com.pelratra.android.core.net

import java.util.concurrent.TimeUnit

/** A duration given as an amount of time units. */
data class Duration2(val time: Int, val unit: TimeUnit)
