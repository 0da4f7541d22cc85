/*
 * Orders environments by name through compareValues, so "alpha" sorts before "beta".
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment

class EnvironmentNameComparator : Comparator<Environment> {

    override fun compare(a: Environment, b: Environment): Int {
        return compareValues(a.name, b.name)
    }
}
