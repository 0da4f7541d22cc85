package airline.policy

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

internal class AirlinePolicySection(
    val title: String?,
    val items: List<AirlinePolicyItemModel>,
    val revampEnabled: Boolean,
) : AdapterItem {

    /**
     * The section layout is chosen once, at construction, from the revamp flag, matching its item
     * models.
     */
    val layout = if (revampEnabled) {
        R.layout.airline_policy_view_revamp
    } else {
        R.layout.airline_policy_view
    }

    // 58 is the data binding variable id the item is bound to
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(layout, 58)
}
