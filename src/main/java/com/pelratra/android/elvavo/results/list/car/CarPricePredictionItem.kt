/*
 * Wraps a nullable car price prediction with its tracking placement so it can appear as a car
 * results list item.
 */
package com.pelratra.android.elvavo.results.list.car

import app.carsearch.BaseCarResultItem
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction

data class CarPricePredictionItem(val position: TrackingPlacement, val pricePrediction: CarPricePrediction?) : BaseCarResultItem
