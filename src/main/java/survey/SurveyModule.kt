/*
 * Provides SurveySettingsService by asking ApiServicesFactory for an implementation of that
 * interface's KClass.
 */
package survey

import app.survey.SurveySettingsService
import com.pelratra.android.core.net.client.ApiServicesFactory

class SurveyModule {
    fun providesSurveyRetrofitService(apiServicesFactory: ApiServicesFactory): SurveySettingsService {
        return apiServicesFactory.newService(SurveySettingsService::class)
    }
}
