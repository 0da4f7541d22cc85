package airline.policy

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class AirlinePolicyItemModel(
    val text: String?,
    val iconUrl: String?,
    val revampEnabled: Boolean,
) : AdapterItem {

    /**
     * The item layout is chosen once, at construction, from the revamp flag.
     */
    val layout = if (revampEnabled) {
        R.layout.airline_policy_item_view_revamp
    } else {
        R.layout.airline_policy_item_view
    }

    // 58 is the data binding variable id the item is bound to
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(layout, 58)
}
