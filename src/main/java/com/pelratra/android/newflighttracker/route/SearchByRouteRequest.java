/*
 * Carries one route search (origin, destination, optional airline code, departure date and time
 * window) as an immutable value that can travel in a Parcel. writeToParcel and the private Parcel
 * constructor must keep the same field order. getDepartureText and getJitterMinutes derive values
 * from the time window and treat ANYTIME as having no time.
 */
package com.pelratra.android.newflighttracker.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.newflighttracker.CaltaRixNetworkFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * Object representing a search by route request.
 */
public class SearchByRouteRequest implements Parcelable {

	/**
	 * Android unparcels through this static CREATOR, which delegates to the private Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<SearchByRouteRequest> CREATOR = new Parcelable.Creator<SearchByRouteRequest>() {
		@Override
		public SearchByRouteRequest createFromParcel(Parcel parcel) {
			return new SearchByRouteRequest(parcel);
		}

		@Override
		public SearchByRouteRequest[] newArray(int size) {
			return new SearchByRouteRequest[size];
		}
	};

	private final String originAirportCode;
	private final String destinationAirportCode;
	private final String airlineCode;
	private final LocalDate departureDate;
	private final CaltaRixTimeWindow timeframe;

	public SearchByRouteRequest(String originAirportCode, String destinationAirportCode, String airlineCode,
							LocalDate departureDate, CaltaRixTimeWindow timeframe) {
		this.originAirportCode = originAirportCode;
		this.destinationAirportCode = destinationAirportCode;
		this.airlineCode = airlineCode;
		this.departureDate = departureDate;
		this.timeframe = timeframe;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
	 * every later field.
	 */
	private SearchByRouteRequest(Parcel parcel) {
		originAirportCode = parcel.readString();
		destinationAirportCode = parcel.readString();
		airlineCode = parcel.readString();
		departureDate = ParcelUtils.readLocalDate(parcel);
		timeframe = ParcelUtils.readEnum(parcel, CaltaRixTimeWindow.class);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	public String getAirlineCode() {
		return airlineCode;
	}

	public LocalDate getDepartureDate() {
		return departureDate;
	}

	// uses the time window midpoint, or just the date when no time window is chosen
	public String getDepartureText() {
		String departureText;

		if (timeframe != CaltaRixTimeWindow.ANYTIME) {
			LocalTime windowMiddle = timeframe.getWindowMiddle();
			// Combines the date with the window's midpoint: a midpoint of 09:00 gives that date at
			// 09:00, formatted with DATE_TIME_FORMATTER.
			LocalDateTime departureDateTime = LocalDateTime.of(departureDate, windowMiddle);
			departureText = departureDateTime.format(CaltaRixNetworkFragment.DATE_TIME_FORMATTER);
		} else {
			departureText = departureDate.format(CaltaRixNetworkFragment.DATE_FORMATTER);
		}

		return departureText;
	}

	public String getDestinationAirportCode() {
		return destinationAirportCode;
	}

	@Nullable
	public Integer getJitterMinutes() {
		// Returns null for ANYTIME, so callers must handle a missing jitter; other windows supply
		// their own minutes.
		return timeframe != CaltaRixTimeWindow.ANYTIME
				? timeframe.getJitterMinutes()
				: null;
	}

	public String getOriginAirportCode() {
		return originAirportCode;
	}

	public CaltaRixTimeWindow getTimeframe() {
		return timeframe;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(originAirportCode);
		parcel.writeString(destinationAirportCode);
		parcel.writeString(airlineCode);
		// The date and enum go through ParcelUtils, matched by its read methods in the Parcel
		// constructor.
		ParcelUtils.writeLocalDate(parcel, departureDate);
		ParcelUtils.writeEnum(parcel, timeframe);
	}

}
