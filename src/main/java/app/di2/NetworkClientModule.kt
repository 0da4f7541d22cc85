/*
 * Koin module wiring the service-strategy singletons, the API services factory and the controller,
 * each created once on first request. Constructor arguments are resolved by type through get(), so
 * order inside the block does not matter. Every requested type must still be bound in some loaded
 * module, or creation fails.
 */
package app.di2

import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.net.client.ApiServicesFactoryImpl
import com.pelratra.android.core.net.client.AutoSwitchServiceStrategy
import com.pelratra.android.core.net.client.AutoSwitchServiceStrategyImpl
import com.pelratra.android.core.net.client.BasicServiceStrategy
import com.pelratra.android.core.net.client.BasicServiceStrategyImpl
import com.pelratra.android.core.net.client.ErrorServiceStrategy
import com.pelratra.android.core.net.client.ErrorServiceStrategyImpl
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.caltarix.controller.CaltaRixControllerImpl
import org.koin.dsl.module

object NetworkClientModule {

    val module = module {
        single<BasicServiceStrategy> { BasicServiceStrategyImpl() }
        single<ErrorServiceStrategy> { ErrorServiceStrategyImpl() }
        // Three constructor arguments are resolved purely by type from the graph.
        single<AutoSwitchServiceStrategy> { AutoSwitchServiceStrategyImpl(get(), get(), get()) }
        single<ApiServicesFactory> { ApiServicesFactoryImpl(get(), get()) }
        single<CaltaRixController> { CaltaRixControllerImpl.newInstance(get()) }
    }
}
