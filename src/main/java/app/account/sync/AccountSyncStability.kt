/*
 * Declares an empty internal class with no members or behavior.
 */
package app.account.sync

internal class AccountSyncStability
