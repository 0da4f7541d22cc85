/*
 * Models typed metric dimensions as a sealed set of value wrappers, each bound to one fixed
 * dimension name from the private constants. Callers choose a wrapper and pass only the value. The
 * wrapper's type then decides the name, so a name and a value together form one key/value pair.
 */
package com.pelratra.android.core.logging.metrics

/**
 * The private constructor limits dimensions to the nested types below. Each type fixes the name,
 * and the caller supplies only the value, e.g. BrandDimension("x") has name "brand".
 */
sealed class MetricDimension private constructor(
    val name: String,
) {
    /**
     * Each subclass declares this as its data class property, so two dimensions of the same type
     * and value compare equal, e.g. BrandDimension("x") == BrandDimension("x").
     */
    abstract val value: String

    data class AppVersionDimension(override val value: String) : MetricDimension(VERSION)
    data class BrandDimension(override val value: String) : MetricDimension(BRAND)
    data class CountryCodeDimension(override val value: String) : MetricDimension(COUNTRY)
    data class ErrorCodeDimension(override val value: String) : MetricDimension(ERROR_CODE)
    data class InvokerDimension(override val value: String) : MetricDimension(INVOKER)
    data class LanguageDimension(override val value: String) : MetricDimension(LANGUAGE)
    data class MethodDimension(override val value: String) : MetricDimension(METHOD)
    data class OsVersionDimension(override val value: String) : MetricDimension(OS_VERSION)
    data class StateDimension(override val value: String) : MetricDimension(STATE)
    data class VerticalDimension(override val value: String) : MetricDimension(VERTICAL)

    /**
     * The names are private, so a given dimension name is reachable only through its subclass.
     * Changing a constant renames every dimension of that type.
     */
    companion object {
        private const val VERSION = "version"
        private const val BRAND = "brand"
        private const val COUNTRY = "country"
        private const val ERROR_CODE = "errorCode"
        private const val INVOKER = "invoker"
        private const val LANGUAGE = "language"
        private const val METHOD = "method"
        private const val OS_VERSION = "osVersion"
        private const val STATE = "state"
        private const val VERTICAL = "vertical"
    }
}
