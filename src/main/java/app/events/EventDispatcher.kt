package app.events

/**
 * Dispatches events of type T.
 */
fun interface EventDispatcher<T : Event> {

    /**
     * Dispatches the given event.
     *
     * @param event the event to dispatch
     */
    fun dispatch(event: T)

}
