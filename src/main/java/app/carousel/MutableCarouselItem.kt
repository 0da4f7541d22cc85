package app.carousel

import alert.message.UpdatedMutableActionState

/**
 * The mutable form of a carousel item, as the carousel unit view models hold it.
 */
sealed interface MutableCarouselItem : CarouselItem {
    /**
     * The item after an action's state changed; an item without state for that action stays as
     * it is.
     */
    fun updateState(newState: UpdatedMutableActionState): MutableCarouselItem = this
}
