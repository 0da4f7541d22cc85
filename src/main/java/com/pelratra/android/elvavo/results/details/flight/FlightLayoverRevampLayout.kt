/*
 * Shows the layover between two flight segments. configure builds a parcelable view model from the
 * search-result segments and binds it. readDetailsResponse later copies that model, adding
 * detail-response flags and a formatted duration-and-location message. The model is the only
 * state, and it is saved in and restored from SavedState so the binding survives view recreation.
 * readDetailsResponse has an effect only after configure, because it copies the existing model.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.databinding.FlightLayoverRevampBinding
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment
import com.pelratra.android.trips.util.DurationFormatter
import kotlinx.parcelize.Parcelize

class FlightLayoverRevampLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Carries the view model through instance-state saving; the model is null when configure never
     * ran before saving.
     */
    private class SavedState : View.BaseSavedState {

        internal val vm: FlightLayoverRevampViewModel?

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        private constructor(parcel: Parcel) : super(parcel) {
            // readParcelable needs a class loader that can find the parcelized model class when
            // unparcelling.
            val loader = FlightLayoverRevampViewModel::class.java.classLoader
            vm = parcel.readParcelable<FlightLayoverRevampViewModel>(loader)
        }

        constructor(superState: Parcelable?, widget: FlightLayoverRevampLayout) : super(superState) {
            vm = widget.vm
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(vm, flags)
        }

    }

    @Parcelize
    internal data class FlightLayoverRevampViewModel(
        val airportCity: String,
        val airportCode: String,
        val changeAirport: Boolean,
        val overnight: Boolean,
        val longLayover: Boolean = false,
        val shortLayover: Boolean = false,
        val selfTransfer: Boolean = false,
        val layoverDurationAndLocation: CharSequence = ""
    ) : Parcelable

    private val binding = FlightLayoverRevampBinding.inflate(LayoutInflater.from(context), this, true)

    private var vm: FlightLayoverRevampViewModel? = null

    /**
     * The current segment's destination city and code must be non-null, or the !! throws.
     * changeAirport is true when the next segment departs from a different airport than this one
     * landed at. overnight compares only the day of month: landing on the 31st and departing on
     * the 1st gives 31 != 1, so it is true.
     */
    fun configure(currentSegment: MergedFlightSearchResultSegment, nextSegment: MergedFlightSearchResultSegment) {
        vm = FlightLayoverRevampViewModel(
            airportCity = currentSegment.destinationAirportCityName!!,
            airportCode = currentSegment.destinationAirportCode!!,
            changeAirport = currentSegment.destinationAirportCode != nextSegment.originAirportCode,
            overnight = currentSegment.arrivalDateTime.dayOfMonth != nextSegment.departureDateTime.dayOfMonth
        ).also { viewModel -> binding.viewModel = viewModel }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            vm = state.vm
            // Rebinding is needed because the restored model replaces whatever the binding held
            // before.
            binding.viewModel = vm
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    fun readDetailsResponse(currentDetailSegment: FlightDetailSegment, nextDetailSegment: FlightDetailSegment) {
        // A null layoverMinutes gives an empty duration in the message instead of failing.
        val duration = currentDetailSegment.layoverMinutes?.let { layoverMinutes -> DurationFormatter.duration(layoverMinutes.toInt()) } ?: ""
        val layoverMessage = context.getString(
            StringResources.LAYOVER_DURATION_CITY_AND_AIRPORT_CODE_IN_PARENS_EMPHASIS,
            duration,
            vm?.airportCity,
            vm?.airportCode
        )

        val spanTextLayoverMessage = layoverMessage.makeSubstringBold()

        // If configure never ran, vm stays null and nothing is bound. Otherwise the city, code and
        // airport flags are kept and the detail flags and message are added. selfTransfer comes
        // from the next segment, not the current one.
        vm = vm?.copy(
            longLayover = currentDetailSegment.isLongLayover,
            shortLayover = currentDetailSegment.isShortLayover,
            selfTransfer = nextDetailSegment.isSelfTransfer,
            layoverDurationAndLocation = spanTextLayoverMessage
        )

        binding.viewModel = vm
    }
}
