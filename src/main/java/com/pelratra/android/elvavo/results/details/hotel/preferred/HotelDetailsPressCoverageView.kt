/*
 * Shows a hotel's press coverage by inflating a data-bound layout into this LinearLayout and
 * binding a HotelDetailsPressCoverageViewModel to it. Callers pass data through
 * readModularResponse, which builds a new view model and binds it. The view model is saved in a
 * nested SavedState parcel and bound again on restore, so the layout shows the same coverage
 * without the response being supplied again.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.drarivel.mobile.R
import com.pelratra.android.core.iris.IrisUrl
import app.search.location.LinkType
import com.pelratra.android.d1.hc0
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import app.preferences.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class HotelDetailsPressCoverageView : LinearLayout, KoinComponent {
    /**
     * Assigned once in the constructor; each new view model is pushed to the layout through it.
     */
    private val binding: hc0

    /**
     * Null until readModularResponse or a restore supplies a value.
     */
    private var viewModel: HotelDetailsPressCoverageViewModel? = null

    /**
     * Resolved from the Koin container on first access, not at construction.
     */
    private val applicationSettings: AppPreferences by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<AppPreferences>()
    }

    /**
     * Holds the current view model next to the superclass state so the view model survives when
     * the view is recreated.
     */
    private class SavedState : View.BaseSavedState {
        val viewModel: HotelDetailsPressCoverageViewModel?

        constructor(superState: Parcelable, widget: HotelDetailsPressCoverageView) : super(superState) {
            viewModel = widget.viewModel
        }

        private constructor(source: Parcel) : super(source) {
            // Reads the view model back after the superclass data, in the same order writeToParcel
            // wrote it.
            viewModel = source.readParcelable(HotelDetailsPressCoverageViewModel::class.java.classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(viewModel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.elvavo_hotels_details_press_coverage_layout, this, true)
    }

    private fun buildAbsoluteUrl(irisUrl: IrisUrl): String? {
        return when (irisUrl.urlType) {
            LinkType.ABSOLUTE, LinkType.PICASSO_ABSOLUTE -> irisUrl.url
            LinkType.RELATIVE -> applicationSettings.getServerUrl(irisUrl.url)
            LinkType.PICASSO_RELATIVE -> applicationSettings.getServerImageUrl(irisUrl.url)
            else -> null
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                // Superclass state is restored first, then the saved view model is bound again. A
                // state of any other type goes straight to the superclass.
                super.onRestoreInstanceState(state.superState)
                viewModel = state.viewModel
                binding.viewModel = viewModel
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState() as Parcelable, this)
    }

    fun readModularResponse(response: HotelModularResponse?) {
        // A null response is accepted and gives a view model with visible false and articles null.
        viewModel = HotelDetailsPressCoverageViewModel(response)
        binding.viewModel = viewModel
    }
}
