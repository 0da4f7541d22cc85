package talvavik

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelProvider

interface TalvavikViewModel : AdapterItem {

    val talvavik: LiveData<List<AdapterItem>>

    val isVisible: LiveData<Boolean>

    val listDecorations: LiveData<List<RecyclerView.ItemDecoration>>

    /**
     * Flags are true only for talvavik that are both enabled and selected.
     */
    val selectedTalvavik: LiveData<TalvavikFilter>

    override fun getBindingGenerator(): AdapterItem.BindingGenerator

    fun clearSelectedFilters()

    fun setFreebieSelected(freebie: Freebie)

    fun setFreebieUnselected(freebie: Freebie)

    /**
     * Providers decide which talvavik are enabled. Null is accepted.
     */
    fun setHotelProviders(providers: List<HotelProvider>?)
}
