package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.elvavo.model.flight.PfcPaymentMethod

/**
 * Represents flight fees settings.
 */
interface FlightFeesSettings {
    /**
     * @return true if 'carry on bag' fees are enable, otherwise returns false.
     */
    fun areCarryOnFeesEnabled(): Boolean

    /**
     * @return true if 'checked bag' fees are enable, otherwise returns false.
     */
    fun areCheckedBagFeesEnabled(): Boolean

    /**
     * @return the PFC (Passenger Facility Charge) payment methods
     */
    val pfcPaymentMethods: List<PfcPaymentMethod?>?

    /**
     * @return true if payment fees are enabled, otherwise returns false.
     */
    val isPfcEnabled: Boolean

    /**
     * @return true if either 'carry on bag' or 'checked bag' fees are enable, otherwise returns false.
     */
    fun hasBagFeesEnabled(): Boolean
}
