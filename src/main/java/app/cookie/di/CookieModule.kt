/*
 * Registers with Koin the cookie store, cookie processor, OkHttp cookie jar, cookie repository,
 * debug API service, debug repository and validator as single instances. Each is built on its
 * first request and then reused. Each get() call resolves a dependency by the type requested
 * there.
 */
package app.cookie.di

import android.content.Context
import com.pelratra.android.core.cookie.business.impl.CookieManagementDebugMetaRepositoryImpl
import com.pelratra.android.core.cookie.business.impl.CookieProcessorImpl
import com.pelratra.android.core.cookie.business.impl.CookieRepositoryImpl
import com.pelratra.android.core.cookie.business.impl.CookieValidator
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import cookie.SharedPrefsCookieStore
import cookies.CookieStore
import app.cookies2.PolicyCookieJar
import app.cookie.debug.CookieManagerBridge
import app.cookie.debug.CookieProcessor
import app.cookie.debug.DebugCookieManager
import app.cookie.debug.MetaDebugCookieApi
import app.cookie.debug.MetaDebugCookieRepository
import schedulers.SchedulersProvider
import okhttp3.CookieJar
import org.koin.dsl.binds
import org.koin.dsl.module

object CookieModule {

    val module = module {

        single<CookieStore> {
            // This string is the preferences file name, so changing it opens a different file and
            // cookies saved under the old name are no longer loaded.
            val contextKey = "com.pelratra.android.core.cookie.data.impl.SharedPrefsCookieStore"
            get<Context>().getSharedPreferences(contextKey, Context.MODE_PRIVATE).let { sharedPreferences ->
                SharedPrefsCookieStore(sharedPreferences).also {
                    // Runs once, when the singleton is first created, before any caller receives
                    // the store.
                    it.initialisationCleanup()
                }
            }
        }

        single<CookieProcessor> {
            CookieProcessorImpl(
                coreSettings = get(),
                cookiePolicyHelper = get(),
                buildConfigHelper = get(),
            )
        }

        single<CookieJar> {
            PolicyCookieJar(
                policy = get(),
                store = get()
            )
        }

        // One instance answers requests for its own type and for both bound interfaces; the four
        // get() calls resolve by the constructor's parameter types.
        single { CookieRepositoryImpl(get(), get(), get(), get()) } binds arrayOf(DebugCookieManager::class, CookieManagerBridge::class)

        // Built once through the factory and shared by everything that asks for
        // MetaDebugCookieApi.
        single { get<ApiServicesFactory>().newService(MetaDebugCookieApi::class) }
        single<MetaDebugCookieRepository> {
            CookieManagementDebugMetaRepositoryImpl(
                service = get(),
                schedulersProvider = get<SchedulersProvider>(),
                dispatchers = get<CoroutineDispatchers>(),
                irisErrorResponseParser = get<IrisErrorParser>()
            )
        }

        single<CookieValidator> { CookieValidator() }
    }
}
