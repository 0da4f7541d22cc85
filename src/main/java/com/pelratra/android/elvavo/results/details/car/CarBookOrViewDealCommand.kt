/*
 * Command carrying a provider and its index, which default to null and -1.
 */
package com.pelratra.android.elvavo.results.details.car

import app.dispatch.BaseCommand
import com.pelratra.android.search.cars.elvavo.CarResultProvider

data class CarBookOrViewDealCommand(val provider: CarResultProvider? = null, val providerIndex: Int = -1) : BaseCommand
