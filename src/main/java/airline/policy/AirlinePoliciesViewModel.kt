/*
 * Turns airline policy data into list sections for a RecyclerView adapter and exposes LiveData for
 * the block's visibility and its expand toggle. update maps each policy into a section. Each of
 * its items becomes an item model with a cropped, resized icon URL, using the dark-mode image only
 * when one exists and dark mode is on. The revamp flag is read from AppConfig on every access, and
 * it selects the layouts for both sections and items.
 */
package airline.policy

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.elvavo.model.flight.AirlinePolicy
import com.pelratra.android.elvavo.model.flight.AirlinePolicyItem
import org.koin.core.component.get
import org.koin.core.component.inject

internal class AirlinePoliciesViewModel(appContext: Application) : BaseViewModel(appContext) {

    private val darkModeStateHolder: DarkModeProvider by inject()
    private val resizeServlet: ImageUrlBuilder by inject()

    val items = MutableLiveData<List<AirlinePolicySection>>(emptyList())
    /**
     * isNullOrEmpty also covers the null that update(null) stores, so the block hides in that case
     * too.
     */
    val visible: LiveData<Boolean> = items.map { !it.isNullOrEmpty() }

    val expanded = MutableLiveData(false)
    val subtitleVisible: LiveData<Boolean> = expanded.map { !it }


    /**
     * This is re-read on each access, so every item and section built during an update queries
     * AppConfig separately.
     */
    private val revampEnabled: Boolean
        get() = get<AppConfig>().Feature_FDP_Revamp_V3()

    private fun AirlinePolicyItem.toAirlinePolicyItemViewModel(): AirlinePolicyItemModel {
        var imageUrlResized = imageUrl
        if (darkModeImageUrl != null) {
            // The dark image is used only while dark mode is on; otherwise this falls back to
            // imageUrl.
            imageUrlResized = darkModeImageUrl.takeIf { darkModeStateHolder.isDarkMode() } ?: imageUrl
        }
        return AirlinePolicyItemModel(
            text = localizedText,
            iconUrl = resizeServlet.getImageResizeUrl(
                imagePath = imageUrlResized,
                width = getDimensionPixelSize(R.dimen.search_results_airline_policy_item_icon_size),
                height = getDimensionPixelSize(R.dimen.search_results_airline_policy_item_icon_size),
                isCropRequired = true,
            ),
            revampEnabled = revampEnabled,
        )
    }

    fun onExpandClick() {
        // Null and false both become true, and true becomes false, so the first click always
        // expands.
        expanded.value = expanded.value == false
    }

    fun update(policies: List<AirlinePolicy>?) {
        // A null policies list stores null in items, not an empty list.
        items.value = policies?.map {
            val itemViewModels = it.policies.orEmpty().map { item -> item.toAirlinePolicyItemViewModel() }
            AirlinePolicySection(
                title = it.header,
                items = itemViewModels,
                revampEnabled = revampEnabled,
            )
        }
    }
}
