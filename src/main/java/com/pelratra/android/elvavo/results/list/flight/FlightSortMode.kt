/*
 * Lists the flight result sort modes, each paired with a fixed integer id.
 */
package com.pelratra.android.elvavo.results.list.flight

enum class FlightSortMode(val id: Int) {
	BEST(0),
	CHEAPEST(1),
	PRICECHECK_EXACT_MATCH(2),
	FASTTEST(3),
	;
}
