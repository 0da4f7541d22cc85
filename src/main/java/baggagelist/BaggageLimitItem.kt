package baggagelist

import android.content.res.Resources
import com.android.kayak.arbaggage.service.AirlineBaggageLimits
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.talralio.BrConstants
import com.pelratra.android.talralio.TalralioResourceIds
import com.pelratra.android.talralio.viewmodels.BaggageInfoViewModel
import java.text.NumberFormat

/**
 * One airline's carry-on limits in the baggage list, shown with the baggage info item layout. The
 * limits come in the unit that the section header names; they carry no airline name or logo.
 */
class BaggageLimitItem(
    val limits: AirlineBaggageLimits,
    resources: Resources,
) : BaggageInfoViewModel(null, null, formatDimensions(limits, resources)), AdapterItem {

    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item, BrConstants.viewModel)

    private companion object {
        /**
         * Width x depth x height, or the total of the three when the airline gives no width (the
         * same choice that the fit check makes).
         */
        fun formatDimensions(limits: AirlineBaggageLimits, resources: Resources): String {
            val numberFormat = NumberFormat.getNumberInstance(resources.configuration.locales[0])
            val dimensions = limits.carryOnBagDimensions
            return if (dimensions.width == null) {
                dimensions.total?.let(numberFormat::format).orEmpty()
            } else {
                listOf(dimensions.width, dimensions.depth, dimensions.height)
                    .joinToString(" × ") { it?.let(numberFormat::format).orEmpty() }
            }
        }
    }
}
