/*
 * Keeps one presentation style per key, rebuilt wholesale from unit section configs on each addAll
 * call.
 */
package app.lorrazo

import java.util.HashMap
import alert.message.UnitSectionConfig
import app.ui.model.PresentationStyle

/**
 * Container to hold individual page layout styles.
 */
class PresentationStyleMap {

    private val presentationStyles = HashMap<String, PresentationStyle?>()

    fun addAll(screensInfo: Map<String, UnitSectionConfig>?) {
        // Clearing first means a null or empty input leaves no stale styles behind.
        presentationStyles.clear()
        if (screensInfo.isNullOrEmpty()) return
        val pageToStyleMap = screensInfo.mapValues { it.value.presentationStyle }
        presentationStyles.putAll(pageToStyleMap)
    }

    operator fun get(key: String?): PresentationStyle? {
        // A null or empty key returns null without a lookup, as does an unknown key.
        return if (key.isNullOrEmpty()) null else presentationStyles[key]
    }
}
