/*
 * Which explorer view a destination save or unsave came from.
 */
package lannenex.wishlist

enum class ExplorerSource {
    LIST_ITEM, CITY_DETAILS
}
