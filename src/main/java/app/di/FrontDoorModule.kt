package app.di

import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.FrontDoorIntentFactory
import com.pelratra.android.frontdoor.FrontDoorStability
import com.pelratra.android.frontdoor.IntentFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val frontDoorDefinitions = module {
    // One header builder per Koin container, shared by every class that injects it, so any state
    // it keeps is shared too.
    single { createFrontDoorHeaderBuilder() }
    // Built anew on each lookup and also resolvable as IntentFactory.
    factory { createFrontDoorIntentFactory() } bind IntentFactory::class
}

val FrontDoorStability.frontDoorModule: Module
    get() = frontDoorDefinitions

/**
 * Creates the shared [FrontDoorHeaderBuilder].
 */
private fun Scope.createFrontDoorHeaderBuilder(): FrontDoorHeaderBuilder {
    return FrontDoorHeaderBuilder(get(), get())
}

/**
 * Creates a new [FrontDoorIntentFactory] for each request.
 */
private fun Scope.createFrontDoorIntentFactory(): FrontDoorIntentFactory {
    return FrontDoorIntentFactory(get())
}
