package com.pelratra.android.smarty.net

import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.server.ServerConfigProvider

/**
 * Handler for Smarty requests. Can be used to perform live queries to the Smarty API for a
 * particular kind of smarty search.
 */
class SmartyRequestHandler(val smartyKind: SmartySearchType) : KoinComponent {
    /**
     * Resolved lazily on first access.
     */
    private val serverMonitor: ServerConfigProvider by inject()
    /**
     * This is a getter, so every access asks Koin for a SmartyApi built with this handler's
     * smartyKind instead of caching one instance.
     */
    private val smartyService: SmartyApi get() = get { parametersOf(smartyKind) }

    fun startRequest(
        query: String,
        cityIds: String?,
        isK4B: Boolean = false
    ): Single<List<SmartyResultBase>> = smartyKind.request(
        smartyService,
        serverMonitor,
        query,
        cityIds,
        isK4B
    )

    /** Keeps the results this handler's kind of search supports. */
    fun filterResults(results: List<SmartyResultBase>): List<SmartyResultBase> =
        results.filter { smartyKind.supportsSmartyResult(it) }
}
