/*
 * Turns a DynamicUnitData into the view model that renders it. createLoadingViewModel picks a
 * placeholder from the unit source's layout style alone, while createUnitViewModel dispatches on
 * the runtime class of the unit's content and hands each view model the header, context, action
 * executor or layout style it takes. Data without a unit, an unmatched content class, or empty
 * content with a blank or missing title all yield null, leaving the caller nothing to render.
 */
package app.lorrazo

import alert.message.AlertMessage
import alert.message.AlertMessageContent
import alert.message.EmptyContent
import alert.message.ImagePanelContent
import alert.message.PromoCardContent
import alert.message.TextContainer
import android.content.Context
import app.carousel.CarouselContent
import app.lorrazo.list.ListContent
import app.renrino.ArrayContent
import app.pricealert.ActionExecutor
import app.ui.model.IndicatorStyle
import app.ui.model.LayoutType
import com.pelratra.android.lorrazo.viewmodels.ActionMessageUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.AlertUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.BubblesCarouselUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.EmptyUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.GenericLoadingUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.ImagePanelUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.LoadingListUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.PromoCardUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel
import com.pelratra.android.lorrazo.viewmodels.TextContainerViewModel

internal class DynamicUnitViewModelFactory {

    @Suppress("UseWithIndex")
    fun createLoadingViewModel(
        unitId: String,
        unitSource: UnitSource?
    ): DynamicUnitViewModel {

        // A null source or any style other than QUARTER_CARD_LIST yields the generic loading
        // placeholder.
        return if (unitSource?.style == LayoutType.QUARTER_CARD_LIST) {
            LoadingListUnitViewModel(unitId)
        } else {
            GenericLoadingUnitViewModel(unitId)
        }
    }

    /***
     * Function creates the target ViewModel depending on the type of the unit's content.
     *
     */
    fun createUnitViewModel(
        context: Context,
        data: DynamicUnitData,
        dispatcher: ActionExecutor,
    ): DynamicUnitViewModel? {
        // Data holding only an id, as built by fromUnitId or fromClientFeature, has no unit and
        // returns null here.
        val unit: DynamicUnit = data.unit ?: return null
        val id: String = data.unitId
        var unitViewModel: DynamicUnitViewModel? = null

        // Should check first if the bubble style is requested because will also have Carousel Type.
        val content = unit.content
        // A carousel whose indicator is BUBBLES stops here; one with any other indicator falls
        // through to the plain carousel branch below.
        if (content is CarouselContent && content.positionIndicatorStyle == IndicatorStyle.BUBBLES) {
            unitViewModel = BubblesCarouselUnitViewModel(
                data,
                unit.header,
                content,
                dispatcher
            )
        } else if (content is CarouselContent) {
            // Only the plain carousel receives the unit's layout style together with the context.
            unitViewModel = CarouselUnitViewModel(
                context,
                data,
                unit.header,
                content,
                dispatcher,
                unit.style
            )
        } else if (content is ListContent) {
            // The unit id is passed separately here even though data already carries it.
            unitViewModel = SectionListUnitViewModel(
                data,
                context,
                unit.header,
                content,
                id,
                dispatcher
            )
        } else if (content is ArrayContent) {
            unitViewModel = NotificationButtonUnitViewModel(
                data,
                context,
                content,
                dispatcher
            )
        } else if (content is AlertMessage) {
            unitViewModel = ActionMessageUnitViewModel(data, content, dispatcher)
        } else if (content is TextContainer) {
            unitViewModel = TextContainerViewModel(data, unit.header, content)
        } else if (content is ImagePanelContent) {
            unitViewModel = ImagePanelUnitViewModel(data, unit.header, content)
        } else if (content is PromoCardContent) {
            unitViewModel = PromoCardUnitViewModel(data, unit.header, content, dispatcher)
        } else if (content is AlertMessageContent) {
            unitViewModel = AlertUnitViewModel(data, content)
        } else if (content is EmptyContent) {
            // The empty view model is built only when the header title has visible text; for
            // example a title of "  " leaves the result null.
            if (!isEmptyTitle(unit)) {
                unitViewModel = EmptyUnitViewModel(data, context, unit.header?.content?.title, unit.style)
            }
        }

        return unitViewModel
    }

    /**
     * True for a missing header, missing title, empty string or whitespace-only title.
     */
    private fun isEmptyTitle(unit: DynamicUnit): Boolean {
        val title = unit.header?.content?.title
        return title == null || title.isBlank()
    }
}
