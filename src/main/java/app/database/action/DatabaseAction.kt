package app.database.action

import f2.g_2

/**
 * Represents any operation that should be performed on the database.
 */
interface DatabaseAction {

    /**
     * The operator form lets an action run as action(database).
     */
    operator fun invoke(database: g_2)
}
