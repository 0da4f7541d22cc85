package com.pelratra.android.core.logging

/**
 * An **Exception** that carries context for logging reports; it is not meant to be thrown.
 */
public class LoggingReportContext(message: String = "") : Exception(message)
