/*
 * Koin module that registers DefaultSearchParamsHelper, SearchFormServerState,
 * SearchFormsTextFormatter and SmartyFactory as singletons. It also pulls in FilterData's
 * definitions. Each get() resolves from the same Koin graph.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.frontdoor.searchforms.flight.FilterData
import org.koin.dsl.module

object SearchFormsModule {

    val module = module {
        includes(FilterData.module)

        single {
            DefaultSearchParamsHelper(
                context = get()
            )
        }

        single {
            SearchFormServerState(
                serverMonitor = get()
            )
        }

        // serverConfigHandler resolves to the SearchFormServerState singleton defined just above.
        single {
            SearchFormsTextFormatter(
                i18NUtils = get(),
                serverConfigHandler = get()
            )
        }

        single {
            SmartyFactory()
        }
    }
}
