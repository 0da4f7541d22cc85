/*
 * Carries a text entry with optional location fields. Its five boolean constructor parameters are
 * not stored as properties; they are only reduced to custom.
 */
package app.explore.search

class SmartyData(

    

    val text: String,
    

    val pos: Int? = null,
    

    val locType: String?,
    

    val locId: String?,
    

    val indexId: String? = null,
    

    val includeNearby: Boolean = false,
    

    isExplore: Boolean = false,
    

    isPopular: Boolean = false,
    

    isCurrentLocation: Boolean = false,
    

    isRecentSearch: Boolean = false,
    

    isRecentLocation: Boolean = false) {
    

    /**
     * The first true flag in this order wins, so isPopular plus isRecentSearch gives POPULAR, and
     * no true flag gives NONE.
     */
    val custom: LocationSuggestionType = when {
        isExplore -> LocationSuggestionType.EXPLORE
        isPopular -> LocationSuggestionType.POPULAR
        isCurrentLocation -> LocationSuggestionType.AROUND_ME
        isRecentSearch -> LocationSuggestionType.RECENT_SEARCH
        isRecentLocation -> LocationSuggestionType.RECENT_LOCATION
        else -> LocationSuggestionType.NONE
    }

}
