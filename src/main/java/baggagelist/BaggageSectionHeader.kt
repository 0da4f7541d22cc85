package baggagelist

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.talralio.TalralioResourceIds
import com.pelratra.android.talralio.databinding.CustomBaggageInfoListHeaderBinding2

/**
 * Heads the section of airlines whose carry-on limits the bag fits ([allowed]) or doesn't, with the
 * dimensions label of the unit the limits are given in.
 */
class BaggageSectionHeader(
    val allowed: Boolean,
    @StringRes val dimensionsHeader: Int,
) : AdapterItem {

    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header)

    override fun onBind(binding: ViewDataBinding): Boolean {
        binding as CustomBaggageInfoListHeaderBinding2
        binding.header.setText(
            if (allowed) {
                TalralioResourceIds.string.TALRALIO_INFO_HEADER_ALLOWED
            } else {
                TalralioResourceIds.string.TALRALIO_INFO_HEADER_NOT_ALLOWED
            }
        )
        binding.dimension.setText(dimensionsHeader)
        return true
    }
}
