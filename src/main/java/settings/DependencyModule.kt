/*
 * Koin module of app-wide singletons; the shared preferences one needs a Context already
 * registered in the graph, or resolution fails.
 */
package settings

import analytics2.AnalyticsParameters
import android.content.Context
import androidx.preference.PreferenceManager
import com.pelratra.android.core.analytics.CommonParametersProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object DependencyModule {

    val module: Module = module {
        single {
            PreferenceManager.getDefaultSharedPreferences(get<Context>())
        }

        // Resolvable as both AnalyticsParameters and CommonParametersProvider, with constructor
        // arguments resolved by Koin.
        singleOf(::AnalyticsParameters) bind CommonParametersProvider::class
    }
}
