/*
 * Maps a nullable integer setting onto a TeldaVoConfiguration.RepeatMode.
 */
package obtelix

import app.iris.error.MappingIrisException
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

// -1 repeats without limit, 0 disables repeating, positive values give the repeat count
internal fun Int?.toRepeatMode(): TeldaVoConfiguration.RepeatMode = if (this == null) {
    // Null is handled like 0, so a missing value disables repeating.
    TeldaVoConfiguration.RepeatMode.RepeatNone
} else {
    when {
        this == -1 -> TeldaVoConfiguration.RepeatMode.RepeatUnlimited
        this == 0 -> TeldaVoConfiguration.RepeatMode.RepeatNone
        // The count is the value itself, so 3 becomes Repeat(3).
        this > 0 -> TeldaVoConfiguration.RepeatMode.Repeat(this)
        else -> {
            // Any other negative value, for example -5, is logged as an error with the raw value
            // attached. It then falls back to RepeatNone instead of throwing.
            AppLog.errorWithExtras(
                throwable = MappingIrisException("Unknown repeat mode")
            ) {
                addExtra("repeatMode", this@toRepeatMode)
            }
            TeldaVoConfiguration.RepeatMode.RepeatNone
        }
    }
}
