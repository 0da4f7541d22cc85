/*
 * String constants for the wishlist tracker's event names, objects, values, sources and object
 * ids. They are grouped by the screen or card that produces the event, and nested objects hold the
 * per-source strings.
 */
package lannenex.wishlist

internal object LannenexWishlistEvents {
    const val EVENT_NAME_CLICK: String = "click"

    object MyWishlistEvents {
        /**
         * Object and source hold the same string, and the tracker puts both into one payload.
         */
        const val EVENT_OBJECT: String = "myWishlist"
        const val EVENT_SOURCE: String = "myWishlist"

        const val EVENT_VALUE_DELETE: String = "delete"
        const val EVENT_VALUE_DESTINATION: String = "exploreDestinations"
        const val EVENT_VALUE_SIGN_IN: String = "signIn"
        const val EVENT_VALUE_START_PLANNING: String = "startPlanning"
    }

    /**
     * Toast events carry the value view even though their name is click.
     */
    object WishlistToastEvents {
        const val EVENT_NAME: String = "click"
        const val EVENT_OBJECT: String = "wishlistToast"
        const val EVENT_VALUE: String = "view"

        object WishlistToastSource {
            const val EXPLORE: String = "explore"
            const val FLEXI_PAGE: String = "flexi-page"
            const val FONT_DOOR: String = "front-door"
        }
    }

    object WishlistExploreEvents {
        const val EVENT_NAME_CLICK: String = "click"
        const val EVENT_OBJECT: String = "destination"

        const val EVENT_VALUE_DESTINATION_DETAILS: String = "destinationDetails"
        const val EVENT_VALUE_SAVE: String = "save"
        const val EVENT_VALUE_UNSAVE: String = "unsave"

        /**
         * The tracker maps ExplorerSource.LIST_ITEM to these small-card strings and CITY_DETAILS
         * to the large-card strings below.
         */
        object ExploreSmallCardSource {
            const val EVENT_SOURCE: String = "exploreSmallCard"
            const val EVENT_OBJECT_ID: String = "explore-discovery"
        }

        object ExploreLargeCardSource {
            const val EVENT_SOURCE: String = "exploreLargeCard"
            const val EVENT_OBJECT_ID: String = "explore-city"
        }
    }
}
