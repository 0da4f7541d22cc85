package com.pelratra.android.frontdoor.searchforms.car.parameters

/**
 * An implementation of [CarParameterCommand] that doesn't add any behavior of its own.
 */
internal object NoOpCarParametersDelegate : CarParameterCommand
