/*
 * Models one option of a hotel search value-set filter, read from server JSON by Gson, with
 * client-side selection layers on top. The server supplies label, flags, count, price and
 * visibility strategies, while userValue, storedValue and preFilteringValue hold client choices.
 * selectionType decides which of these isSelected reads. setPreFiltering and setStored write their
 * value and switch selectionType to that layer, or to SERVER_DEFAULT when the value equals
 * defaultValue, without displacing a user selection.
 */
package hotel.filter.valueset

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceTypeAdapter
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.search.filters.model.SelectionState
import java.math.BigDecimal

data class IrisHotelSearchValueSetFilterItem(
    @SerializedName("displayValue")
    val displayValue: String = "",
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("selected")
    val valueFromServer: Boolean = DEFAULT_VALUE_FROM_SERVER,
    @SerializedName("defaultValue")
    val defaultValue: Boolean = DEFAULT_DEFAULT_VALUE,
    @SerializedName("disabled")
    private val disabled: Boolean? = null,
    @SerializedName("checked")
    private val checked: FilterItemVisibility? = null,
    @SerializedName("unchecked")
    private val unchecked: FilterItemVisibility? = null,
    @SerializedName("count")
    private val count: Int? = null,
    @SerializedName("price")
    @JsonAdapter(IrisSearchPriceTypeAdapter::class)
    val cheapestPrice: BigDecimal? = null,
    @SerializedName("image")
    val imagePath: String? = null,

    /** Value selected by the user. Null if filter has not been modified.  */
    val userValue: Boolean? = null,
    val itemType: FilterItemType = FilterItemType.REGULAR_ITEM,

    var storedValue: Boolean? = null,
    var preFilteringValue: Boolean? = null,
    var selectionType: SelectionState = SelectionState.SERVER_CURRENT,
) {

    /**
     * Active means enabled and currently selected differently from defaultValue, e.g. defaultValue
     * false with selection true gives true.
     */
    fun isActive(): Boolean {
        return !isDisabled() && isSelected() != defaultValue
    }

    fun isDisabled(): Boolean {
        return disabled ?: DEFAULT_DISABLED
    }

    /**
     * Client layers without a value fall back to defaultValue; SERVER_CURRENT reads the server's
     * selected flag instead.
     */
    fun isSelected(): Boolean {
        return when (selectionType) {
            SelectionState.PRE_FILTERING -> preFilteringValue ?: defaultValue
            SelectionState.STORED -> storedValue ?: defaultValue
            SelectionState.USER, SelectionState.USER_NONE_ALL -> userValue ?: defaultValue
            SelectionState.SERVER_CURRENT -> valueFromServer
            SelectionState.SERVER_DEFAULT -> defaultValue
        }
    }

    /**
     * Only server-described content is compared: selection state and the selected, defaultValue
     * and disabled flags are ignored, so items differing only in selection are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other === this || other is IrisHotelSearchValueSetFilterItem && displayValue == other.displayValue && id == other.id && checked == other.checked && unchecked == other.unchecked && count == other.count && cheapestPrice == other.cheapestPrice && imagePath == other.imagePath && itemType == other.itemType)
    }

    /**
     * A missing or negative count becomes zero, e.g. -1 gives 0.
     */
    val resultCount: Int get() = count?.takeIf { it >= 0 } ?: 0

    val strategyWhenSelected: FilterItemVisibility
        get() = checked ?: DEFAULT_STRATEGY_WHEN_SELECTED

    val strategyWhenUnselected: FilterItemVisibility
        get() = unchecked ?: DEFAULT_STRATEGY_WHEN_UNSELECTED

    /**
     * Hashes exactly the fields equals compares, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var hash = Hashing.hashCode(displayValue)
        hash = Hashing.updateHash(hash, id)
        hash = Hashing.updateHash(hash, checked)
        hash = Hashing.updateHash(hash, unchecked)
        hash = Hashing.updateHash(hash, count)
        hash = Hashing.updateHash(hash, cheapestPrice)
        hash = Hashing.updateHash(hash, imagePath)
        return Hashing.updateHash(hash, itemType)
    }

    /**
     * The value is always saved, but a USER or USER_NONE_ALL state is kept; otherwise a value
     * equal to defaultValue maps to SERVER_DEFAULT.
     */
    fun setPreFiltering(preFilteringValue_: Boolean) {
        preFilteringValue = preFilteringValue_
        selectionType = if (selectionType == SelectionState.USER || selectionType == SelectionState.USER_NONE_ALL) selectionType else if (preFilteringValue_ == defaultValue) SelectionState.SERVER_DEFAULT else SelectionState.PRE_FILTERING
    }

    /**
     * Works like setPreFiltering, except a PRE_FILTERING state also outranks the stored value and
     * is kept.
     */
    fun setStored(storedValue_: Boolean) {
        storedValue = storedValue_
        selectionType = if (selectionType == SelectionState.USER || selectionType == SelectionState.USER_NONE_ALL || selectionType == SelectionState.PRE_FILTERING) selectionType else if (storedValue_ == defaultValue) SelectionState.SERVER_DEFAULT else SelectionState.STORED
    }

    companion object {
        private val DEFAULT_STRATEGY_WHEN_SELECTED = FilterItemVisibility.VISIBLE_IF_IN_BUCKET
        private val DEFAULT_STRATEGY_WHEN_UNSELECTED = FilterItemVisibility.VISIBLE
        private const val DEFAULT_DEFAULT_VALUE = false
        private const val DEFAULT_VALUE_FROM_SERVER = false
        private const val DEFAULT_DISABLED = false
    }
}
