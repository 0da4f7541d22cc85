/*
 * Retrofit declarations for the card endpoints, each a form-encoded POST returning an RxJava
 * Single and sending the same session-error-check header. One endpoint checks a card's leading
 * digits and length, and two register or update a card and return a PCI response. Adding and
 * editing share one path and differ in the cc_info_changed query flag and in their fields.
 */
package com.pelratra.android.profile.payments.edit

import com.pelratra.android.whisky.api.WhiskyBinCheckResponse
import com.pelratra.android.whisky.api.WhiskyPciResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface CreditCardApi {

    @POST("/h/ccui/getcarddata")
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    fun fetchBinCheck(@Field("cardFirstSix") firstSix: String?, @Field("cardLength") length: Int): Single<WhiskyBinCheckResponse>

    @POST("/h/ccui/getpciid?cc_info_changed=false&billing_savecc=true&needsCVV=false")
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    fun addCreditCard(
        @Field("ccenuid") encryptedUserId: String,
        @Field("cc_cardtype") cardType: String,
        @Field("cc_name") name: String,
        @Field("cc_number") number: String,
        @Field("cc_expires") expirationMMslashYYYY: String,
        @Field("expDateMonth") expirationMM: String,
        @Field("expDateYear") expirationYYYY: String,
        @Field("billing_streetaddress1") street1: String,
        @Field("billing_streetaddress2") street2: String,
        @Field("billing_city") city: String,
        @Field("billing_state") regionCode: String,
        @Field("billing_zip") zip: String,
        @Field("billingCountryCode") countryCode: String,
        @Field("preferred") preferred: Boolean
    ): Single<WhiskyPciResponse>

    @POST("/h/ccui/getpciid?cc_info_changed=true&billing_savecc=true&needsCVV=false")
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    fun editCreditCard(
        @Field("ccenuid") encryptedUserID: String,
        @Field("cc_pci_id") pciId: String,
        @Field("editCCID") pciIdAgain: String,
        @Field("cc_cardtype") cardType: String,
        @Field("cc_name") name: String,
        @Field("cc_expires") expirationMMslashYYYY: String,
        @Field("expDateMonth") expirationMM: String,
        @Field("expDateYear") expirationYYYY: String,
        @Field("billing_streetaddress1") street1: String,
        @Field("billing_streetaddress2") street2: String,
        @Field("billing_city") city: String,
        @Field("billing_state") regionCode: String,
        @Field("billing_zip") zip: String,
        @Field("billingCountryCode") countryCode: String
    ): Single<WhiskyPciResponse>
}
