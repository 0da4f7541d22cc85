package app.di2

import android.app.Application
import com.pelratra.android.AttributionManager
import com.pelratra.android.AttributionManagerImpl
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpressionViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import dralevik.DefaultDraleVikCollator
import dralevik.DraleVikCollator
import app.network.NetworkStatus
import com.pelratra.core.coroutines.CarsSearchIntentsFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.AppPreferences
import pricing.CarouselBadge
import pricing.PlainPriceClassDescription
import pricing.StarsPriceClassDescription
import schedulers.SchedulersProvider

object CoreModule {
    val module = module {
        single {
            CarouselBadge(get())
        }
        single {
            StarsPriceClassDescription(get())
        }

        single { PlainPriceClassDescription() }
        // CarsSearchIntentsFactory is the CoroutineDispatchers implementation (Main, Default, IO).
        single<CoroutineDispatchers> { CarsSearchIntentsFactory() }

        // The app-wide scope for work that outlives a screen. With a SupervisorJob one failed
        // child does not cancel the others.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        // Registered only as DraleVikCollator, so a lookup for DefaultDraleVikCollator will not
        // resolve.
        single<DraleVikCollator> { DefaultDraleVikCollator() }

        // bind makes this one instance resolvable as both AttributionManagerImpl and
        // AttributionManager.
        single {
            // Each untyped get() resolves by its constructor parameter's type, so all nine must be
            // defined in a loaded module.
            AttributionManagerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get())
        } bind AttributionManager::class

        viewModel {
            DraleVikImpressionViewModel(
                get<Application>(),
                get<SchedulersProvider>(),
                get<CompositeDisposable>(),
                get<AppPreferences>(),
                get<NetworkStatus>()
            )
        }
    }
}
