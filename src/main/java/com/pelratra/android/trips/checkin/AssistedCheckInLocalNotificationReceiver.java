/*
 * Schedules and shows local check-in reminders for the upcoming flight legs of a trip.
 * scheduleTripCheckInNotifications loads the trip's upcoming flights on the io scheduler. For each
 * leg that qualifies and is not yet recorded as shown, it stores check-in params in an intent and
 * sets a wake-up alarm aimed back at this receiver. When the alarm fires, onReceive reads those
 * params, reloads the event, and showNotification posts a notification that opens trip details. It
 * then records the leg as shown, so later scheduling passes skip it.
 */
package com.pelratra.android.trips.checkin;

import di.ServiceLocator;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.PendingIntentFlag;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.push.GATrackingReceiver;
import com.pelratra.android.push.NotificationChannelType;
import com.pelratra.android.push.NotificationHelper;
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.trips.models.checkin.AssistedCheckInParams;
import com.pelratra.android.trips.models.checkin.NotificationFlightKey;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.util.TripEventUtils;

import java.time.ZoneId;
import java.util.List;

import app.datetime.ZonedDateTimes;

import schedulers.SchedulersProvider;

public class AssistedCheckInLocalNotificationReceiver extends BroadcastReceiver {

    /**
     * Each accessor asks ServiceLocator on every call, so the receiver keeps no dependency in
     * fields.
     */
    private static AssistedCheckInController getAssistedCheckInController() {
        return ServiceLocator.get(AssistedCheckInController.class);
    }

    private static TripsPreferences2 getTripsPreferences() {
        return ServiceLocator.get(TripsPreferences2.class);
    }

    private static TripRepository getTripsDetailsController() {
        return ServiceLocator.get(TripRepository.class);
    }

    private static TripDetailsIntentFactory getTripDetailsIntentBuilder() {
        return ServiceLocator.get(TripDetailsIntentFactory.class);
    }

    private static AppConfig getAppConfig() {
        return ServiceLocator.get(AppConfig.class);
    }

    private static SchedulersProvider getRx3SchedulersProvider() {
        return ServiceLocator.get(SchedulersProvider.class);
    }

    /**
     * Returns at once: flights are fetched on the io scheduler and alarms are set in the
     * subscriber. The subscription is not kept, so it cannot be cancelled, and errors are only
     * logged.
     */
    @SuppressLint("CheckResult")
    public static void scheduleTripCheckInNotifications(TripDetailsResponse tripDetailsResponse, Context context) {
        getTripsDetailsController().getTripUpcomingFlights(tripDetailsResponse)
                .subscribeOn(getRx3SchedulersProvider().io())
                .subscribe(transitDetails ->
                        scheduleUpcomingFlightsCheckInAlarms(context, tripDetailsResponse.getTrip(), transitDetails),
                        RxUtils.rx3LogExceptions());
    }


    private static void scheduleUpcomingFlightsCheckInAlarms(Context context, TripDetails tripDetails, TransitDetails transitDetails) {
        List<NotificationFlightKey> shown = getTripsPreferences().getShownCheckInNotifications();
        for (int legNum = 0; legNum < transitDetails.getLegs().size(); legNum++) {
            NotificationFlightKey notificationFlightKey = new NotificationFlightKey(transitDetails, legNum);
            // A leg gets an alarm only if TripEventUtils allows it and its key is not already in
            // the shown list, so a leg that was already notified is never rescheduled.
            if (TripEventUtils.shouldScheduleCheckinNotification(transitDetails, legNum) && !shown.contains(notificationFlightKey)) {
                TransitLeg transitLeg = transitDetails.getLegs().get(legNum);

                Intent intent = new Intent(context, AssistedCheckInLocalNotificationReceiver.class);
                // The params travel as intent extras and are read back by
                // AssistedCheckInParams.fromIntent in onReceive.
                getAssistedCheckInController().generateCheckInParams(tripDetails.getEncodedTripId(), transitDetails, legNum).saveToIntent(intent);

                // The same trip, event and leg always hash to the same code. On a later pass
                // FLAG_UPDATE_CURRENT reuses the PendingIntent with fresh extras, and
                // AlarmManager.set replaces that leg's earlier alarm instead of adding a second
                // one.
                int requestCode = Hashing.combinedHashCode(tripDetails.getEncodedTripId(), transitDetails.getTripEventId(), legNum);

                // The notification time is local to the departure place; keep its wall-clock time in the device zone
                long triggerAtMillis = ZonedDateTimes.ofMillisInZoneId(transitLeg.getNotificationStartTime(), transitLeg.getFirstSegment().getDeparturePlace().getTimeZoneIdForArithmetic())
                        .withZoneSameLocal(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli();

                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                        intent,
                        PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)
                );

                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP wakes the device. set() is inexact on newer Android versions, so
                // delivery may be deferred somewhat.
                am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onReceive(Context context, Intent intent) {
        // The flags are checked when the alarm fires, not when it is set, so an alarm set earlier
        // does nothing once either flag blocks it.
        if (getAppConfig().Feature_Trips_Assisted_Check_In() && !getAppConfig().Feature_Server_NoPersonalData()) {
            AssistedCheckInParams params = AssistedCheckInParams.fromIntent(intent);
            AssistedCheckInController controller = getAssistedCheckInController();

            getTripsDetailsController().getTripEventDetails(params.getTripId(), params.getEventId())
                    .subscribeOn(getRx3SchedulersProvider().io())
                    .subscribe(tripEvent -> {
                        TransitDetails event = (TransitDetails) tripEvent;
                        // The trip may have changed since scheduling. A leg index past the current
                        // leg count is dropped without a notification.
                        if (event.getLegs().size() > params.getLegNum()) {
                            showNotification(context, controller, params, event);
                        }
                    }, RxUtils.rx3LogExceptions());
        }
    }

    private void showNotification(Context context, AssistedCheckInController controller, AssistedCheckInParams params, TransitDetails event) {
        // This gate checks the general trips flag, while onReceive checked the assisted check-in
        // flag. Both also require the personal-data restriction to be off.
        if (getAppConfig().Feature_Trips() && !getAppConfig().Feature_Server_NoPersonalData()) {
            // Same hash as the alarm's request code, so reposting for the same leg replaces the
            // earlier notification instead of stacking a new one.
            int requestCode = Hashing.combinedHashCode(params.getTripId(), params.getEventId(), params.getLegNum());

            Intent launchAppIntent = getTripDetailsIntentBuilder().newIntent(context, params.getTripId(), null, false, params.getEventId(), params.getLegNum(), 0, null, false, null, null, true, false, false);
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK makes
            // trip details the only screen in that task.
            launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, launchAppIntent,
                    PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT));

            NotificationCompat.Builder builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_TRIPS,
                    context.getString(StringResources.CHECK_IN_NOTIFICATION_TITLE),
                    controller.generateNotificationMessage(params),
                    DrawableResources.ic_notification_airplane);

            builder.setContentIntent(contentIntent);
            builder.setAutoCancel(true);
            builder.setOngoing(false);
            // Dismissing the notification broadcasts a tracking event tagged with the airline
            // code.
            builder.setDeleteIntent(getDeleteIntent(context, params.getAirlineCode()));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(requestCode, builder.build());

            // Saved only after notify, so scheduleUpcomingFlightsCheckInAlarms will not set
            // another alarm for this leg.
            getTripsPreferences().saveShownCheckInNotification(new NotificationFlightKey(event, params.getLegNum()));

        }
    }


    /**
     * The request code comes from the airline code, with null becoming the text "null". Every leg
     * on the same airline shares one PendingIntent, and since their extras are identical, flag 0
     * loses nothing.
     */
    public static PendingIntent getDeleteIntent(Context context, String airlineCode) {
        Intent intent = new Intent(context, GATrackingReceiver.class);
        intent.putExtra("KEY_CATEGORY", "trips");
        intent.putExtra("KEY_ACTION", "flight-checkin-notification-dismiss");
        intent.putExtra("KEY_LABEL", airlineCode);
        return PendingIntent.getBroadcast(context, String.valueOf(airlineCode).hashCode(), intent, PendingIntentFlag.IMMUTABLE.getFlag(0));
    }

}
