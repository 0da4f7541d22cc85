/*
 * Registers with Koin the app's navigation services: one ActionNavigator wrapping a fixed list of
 * feature navigators, the Navigator dispatcher, the server selection launcher and the settings
 * navigator. All four definitions are single, so every consumer shares one instance of each.
 */
package app.di2

import additional.AdditionalActionNavigator
import com.pelratra.android.admin.catalog.ui.CatalogActionNavigator
import com.pelratra.android.appbase.NavigationDispatcher
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.login.AuthNavigator
import com.pelratra.android.navigation.CompositeNavigator
import com.pelratra.android.navigation.CrossModuleActionNavigator
import com.pelratra.android.navigation.MainActivityServerSelectionLauncher
import com.pelratra.android.navigation.SettingsNavigator
import com.pelratra.android.serverselection.ServerSelectionLauncher
import app.debuginfo.DebugInfoActionNavigator
import app.navigation.mivatro.MivaTroNavigator
import app.navigation2.ActionNavigator
import org.koin.dsl.bind
import org.koin.dsl.module
import overview.navigation.OverviewActionNavigator
import pricecheck.PriceCheckNavigator

/**
 * Dependency graph fragment for navigation classes.
 */
object NavigationModule {
    @JvmField
    val module = module {
        single<ActionNavigator> {
            // The feature navigators are constructed directly rather than resolved, so each exists
            // only inside this composite, which receives them in this list order.
            CompositeNavigator(
                listOf(
                    CrossModuleActionNavigator(),
                    AdditionalActionNavigator(),
                    PriceCheckNavigator(),
                    DebugInfoActionNavigator(),
                    OverviewActionNavigator(),
                    MivaTroNavigator(),
                    CatalogActionNavigator(),
                    AuthNavigator()
                )
            )
        }

        single<Navigator> {
            // Defined only under Navigator; a lookup by NavigationDispatcher itself finds no
            // definition.
            NavigationDispatcher()
        }

        single<ServerSelectionLauncher> {
            // Its single argument is resolved by the constructor parameter's type.
            MainActivityServerSelectionLauncher(get())
        }

        // Both navigation.SettingsNavigator and appbase.SettingsNavigator lookups return this one instance.
        single {
            SettingsNavigator(get())
        } bind com.pelratra.android.appbase.SettingsNavigator::class
    }
}
