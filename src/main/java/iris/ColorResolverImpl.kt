/*
 * Maps a color name to a color resource ID in the app's package, and logs an error and returns the
 * caller's default when no resource matches.
 */
package iris

import android.app.Application
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

class ColorResolverImpl(private val app: Application) : ColorResolver {

    companion object {
        const val COLOR_TYPE = "color"
        const val EXTRA_COLOR_NAME = "EXTRA_COLOR_NAME";
    }

    override fun getColor(colorName: String, defValue: Int): Int {
        // The name is lowercased and slashes become underscores, so "Brand/Primary" is looked up
        // as the color resource "brand_primary".
        val resourceId: Int = app.resources.getIdentifier(colorName.lowercase().replace("/", "_"), COLOR_TYPE, app.packageName)

        // getIdentifier returns 0 when no resource matches, which is what triggers the fallback
        // below.
        if (resourceId != 0) return resourceId

        AppLog.errorWithExtras(message = "Color from Kapi could not be mapped into a color resource") {
            addExtra(EXTRA_COLOR_NAME, colorName)
        }

        return defValue
    }
}
