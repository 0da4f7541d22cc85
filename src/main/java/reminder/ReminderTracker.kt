/*
 * Tracking calls for the reminder bottom sheet's impression and sign-in click.
 */
package reminder

public interface ReminderTracker{
    public fun trackClickOnSignInOnModel()
    public fun trackImpressionOnReminderBottomSheet()
}
