package app.lannenex

internal interface ComponentIdProvider {

    /**
     * The vertical's component id, made when there is none yet for the inline flag.
     */
    fun getComponentId(tag: Vertical, isInline: Boolean): String

    fun invalidateComponentId(tag: Vertical)

}
