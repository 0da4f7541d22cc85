/*
 * Lists the three kinds of value a config entry can hold.
 */
package com.pelratra.android.core

enum class ConfigValueType {
    STRING,
    INT,
    BOOL
}
