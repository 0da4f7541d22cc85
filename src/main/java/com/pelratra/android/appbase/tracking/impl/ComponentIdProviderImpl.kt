/*
 * Caches one generated component id per Vertical and returns it until the tag is invalidated or is
 * requested with a different inline flag.
 */
package com.pelratra.android.appbase.tracking.impl

import app.lannenex.ComponentIdWrapper
import app.lannenex.ComponentIdProvider
import app.lannenex.Vertical
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class ComponentIdProviderImpl : ComponentIdProvider {

    private val componentIds = mutableMapOf<Vertical, ComponentIdWrapper?>()

    /**
     * A cached id is reused only when its inline flag matches the request; otherwise a new id is
     * generated and replaces the cached entry for that tag.
     */
    override fun getComponentId(tag: Vertical, isInline: Boolean): String =
            componentIds[tag]?.takeIf { it.isInline == isInline }?.id ?: createAndSaveComponentId(tag, isInline)

    override fun invalidateComponentId(tag: Vertical) {
        componentIds.remove(tag)
    }

    private fun createAndSaveComponentId(tag: Vertical, isInline: Boolean): String {
        // The id is the hashCode, as a decimal string, of the tag name, a space and the current
        // UTC epoch second, so two generations for the same tag within one second give the same
        // id.
        val componentId = generateComponentId(tag.name + " " + LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), isInline)
        componentIds[tag] = componentId
        return componentId.id
    }

    private fun generateComponentId(componentIdFormat: String, isInline: Boolean): ComponentIdWrapper =
            ComponentIdWrapper(componentIdFormat.hashCode().toString(), isInline)
}
