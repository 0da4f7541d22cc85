package app.server

import com.pelratra.android.core.server.model.business.ServerOption
import io.reactivex.rxjava3.core.l_2

interface ServerMigrator {

    fun tryToMigrateServerFromSharedPreferences(): l_2<List<ServerOption>>
}
