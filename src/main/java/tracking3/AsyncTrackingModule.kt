/*
 * Provider functions for async tracking: the database is built from a context, the non-fatal event
 * DAO comes from that database, and the event dispatcher comes from a service builder.
 */
package tracking3

import android.content.Context
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
import com.pelratra.android.core.asynctracking.service.AsyncTrackingServiceBuilder
import com.pelratra.android.core.asynctracking.service.EventDispatcher

class AsyncTrackingModule {

    /**
     * Internal, so only this module can create the dispatcher.
     */
    internal fun asyncEventDispatchingScheduler(asyncEventDispatchingSchedulerImplFactory: AsyncTrackingServiceBuilder): EventDispatcher {
        return asyncEventDispatchingSchedulerImplFactory.build()
    }

    fun asyncTrackingRoomDatabase(context: Context): AsyncTrackingRoomDatabase {
        return AsyncTrackingRoomDatabase.createDatabase(context)
    }

    /**
     * Depends on a database instance, so asyncTrackingRoomDatabase has to provide one first.
     */
    fun nonFatalEventsDao(asyncTrackingRoomDatabase: AsyncTrackingRoomDatabase): NonFatalEventDao {
        return asyncTrackingRoomDatabase.nonFatalEventsDao()
    }

}
