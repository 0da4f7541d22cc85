/*
 * Supplies an optional LogAction for impression logging; null means none.
 */
package com.pelratra.android.lorrazo.impression

import com.pelratra.android.lorrazo.actions.LogAction

interface ImpressionActionProvider {

    val impressionAction: LogAction?

}
