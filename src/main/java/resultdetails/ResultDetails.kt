package resultdetails

import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking

/**
 * A search result that carries details shown with it: how the user interacted with it before.
 */
interface ResultDetails {
    val personalizedRanking: SearchResultPersonalizedRanking?
}
