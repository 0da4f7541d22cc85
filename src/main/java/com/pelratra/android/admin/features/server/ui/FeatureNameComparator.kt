/*
 * Orders admin feature items by the natural order of their names, using compareValues.
 */
package com.pelratra.android.admin.features.server.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem

internal class FeatureNameComparator : Comparator<AdminFeatureItem> {

    override fun compare(o1: AdminFeatureItem, o2: AdminFeatureItem) = compareValues(o1.name, o2.name)
}
