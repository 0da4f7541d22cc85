/*
 * Maps each network PaymentOption to the CarPaymentOption of the same name; the else-free when
 * makes any unmapped option a compile error.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.search.cars.data.iris.network.model.PaymentOption

fun PaymentOption.toProvidersTab(): CarPaymentOption {
    return when (this) {
        PaymentOption.TOP -> CarPaymentOption.TOP
        PaymentOption.ALL -> CarPaymentOption.ALL
        PaymentOption.PAY_AT_PICKUP -> CarPaymentOption.PAY_AT_PICKUP
        PaymentOption.PREPAY -> CarPaymentOption.PREPAY
    }
}
