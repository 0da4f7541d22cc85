/*
 * Sends a landmark id as the query, with location type "landmark".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

class LandmarkLocation(landmarkId: String) : QueryLocation(landmarkId, "landmark")
