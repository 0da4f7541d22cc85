/*
 * Declares an empty singleton that extension properties, such as app, use as their receiver.
 */
package app.core

object App
