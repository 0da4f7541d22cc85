/*
 * Immutable save widget state: two actions, a loading flag and a saved flag that defaults to null.
 */
package app.carousel

import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class MutableSaveWidgetState(
        val saveAction: OpenLinkAction,
        val deleteAction: OpenLinkAction,
        val isLoading: Boolean = false,
        val isSaved: Boolean? = null
) {

    /**
     * Matches by equality against either of the two stored actions.
     */
    fun isEligibleAction(action: OpenLinkAction): Boolean {
        return (saveAction == action || deleteAction == action)
    }
}
