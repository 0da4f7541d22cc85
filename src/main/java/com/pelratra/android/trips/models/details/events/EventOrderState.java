/*
 * Derives an order state from event details. A canceled event or a recognised order status picks a
 * constant, and the processing and cancel-pending states also carry the order's provider name.
 */
package com.pelratra.android.trips.models.details.events;

public enum EventOrderState {
    PROCESSING,
    CANCELED,
    CANCEL_PENDING;

    private String providerName;

    /**
     * Checks run in order: the event's own canceled flag wins first, then the processing,
     * cancelled and cancel-pending order statuses.
     */
    public static EventOrderState getState(EventDetails details) {
        if (details.isCanceled()) {
            return EventOrderState.CANCELED;
        } else if (details.getEventOrderDetail() != null && details.getEventOrderDetail().getOrderStatus() != null) {
            EventOrderStatus status = details.getEventOrderDetail().getOrderStatus();
            String providerName = details.getEventOrderDetail().getProviderName();
            if (status.isProcessing()) {
                return EventOrderState.PROCESSING.withProviderName(providerName);
            } else if (status.isCancelled()) {
                return EventOrderState.CANCELED;
            } else if (status.isCancelPending()) {
                return EventOrderState.CANCEL_PENDING.withProviderName(providerName);
            }
        }
        // Returns null when there is no order detail, no status, or when none of the three status
        // checks match.
        return null;
    }

    private EventOrderState withProviderName(String providerName) {
        this.providerName = providerName;
        return this;
    }

    public String getProviderName() {
        return providerName;
    }
}
