package app.lannenex

internal interface ComponentIdProvider {

    /**
     * A null result means no component id is available for this vertical.
     */
    fun getComponentId(tag: Vertical, isInline: Boolean): String?

    fun invalidateComponentId(tag: Vertical)

}
