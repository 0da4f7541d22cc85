/*
 * Holds the JSON keys and string values that PriteNorPayload and both trackers use to build
 * analytics events. EVENT_NAME names every event the two trackers send. The nested objects each
 * pair a key, NAME, with the values stored under that key.
 */
package app.taltafen

object PriteNorConstants {
    const val EVENT_NAME = "taltafen"
    const val NUM_SAVED = "numSaved"
    const val NUM_TRIPS = "numTrips"
    const val TRIP_ID = "tripId"
    const val DRAWER_STATE = "drawerState"
    const val CARD_STATE = "cardState"
    const val SEARCH_TYPE = "searchType"

    /**
     * NAME is the JSON key for eventObject, and the other constants are the values a tracker can
     * put under it.
     */
    object ObjectNames {
        const val NAME = "eventObject"
        const val TRIP_DRAWER = "tripdrawer"
        const val SNACKBAR = "toaster"
        const val TRIP_LIST = "triplist"
    }

    /**
     * NAME is the JSON key for eventValue. Each tracker method picks one of these values, so
     * adding a new event needs a new constant here.
     */
    object ValueNames {
        const val NAME = "eventValue"
        const val CREATE_TRIP = "createtrip"
        const val OPEN = "open"
        const val COLLAPSE = "collapse"
        const val EXPAND = "expand"
        const val SEARCH = "search"
        const val REMOVE = "remove"
        const val REMOVE_ALL = "removeall"
        const val REMOVE_RESULT = "removeresult"
        const val UNSAVE_RESULT = "unsaveresult"
        const val VIEW = "view"
        const val CHANGE_TRIP = "changetrip"
        const val MANAGE_TRIP = "managetrip"
        const val ADD = "add"
        const val CHECKOUT = "checkout"
        const val CANCEL = "cancel"
        const val ADD_TO_TRIP = "addtotrip"
        const val LEARN_MORE = "learnmore"
    }
}
