/*
 * Maps each baggage kind to the drawable and string resource ids for its header, so a caller can
 * render the header's icon and title from the enum constant alone.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelratra.android.AppResources

enum class BaggageHeaderType(@DrawableRes val icon: Int, @StringRes val title: Int) {

    CARRY_ON(AppResources.DrawableResources.ic_bag_carryon, AppResources.StringResources.FLIGHT_DETAILS_BAGGAGE_POLICY_FEATURE_CARRY_ON),

    CHECKED_BAG(AppResources.DrawableResources.ic_bag_checked, AppResources.StringResources.FLIGHT_DETAILS_BAGGAGE_POLICY_FEATURE_CHECKED_BAG)

}
