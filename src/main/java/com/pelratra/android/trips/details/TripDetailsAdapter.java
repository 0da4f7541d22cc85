/*
 * Holds the flat list of trip timeline rows shown in a RecyclerView, with view creation delegated
 * to a DelegateManager filled through addTimelineDelegates. It answers the sticky-header callbacks
 * from each row's header via TripTimelineKt, so StickyHeaderDecoration can group rows by date. It
 * also keeps price-update state: a status plus a map of poll responses keyed by trip event id.
 * Each status change or merged result pushes that state into every TimelineMarker row through the
 * TimelinePriceUpdater before notifying that row. Some mutators notify the RecyclerView, while
 * clear and updateDataObjects leave notification to the caller.
 */
package com.pelratra.android.trips.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineMarker;
import com.pelratra.android.trips.details.items.timeline.RefreshEmailConnectionItem;
import com.pelratra.android.trips.details.items.timeline.SavedEventsTimelineItem;
import com.pelratra.android.trips.details.items.timeline.TripNoteItem;
import com.pelratra.android.trips.details.items.timeline.TimelineNoteAddItem;
import com.pelratra.android.trips.details.items.timeline.EmptyTimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineHeroImageItem;
import com.pelratra.android.trips.details.viewholders.DateHeaderViewHolder;
import com.pelratra.android.trips.model.responses.PriceUpdateResponse;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class TripDetailsAdapter extends ItemListAdapter<TimelineItem> implements StickyHeaderCallbacks {

    /**
     * Width passed to updateSideMargins for every created row.
     */
    private final int contentWidth;
    private final TimelinePriceUpdater priceUpdater;

    /**
     * Keyed by trip event id; a later response for the same id replaces the earlier one.
     */
    private final Map<Integer, StreamingPollResponse> priceUpdateResponses = new HashMap<>();

    private boolean countdownIsShown;
    private TripStepStatus priceUpdateStatus = TripStepStatus.NOT_STARTED;
    /**
     * Index into dataObjects of the first row of the first day not yet passed, or -1 when there is
     * none. TripDetailsBuilder sets it while building and shifts it when it inserts rows above.
     */
    private int firstUpcomingEventPosition;

    TripDetailsAdapter(int contentWidth, TimelinePriceUpdater priceUpdater) {
        super();
        this.contentWidth = contentWidth;
        this.priceUpdater = priceUpdater;
        // The superclass fields are set here to a fresh delegate manager and an empty list, so no
        // rows render until delegates and data are added.
        this.manager = new DelegateManager<>();
        this.dataObjects = new ArrayList<>();
    }

    void addItemAtTop(RefreshEmailConnectionItem refreshEmailConnectionItem) {
        // Inserting at 0 shifts every existing row down by one; firstUpcomingEventPosition is not
        // adjusted here.
        dataObjects.add(0, refreshEmailConnectionItem);
        notifyItemInserted(0);
    }

    public void addTimelineDelegates(Collection<AdapterDelegate<? extends TimelineItem, ? extends RecyclerView.ViewHolder>> delegates) {
        manager.addDelegates(delegates);
    }

    HashSet<Long> getCollapsedDateTimestamps() {
        // Collects the date of every collapsed SavedEventsTimelineItem, in the form
        // TripDetailsBuilder takes as collapsedDateTimestamps; repeated dates appear once in the
        // set.
        HashSet<Long> collapsedDateTimestamps = new HashSet<>();
        for (TimelineItem dataObject : dataObjects) {
            if (dataObject instanceof SavedEventsTimelineItem) {
                SavedEventsTimelineItem savedEventsTimelineItem = (SavedEventsTimelineItem) dataObject;
                if (!savedEventsTimelineItem.isExpanded()) {
                    collapsedDateTimestamps.add(savedEventsTimelineItem.getDateTimestamp());
                }
            }
        }
        return collapsedDateTimestamps;
    }

    /**
     * Linear scan that returns the first event row whose fragment has this id, or NO_POSITION.
     * Rows with a null fragment never match.
     */
    int findEventPosition(int tripEventId) {
        for (int i = 0; i < dataObjects.size(); i++) {
            Object item = dataObjects.get(i);
            if (item instanceof TimelineEventItem2) {
                TimelineEventItem2 eventItem = (TimelineEventItem2) item;
                if (eventItem.getEventFragment() != null && eventItem.getEventFragment().getTripEventId() == tripEventId) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public void clear() {
        // Does not notify; the caller must refresh the RecyclerView.
        dataObjects.clear();
    }

    /**
     * Like findEventPosition, but the leg and segment numbers must also match, which picks out one
     * segment of an event.
     */
    int findEventPositionBySegment(int tripEventId, int legNum, int segNum) {
        for (int i = 0; i < dataObjects.size(); i++) {
            Object item = dataObjects.get(i);
            if (item instanceof TimelineEventItem2) {
                TimelineEventItem2 eventItem = (TimelineEventItem2) item;
                if (eventItem.getEventFragment() != null && eventItem.getEventFragment().getTripEventId() == tripEventId &&
                        eventItem.getEventFragment().getLegnum() == legNum && eventItem.getEventFragment().getSegnum() == segNum) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    int getFirstUpcomingEventPosition() {
        return firstUpcomingEventPosition;
    }

    /**
     * Both this and markPriceUpdateFinished set COMPLETED and refresh every marker row.
     */
    void markPriceUpdateCompleted() {
        updatePriceStatus(TripStepStatus.COMPLETED);
    }

    void markPriceUpdateFinished() {
        updatePriceStatus(TripStepStatus.COMPLETED);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows without a sticky header map to NO_HEADER_ID, which the decoration skips.
        TripDetailsAdapterStickyHeader header = TripTimelineKt.getStickyHeader(this, position);
        return header == null ? StickyHeaderDecoration.NO_HEADER_ID : header.getHeaderId();
    }

    public Map<Integer, StreamingPollResponse> getPriceUpdateResponses() {
        return priceUpdateResponses;
    }

    public TripStepStatus getPriceUpdateStatus() {
        return priceUpdateStatus;
    }

    void startPriceUpdate() {
        updatePriceStatus(TripStepStatus.STARTED);
    }

    private void updatePriceStatus(TripStepStatus status) {
        updatePriceStatus(status, null);
    }

    /**
     * A non-null response is applied only when its results list is non-null; otherwise the call
     * changes nothing, not even the status.
     */
    private void updatePriceStatus(TripStepStatus status, PriceUpdateResponse priceUpdateResponse) {
        if (priceUpdateResponse == null || priceUpdateResponse.results != null) {

            priceUpdateStatus = status;
            switch (priceUpdateStatus) {
                case STARTED:
                    // A new run starts with no responses, so markers do not keep prices from an
                    // earlier run.
                    priceUpdateResponses.clear();
                    break;
                case NEXT:
                    // Responses are merged in list order, so if two share a trip event id the
                    // later one wins.
                    if (priceUpdateResponse != null && !CollectionUtils.isEmpty(priceUpdateResponse.results)) {
                        for (StreamingPollResponse response : priceUpdateResponse.results) {
                            int tripEventId = response.getTripEventId();
                            priceUpdateResponses.put(tripEventId, response);
                        }
                    }
                    break;
                default:
                    break;
            }

            // Every marker row is refreshed and notified even when the map did not change, e.g. on
            // COMPLETED.
            for (int i = 0; i < dataObjects.size(); i++) {
                Object item = dataObjects.get(i);
                if (item instanceof TimelineMarker) {
                    TimelineMarker timelineMarker = (TimelineMarker) item;
                    priceUpdater.updatePrice(timelineMarker, priceUpdateStatus, priceUpdateResponses);
                    notifyItemChanged(i);
                }
            }
        }
    }

    void applyPriceUpdateResults(PriceAlertPriceUpdateTripState priceAlertPriceUpdateTripState) {
        // Merges the stored results into the map without changing the status, then refreshes every
        // marker row with the current status.
        priceUpdateResponses.putAll(priceAlertPriceUpdateTripState.getPollResponseByTripEventId());

        for (int i = 0; i < dataObjects.size(); i++) {
            Object item = dataObjects.get(i);
            if (item instanceof TimelineMarker) {
                TimelineMarker timelineMarker = (TimelineMarker) item;
                priceUpdater.updatePrice(timelineMarker, priceUpdateStatus, priceUpdateResponses);
                notifyItemChanged(i);
            }
        }
    }

    public boolean isCountdownIsShown() {
        return countdownIsShown;
    }

    /**
     * The hero image that heads every trip, notes, the add-note row and empty placeholders do not
     * count as content, and null entries are skipped. Any other item makes the timeline non-empty.
     */
    public boolean isEmpty() {
        for (Object dataObject : dataObjects) {
            if (!(dataObject instanceof TimelineItem)) continue;
            if (dataObject instanceof TimelineHeroImageItem) continue;
            if (dataObject instanceof TripNoteItem) continue;
            if (dataObject instanceof TimelineNoteAddItem) continue;
            if (dataObject instanceof EmptyTimelineItem) continue;

            return false;
        }

        return true;
    }

    @Override
    public void onBindHeaderViewHolder(DateHeaderViewHolder viewholder, int position) {
        TripDetailsAdapterStickyHeader header = TripTimelineKt.getStickyHeader(this, position);
        if (header != null) {
            viewholder.showDate(header.getFormattedDate());
        }
    }

    @Override
    public DateHeaderViewHolder onCreateHeaderViewHolder(RecyclerView parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(LayoutIds.trip_details_sticky_header, parent, false);
        return new DateHeaderViewHolder(view);
    }

    /**
     * Rows are created by the delegates through the superclass, then their side margins are set
     * from contentWidth and the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        ViewExtensionsKt.updateSideMargins(viewHolder.itemView, parent, contentWidth);
        return viewHolder;
    }

    public void remove(int position) {
        // Notifies only the removed position; rows after it move up by one.
        dataObjects.remove(position);
        notifyItemRemoved(position);
    }

    public void setCountdownIsShown(boolean countdownIsShown) {
        this.countdownIsShown = countdownIsShown;
    }

    public void setFirstUpcomingEventPosition(int firstUpcomingEventPosition) {
        this.firstUpcomingEventPosition = firstUpcomingEventPosition;
    }

    /**
     * Inserts rather than replaces: the row previously at this position and all rows after it move
     * down by one.
     */
    public void setItemAtPosition(TimelineItem item, int position) {
        dataObjects.add(position, item);
        notifyItemInserted(position);
    }

    public void setPriceUpdateStatus(TripStepStatus priceUpdateStatus) {
        // Sets the status without refreshing any rows, unlike updatePriceStatus.
        this.priceUpdateStatus = priceUpdateStatus;
    }

    public void updateDataObjects(Collection<TimelineItem> items) {
        // Replaces the whole list without notifying; TripDetailsBuilder posts notifyDataSetChanged
        // afterwards.
        dataObjects.clear();
        dataObjects.addAll(items);
    }
}
