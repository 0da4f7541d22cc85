package com.pelratra.android.explore.viewmodels

import android.content.Intent
import app.dispatch.BaseCommand
import com.pelratra.android.explore.model.ExplorePlace
import com.pelratra.android.explore.net.ExploreTravelAdvisory

/**
 * Sealed, so a when over commands must handle every case listed here.
 */
sealed interface ExploreCommand : BaseCommand {
    object backPressedCommand : ExploreCommand

    object closeOverlayCommand : ExploreCommand

    object hideFiltersCommand : ExploreCommand

    object moveMapCommand : ExploreCommand

    object onFiltersClickedCommand : ExploreCommand

    object onMapReadyCommand : ExploreCommand

    object onOriginClickedCommand : ExploreCommand

    object onSearchClickedCommand : ExploreCommand

    /**
     * The intent is nullable, so handlers must cover the case where no date selection came back.
     */
    data class onDatesSelectedCommand(val intent: Intent?) : ExploreCommand

    data class onCovidSwithCommand(val isSelected: Boolean) : ExploreCommand

    data class openOriginDetailOverlayCommand(val explorePlace: ExplorePlace) :
            ExploreCommand

    data class onShowCovidInfoCommand(
        val travelAdvisory: ExploreTravelAdvisory
    ) : ExploreCommand

    data class hideAirportListCommand(val updatePadding: Boolean) : ExploreCommand
}
