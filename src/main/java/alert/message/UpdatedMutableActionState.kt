/*
 * Immutable state for an open-link action; isSaved is null when not given.
 */
package alert.message

import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class UpdatedMutableActionState(
    val action: OpenLinkAction,
    val isLoading: Boolean = false,
    val isSaved: Boolean? = null,
)
