/*
 * Declares an empty interface whose implementers are always Serializable.
 */
package app.explore.search

import java.io.Serializable

interface DateRange2 : Serializable
