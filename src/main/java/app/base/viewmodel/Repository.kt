/*
 * Declares an empty interface; implementing it requires no members.
 */
package app.base.viewmodel

interface Repository
