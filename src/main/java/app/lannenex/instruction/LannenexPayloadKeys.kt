package app.lannenex.instruction

/**
 * Keys read from LannenexInstruction.payload. They must match the payload's JSON field names
 * exactly.
 */
object LannenexPayloadKeys {

    /**
     * The Id corresponding to a listened cell item
     */
    const val EVENT_OBJECT_ID = "eventObjectId"

    /**
     * Is only relevant on impression/longImpression. Defines the length of the impression.
     */
    const val IMPRESSION_LENGTH_SECONDS = "imprLengthSec"
}
