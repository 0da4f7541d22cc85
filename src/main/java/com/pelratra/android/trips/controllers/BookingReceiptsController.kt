package com.pelratra.android.trips.controllers

import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEmail
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptTripEvent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File

/*
 * Controller to handle the booking receipts: fetching their metadata, downloading, reading and deleting receipts
 */
interface BookingReceiptsController {

    /**
     * Fetch the booking receipts metadata for a specified event id.
     *
     * @param eventId the id of the trip event
     * @return a Maybe emitting the BookingReceiptTripEvent with the receipts metadata
     */
    fun getBookingReceiptsMetadata(eventId: Int): Maybe<BookingReceiptTripEvent>

    /**
     * Download the booking receipts for a specified event id.
     *
     * @param eventId the id of the trip event
     * @return a Maybe emitting the BookingReceiptTripEvent of the downloaded receipts
     */
    fun downloadBookingReceipts(eventId: Int): Maybe<BookingReceiptTripEvent>

    /**
     * Get a specified receipt file of a trip event.
     *
     * @param eventId the id of the trip event
     * @param fileName the name of the receipt file
     * @return a Single emitting the File
     */
    fun getBookingReceiptsFile(eventId: Int, fileName: String): Single<File>

    /**
     * Delete all unzipped booking receipts.
     */
    fun deleteUnzippedBookingReceipts()

    /**
     * Get the name of the main file of a receipt email.
     *
     * @param email the receipt email
     * @return the name of the desired file
     */
    fun getEmailMainFileName(email: BookingReceiptEmail): String?
}
