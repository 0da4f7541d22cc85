/*
 * Combines the three consent tracker interfaces so one implementation serves all.
 */
package app.tracking.consent

interface ConsentTracker :
    InitialScreenTracker,
    ManagePreferencesScreenTracker,
    ProfileTrackingPreferencesTracker
