package com.pelratra.android.search.flight.data.model

/**
 * A price prediction answer of the server, whatever shape it has.
 */
interface PredictionModel
