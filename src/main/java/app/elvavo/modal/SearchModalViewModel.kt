/*
 * Prepares the display data of a search modal dialog from a SearchModal model. At construction it
 * copies the localized header texts, resizes the header icon, and maps each model item to a
 * SearchModalItemCard whose resized icon is chosen by dark mode. One divider decoration is
 * supplied for the list, and onCloseClick fires closeDialogCommand for the view to observe.
 */
package app.elvavo.modal

import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.elvavo.model.SearchModal

class SearchModalViewModel(
    app: Application,
    searchModal: SearchModal,
    darkModeStateHolder: DarkModeProvider,
    resizeServlet: ImageUrlBuilder,
) : BaseViewModel(app) {

    /**
     * Width and height both come from the header icon size dimension, so the requested image is
     * square.
     */
    val iconUrl = resizeServlet.getImageResizeUrl(
        searchModal.iconUrl,
        getDimensionPixelSize(AppResources.Dimen.search_results_modal_header_icon_size),
        getDimensionPixelSize(AppResources.Dimen.search_results_modal_header_icon_size),
        true,
    )
    val category = searchModal.localizedCategory
    val title = searchModal.localizedTitle
    val body = searchModal.localizedBody
    val action = searchModal.localizedActionText
    val itemDecorations = listOf(DividerItemDecoration2(context, AppResources.DrawableResources.divider_1dp, true))
    /**
     * Null when the model has no item list. URLs and the dark mode state are read once, at
     * construction, so later mode changes do not update existing cards.
     */
    val items = searchModal.items?.map { item ->
        // The dark mode image is used only while dark mode is on, otherwise the regular one
        val imageUrl = if (item.darkModeImageUrl != null) {
            item.darkModeImageUrl.takeIf { darkModeStateHolder.isDarkMode() } ?: item.imageUrl
        } else {
            item.imageUrl
        }
        SearchModalItemCard(
            item.localizedTitle,
            item.localizedBody,
            resizeServlet.getImageResizeUrl(
                imageUrl,
                getDimensionPixelSize(AppResources.Dimen.search_results_modal_item_icon_size),
                getDimensionPixelSize(AppResources.Dimen.search_results_modal_item_icon_size),
                true,
            ),
        )
    }
    val closeDialogCommand = SingleLiveEvent<Unit>()

    fun onCloseClick() {
        closeDialogCommand.call()
    }
}
