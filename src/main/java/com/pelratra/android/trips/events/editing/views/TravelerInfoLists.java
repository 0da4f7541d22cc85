/*
 * Turns a list of travelers into three parallel string lists, so that index i in names, loyalty
 * numbers and ticket numbers all refer to the same traveler. The event id is kept separately;
 * create never sets it, so it stays null until setEventId is called.
 */
package com.pelratra.android.trips.events.editing.views;

import com.pelratra.android.trips.viewmodel.TripsTraveler;

import java.util.ArrayList;
import java.util.List;

public class TravelerInfoLists {

    private String eventId;
    private final List<String> names;
    private final List<String> loyaltyNumbers;
    private final List<String> ticketNumbers;

    /**
     * Stores the three lists as given, without copying them; the getters return these same lists.
     */
    public TravelerInfoLists(List<String> names, List<String> loyaltyNumbers, List<String> ticketNumbers) {
        this.names = names;
        this.loyaltyNumbers = loyaltyNumbers;
        this.ticketNumbers = ticketNumbers;
    }

    public static TravelerInfoLists create(List<TripsTraveler> travelers) {
        List<String> names = new ArrayList<>();
        List<String> loyaltyNumbers = new ArrayList<>();
        List<String> ticketNumbers = new ArrayList<>();
        // Adds one entry to each list for every traveler, null values included, so the three lists
        // always end up the same length.
        for (TripsTraveler traveler : travelers) {
            names.add(traveler.getName());
            loyaltyNumbers.add(traveler.getLoyaltyNumber());
            ticketNumbers.add(traveler.getTicketNumber());
        }
        return new TravelerInfoLists(names, loyaltyNumbers, ticketNumbers);
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public List<String> getLoyaltyNumbers() {
        return loyaltyNumbers;
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getTicketNumbers() {
        return ticketNumbers;
    }
}
