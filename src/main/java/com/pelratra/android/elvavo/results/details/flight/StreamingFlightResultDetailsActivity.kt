package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.common.view.BaseActivity

/**
 * The details screen of one flight result; its extras are named in FlightResultDetailsKeys.
 */
class StreamingFlightResultDetailsActivity : BaseActivity()
