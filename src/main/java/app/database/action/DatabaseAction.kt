package app.database.action

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Represents any operation that should be performed on the database.
 */
interface DatabaseAction {

    /**
     * The operator form lets an action run as action(database).
     */
    operator fun invoke(database: SupportSQLiteDatabase)
}
