package share2

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import app.explore.search.OverflowMenuTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import org.koin.java.KoinJavaComponent

/**
 * One share started by [ShareHelper.share]: it hears the chooser's broadcast once the user has picked an app, and
 * reports the share as successful with that app and the shared URL. Content shared without Lannenex data is not
 * tracked. Whoever holds the session unregisters it when its screen goes away.
 */
class ShareSession(
    private val activityInfo: LannenexActivityInfo?,
    private val lannenexData: String?,
    private val indexInGroup: Int?,
    private val serverUrl: String?,
) : BroadcastReceiver() {

    private var registeredContext: Context? = null

    fun register(context: Context, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        registeredContext = context
    }

    fun unregister(context: Context) {
        if (registeredContext != null) {
            context.unregisterReceiver(this)
            registeredContext = null
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        if (activityInfo != null && lannenexData != null && chosen != null) {
            KoinJavaComponent.get<OverflowMenuTracker>(OverflowMenuTracker::class.java).trackShareSuccessful(
                activityInfo,
                lannenexData,
                indexInGroup,
                chosen.packageName,
                serverUrl.orEmpty(),
            )
        }
    }
}
