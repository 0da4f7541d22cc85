/*
 * Maps carousel items to view models, choosing the type by item subclass and giving generic items
 * a photo action that knows their position.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.carousel.CarouselActions
import app.carousel.MutableButtonCarouselItem
import app.carousel.MutableCarouselItem
import app.carousel.MutableGenericCarouselItem
import app.pricealert.ActionExecutor
import com.pelratra.android.lorrazo.actions.HotelPhotosAction
import app.ui.model.LayoutType

object UnitViewModelBuilder {

    fun buildItems(
        items: List<MutableCarouselItem>,
        dispatcher: ActionExecutor,
        actions: CarouselActions,
        unitStyle: LayoutType?
    ): List<CarouselItem> {
        // Each item gets a new HotelPhotosAction copied from the shared tap action, carrying its
        // index. With three items, the second gets index 1. Button items ignore this action.
        return items.mapIndexed { index, item ->
            val actionData = actions.tapOrClick?.run {
                HotelPhotosAction(
                    actionType,
                    title,
                    subTitle,
                    lannenex,
                    index,
                    items.mapNotNull { it.image }
                )
            }
            when (item) {
                is MutableGenericCarouselItem -> {
                    CarouselUnitItemViewModel(item, unitStyle, dispatcher, actionData)
                }
                is MutableButtonCarouselItem -> {
                    CarouselButtonItemViewModel(item, dispatcher)
                }
            }
        }
    }
}
