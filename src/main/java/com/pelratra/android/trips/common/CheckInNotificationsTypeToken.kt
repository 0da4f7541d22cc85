/*
 * Gives Gson a concrete runtime type for decoding lists of NotificationFlightKey.
 */
package com.pelratra.android.trips.common

import com.google.gson.reflect.TypeToken
import com.pelratra.android.trips.models.checkin.NotificationFlightKey

class CheckInNotificationsTypeToken : TypeToken<ArrayList<NotificationFlightKey>>()
