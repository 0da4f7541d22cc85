/*
 * Compiles an email regex: 1–64 local characters, '@', then one or more dot-separated domain
 * labels.
 */
package com.pelratra.android.core.util

import java.util.regex.Pattern

fun emailPattern(): Pattern {
    val atom = "[a-zA-Z0-9+._%\\-']"
    val part = "[a-zA-Z0-9][a-zA-Z0-9\\-]"
    return Pattern.compile(atom + "{1,64}" + "@" + part + "{0,63}" + "(\\." + part + "{0,25})+")
}
