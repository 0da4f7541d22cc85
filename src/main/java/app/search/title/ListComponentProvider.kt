package app.search.title

/**
 * A search results screen's supplier of list item delegates, registered in Koin under this type.
 * Each implementer declares its own get(...) taking the screen's view model and lifecycle owner.
 */
interface ListComponentProvider
