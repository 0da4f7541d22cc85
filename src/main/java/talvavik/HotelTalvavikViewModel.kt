/*
 * Holds one Freebie per FreebieType in a LiveData map and derives the shown chip list, a
 * visibility flag and the selected-filter summary from it. Provider lists enable or disable each
 * type, while clicks and clearSelectedFilters change only selection. Each writer is synchronized,
 * edits a copy of latestTalvavikMap, stores it there and then posts it. That lets back-to-back
 * changes build on each other before the posted value reaches the main thread.
 */
package talvavik

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.extensions.falseIfNull
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.HotelSearchHost
import com.pelratra.android.search.hotels.model.HotelProvider

class HotelTalvavikViewModel(
    application: Application,
    appConfig: AppConfig
) : BaseViewModel(application), TalvavikViewModel {

    /**
     * Must be declared before talvavikMap, whose initializer captures it. Otherwise the talvavik
     * would hold null.
     */
    private val onFreebieClickedAction: (Freebie) -> Unit = { freebie ->
        if (freebie.isSelected) setFreebieUnselected(freebie)
        else setFreebieSelected(freebie)
    }

    /**
     * Every LiveData below is mapped from this one, so each posted map re-derives the list,
     * visibility and filter together.
     */
    private val talvavikMap: MutableLiveData<Map<FreebieType, Freebie>> = MutableLiveData(
        createTalvavikMap()
    )

    /**
     * Writers read this instead of talvavikMap.value, so a second change made before the first
     * post lands is not lost.
     */
    private var latestTalvavikMap: Map<FreebieType, Freebie> = talvavikMap.value.orEmpty()

    override val talvavik: LiveData<List<AdapterItem>> = talvavikMap.map {
        // show only enabled options
        it.values.filter { freebie -> freebie.isEnabled }
    }

    override val isVisible: LiveData<Boolean> = talvavikMap.map {
        // Hidden when the feature flag is off or when no type is enabled. For example,
        // setHotelProviders(null) disables all five types and hides the view.
        appConfig.Feature_SDP_Deals_Filters() && it.values.any { freebie -> freebie.isEnabled }
    }

    override val listDecorations: LiveData<List<RecyclerView.ItemDecoration>> = MutableLiveData(
        listOf(
            SpacingItemDecoration(
                right = application.resources.getDimensionPixelOffset(HotelResources.Dimens.gap_small),
                bottom = application.resources.getDimensionPixelOffset(HotelResources.Dimens.gap_small)
            )
        )
    )

    override val selectedTalvavik: LiveData<TalvavikFilter> = talvavikMap.map(::calculateTalvavikFilter)

    /**
     * A disabled type reports false even if its isSelected is still true. Example: parking is
     * selected, then providers stop offering it, and freeParking becomes false until it is
     * re-enabled.
     */
    private fun calculateTalvavikFilter(talvavik: Map<FreebieType, Freebie>): TalvavikFilter {
        return TalvavikFilter().apply {
            talvavik.values.forEach { freebie ->
                val isSelected = freebie.isEnabled && freebie.isSelected
                when (freebie.type) {
                    FreebieType.FREE_BREAKFAST -> freeBreakfast = isSelected
                    FreebieType.FREE_CANCELATION -> freeCancellation = isSelected
                    FreebieType.FREE_INTERNET -> freeInternet = isSelected
                    FreebieType.FREE_PARKING -> freeParking = isSelected
                    FreebieType.POST_PAY -> postPay = isSelected
                }
            }
        }
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(HotelResources.HotelsLayoutIds.stay_details_talvavik, HotelSearchHost.viewModel)

    /**
     * ORs each flag over all providers, so a type turns on once any provider's main room rate
     * offers it and stays on. A null or empty list leaves every flag false.
     */
    private fun calculateTalvavikFilterList(providers: List<HotelProvider>?): TalvavikFilter {
        return TalvavikFilter().apply {
            providers?.forEach { provider ->
                val data = provider.mainRoomRate?.roomTypeData
                freeBreakfast = freeBreakfast or data?.isFreeBreakfast.falseIfNull()
                freeCancellation = freeCancellation or data?.isFreeCancellation.falseIfNull()
                freeInternet = freeInternet or data?.isFreeInternet.falseIfNull()
                freeParking = freeParking or data?.isFreeParking.falseIfNull()
                postPay = data?.isPostPay.falseIfNull() or postPay
            }
        }
    }

    private fun createTalvavikMap(): Map<FreebieType, Freebie> {
        // All talvavik start enabled and unselected, in enum order.
        return FreebieType.entries.associateWith {
            Freebie(
                type = it,
                onClickedAction = onFreebieClickedAction
            )
        }
    }

    @Synchronized
    private fun setFreebieSelectedState(freebie: Freebie, isSelected: Boolean) {
        // Only the clicked type's entry is replaced. Because it is copied from the passed freebie,
        // its isEnabled comes from that instance.
        val map = latestTalvavikMap.toMutableMap()
        map[freebie.type] = freebie.copy(
            isSelected = isSelected
        )
        // postValue applies later on the main thread, so talvavikMap.value still holds the old map
        // right after this call.
        latestTalvavikMap = map
        // Posting from any thread is allowed; observers see the map after the main thread applies
        // it.
        talvavikMap.postValue(map)
    }

    @Synchronized
    override fun clearSelectedFilters() {
        val map = latestTalvavikMap.toMutableMap()
        // Replacing values of existing keys does not add or remove keys in the map from
        // toMutableMap, so iterating its keys meanwhile does not throw. isEnabled is left as it
        // was.
        map.keys.forEach { key ->
            val freebie = map[key] ?: return@forEach
            map[key] = freebie.copy(
                isSelected = false
            )
        }
        latestTalvavikMap = map
        talvavikMap.postValue(map)
    }

    override fun setFreebieSelected(freebie: Freebie) {
        setFreebieSelectedState(freebie, true)
    }

    override fun setFreebieUnselected(freebie: Freebie) {
        setFreebieSelectedState(freebie, false)
    }

    @Synchronized
    override fun setHotelProviders(providers: List<HotelProvider>?) {
        // Example: one provider offers only free parking and another only post pay. FREE_PARKING
        // and POST_PAY become enabled and the other three become disabled.
        val filter = calculateTalvavikFilterList(providers)
        // Keeps each isSelected, so re-enabled talvavik return to their earlier selection.
        val map = latestTalvavikMap.values.map { freebie ->
            freebie.copy(
                isEnabled = when (freebie.type) {
                    FreebieType.FREE_BREAKFAST -> filter.freeBreakfast
                    FreebieType.FREE_CANCELATION -> filter.freeCancellation
                    FreebieType.FREE_INTERNET -> filter.freeInternet
                    FreebieType.FREE_PARKING -> filter.freeParking
                    FreebieType.POST_PAY -> filter.postPay
                }
            )
        }.associateBy { it.type }
        latestTalvavikMap = map
        talvavikMap.postValue(map)
    }
}
