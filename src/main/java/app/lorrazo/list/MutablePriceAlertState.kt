/*
 * Snapshot of a price alert button: its link action and loading flag.
 */
package app.lorrazo.list

import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class MutablePriceAlertState(
    val action: OpenLinkAction? = null,
    val isLoading: Boolean = false
)
