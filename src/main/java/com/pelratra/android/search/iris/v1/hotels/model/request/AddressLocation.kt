/*
 * Sends an address string as the query, with location type "address".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class AddressLocation(address: String) : QueryLocation(address, "address")
