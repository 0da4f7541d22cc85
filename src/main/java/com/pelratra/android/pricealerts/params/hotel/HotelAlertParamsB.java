package com.pelratra.android.pricealerts.params.hotel;

public final class HotelAlertParamsB {
}
