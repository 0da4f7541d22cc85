/*
 * Holds a sheet's subtitle and its string items, each wrapped as an AlleVoItem row; close clicks
 * go to closeCallback.
 */
package app.allevo.list

import androidx.lifecycle.ViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter

class AlleVoSheetViewModel(val subtitle: String, val items: List<String>) : ViewModel() {

    val itemsAdapter = SimpleAnyAdapter(items.map { AlleVoItem(it) })

    /**
     * Must be assigned before onCloseClick runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeCallback: () -> Unit

    fun onCloseClick() {
        closeCallback()
    }
}
