package app.environment

import android.content.Context
import app.serverconfig.ServerInfo
import com.pelratra.android.BuildConfig
import com.pelratra.android.R

/**
 * The environments host and the brand of this build.
 */
class EnvironmentConfig(private val context: Context) : ServerInfo {

    override val environmentsHost: String
        get() = context.getString(R.string.ENVIRONMENTS_HOST)

    override val brand: String
        get() = BuildConfig.FLAVOR
}
