/*
 * Shows a hotel provider's name, quality-score description and badge in a dialog fragment.
 * newInstance puts the provider into the arguments bundle, and onCreate applies the rounded dialog
 * theme and reads the provider back. onCreateView inflates the binding, onViewCreated fills it,
 * and onDestroyView releases it, so the view may only be touched between those two calls.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.AbstractBookingProviderItemBinding
import com.pelratra.android.search.hotels.model.HotelProvider

class PQSBadgeDescriptionDialog : DialogFragment() {

    companion object {
        private const val ARG_HOTEL_PROVIDER = "hotel_provider"

        /**
         * @param provider PQS provider to show description
         * @return A new instance of fragment PQSBadgeDescriptionDialog.
         */
        fun newInstance(provider: HotelProvider): PQSBadgeDescriptionDialog {
            return PQSBadgeDescriptionDialog().apply { arguments = bundleOf(ARG_HOTEL_PROVIDER to provider) }
        }
    }

    private var _binding: AbstractBookingProviderItemBinding? = null
    /**
     * If this is read while _binding is null, that is, outside the view's lifetime, requireNotNull
     * throws IllegalArgumentException with this message.
     */
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * This stays null when no arguments were set; the views then get null text and the badge
     * helper receives null.
     */
    private var provider: HotelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            AppResources.Style.ThemeOverlay_Kayak_Dialog_Alert_RoundedBackground
        )

        provider = arguments?.let {
            // The class-typed getParcelable overload exists only from API 33, so older versions
            // fall back to the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_HOTEL_PROVIDER, HotelProvider::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<HotelProvider>(ARG_HOTEL_PROVIDER)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AbstractBookingProviderItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.providerName.text = provider?.name
        binding.description.text = provider?.hotelProviderQualityScore?.description
        PqsBadgeHelper.setupPQSBadge(binding.pqsBadge, provider)

        binding.closeBtn.setOnClickListener {
            // Unlike dismiss, this does not throw when the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
