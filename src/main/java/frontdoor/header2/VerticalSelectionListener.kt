/*
 * Single-method callback that receives a selected SearchVertical.
 */
package frontdoor.header2

import com.pelratra.android.search.common.SearchVertical

interface VerticalSelectionListener {
    fun onVerticalSelected(searchVertical: SearchVertical)
}
