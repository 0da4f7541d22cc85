package resultdetails

import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking

/**
 * A search result whose details carry the personalized ranking the server gave it (previously booked, visited...).
 */
interface ResultDetails {
    val personalizedRanking: SearchResultPersonalizedRanking?
}
