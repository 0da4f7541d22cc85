package com.pelratra.android.core

/**
 * Represents a named configuration entry with a typed value.
 */
interface ConfigEntry {
    /**
     * Name of the config entry. It typically represents a "key" to a value.
     */
    val name: String?
    /**
     * Type of the config entry's value. It can be one of [ConfigValueType].
     */
    val valueType: ConfigValueType?
    /**
     * Description used to describe the config entry.
     */
    val description: String?
    /**
     * Extra text associated with the config entry.
     */
    val extra: String?
    /**
     * Color suggestion to represent the extra value.
     */
    val extraColor: Int?
    /**
     * The raw getter/setter for the content of the config entry.
     * The type of the value must comply with the type indicated on the [valueType] property.
     */
    var value: Any?
    /**
     * A value indicating if the config entry can't be used to retrieve values.
     */
    val isBroken: Boolean
}
