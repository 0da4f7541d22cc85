package app.server

import com.pelratra.android.core.server.model.business.ServerOption
import io.reactivex.rxjava3.core.Maybe

interface ServerMigrator {

    fun tryToMigrateServerFromSharedPreferences(): Maybe<List<ServerOption>>
}
