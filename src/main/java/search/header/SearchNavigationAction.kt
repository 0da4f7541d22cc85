/*
 * Navigation requests the search header can emit: two fixed destinations, or a switch carrying its
 * target vertical.
 */
package search.header

import com.pelratra.android.search.common.SearchVertical

sealed interface SearchNavigationAction {
    data object OpenProfileLogin : SearchNavigationAction
    data object OpenNotificationCenter : SearchNavigationAction
    data class ChangeSearchVertical(val vertical: SearchVertical) : SearchNavigationAction
}
