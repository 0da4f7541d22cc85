/*
 * Declares an empty interface with no members, usable only as a shared type.
 */
package com.pelratra.android.search.cars.data.iris.network.model

interface IrisCarMapMarker
