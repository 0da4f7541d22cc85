package app.session

import com.pelratra.android.admin.debuginfo.SessionDataApi
import com.pelratra.android.core.net.client.ApiServicesFactory

/**
 * Holds the admin debug Koin module (app.di's AdminDebugModule.kt), which the app registers
 * through [AppModules][app.di2.AppModules].
 */
class SessionDataModule {
    fun sessionDataService(apiServicesFactory: ApiServicesFactory): SessionDataApi =
        apiServicesFactory.newService(SessionDataApi::class)
}
