/*
 * Maps a FlightSavingMessage into SavingsInfo, unwrapping the id and share URL and converting each
 * saving message with its content type; a null id, message type or share link stays null.
 */
package com.pelratra.android.elvavo.service.flight.iris

import app.flight.poll.FlightSavingMessage
import app.flight.poll.MessageContentType
import com.pelratra.android.elvavo.model.flight.SavingsInfo
import com.pelratra.android.elvavo.model.flight.SavingsMessage
import com.pelratra.android.elvavo.model.flight.SavingsMessageType

internal fun FlightSavingMessage.toSavingsInfo(): SavingsInfo {
    return SavingsInfo(
        id?.value?.let { SavingsInfo.SavingsInfoType.of(it) },
        displayButtonText,
        filterSelections,
        savingMessages.map {
            SavingsMessage(it.localizedMessage, it.type?.toSavingsMessageType())
        },
        shareUrl?.url
    )
}

/**
 * No else branch, so any new MessageContentType value must be mapped here before this compiles.
 */
private fun MessageContentType.toSavingsMessageType(): SavingsMessageType =
    when (this) {
        MessageContentType.TITLE -> SavingsMessageType.TITLE
        MessageContentType.DESCRIPTION -> SavingsMessageType.DESCRIPTION
    }
