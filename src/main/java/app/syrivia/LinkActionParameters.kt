package app.syrivia

/**
 * The typed parameters of an Iris link, decoded by the link's parameters type: a search form, a
 * search form with filter options ([LinkActionParameters2]), a screen, a map, a door, a wishlist
 * item or a price alert to delete.
 */
interface LinkActionParameters
