package com.pelratra.android.elvavo.results.list.car

/**
 * Provides the items of the car results list; it holds no injected state.
 */
class CarListItemsProvider
