/*
 * Maps each tracked-flight state to the label, short and long status text, colors and map pin
 * shown for a CaltaRixResponse. Every constant overrides the abstract lookups. SCHEDULED, ACTIVE
 * and LANDED also build a long status line: getLongStatus calls getFormattedLongStatus, which
 * takes that constant's date-time from getDateTimeForStatus and its delay or baggage detail from
 * getPunctualityBaggageSummary. An empty detail is replaced by an on-time string. Delay texts come
 * from shared static helpers that read the response's minute fields and early or delayed flags.
 * Several methods compare the current time in the departure or arrival zone with times in the
 * response, so their results change as the clock moves.
 */
package com.pelratra.android.caltarix;

import android.content.Context;
import android.text.TextUtils;

import app.datetime.TimeFormatter;
import app.datetime.TimeZoneFormatter;
import app.map.style.MapRouteResources;
import app.trips.flights.FlightMatcher;

import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.DurationFormatter;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;

public enum CaltaRixStatus {

	/**
	 * Before departure, an inactive schedule is checked ahead of any delay in each method below.
	 * An inactive flight that is also delayed therefore gets the action colors, inactive badge,
	 * scheduled text and neutral pin.
	 */
	SCHEDULED(StringResources.FLIGHT_TRACKER_LIST_DEPARTS) {
		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			if (flightData.isFlightScheduledInactive()) {
				return ColorIds.background_alt_action;
			}
			else if (flightData.isDepartureGateDelayed()) {
				return ColorIds.background_alt_callout;
			}
			return ColorIds.background_alt_positive;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			if (flightData.isFlightScheduledInactive()) {
				return ColorIds.background_alt_action_content;
			}
			else if (flightData.isDepartureGateDelayed()) {
				return ColorIds.background_alt_callout_content;
			}
			return ColorIds.background_alt_positive_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			if (caltaRixResponse.isFlightScheduledInactive()) {
				return context.getString(StringResources.TRIPS_STATUS_SCHEDULED);
			}
			// With delay information, the text carries a duration from getDetailedFlightStatus.
			// Without it, getShortScheduledFlightStatus gives only late or on-time words.
			return includeDelayInformation ? getDetailedFlightStatus(context, caltaRixResponse) : getShortScheduledFlightStatus(context, caltaRixResponse);
		}

		@Override
		public String getLongStatus(Context context, CaltaRixResponse caltaRixResponse) {
			return getFormattedLongStatus(context, caltaRixResponse);
		}

		@Override
		protected ZonedDateTime getDateTimeForStatus(CaltaRixResponse caltaRixResponse) {
			// This departure gate time is the one formatted into this state's long status line.
			return caltaRixResponse.getUpdatedDepartureGateDateTime();
		}

		@Override
		protected String getPunctualityBaggageSummary(Context context, boolean additionalInfoInList, CaltaRixResponse caltaRixResponse) {
			if (caltaRixResponse.isFlightScheduledInactive()) {
				return context.getString(StringResources.FLIGHT_TRACKER_STATUS_SCHEDULED);
			}
			else if (!caltaRixResponse.isDepartureDelayed() && !caltaRixResponse.isDepartureEarly()) {
				return null;
			}
			// This is reached only when the departure is delayed or early, which
			// getDepartureSubtitle requires; otherwise it throws AssertionError.
			return getDepartureSubtitle(context, StringResources.FLIGHT_TRACKER_STATUS_LATE, StringResources.FLIGHT_TRACKER_STATUS_EARLY, caltaRixResponse);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			if (caltaRixResponse.isFlightScheduledInactive()) {
				return ColorIds.caltaRixStatusInactive;
			}
			else if (caltaRixResponse.isDepartureGateDelayed()) {
				return ColorIds.caltaRixStatusDelayed;
			}
			return ColorIds.caltaRixStatusDepartureOnTime;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			if (response.isFlightScheduledInactive()) {
				return routeResources.getResources().getRouteNeutralPin();
			}
			return response.isDepartureGateDelayed() ? routeResources.getResources().getRouteDelayedPin() : routeResources.getResources().getRouteOnTimePin();
		}
	},
	/**
	 * In the air, every choice depends on the arrival gate flags, and the long status uses the
	 * updated arrival gate time.
	 */
	ACTIVE(StringResources.FLIGHT_TRACKER_LIST_ARRIVES) {
		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return flightData.isArrivalGateDelayed() ? ColorIds.background_alt_callout : ColorIds.background_alt_positive;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return flightData.isArrivalGateDelayed() ? ColorIds.background_alt_callout_content : ColorIds.background_alt_positive_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return includeDelayInformation ? getDetailedFlightStatus(context, caltaRixResponse) : getShortActiveFlightStatus(context, caltaRixResponse);
		}

		@Override
		public String getLongStatus(Context context, CaltaRixResponse caltaRixResponse) {
			return getFormattedLongStatus(context, caltaRixResponse);
		}

		@Override
		protected ZonedDateTime getDateTimeForStatus(CaltaRixResponse caltaRixResponse) {
			return caltaRixResponse.getUpdatedArrivalGateDateTime();
		}

		@Override
		protected String getPunctualityBaggageSummary(Context context, boolean additionalInfoInList, CaltaRixResponse caltaRixResponse) {
			// The guard keeps getArrivalSubtitle's precondition that the arrival is either early
			// or delayed, so its AssertionError cannot fire from here.
			if (caltaRixResponse.isArrivalEarly() || caltaRixResponse.isArrivalDelayed()) {
				return getArrivalSubtitle(context, StringResources.FLIGHT_TRACKER_STATUS_LATE, StringResources.FLIGHT_TRACKER_STATUS_EARLY, caltaRixResponse);
			}
			return null;
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return caltaRixResponse.isArrivalGateDelayed()
				? ColorIds.caltaRixStatusDelayed
				: ColorIds.caltaRixStatusLandedOnTime;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return response.isArrivalGateDelayed() ? routeResources.getResources().getRouteDelayedPin() : routeResources.getResources().getRouteOnTimePin();
		}
	},
	LANDED(StringResources.FLIGHT_TRACKER_LIST_ARRIVED) {
		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			// The current time in the arrival zone is tested against the window from runway
			// touchdown to updated gate arrival. For example, runway 14:05, gate 14:20 and now
			// 14:10 falls inside and counts as landed. Now 14:25, or a null runway time, counts as
			// arrived and gets the action color.
			final ChronoZonedDateTime arrivalDateTime = TimeFormatter.getZonedDateTime(flightData.arrivalTimeZoneId);
			if (flightData.getArrivalRunwayDateTime() != null &&
				arrivalDateTime.isAfter(flightData.getArrivalRunwayDateTime()) &&
				arrivalDateTime.isBefore(flightData.getUpdatedArrivalGateDateTime())) {
				// Landed (arrival runway time is in the past but arrival gate time is in the future)
				return flightData.isArrivalGateDelayed() ? ColorIds.background_alt_callout : ColorIds.background_alt_positive;
			}
			return ColorIds.background_alt_action;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			final ChronoZonedDateTime arrivalDateTime = TimeFormatter.getZonedDateTime(flightData.arrivalTimeZoneId);
			if (flightData.getArrivalRunwayDateTime() != null &&
				arrivalDateTime.isAfter(flightData.getArrivalRunwayDateTime()) &&
				arrivalDateTime.isBefore(flightData.getUpdatedArrivalGateDateTime())) {
				// Landed (arrival runway time is in the past but arrival gate time is in the future)
				return flightData.isArrivalGateDelayed() ? ColorIds.background_alt_callout_content : ColorIds.background_alt_positive_content;
			}
			return ColorIds.background_alt_action_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			// The result is the same whatever includeDelayInformation is; only the
			// landed-versus-arrived window decides it.
			final ChronoZonedDateTime arrivalDateTime = TimeFormatter.getZonedDateTime(caltaRixResponse.arrivalTimeZoneId);
			if (caltaRixResponse.getArrivalRunwayDateTime() != null &&
				arrivalDateTime.isAfter(caltaRixResponse.getArrivalRunwayDateTime()) &&
				arrivalDateTime.isBefore(caltaRixResponse.getUpdatedArrivalGateDateTime())) {
				// Landed (arrival runway time is in the past but arrival gate time is in the future)
				return context.getString(StringResources.TRIPS_STATUS_LANDED);
			}
			return context.getString(StringResources.TRIPS_STATUS_ARRIVED);
		}

		@Override
		public String getLongStatus(Context context, CaltaRixResponse caltaRixResponse) {
			return getFormattedLongStatus(context, caltaRixResponse);
		}

		@Override
		protected ZonedDateTime getDateTimeForStatus(CaltaRixResponse caltaRixResponse) {
			return caltaRixResponse.getUpdatedArrivalGateDateTime();
		}

		@Override
		protected String getPunctualityBaggageSummary(Context context, boolean additionalInfoInList, CaltaRixResponse caltaRixResponse) {
			// A baggage claim wins over punctuality only when it is non-null and not blank after
			// trimming.
			if (caltaRixResponse.getBaggageClaim() != null && !TextUtils.isEmpty(caltaRixResponse.getBaggageClaim().trim())) {
				// It is also shown only while fewer than two whole hours have passed since the
				// updated gate arrival. ChronoUnit.HOURS truncates, so 1 h 59 min gives 1 and
				// shows the claim, while 2 h 10 min gives 2 and falls through to the delay text. A
				// gate time still ahead gives a negative count, which also passes.
				if (ChronoUnit.HOURS.between(caltaRixResponse.getUpdatedArrivalGateDateTime(), ZonedDateTime.now()) < 2) {
					// additionalInfoInList picks the detail or the plain baggage resource; both
					// are formatted with the claim string.
					return context.getString(
						additionalInfoInList ? StringResources.FLIGHT_TRACKER_DETAIL_BAGGAGE_CLAIM : StringResources.FLIGHT_TRACKER_BAGGAGE_CLAIM,
						caltaRixResponse.getBaggageClaim());
				}
			}
			if (caltaRixResponse.isArrivalEarly() || caltaRixResponse.isArrivalDelayed()) {
				return getArrivalSubtitle(context, StringResources.FLIGHT_TRACKER_STATUS_LATE, StringResources.FLIGHT_TRACKER_STATUS_EARLY, caltaRixResponse);
			}
			return null;
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			// There are four badge colors: landed late or on time inside the runway-to-gate
			// window, and arrived delayed or on time outside it.
			final ChronoZonedDateTime arrivalDateTime = TimeFormatter.getZonedDateTime(caltaRixResponse.arrivalTimeZoneId);
			if (caltaRixResponse.getArrivalRunwayDateTime() != null &&
				arrivalDateTime.isAfter(caltaRixResponse.getArrivalRunwayDateTime()) &&
				arrivalDateTime.isBefore(caltaRixResponse.getUpdatedArrivalGateDateTime())) {
				// Landed (arrival runway time is in the past but arrival gate time is in the future)
				return caltaRixResponse.isArrivalGateDelayed() ? ColorIds.caltaRixStatusLandedLate : ColorIds.caltaRixStatusLandedOnTime;
			}
			// Arrived
			return caltaRixResponse.isArrivalGateDelayed() ? ColorIds.caltaRixStatusArrivedDelayed : ColorIds.caltaRixStatusArrivedOnTime;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			final ChronoZonedDateTime arrivalDateTime = TimeFormatter.getZonedDateTime(response.arrivalTimeZoneId);
			if (response.getArrivalRunwayDateTime() != null
				&& arrivalDateTime.isAfter(response.getArrivalRunwayDateTime())
				&& arrivalDateTime.isBefore(response.getUpdatedArrivalGateDateTime())) {
				// Landed (arrival runway time is in the past but arrival gate time is in the future)
				return response.isArrivalGateDelayed()
					? routeResources.getResources().getRouteDelayedPin()
					: routeResources.getResources().getRouteOnTimePin();
			}
			// After the window, only a delay stands out. An on-time arrival drops to the neutral
			// pin, unlike the on-time pin used while still landed.
			return response.isArrivalGateDelayed()
				? routeResources.getResources().getRouteDelayedPin()
				: routeResources.getResources().getRouteNeutralPin();
		}
	},
	/**
	 * Colors, badge and cancel pin are fixed and ignore the response. getLongStatus is not
	 * overridden here, so it returns only the label.
	 */
	CANCELED(StringResources.FLIGHT_TRACKER_STATUS_CANCELED) {

		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_negative;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_negative_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return context.getString(StringResources.TRIPS_STATUS_CANCELED);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return ColorIds.caltaRixStatusCanceled;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return routeResources.getResources().getRouteCancelPin();
		}
	},
	/**
	 * NOT_OPERATIONAL repeats every value of this constant, label resource included. REDIRECTED
	 * differs from both only in its label and short text.
	 */
	UNKNOWN(StringResources.FLIGHT_TRACKER_STATUS_STATUS_UNKNOWN) {

		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return context.getString(StringResources.TRIPS_STATUS_STATUS_UNKNOWN);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return ColorIds.caltaRixStatusInactive;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return routeResources.getResources().getRouteNeutralPin();
		}
	},
	REDIRECTED(StringResources.FLIGHT_TRACKER_STATUS_REDIRECTED) {

		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return context.getString(StringResources.TRIPS_STATUS_REDIRECTED);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return ColorIds.caltaRixStatusInactive;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return routeResources.getResources().getRouteNeutralPin();
		}
	},
	/**
	 * Shares the negative colors, canceled badge and cancel pin of CANCELED, differing only in its
	 * label and short text.
	 */
	DIVERTED(StringResources.FLIGHT_TRACKER_STATUS_DIVERTED) {

		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_negative;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_negative_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return context.getString(StringResources.TRIPS_STATUS_DIVERTED);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return ColorIds.caltaRixStatusCanceled;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return routeResources.getResources().getRouteCancelPin();
		}
	},
	NOT_OPERATIONAL(StringResources.FLIGHT_TRACKER_STATUS_STATUS_UNKNOWN) {

		@Override
		public int getStatusColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action;
		}

		@Override
		public int getStatusTextColorId(CaltaRixResponse flightData) {
			return ColorIds.background_alt_action_content;
		}

		@Override
		public String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse) {
			return context.getString(StringResources.TRIPS_STATUS_STATUS_UNKNOWN);
		}

		@Override
		public int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse) {
			return ColorIds.caltaRixStatusInactive;
		}

		@Override
		public int getStatusTimeTextColorId(CaltaRixResponse response) {
			return super.getStatusTimeTextColor(response);
		}

		@Override
		public int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources) {
			return routeResources.getResources().getRouteNeutralPin();
		}
	};
	/**
	 * String resource for the state's label. It is returned by getStatusStringResId, by the base
	 * getLongStatus and as the status name inside the formatted long status.
	 */
	private final int statusStringResId;

	/**
	 * Builds a delay or early text with a duration. It is shared by SCHEDULED and ACTIVE when
	 * delay information is requested.
	 */
	private static String getDetailedFlightStatus(Context context, CaltaRixResponse flightData) {
		String status = null;
		final ChronoZonedDateTime<?> departureDateTime = TimeFormatter.getZonedDateTime(flightData.departureTimeZoneId);
		// If the current time in the departure zone is before the updated departure gate time, the
		// flight has not left, so the departure gate minutes are used. Otherwise the arrival gate
		// minutes apply. Delay is checked before early on each side.
		if (departureDateTime.isBefore(flightData.getUpdatedDepartureGateDateTime())) {
            // flight is yet to depart
            if (flightData.isDepartureGateDelayed()) {
                status = String.format(context.getString(StringResources.FLIGHT_TRACKER_STATUS_DEPARTURE_DELAYED), DurationFormatter.smartDuration(
                        flightData.departureGateDelayMinutes));
            }

            else if (flightData.isDepartureGateEarly()) {
                // Math.abs makes the count positive before formatting, so −15 becomes 15.
                status = String.format(context.getString(StringResources.FLIGHT_TRACKER_STATUS_EARLY), DurationFormatter.smartDuration(Math.abs(
                        flightData.departureGateDelayMinutes)));
            }
        } else {
            // flight has departed
            if (flightData.isArrivalGateDelayed()) {
                status = String.format(context.getString(StringResources.FLIGHT_TRACKER_STATUS_DEPARTURE_DELAYED), DurationFormatter.smartDuration(
                        flightData.arrivalGateDelayMinutes));
            }

            else if (flightData.isArrivalGateEarly()) {
                status = String.format(context.getString(StringResources.FLIGHT_TRACKER_STATUS_EARLY), DurationFormatter.smartDuration(Math.abs(
                        flightData.arrivalGateDelayMinutes)));
            }
        }
		// If the relevant side is neither delayed nor early, status stays null and maps to the
		// on-time text.
		return status != null ? status : context.getString(StringResources.TRIPS_STATUS_ON_TIME);
	}

	/**
	 * Always passes false for additionalInfoInList, so LANDED's baggage text uses the plain
	 * resource here. A null or empty summary becomes the tracker's on-time text.
	 */
	private String getPunctualityAndBaggageListSummary(Context context, CaltaRixResponse caltaRixResponse) {
		final String punctualityAndBaggage = getPunctualityBaggageSummary(context, false, caltaRixResponse);
		if (TextUtils.isEmpty(punctualityAndBaggage)) {
			return context.getString(StringResources.FLIGHT_TRACKER_STATUS_ON_TIME);
		}
		return punctualityAndBaggage;
	}

	/**
	 * The base returns null, and getFormattedLongStatus uses the result at once. Only SCHEDULED,
	 * ACTIVE and LANDED, which override this, route their long status through that method.
	 */
	protected ZonedDateTime getDateTimeForStatus(CaltaRixResponse flightData) {
		return null;
	}

	/**
	 * Formats in two stages. The localized resource is applied as a DateTimeFormatter pattern to
	 * the state's date-time, and that output then serves as a String.format template. The template
	 * takes, in order, the status name, the formatted time component, the zone abbreviation or an
	 * empty string, and the punctuality or baggage detail.
	 */
	protected String getFormattedLongStatus(Context context, CaltaRixResponse caltaRixResponse) {

		final DateTimeFormatter mainPartFormat = DateTimeFormatter.ofPattern(
			context.getString(StringResources.FLIGHT_TRACKER_STATUS_DATE_TIME_TIMEZONE_STATUS));

		final ZonedDateTime datetimeForStatus = getDateTimeForStatus(caltaRixResponse);
		final String mainPart = datetimeForStatus.format(mainPartFormat);

		final String date = TimeFormatter.formatTimeComponent(context, datetimeForStatus.toLocalDateTime());

		// time zone is only shown for dates supported by Flightstats
		String timeZone = FlightMatcher.isSupportedByFlightstats(datetimeForStatus.toLocalDate())
			? TimeZoneFormatter.ofTimeZoneStyle(TextStyle.SHORT).format(datetimeForStatus) : "";

		// The label is resolved from this constant's own resource, so UNKNOWN and NOT_OPERATIONAL
		// print the same name.
		String statusName = context.getString(statusStringResId);
		String statusDetail = getPunctualityAndBaggageListSummary(context, caltaRixResponse);

		// Argument order must match the placeholders in the formatted main part; reordering them
		// here would put values in the wrong slots.
		return String.format(mainPart, statusName, date, timeZone, statusDetail);
	}

	/**
	 * The default is no detail, which the list summary turns into the on-time text.
	 */
	protected String getPunctualityBaggageSummary(Context context, boolean additionalInfoInList, CaltaRixResponse caltaRixResponse) {
		return null;
	}

	/**
	 * Used as is by CANCELED, UNKNOWN, REDIRECTED, DIVERTED and NOT_OPERATIONAL, giving only the
	 * label with no time or detail.
	 */
	public String getLongStatus(Context context, CaltaRixResponse caltaRixResponse) {
		return context.getResources().getString(statusStringResId);
	}

	/**
	 * Each constant picks its pin from the route resources' pin set: cancel, neutral, delayed or
	 * on time.
	 */
	public abstract int getLocationMarkerId(CaltaRixResponse response, MapRouteResources routeResources);

	/**
	 * Enum constructor; each constant passes its label resource.
	 */
	CaltaRixStatus(int statusStringResId) {
		this.statusStringResId = statusStringResId;
	}

	public int getStatusStringResId() {
		return statusStringResId;
	}

	/**
	 * Uses only the arrival gate flags, checking delay before early, and returns words without a
	 * duration.
	 */
	private static String getShortActiveFlightStatus(Context context, CaltaRixResponse flightData) {
		String status;
        if (flightData.isArrivalGateDelayed()) {
            status = context.getString(StringResources.FLIGHT_TRACKER_STATUS_ARRIVAL_LATE_WITHOUT_TIME);
        }

        else if (flightData.isArrivalGateEarly()) {
            status = context.getString(StringResources.FLIGHT_TRACKER_STATUS_ARRIVAL_EARLY_WITHOUT_TIME);
        } else {
			status = context.getString(StringResources.TRIPS_STATUS_ON_TIME);
		}
		return status;
	}

	/**
	 * There is no early branch here, so an early departure gate reads as on time.
	 */
	private static String getShortScheduledFlightStatus(Context context, CaltaRixResponse flightData) {
		return flightData.isDepartureGateDelayed()
			? context.getString(StringResources.FLIGHT_TRACKER_STATUS_DEPARTURE_LATE_WITHOUT_TIME)
			: context.getString(StringResources.TRIPS_STATUS_ON_TIME);
	}

	/**
	 * Precondition: the caller has checked isArrivalDelayed or isArrivalEarly; otherwise this
	 * throws AssertionError. It reads arrivalDelayMinutes, not the arrival gate minutes, and the
	 * caller chooses the late and early resources.
	 */
	private static String getArrivalSubtitle(Context context, int lateStatus, int earlyStatus, final CaltaRixResponse flightData) {
		String subtitle;
		if (flightData.isArrivalDelayed()) {
			subtitle = String.format(context.getString(lateStatus), DurationFormatter.smartDuration(flightData.arrivalDelayMinutes));
		} else if (flightData.isArrivalEarly()) {
			subtitle = String.format(context.getString(earlyStatus), DurationFormatter.smartDuration(Math.abs(flightData.arrivalDelayMinutes)));
		} else {
			throw new AssertionError("Flight arrival must be either early or delayed");
		}
		return subtitle;
	}

	/**
	 * The departure counterpart of getArrivalSubtitle, with the same early-or-delayed
	 * precondition, using departureDelayMinutes.
	 */
	private static String getDepartureSubtitle(Context context, int lateStatus, int earlyStatus, final CaltaRixResponse flightData) {
		String subtitle;
		if (flightData.isDepartureDelayed()) {
			subtitle = String.format(context.getString(lateStatus), DurationFormatter.smartDuration(flightData.departureDelayMinutes));
		} else if (flightData.isDepartureEarly()) {
			subtitle = String.format(context.getString(earlyStatus), DurationFormatter.smartDuration(Math.abs(flightData.departureDelayMinutes)));
		} else {
			throw new AssertionError("Flight departure must be either early or delayed");
		}
		return subtitle;
	}

    /**
     * Badge color per state; several states read delay flags or the landed window from the
     * response.
     */
    public abstract int getBadgeBackgroundColorId(CaltaRixResponse caltaRixResponse);

    /**
     * Background color of the status chip; it always pairs with the content color from
     * getStatusTextColorId chosen under the same conditions.
     */
    public abstract int getStatusColorId(CaltaRixResponse scheduledFlight);

	/**
	 * Must mirror getStatusColorId's branch choice so that text and background stay a matching
	 * pair.
	 */
	public abstract int getStatusTextColorId(CaltaRixResponse scheduledFlight);

	/**
	 * Every constant delegates to getStatusTimeTextColor, so the result never depends on the state
	 * itself.
	 */
	public abstract int getStatusTimeTextColorId(CaltaRixResponse caltaRixResponse);

	/**
	 * Canceled is checked first and wins over any deviation. Any delayed or early departure or
	 * arrival gate then gives the callout color; otherwise the default content color is used.
	 */
	protected int getStatusTimeTextColor(final CaltaRixResponse flightData) {
		if (flightData.isCanceled()) {
			return ColorIds.foreground_negative_default;
		} else if (flightData.isArrivalGateDelayed() || flightData.isDepartureGateDelayed() || flightData.isArrivalGateEarly() ||
            flightData.isDepartureGateEarly()) {
			return ColorIds.foreground_callout_default;
		} else {
			return ColorIds.elevation_one_content;
		}
	}

    /**
     * Short text for lists. includeDelayInformation only has an effect in SCHEDULED and ACTIVE;
     * the other states return one fixed string or, for LANDED, one chosen by the landed window.
     */
    public abstract String getShortDescription(Context context, boolean includeDelayInformation, CaltaRixResponse caltaRixResponse);
}
