/*
 * Mutable record linking an event to a trip-details id, carrying a long id and three strings read
 * and replaced through plain accessors; no constructor or setter checks or normalizes what it
 * stores.
 */
package trip.event;

public class TripEventDetails2 {
    private String eventDetailsJson;
    private String eventId;

    private long id;
    private String tripDetailsId;

    /**
     * Starts with id 0 and empty strings, so every string getter returns non-null until a setter
     * stores null.
     */
    public TripEventDetails2() {
        this.id = 0L;
        this.tripDetailsId = "";
        this.eventDetailsJson = "";
        this.eventId = "";
    }

    /**
     * id is not assigned here, so it keeps Java's default 0; the strings are stored as passed,
     * null included.
     */
    public TripEventDetails2(String tripDetailsId, String eventDetailsJson, String eventId) {
        this.tripDetailsId = tripDetailsId;
        this.eventDetailsJson = eventDetailsJson;
        this.eventId = eventId;
    }

    public String getEventDetailsJson() {
        return this.eventDetailsJson;
    }

    public String getEventId() {
        return this.eventId;
    }

    public long getId() {
        return this.id;
    }

    public String getTripDetailsId() {
        return this.tripDetailsId;
    }

    public void setEventDetailsJson(String eventDetailsJson) {
        this.eventDetailsJson = eventDetailsJson;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }
}
