package com.pelratra.android.core.net.client;

/**
 * Placeholder returned by {@link EmptyAwareConverterFactory} for responses with an empty body.
 */
public enum EmptyResponseBody { INSTANCE }
