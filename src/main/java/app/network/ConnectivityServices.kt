/*
 * Looks up the system connectivity service and turns any failure during lookup or cast into a
 * logged error and a null result.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.pelratra.android.core.util.AppLog

@Suppress("TooGenericExceptionCaught")
internal object ConnectivityServices {

    fun getConnectivityManager(context: Context): ConnectivityManager? {
        return try {
            // A null or wrong-typed service makes this cast throw, and the catch below turns that
            // into null.
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (e: Exception) {
            AppLog.error(message = "Failure obtaining connectivity service", throwable = e)
            null
        }
    }
}
