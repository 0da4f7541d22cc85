/*
 * Exposes AppStaticFontFamily under a second name; both refer to one object.
 */
package app.ui.typography

val appFontFamily = AppStaticFontFamily
