/*
 * Wires the currency preferences feature into Koin. The currency list view model and the menu
 * controller take a LannenexActivityInfo supplied by the caller at resolution time. The database,
 * DAO, repository, store and intent utilities are singletons, each created once per container and
 * shared by everything that resolves them.
 */
package app.di2

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.CurrencyRepositoryImpl
import com.pelratra.android.preferences.currency.viewmodel.CurrencyListViewModel
import com.pelratra.android.preferences.database.PreferencesRoomDatabase
import currency.menu.CurrencyMenuController
import flightstate.DefaultFlightStateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import preferences.PreferencesIntentUtils
import preferences.currency.SelectedCurrencyStore
import preferences.currency.SharedPreferencesCurrencyStore

object CurrencyPreferencesModule {
    val module: Module = module {
        // Callers must pass LannenexActivityInfo when resolving this view model; the other
        // arguments come from the container.
        viewModel { (info: LannenexActivityInfo) ->
            CurrencyListViewModel(
                get(),
                get(),
                get(),
                get(),
                info,
                get()
            )
        }

        // Declared with single rather than viewModel, so it is not tied to a ViewModelStore and
        // one instance is shared across the container.
        single { DefaultFlightStateViewModel() }

        single { PreferencesRoomDatabase.getInstance(get()) }
        // Obtains the DAO from the same singleton database, so it always shares that database
        // instance.
        single { get<PreferencesRoomDatabase>().userProfileDao() }
        // The bind makes requests for CurrencyRepository return this same singleton.
        single { CurrencyRepositoryImpl(get(), get(), get(), get(), get(), get(),get(),get()) } bind CurrencyRepository::class
        single { SharedPreferencesCurrencyStore(get()) } bind SelectedCurrencyStore::class
        single { PreferencesIntentUtils(get()) }

        // A factory, so each resolution builds a new controller; info is passed as its third
        // argument.
        factory { (info: LannenexActivityInfo) -> CurrencyMenuController(get(), get(), info, get()) }
    }
}
