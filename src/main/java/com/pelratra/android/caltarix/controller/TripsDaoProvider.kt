package com.pelratra.android.caltarix.controller

import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves CaltaRixDao from Koin on every call. A KoinScopeComponent resolves from its own
 * scope so scoped definitions are found; any other component uses the root scope.
 */
class TripsDaoProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CaltaRixDao {

    override fun invoke(): CaltaRixDao {
        val scope = if (koinComponent is KoinScopeComponent)
            koinComponent.scope
        else
            koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(CaltaRixDao::class, qualifier = qualifier, parameters = parameters)
    }
}
