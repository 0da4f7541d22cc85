/*
 * Answers the business checks from local settings, the selected server and the app feature flags.
 */
package app.business

import app.server.ServerConfigProvider
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.server.model.business.BusinessType
import com.pelratra.android.preferences.SettingsReader

class BusinessSettingsImpl(
    private val appConfig: AppConfig,
    private val coreSettings: SettingsReader,
    private val serverMonitor: ServerConfigProvider,
) : BusinessSettings {

    override fun isBusinessModeEnabled(): Boolean {
        return coreSettings.isBusinessTripMode
    }

    override fun isPwCTripSharing(): Boolean {
        // Both PwC checks need an enterprise business server and the matching feature flag; the
        // flag is read only when the server type matches.
        return ((serverMonitor.selectedServer().businessType is BusinessType.EnterpriseBusiness)
                && appConfig.Feature_PwC_Trip_Sharing_Features())
    }

    override fun isPwCTrips(): Boolean {
        return ((serverMonitor.selectedServer().businessType is BusinessType.EnterpriseBusiness)
                && appConfig.Feature_PwC_Trips())
    }
}
