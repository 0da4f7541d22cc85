/*
 * One chip in a freebie list. It carries its type, its enabled and selected flags and the layout
 * binding. On click it hands itself to the supplied action, which decides what changes.
 */
package talvavik

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.HotelSearchHost
import java.util.Objects

data class Freebie(
    val type: FreebieType,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
    val onClickedAction: (Freebie) -> Unit
) : AdapterItem {

    val label: Int = type.label

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(
            HotelResources.HotelsLayoutIds.stay_details_freebie_item,
            HotelSearchHost.model
        )
    }

    /**
     * The action gets this exact instance, so its current isSelected decides whether the click
     * selects or unselects.
     */
    fun onClick() {
        onClickedAction(this)
    }

    // the click action is not part of equality
    override fun equals(other: Any?): Boolean {
        return other is Freebie && type == other.type && isEnabled == other.isEnabled && isSelected == other.isSelected
    }

    /**
     * Hashes exactly the three fields equals compares, so equal chips always share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(type, isEnabled, isSelected)
}
