/*
 * Times how long activity creation takes: a trace starts just before each BaseActivity is created
 * and ends once creation finishes, kept per activity in a weak map.
 */
package com.pelratra.android.common.view

import android.app.Activity
import android.os.Bundle
import lifecycle.ActivityLifecycleListener
import app.tracing.endTrace
import app.tracing.startTrace
import java.util.WeakHashMap

class ActivityTraceLogger : ActivityLifecycleListener {
    private val activitiesTraceMap: WeakHashMap<Activity, Any?> = WeakHashMap()

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities other than BaseActivity were never stored, so remove returns null here and no
        // trace is ended.
        activitiesTraceMap.remove(activity)?.let { endTrace(it) }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is BaseActivity) return

        activitiesTraceMap[activity] = startTrace("${activity::class.simpleName}-creation")
    }
}
