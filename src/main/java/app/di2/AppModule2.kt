/*
 * Registers the app's startup initializers in a Koin module and assembles them into a staged
 * AppInitializers object. Each initializer gets its own definition, whose get() calls pull its
 * constructor arguments from the Koin container by type. The "stage1" definition then resolves
 * those initializers again and groups them into seven ordered lists. Every initializer defined
 * here except SwrveInitializer is a factory, so each resolution of "stage1" constructs fresh
 * instances of them.
 */
package app.di2

import com.pelratra.android.appstartup.initialisers.CleanUpInitializer
import com.pelratra.android.appstartup.initialisers.DarkModeInitializer
import com.pelratra.android.appstartup.initialisers.DataCollectionPreConsentInitializer
import com.pelratra.android.appstartup.initialisers.FeaturesInitializer
import com.pelratra.android.appstartup.initialisers.FilterChangesInitializer
import com.pelratra.android.appstartup.initialisers.FrontDoorInitializer
import com.pelratra.android.frontdoor.FrontDoorStateProvider
import com.pelratra.android.appstartup.initialisers.InternalLoginInitializer
import com.pelratra.android.appstartup.initialisers.LastSelectedCurrencyInitializer
import com.pelratra.android.appstartup.initialisers.LingverInitializer
import com.pelratra.android.appstartup.initialisers.LoginStateListenerInitializer
import com.pelratra.android.appstartup.initialisers.PicassoInitializer
import com.pelratra.android.appstartup.initialisers.ProviderStylingInitializer
import com.pelratra.android.appstartup.initialisers.PushTokenRegistrationInitializer
import com.pelratra.android.appstartup.initialisers.ServerConfigRefreshInitializer
import com.pelratra.android.appstartup.initialisers.ServerSanityCheckInitializer
import com.pelratra.android.appstartup.initialisers.ServersInitializer
import com.pelratra.android.appstartup.initialisers.SessionInfoInitializer
import com.pelratra.android.appstartup.initialisers.SwrveInitializer
import com.pelratra.android.appstartup.initialisers.TrackingInitializer
import com.pelratra.android.appstartup.initialisers.TripImagesPreLoadingInitializer
import com.pelratra.android.appstartup.initialisers.TripRefreshInitializer
import com.pelratra.android.appstartup.initialisers.UserProfileInitializer
import com.pelratra.android.appstartup.initialisers.LannenexActivityMonitorInitializer
import com.pelratra.android.fullstory.init.FullstoryInitializer
import com.pelratra.android.initialization.AppInitializers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModule2 {
    /**
     * Koin's module() runs this block at once and only records the definitions, so AppModule2 can
     * load without building anything. Each definition lambda runs when its type is resolved, which
     * means an unresolvable dependency fails at that point rather than here.
     */
    val module: Module = module {
        // The null qualifier registers the class by type alone, so only one unqualified definition
        // per class can be looked up. Each bare get() takes its type from the matching constructor
        // parameter, for example the single argument of CleanUpInitializer.
        this.factory(null, {
            CleanUpInitializer(get())
        })
        this.factory(null, {
            DarkModeInitializer(get(), get(), get())
        })
        this.factory(null, {
            DataCollectionPreConsentInitializer(get(), get(), get(), get(), get())
        })
        this.factory(null, {
            FeaturesInitializer(get(), get(), get())
        })
        this.factory(null, {
            FilterChangesInitializer(get())
        })
        this.factory(null, {
            InternalLoginInitializer(get(), get())
        })
        this.factory(null, {
            LastSelectedCurrencyInitializer(get(), get(), get())
        })
        this.factory(null, {
            LingverInitializer(get(), get(), get(), get())
        })
        this.factory(null, {
            LoginStateListenerInitializer(get())
        })
        this.factory(null, {
            PicassoInitializer(get(), get(), get())
        })
        this.factory(null, {
            ProviderStylingInitializer(get())
        })
        this.factory(null, {
            PushTokenRegistrationInitializer(get(), get())
        })
        this.factory(null, {
            ServerSanityCheckInitializer(get(), get(), get(), get(), get())
        })
        this.factory(null, {
            ServersInitializer(get())
        })
        this.factory(null, {
            SessionInfoInitializer(get(), get(), get(), get())
        })
        this.factory(null, {
            ServerConfigRefreshInitializer(get(), get())
        })
        this.factory(null, {
            TrackingInitializer(get(), get(), get(), get())
        })
        this.factory(null, {
            TripImagesPreLoadingInitializer(get(), get())
        })
        this.factory(null, {
            TripRefreshInitializer(get(), get())
        })
        this.factory(null, {
            UserProfileInitializer(get(), get())
        })
        // Unlike its neighbours, this is a single. Koin builds one SwrveInitializer per container
        // and hands that same instance to every "stage1" assembly, whereas the factories above
        // yield a new object on each get.
        this.single(null, definition = {
            SwrveInitializer(get(), get())
        })
        this.factory(null, {
            LannenexActivityMonitorInitializer(get())
        })
        this.factory(null, {
            FrontDoorInitializer(get())
        })
        // Read only by FrontDoorInitializer, which hands its initial state to Koin.
        this.factory(null, {
            FrontDoorStateProvider(get(), get(), get())
        })
        // Initializer groups making up the first startup stage
        this.factory(named("stage1"), {
            // Because of the qualifier, callers must ask for named("stage1"), since an unqualified
            // get<AppInitializers>() does not match this definition. The lists are passed
            // positionally, holding one, five, four, two, one, one and ten initializers, 24 in
            // all. Each get names its concrete type explicitly so that Koin resolves that class
            // instead of whatever element type the list parameter would imply.
            AppInitializers(listOf(get<LannenexActivityMonitorInitializer>()), listOf(get<FeaturesInitializer>(), get<DataCollectionPreConsentInitializer>(), get<LingverInitializer>(), get<LoginStateListenerInitializer>(), get<ServersInitializer>()), listOf(get<DarkModeInitializer>(), get<InternalLoginInitializer>(), get<PicassoInitializer>(), get<SessionInfoInitializer>()), listOf(get<FilterChangesInitializer>(), get<TrackingInitializer>()), listOf(get<ServerSanityCheckInitializer>()), listOf(get<PushTokenRegistrationInitializer>()), listOf(get<CleanUpInitializer>(), get<LastSelectedCurrencyInitializer>(), get<ProviderStylingInitializer>(), get<ServerConfigRefreshInitializer>(), get<TripImagesPreLoadingInitializer>(), get<TripRefreshInitializer>(), get<UserProfileInitializer>(), get<SwrveInitializer>(), get<FrontDoorInitializer>(), get<FullstoryInitializer>()))
        })
    }
}
