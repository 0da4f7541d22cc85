/*
 * Contract for producing a front door header UI state on demand.
 */
package frontdoor.header

import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState

interface HeaderProvider {
    fun provide(): FdHeaderUiState
}
