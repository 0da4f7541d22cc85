package tracking;

/**
 * Tracks category/action/label/value events (the analytics event form the app's screens report).
 */
public interface TrackingManager {

    void trackGAEvent(String category, String action, String label, Number value);

    default void trackGAEvent(String category, String action, String label) {
        trackGAEvent(category, action, label, null);
    }

    default void trackGAEvent(String category, String action) {
        trackGAEvent(category, action, null, null);
    }
}
