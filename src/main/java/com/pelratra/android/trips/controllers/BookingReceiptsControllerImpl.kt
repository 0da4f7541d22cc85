/*
 * Downloads an event's booking receipts as a zip archive and keeps it in the app files directory.
 * It also stores the archive's metadata.json text through the Room DAO and returns the parsed
 * metadata as RxJava Maybe or Single values. Both downloadBookingReceipts and
 * getBookingReceiptsMetadata on a cache miss go through internalDownloadBookingReceipts and then
 * saveBookingReceipts, which writes the zip, reads its metadata entry, stores it and parses it.
 * getBookingReceiptsFile later unzips that same stored archive into one shared folder and picks a
 * file by name, so an event's archive must be downloaded first. deleteUnzippedBookingReceipts
 * clears the shared folder.
 */
package com.pelratra.android.trips.controllers

import android.content.Context
import trips.api2.BookingReceiptApi
import com.google.gson.Gson
import com.pelratra.android.core.error.ApiErrorResponse
import com.pelratra.android.trips.database.room.daos.BookingReceiptRoomDao
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEmail
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEventMetadata
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptTripEvent
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.ResponseBody
import retrofit2.HttpException

class BookingReceiptsControllerImpl(
    private val appContext: Context,
    private val bookingReceiptsRoomDao: BookingReceiptRoomDao,
    private val service: BookingReceiptApi,
    private val dispatchers: CoroutineDispatchers,
    private val externalScope: CoroutineScope,
    private val gson: Gson,
) : BookingReceiptsController {

    companion object {
        private const val FOLDER_BOOKING_RECEIPTS = "eventBookingReceipts"
        private const val FIRST_PART_OF_BOOKING_RECEIPTS_FILE_NAME = "bookingReceipts-"
        private const val BAD_REQUEST = 400
        private const val EMAILS_NOT_FOUND_ERROR = "EMAILS_NOT_FOUND"
    }

    /**
     * Looks only at direct children of the directory and skips subdirectories; returns null when
     * the directory is missing, the name is empty or no child matches.
     */
    private fun getBookingReceiptsFile(tempDirectory: File, fileName: String): File? {
        val bookingReceiptsFileParent = tempDirectory.takeIf { it.exists() && fileName.isNotEmpty() }
        return bookingReceiptsFileParent?.listFiles()
            .orEmpty()
            .firstOrNull { file ->
                !file.isDirectory && file.name == fileName
            }
    }

    /**
     * Runs [block] on the first non-directory entry named [entryName], then stops reading.
     *
     * @param entryName the entry name to look for
     * @param block the operations to be performed on the matching entry
     */
    private fun ZipInputStream.doOn(
        entryName: String,
        block: (ZipEntry) -> Unit,
    ) {
        var entry: ZipEntry? = nextEntry
        while (entry != null) {
            // The finally block also runs on the early return, so the matched entry is closed
            // after block runs and no later entries are read.
            try {
                if (!entry.isDirectory && entry.name == entryName) {
                    block.invoke(entry)
                    return
                }
            } finally {
                closeEntry()
            }
            entry = nextEntry
        }
    }

    /**
     * Directory entries are skipped, but each one is still closed before the next entry is
     * fetched.
     */
    private fun ZipInputStream.forEach(block: (ZipEntry) -> Unit) {
        var entry: ZipEntry? = nextEntry
        while (entry != null) {
            try {
                if (!entry.isDirectory) {
                    block(entry)
                }
            } finally {
                closeEntry()
            }
            entry = nextEntry
        }
    }

    private suspend fun fromJsonToBookingReceiptsMetadata(json: String): BookingReceiptTripEvent = withContext(dispatchers.io) {
        gson.fromJson(json, BookingReceiptTripEvent::class.java)
    }

    /**
     * Returns null when the archive has no non-directory entry named exactly metadata.json.
     */
    private suspend fun getMetadataFileText(filePath: String): String? = withContext(dispatchers.io) {
        var metadataFileText: String? = null
        FileInputStream(filePath).use { inputStream ->
            ZipInputStream(inputStream).use { zipInputStream ->
                zipInputStream.doOn("metadata.json") {
                    // Reading through the zip stream stops at the end of the current entry, so
                    // only the metadata entry's text is captured.
                    metadataFileText = zipInputStream.bufferedReader().readText()
                }
            }
        }
        metadataFileText
    }

    private suspend fun internalDownloadBookingReceipts(eventId: Int): BookingReceiptTripEvent? {
        val response = try {
            service.downloadBookingReceipt(eventId)
        } catch (e: HttpException) {
            // A bad request without an error body, or reporting missing emails, means there are no receipts
            val apiError = if (e.code() == BAD_REQUEST) e.response()?.let { ApiErrorResponse.fromResponse(it) } else null
            // For example, a 500 is rethrown, and a 400 whose body parses to another error code is
            // rethrown. A 400 with EMAILS_NOT_FOUND, or one whose body gives no ApiErrorResponse,
            // yields null.
            if (e.code() != BAD_REQUEST || (apiError != null && apiError.getErrorCode() != EMAILS_NOT_FOUND_ERROR)) {
                throw e
            } else {
                null
            }
        }
        // A null response gives null here, and rxMaybe then completes empty instead of emitting.
        return response?.let { saveBookingReceipts(eventId, it) }
    }

    private suspend fun saveBookingReceipts(eventId: Int, response: ResponseBody): BookingReceiptTripEvent? {
        // For eventId 42 this is filesDir/bookingReceipts-42; a new download overwrites it, and
        // getBookingReceiptsFile builds the same name to find it.
        val filePath = File(appContext.filesDir, "$FIRST_PART_OF_BOOKING_RECEIPTS_FILE_NAME$eventId")
        withContext(dispatchers.io) {
            response.byteStream().use { inputStream ->
                FileOutputStream(filePath).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        // When the archive has no metadata entry, nothing is stored in the DAO and null is
        // returned, but the zip file stays on disk.
        return getMetadataFileText(filePath.absolutePath)?.let { metadataJsonText ->
            val bookingReceiptsFile = BookingReceiptEventMetadata(eventId, metadataJsonText)
            bookingReceiptsRoomDao.saveBookingReceipt(bookingReceiptsFile)
            fromJsonToBookingReceiptsMetadata(metadataJsonText)
        }
    }

    private suspend fun unzipBookingReceiptsFileIntoDirectory(zipFile: File): File = withContext(dispatchers.io) {
        // One folder is shared by all events, and mkdir leaves an existing folder in place.
        // Entries with the same name from different archives therefore overwrite each other.
        val tempDirectory = File(appContext.filesDir.absolutePath, FOLDER_BOOKING_RECEIPTS)
        tempDirectory.mkdir()
        FileInputStream(zipFile.absolutePath).use { inputStream ->
            ZipInputStream(inputStream).use { zipInputStream ->
                unzipFileInto(tempDirectory, zipInputStream)
            }
        }
        tempDirectory
    }

    @Suppress("NestedBlockDepth")
    private fun unzipFileInto(
        directory: File,
        zipInputStream: ZipInputStream,
    ) {
        directory.canonicalFile
        // Every entry is validated before any bytes are written, so one bad name throws and stops
        // the unzip partway.
        zipInputStream.forEach { zipEntry ->
            validateFileName(directory, zipEntry.name)
            val newFile = File(directory.absolutePath, zipEntry.name)
            FileOutputStream(newFile).use { outputStream ->
                zipInputStream.copyTo(outputStream)
            }
        }
    }

    private fun validateFileName(destinationDir: File, fileName: String) {
        val destDirPath = destinationDir.canonicalPath
        val destFile = File(destinationDir, fileName)
        val destFilePath = destFile.canonicalPath
        // The separator is appended so that a sibling such as eventBookingReceiptsX does not pass
        // the prefix check. With destination files/eventBookingReceipts, an entry named ../x
        // resolves to files/x and throws IllegalArgumentException.
        require(destFilePath.startsWith(destDirPath + File.separator)) { "Entry is outside of the target dir: $fileName" }
    }

    override fun deleteUnzippedBookingReceipts() {
        // Fire-and-forget: this returns before the deletion finishes, and the work runs in
        // externalScope instead of the caller's scope.
        externalScope.launch(dispatchers.io + handleException()) {
            File(appContext.filesDir, FOLDER_BOOKING_RECEIPTS).deleteRecursively()
        }
    }

    override fun getEmailMainFileName(email: BookingReceiptEmail): String {
        // Prefers the text/html representation and otherwise takes the first one; an empty
        // representations list throws IndexOutOfBoundsException.
        return (email.representations.find { it.mimeType == "text/html" } ?: email.representations[0]).fileName
    }

    override fun getBookingReceiptsFile(
        eventId: Int,
        fileName: String,
    ): Single<File> = rxSingle {
        // The archive is unzipped again on every call. A missing archive makes FileInputStream
        // throw FileNotFoundException, and that error reaches the Single.
        val zipFile = File(appContext.filesDir, "$FIRST_PART_OF_BOOKING_RECEIPTS_FILE_NAME$eventId")
        val unzippedBookingReceiptsDirectory = unzipBookingReceiptsFileIntoDirectory(zipFile)
        // A missing file name makes error throw IllegalStateException, so the Single fails instead
        // of succeeding.
        getBookingReceiptsFile(unzippedBookingReceiptsDirectory, fileName)
            ?: error("no booking receipts found for: eventId=$eventId, fileName=$fileName")
    }

    override fun downloadBookingReceipts(eventId: Int): Maybe<BookingReceiptTripEvent> = rxMaybe {
        internalDownloadBookingReceipts(eventId)
    }

    override fun getBookingReceiptsMetadata(eventId: Int): Maybe<BookingReceiptTripEvent> = rxMaybe {
        // Cached metadata from the DAO is parsed first, and the network is used only when the DAO
        // returns null.
        bookingReceiptsRoomDao.getBookingsReceipts(eventId)?.let {
            fromJsonToBookingReceiptsMetadata(it.metadata)
        } ?: internalDownloadBookingReceipts(eventId)
    }
}
