/*
 * Gives Gson a concrete runtime type for decoding lists of TripSharingRecipient.
 */
package com.pelratra.android.trips.common

import com.google.gson.reflect.TypeToken
import com.pelratra.android.trips.models.share.TripSharingRecipient

class SharingRecipientsTypeToken : TypeToken<ArrayList<TripSharingRecipient>>()
