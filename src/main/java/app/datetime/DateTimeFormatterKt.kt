/*
 * Parses the receiver as a pattern; malformed patterns throw IllegalArgumentException.
 */
package app.datetime

import java.time.format.DateTimeFormatter

fun String.toDateTimeFormatter() = DateTimeFormatter.ofPattern(this)
