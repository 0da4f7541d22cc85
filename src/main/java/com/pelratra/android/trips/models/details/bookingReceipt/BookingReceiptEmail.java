/*
 * Models one receipt email for a booking: its id, subject, sender, received timestamp, and lists
 * of representations and attachments, all filled by Gson into final fields. getSortedAttachments
 * reorders the attachment list itself and returns that same list, so later calls to getAttachments
 * also see the sorted order.
 */
package com.pelratra.android.trips.models.details.bookingReceipt;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookingReceiptEmail {

    @SerializedName("emailId")
    private final long emailId;

    @SerializedName("subject")
    private final String subject;

    @SerializedName("from")
    private final String from;

    @SerializedName("receivedTimestamp")
    private final long receivedTimestamp;

    @SerializedName("representations")
    private final List<BookingReceiptRepresentation> representations;

    @SerializedName("attachments")
    private final List<BookingReceiptAttachment> attachments;

    /**
     * Starts both lists empty rather than null, with null text fields and zero numbers.
     */
    public BookingReceiptEmail() {
        representations = new ArrayList<>();
        attachments = new ArrayList<>();
        subject = null;
        from = null;
        receivedTimestamp = 0;
        emailId = 0;
    }

    public List<BookingReceiptAttachment> getAttachments() {
        return attachments;
    }

    public long getEmailId() {
        return emailId;
    }

    public String getFrom() {
        return from;
    }

    public long getReceivedTimestamp() {
        return receivedTimestamp;
    }

    public List<BookingReceiptRepresentation> getRepresentations() {
        return representations;
    }

    // Sorts in place so that PDF attachments come first.
    public List<BookingReceiptAttachment> getSortedAttachments() {
        // Collections.sort is stable, so the order within each group is kept. For example, a.txt,
        // b.pdf, c.jpg, d.pdf becomes b.pdf, d.pdf, a.txt, c.jpg.
        Collections.sort(attachments, (lhs, rhs) -> {
            if (lhs.isPdf() == rhs.isPdf()) {
                return 0;
            }
            if (lhs.isPdf() && !rhs.isPdf()) {
                return -1;
            }
            return 1;
        });
        return attachments;
    }

    public String getSubject() {
        return subject;
    }

}
