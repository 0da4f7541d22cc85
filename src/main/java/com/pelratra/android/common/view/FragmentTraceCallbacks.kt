/*
 * Times each BaseFragment from pre-creation until its view exists, holding each started trace
 * handle in between.
 */
package com.pelratra.android.common.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tracing.endTrace
import app.tracing.startTrace
import com.pelratra.android.common.view.tab.BaseFragment
import java.util.WeakHashMap

class FragmentTraceCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Weak keys let a fragment that never creates a view be collected along with its unfinished
     * trace.
     */
    private val fragmentsTraceMap = WeakHashMap<Fragment, Any>()

    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        if (f is BaseFragment) {
            fragmentsTraceMap[f] = startTrace("${f::class.simpleName}-creation")
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // Untracked fragments yield null, so nothing is ended.
        fragmentsTraceMap.remove(f)?.let { endTrace(it) }
    }
}
