/*
 * Defines the closed set of explore commands, each a BaseCommand; singleton objects mark events
 * with no data, while data classes carry the value a handler needs, such as selected dates or a
 * chosen place.
 */
package com.pelratra.android.explore.viewmodels

import android.content.Intent
import app.dispatch.BaseCommand
import com.pelratra.android.explore.model.ExplorePlace
import com.pelratra.android.explore.net.ExploreTravelAdvisory

/**
 * Because the interface is sealed, a when over ExploreCommand in this module can be exhaustive
 * without an else branch.
 */
sealed interface ExploreCommand : BaseCommand {
    object backPressedCommand : ExploreCommand

    object CloseOriginDetailOverlayCommand : ExploreCommand

    object hideFiltersCommand : ExploreCommand

    object moveMapCommand : ExploreCommand

    object onFiltersClickedCommand : ExploreCommand

    object onMapReadyCommand : ExploreCommand

    object onOriginClickedCommand : ExploreCommand

    object onSearchClickedCommand : ExploreCommand

    object ParamsUpdatedCommand : ExploreCommand

    object UpdateFilterStateCommand : ExploreCommand

    object DownloadNewResultsCommand : ExploreCommand

    object MapTouchedCommand : ExploreCommand

    object ResultSelectedCommand : ExploreCommand

    object ResultOpeningCommand : ExploreCommand

    object ClearListCommand : ExploreCommand

    /**
     * The intent may be null, so handlers must cope with a missing dates result.
     */
    data class OnDatesSelectedCommand(val intent: Intent?) : ExploreCommand

    data class OnCovidSwitchCommand(val isSelected: Boolean) : ExploreCommand

    data class OpenOriginDetailOverlayCommand(val explorePlace: ExplorePlace) :
            ExploreCommand

    data class OnShowCovidInfoCommand(
        val travelAdvisory: ExploreTravelAdvisory
    ) : ExploreCommand

    data class HideAirportListCommand(val updatePadding: Boolean) : ExploreCommand
}
