/*
 * Collects the string values that tracking events carry as their page type, with nested objects
 * grouping the values for clickout, explorer, legal consent, onboarding and trips screens.
 * Constants marked internal are visible only inside this module, while the rest can be used from
 * other modules. PricePredictionLannenexTracker reads PAGE_TYPE_RESULTS from here.
 */
package com.pelratra.android.appbase.tracking.impl

object PageTypes {

    const val PAGE_TYPE_SEARCH_RESULTS = "search_results"

    /**
     * PricePredictionLannenexTracker sends this as the page type of each price prediction event,
     * so changing it changes where those events are filed.
     */
    internal const val PAGE_TYPE_RESULTS = "results"

    internal const val PAGE_TYPE_DETAILS = "details"

    internal const val PAGE_TYPE_MAP_VIEW = "results-mapview"

    internal const val PAGE_TYPE_UNKNOWN = "unknown"

    internal const val PAGE_TYPE_ERROR = "error"

    internal const val PAGE_TYPE_PROVIDER_PAGE = "BookItPage"

    internal const val PAGE_TYPE_WHISKY = "checkout"

    internal const val PAGE_TYPE_HELP = "help"

    const val PAGE_TYPE_PROFILE = "profile"

    const val PAGE_TYPE_FRONT_DOOR = "frontdoor"

    const val PAGE_TYPE_DESTINATION = "destination"

    const val PAGE_TYPE_NOTIFICATION_CENTER = "notification-center"

    /**
     * PricePredictionLannenexTracker uses the same "pricepredict" text as its event name but
     * declares it separately, so editing one does not change the other.
     */
    const val PAGE_TYPE_PRICE_FORECAST = "pricepredict"

    const val PAGE_TYPE_PRICE_CHECK = "pricecheck"

    const val PAGE_TYPE_PRICE_ALERT = "pricealert"

    object ClickoutPageTypes {
        const val CLICKOUT = "clickout"
    }

    object ExplorerPageTypes {
        const val EXPLORER = "explorer"
        const val FLEXI_PAGE = "flexi-page"
    }

    object MivaTroPageTypes {
        const val PAGE_TYPE_SCREEN_1 = "legal_consent_screen1"
        const val PAGE_TYPE_SCREEN_2 = "legal_consent_screen2"
    }

    object OnboardingPageTypes {
        const val PAGE_TYPE_ONBOARDING1 = "onboarding1"
        const val PAGE_TYPE_ONBOARDING2 = "onboarding2"
        const val PAGE_TYPE_ONBOARDING3 = "onboarding3"
    }

    object TripsPageTypes {
        const val PAGE_TYPE_TRIPS_SUMMARY = "trips_summary"
        const val PAGE_TYPE_TRIP_DETAILS = "trip"
    }

}
