package analytics2

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.serverconfig.ServerInfo
import com.pelratra.android.core.analytics.CommonParametersProvider
import com.pelratra.android.core.user.login.LoginSessionStore
import java.util.Locale

/**
 * The parameters sent with every analytics event, read at the time of each event: the signed-in user's
 * obfuscated id and sign-in state, the device language, the brand and whether the app may post notifications.
 */
class AnalyticsParameters(
    private val context: Context,
    private val loginSessionStore: LoginSessionStore,
    private val serverInfo: ServerInfo,
) : CommonParametersProvider {

    override fun getObfuscatedUserId(): String = loginSessionStore.user?.obfuscatedUserId.orEmpty()

    override fun getLoggedInParameterValue(): String = (loginSessionStore.user?.isSignedIn == true).toString()

    override fun getDeviceLanguage(): String = Locale.getDefault().language

    override fun getBrandParameterValue(): String = serverInfo.brand

    override fun getPushNotificationStatus(): String =
        NotificationManagerCompat.from(context).areNotificationsEnabled().toString()
}
