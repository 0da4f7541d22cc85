/*
 * Decides whether private-rate pricing on a hotel result may be shown: it needs the private-deals
 * feature on and the no-personal-data server feature off.
 */
package com.pelratra.android.search.stays.common

import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelSearchResult2

/**
 * Only PV-typed results qualify, so PV_UNLOCKED returns false here.
 */
fun HotelSearchResult2.isSecretDeal(appConfig: AppConfig): Boolean =
    priceType == HotelDealType.PV &&
        !appConfig.Feature_Server_NoPersonalData() &&
        appConfig.Feature_Private_Deals()

fun HotelDealType.isPriceTypeEnabled(appConfig: AppConfig): Boolean =
    when (this) {
        HotelDealType.DEAL -> true
        HotelDealType.PV,
        HotelDealType.PV_UNLOCKED,
        -> !appConfig.Feature_Server_NoPersonalData() && appConfig.Feature_Private_Deals()
    }
