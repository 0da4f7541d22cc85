/*
 * Wraps a single text string as a list row; AlleVoSheetViewModel builds one per string for its
 * adapter.
 */
package app.allevo.list

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class AlleVoItem(val text: String) : BaseObservable(), AdapterItem {

    /**
     * Pairs the row layout with the binding variable through which this item is bound.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data-binding variable id of the layout
        return AdapterItem.BindingGenerator(R.layout.travel_policy_list_item, 58)
    }
}
