/*
 * Queues price-alert operations (fetch, fetch-or-broadcast, delete, renew and adding an alert of
 * one of several types) as background jobs, then runs each one by building an Intent for
 * PriceAlertsService. The static factory methods fill only the fields their operation needs and
 * submit the job. When the job runs, handleJob turns the non-null fields into intent extras and
 * calls the service's onStartCommand directly. storeAttributes and the JobDataStore constructor
 * persist and restore the same fields under the same keys as the intent extras, so a job restored
 * from storage produces the same intent.
 */
package com.pelratra.android.pricealerts.job;

import di.ServiceLocator;

import android.content.Context;
import android.content.Intent;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertType;
import com.pelratra.android.pricealerts.service.PriceAlertsService;

public class PriceAlertsBackgroundJob extends BackgroundJob {
    /**
     * Each job id names one kind of operation for the submitter. Both fetchOrBroadcastAlerts
     * overloads share one id, and each alert-creation type has its own.
     */
    private static final int JOB_ID_ADD_CAR_EXACT_DATES_ALERT = 2310;
    private static final int JOB_ID_ADD_FLIGHT_EXACT_DATES_ALERT = 2308;
    private static final int JOB_ID_ADD_FLIGHT_LOWEST_FARES_ALERT = 2306;
    private static final int JOB_ID_ADD_FLIGHT_TOP_CITIES_ALERT = 2307;
    private static final int JOB_ID_ADD_HOTEL_EXACT_DATES_ALERT = 2309;
    private static final int JOB_ID_DELETE_ALERT = 2302;
    private static final int JOB_ID_FETCH = 2300;
    private static final int JOB_ID_FETCH_OR_BROADCAST = 2301;
    private static final int JOB_ID_RENEW_ALERT = 2305;
    /**
     * Stores the job id so the restoring constructor can pass it to super before reading anything
     * else.
     */
    private static final String KEY_JOB_ID = "PriceAlertsBackgroundJob.KEY_JOB_ID";
    private static final PriceAlertsService SERVICE = new PriceAlertsService();
    /**
     * Looked up once, when the class initialises, so a JobSubmitter must already be registered in
     * ServiceLocator before any member of this class is first used.
     */
    private static final JobSubmitter backgroundJobController = (JobSubmitter) ServiceLocator.get(JobSubmitter.class);
    /**
     * Every operation sets only its own fields; the rest stay null and are left out of the intent.
     */
    private final PriceAlertCreationRequest carExactDatesAlertRequest;
    private final String deleteAlertId;
    private final Boolean fetchAlerts;
    private final Boolean fetchOrBroadcastAlerts;
    private final PriceAlertCreationRequest flightExactDatesAlertRequest;
    private final PriceAlertCreationRequest flightLowestFaresAlertRequest;
    private final PriceAlertCreationRequest flightTopCitiesAlertRequest;
    private final PriceAlertCreationRequest hotelExactDatesAlertRequest;
    private final String pauseAlertId;
    private final String renewAlertId;
    private final String unpauseAlertId;
    private final String hermesXP;

    /**
     * The single request is routed to whichever request field its alert type matches, and all the
     * others stay null. For example, CAR_ALERT_EXACT_DATES fills carExactDatesAlertRequest, while
     * the flight and hotel exact-dates fields stay null. A null request leaves every request field
     * null.
     */
    private PriceAlertsBackgroundJob(int jobId, Boolean fetchAlerts, Boolean fetchOrBroadcastAlerts, String deleteAlertId, PriceAlertCreationRequest request, String pauseAlertId, String unpauseAlertId, String renewAlertId, String hermesXP) {
        super(jobId);
        PriceAlertType alertType;
        this.fetchAlerts = fetchAlerts;
        this.fetchOrBroadcastAlerts = fetchOrBroadcastAlerts;
        this.deleteAlertId = deleteAlertId;
        if (request == null) {
            alertType = null;
        } else {
            alertType = request.getAlertType();
        }
        // The lowest-fares and top-cities fields rely on the type's predicate methods, while the
        // three exact-dates fields compare against a single enum constant.
        this.flightLowestFaresAlertRequest = (alertType == null || !alertType.isLowestFaresPriceAlert()) ? null : request;
        this.flightTopCitiesAlertRequest = (alertType == null || !alertType.isTopCitiesPriceAlert()) ? null : request;
        this.flightExactDatesAlertRequest = alertType == PriceAlertType.FLIGHTS_EXACT_DATES ? request : null;
        this.hotelExactDatesAlertRequest = alertType == PriceAlertType.HOTELS_EXACT_DATES ? request : null;
        this.carExactDatesAlertRequest = alertType == PriceAlertType.CAR_ALERT_EXACT_DATES ? request : null;
        this.pauseAlertId = pauseAlertId;
        this.unpauseAlertId = unpauseAlertId;
        this.renewAlertId = renewAlertId;
        this.hermesXP = hermesXP;
    }

    public static void addAlert(PriceAlertCreationRequest request) {
        // Picks the job id by testing in order: flight exact dates (2308), lowest fares (2306),
        // top cities (2307), car (2310), and the hotel id (2309) for any other type. Both the
        // request and its alert type must be non-null, or this throws before anything is
        // submitted.
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(request.getAlertType() == PriceAlertType.FLIGHTS_EXACT_DATES ? JOB_ID_ADD_FLIGHT_EXACT_DATES_ALERT : request.getAlertType().isLowestFaresPriceAlert() ? JOB_ID_ADD_FLIGHT_LOWEST_FARES_ALERT : request.getAlertType().isTopCitiesPriceAlert() ? JOB_ID_ADD_FLIGHT_TOP_CITIES_ALERT : request.getAlertType() == PriceAlertType.CAR_ALERT_EXACT_DATES ? JOB_ID_ADD_CAR_EXACT_DATES_ALERT : JOB_ID_ADD_HOTEL_EXACT_DATES_ALERT, null, null, null, request, null, null, null, null));
    }

    private Intent composeIntent(Context context) {
        // The intent's component is PriceAlertsService, but it is never started through the
        // system; handleJob passes it straight to a shared service instance.
        Intent intent = new Intent(context, PriceAlertsService.class);
        Boolean fetchAlerts = this.fetchAlerts;
        if (fetchAlerts != null) {
            intent.putExtra("PriceAlertsService.EXTRA_FETCH_ALERTS", fetchAlerts);
        }
        Boolean fetchOrBroadcastAlerts = this.fetchOrBroadcastAlerts;
        if (fetchOrBroadcastAlerts != null) {
            intent.putExtra("PriceAlertsService.EXTRA_FETCH_OR_BROADCAST_ALERTS", fetchOrBroadcastAlerts);
        }
        String deleteAlertId = this.deleteAlertId;
        if (deleteAlertId != null) {
            intent.putExtra("PriceAlertsService.EXTRA_DELETE_ALERT_ID", deleteAlertId);
        }
        PriceAlertCreationRequest flightLowestFaresAlertRequest = this.flightLowestFaresAlertRequest;
        if (flightLowestFaresAlertRequest != null) {
            intent.putExtra("PriceAlertsService.EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST", flightLowestFaresAlertRequest);
        }
        PriceAlertCreationRequest flightTopCitiesAlertRequest = this.flightTopCitiesAlertRequest;
        if (flightTopCitiesAlertRequest != null) {
            intent.putExtra("PriceAlertsService.EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST", flightTopCitiesAlertRequest);
        }
        PriceAlertCreationRequest flightExactDatesAlertRequest = this.flightExactDatesAlertRequest;
        if (flightExactDatesAlertRequest != null) {
            intent.putExtra("PriceAlertsService.EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST", flightExactDatesAlertRequest);
        }
        PriceAlertCreationRequest hotelExactDatesAlertRequest = this.hotelExactDatesAlertRequest;
        if (hotelExactDatesAlertRequest != null) {
            intent.putExtra("PriceAlertsService.EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST", hotelExactDatesAlertRequest);
        }
        PriceAlertCreationRequest carExactDatesAlertRequest = this.carExactDatesAlertRequest;
        if (carExactDatesAlertRequest != null) {
            intent.putExtra("PriceAlertsService.EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST", carExactDatesAlertRequest);
        }
        String pauseAlertId = this.pauseAlertId;
        if (pauseAlertId != null) {
            intent.putExtra("PriceAlertsService.EXTRA_PAUSE_ALERT_ID", pauseAlertId);
        }
        String unpauseAlertId = this.unpauseAlertId;
        if (unpauseAlertId != null) {
            intent.putExtra("PriceAlertsService.EXTRA_UNPAUSE_ALERT_ID", unpauseAlertId);
        }
        String renewAlertId = this.renewAlertId;
        if (renewAlertId != null) {
            intent.putExtra("PriceAlertsService.EXTRA_RENEW_ALERT_ID", renewAlertId);
        }
        String hermesXP = this.hermesXP;
        if (hermesXP != null) {
            // A null hermesXP adds no extra, so the no-argument fetchOrBroadcastAlerts and the
            // overload called with null produce the same intent.
            intent.putExtra("PriceAlertsService.EXTRA_HERMES_XP", hermesXP);
        }
        return intent;
    }

    public static void deleteAlert(String alertId) {
        // The alert id goes in the deleteAlertId position, the fourth constructor argument; every
        // other operation field stays null.
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(JOB_ID_DELETE_ALERT, null, null, alertId, null, null, null, null, null));
    }

    public static void fetchAlerts() {
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(JOB_ID_FETCH, Boolean.TRUE, null, null, null, null, null, null, null));
    }

    public static void fetchOrBroadcastAlerts() {
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(JOB_ID_FETCH_OR_BROADCAST, null, Boolean.TRUE, null, null, null, null, null, null));
    }

    public static void fetchOrBroadcastAlerts(String hermesXP) {
        // Same job id and flag as the no-argument overload, plus hermesXP, which is passed through
        // as an extra when it is non-null.
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(JOB_ID_FETCH_OR_BROADCAST, null, Boolean.TRUE, null, null, null, null, null, hermesXP));
    }

    public static void renewAlert(String alertId) {
        // The alert id goes in the renewAlertId position, the eighth constructor argument.
        backgroundJobController.submitJob(new PriceAlertsBackgroundJob(JOB_ID_RENEW_ALERT, null, null, null, null, null, null, alertId, null));
    }

    @Override // com.pelratra.android.core.jobs.BackgroundJob
    public final void handleJob(Context context, boolean isRescheduled) {
        // Runs synchronously on the static service instance with flags 0 and start id 0; the
        // isRescheduled argument does not change the intent.
        SERVICE.onStartCommand(composeIntent(context), 0, 0);
    }

    @Override // com.pelratra.android.core.jobs.BackgroundJob
    public void storeAttributes(JobDataStore jobDataStore) {
        // The base attributes are written first, and then the job id is saved under this class's
        // own key for the restoring constructor.
        super.storeAttributes(jobDataStore);
        jobDataStore.putInt(KEY_JOB_ID, getJobId());
        Boolean fetchAlerts = this.fetchAlerts;
        // The fetch flags are written only when set, so the restoring constructor can use
        // containsKey to turn a missing key back into null.
        if (fetchAlerts != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_FETCH_ALERTS", fetchAlerts);
        }
        Boolean fetchOrBroadcastAlerts = this.fetchOrBroadcastAlerts;
        if (fetchOrBroadcastAlerts != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_FETCH_OR_BROADCAST_ALERTS", fetchOrBroadcastAlerts);
        }
        // The id strings are written unconditionally, so a null field is stored as a null value
        // under its key.
        jobDataStore.putString("PriceAlertsService.EXTRA_DELETE_ALERT_ID", this.deleteAlertId);
        if (this.flightLowestFaresAlertRequest != null) {
            // Each request type stores a true or false marker, and a set request writes its own
            // contents directly into the same store rather than under a nested key.
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST", true);
            this.flightLowestFaresAlertRequest.writeToPersistableBundle(jobDataStore);
        } else {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST", false);
        }
        if (this.flightTopCitiesAlertRequest != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST", true);
            this.flightTopCitiesAlertRequest.writeToPersistableBundle(jobDataStore);
        } else {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST", false);
        }
        if (this.flightExactDatesAlertRequest != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST", true);
            this.flightExactDatesAlertRequest.writeToPersistableBundle(jobDataStore);
        } else {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST", false);
        }
        if (this.hotelExactDatesAlertRequest != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST", true);
            this.hotelExactDatesAlertRequest.writeToPersistableBundle(jobDataStore);
        } else {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST", false);
        }
        if (this.carExactDatesAlertRequest != null) {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST", true);
            this.carExactDatesAlertRequest.writeToPersistableBundle(jobDataStore);
        } else {
            jobDataStore.putBoolean("PriceAlertsService.EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST", false);
        }
        jobDataStore.putString("PriceAlertsService.EXTRA_PAUSE_ALERT_ID", this.pauseAlertId);
        jobDataStore.putString("PriceAlertsService.EXTRA_UNPAUSE_ALERT_ID", this.unpauseAlertId);
        jobDataStore.putString("PriceAlertsService.EXTRA_RENEW_ALERT_ID", this.renewAlertId);
        jobDataStore.putString("PriceAlertsService.EXTRA_HERMES_XP", this.hermesXP);
    }

    public PriceAlertsBackgroundJob(JobDataStore jobDataStore) {
        super(jobDataStore.getInt(KEY_JOB_ID));
        this.fetchAlerts = jobDataStore.containsKey("PriceAlertsService.EXTRA_FETCH_ALERTS") ? jobDataStore.getBoolean("PriceAlertsService.EXTRA_FETCH_ALERTS") : null;
        this.fetchOrBroadcastAlerts = jobDataStore.containsKey("PriceAlertsService.EXTRA_FETCH_OR_BROADCAST_ALERTS") ? jobDataStore.getBoolean("PriceAlertsService.EXTRA_FETCH_OR_BROADCAST_ALERTS") : null;
        this.deleteAlertId = jobDataStore.getString("PriceAlertsService.EXTRA_DELETE_ALERT_ID");
        // Each true marker rebuilds a request from the store's top-level entries, matching how
        // storeAttributes wrote it. A false marker leaves the field null.
        this.flightLowestFaresAlertRequest = jobDataStore.getBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_LOWEST_FARES_ALERT_REQUEST") ? new PriceAlertCreationRequest(jobDataStore) : null;
        this.flightTopCitiesAlertRequest = jobDataStore.getBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_TOP_CITIES_ALERT_REQUEST") ? new PriceAlertCreationRequest(jobDataStore) : null;
        this.flightExactDatesAlertRequest = jobDataStore.getBoolean("PriceAlertsService.EXTRA_ADD_FLIGHT_EXACT_DATES_ALERT_REQUEST") ? new PriceAlertCreationRequest(jobDataStore) : null;
        this.hotelExactDatesAlertRequest = jobDataStore.getBoolean("PriceAlertsService.EXTRA_ADD_HOTEL_EXACT_DATES_ALERT_REQUEST") ? new PriceAlertCreationRequest(jobDataStore) : null;
        this.carExactDatesAlertRequest = jobDataStore.getBoolean("PriceAlertsService.EXTRA_ADD_CAR_EXACT_DATES_ALERT_REQUEST") ? new PriceAlertCreationRequest(jobDataStore) : null;
        this.pauseAlertId = jobDataStore.getString("PriceAlertsService.EXTRA_PAUSE_ALERT_ID");
        this.unpauseAlertId = jobDataStore.getString("PriceAlertsService.EXTRA_UNPAUSE_ALERT_ID");
        this.renewAlertId = jobDataStore.getString("PriceAlertsService.EXTRA_RENEW_ALERT_ID");
        // The id strings are read back with getString, so keys stored as null come back as null,
        // just like unset fields.
        this.hermesXP = jobDataStore.getString("PriceAlertsService.EXTRA_HERMES_XP");
    }
}
