package com.pelratra.android.appbase.profile.travelers.ui

import androidx.navigation.fragment.navArgs
import com.pelratra.android.appbase.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

internal class TravelersPwCSeatFragment : AbsTravelersPwCSimpleLookupFragment<String?>() {

    /**
     * The seat type must be passed in the navigation arguments because it seeds the lookup.
     */
    private val safeArgs: TravelersPwCSeatFragmentArgs by navArgs()

    // Scoped to the seat selection nav graph; the seat type from the arguments is passed to the view model
    override val viewModel by koinNavGraphViewModel<SeatTypeLookup>(
        navGraphId = R.id.travelersSeatSelectionFragment
    ) { parametersOf(safeArgs.seatType) }
}
