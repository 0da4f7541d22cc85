/*
 * Groups a list of saved events into one timeline item that also carries a price-update status and
 * a map of poll responses keyed by integer. The event list, editor flag and date timestamp are
 * fixed at construction. setPriceUpdate replaces the status and the response map together, and
 * setExpanded toggles the expanded state, so one instance can be updated in place instead of
 * rebuilt.
 */
package com.pelratra.android.trips.details.items.timeline;

import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.models.details.events.EventDetails;

import java.util.List;
import java.util.Map;

/**
 * A timeline item holding a list of saved events.
 */
public class SavedEventsTimelineItem extends TimelineItemBase implements TimelineMarker {

    private final List<EventDetails> savedEvents;

    private TripStepStatus priceUpdateStatus;
    private Map<Integer, StreamingPollResponse> priceUpdateResponses;

    private final boolean isEditor;

    private final long dateTimestamp;

    private boolean expanded;

    public SavedEventsTimelineItem(List<EventDetails> savedEvents,
        Map<Integer, StreamingPollResponse> priceUpdateResponses,
        TripStepStatus priceUpdateStatus, boolean isEditor,
        long dateTimestamp) {

        this.savedEvents = savedEvents;
        this.priceUpdateResponses = priceUpdateResponses;
        this.priceUpdateStatus = priceUpdateStatus;
        this.isEditor = isEditor;
        this.dateTimestamp = dateTimestamp;
        // New items start expanded, and only setExpanded changes this.
        this.expanded = true;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public Map<Integer, StreamingPollResponse> getPriceUpdateResponses() {
        return priceUpdateResponses;
    }

    public TripStepStatus getPriceUpdateStatus() {
        return priceUpdateStatus;
    }

    public List<EventDetails> getSavedEvents() {
        return savedEvents;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Replaces both fields in one call, keeping the status and the response map from the same
     * update together.
     */
    public void setPriceUpdate(TripStepStatus priceUpdateStatus,
        Map<Integer, StreamingPollResponse> priceUpdateResponses) {

        this.priceUpdateStatus = priceUpdateStatus;
        this.priceUpdateResponses = priceUpdateResponses;
    }
}
