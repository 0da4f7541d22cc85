/*
 * Renders one leg of a merged flight search result as a row showing logos, dates, times, airport
 * codes, layovers and duration. setData picks the request leg and result leg at the same index and
 * passes them to populate methods, which write into views found once in the constructor. Colors
 * and the highlight drawable are also resolved once there and shared by the origin and destination
 * views. UserFilterMessageFormatter decides whether an airport is highlighted. Leg dates appear
 * only for multi-city or flex-dated searches, and that same test moves the logos into the stacked
 * logo view.
 */
package com.pelratra.android.elvavo.results.list.flight;

import di.ServiceLocator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.search.flight.data.model.GroundTransportMode;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.ui.results.FlightResultIconsKt;
import com.pelratra.android.search.views.LayoversView;
import com.pelratra.android.elvavo.model.flight.FlightLocationDetails;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg;
import com.pelratra.android.trips.util.DurationFormatter;

import androidx.core.content.ContextCompat;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import app.datetime.TimeFormatter;
import app.preferences.RtlSupport;

public class FlightResultLegLayout extends LinearLayout {

    /**
     * %+d always prints a sign, so an arrival one day later reads like "06:15 +1", and an earlier
     * date would read "-1".
     */
    private static final String ARRIVAL_TIME_DAYS_BETWEEN_FORMAT = "%s %+d";

    /**
     * Decides, from the request and the result, whether the origin and destination codes get the
     * mismatch styling.
     */
    private final UserFilterMessageFormatter airportHandler = ServiceLocator.get(UserFilterMessageFormatter.class);
    private final StackImageView logoView;
    private final TextView departureDateView;
    private final TextView departureTimeView;
    private final TextView originCodeView;
    private final LayoversView layoversCountView;
    private final TextView arrivalTimeView;
    private final TextView destinationCodeView;
    private final TextView durationView;
    /**
     * May be absent from the inflated layout; populateLogos and setStackedLogoVisibility check it
     * for null before use.
     */
    private final StackImageView stackedLogoView;
    private final Drawable backgroundHighlight;
    private final int textLegAirportColorDefault;
    private final int textLegAirportColorMismatch;
    private final int backgroundHighlightColor;

    public FlightResultLegLayout(Context context) {
        super(context);
        View.inflate(context, AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult_leg, this);
        logoView = (StackImageView) findViewById(AppResources.ViewIds.airlineLegLogo);
        departureDateView = (TextView) findViewById(AppResources.ViewIds.departureDate);
        departureTimeView = (TextView) findViewById(AppResources.ViewIds.departureTime);
        originCodeView = (TextView) findViewById(AppResources.ViewIds.originCode);
        layoversCountView = (LayoversView) findViewById(AppResources.ViewIds.layoversCount);
        arrivalTimeView = (TextView) findViewById(AppResources.ViewIds.arrivalTime);
        destinationCodeView = (TextView) findViewById(AppResources.ViewIds.destinationCode);
        durationView = (TextView) findViewById(AppResources.ViewIds.duration);
        stackedLogoView = (StackImageView) findViewById(AppResources.ViewIds.airlineLegLogoStacked);

        backgroundHighlightColor = ContextCompat.getColor(context, AppResources.ColorIds.flight_search_result_leg_date_background_mismatched);
        backgroundHighlight = ContextCompat.getDrawable(getContext(), AppResources.DrawableResources.flights_airport_code_highlight);
        textLegAirportColorDefault = ContextCompat.getColor(context, AppResources.ColorIds.flight_search_result_leg_airport_text_default);
        textLegAirportColorMismatch = ContextCompat.getColor(context, AppResources.ColorIds.flight_search_result_leg_airport_text_mismatched);
    }

    private TextAppearanceSpan getArrivalTimeNextDayAnnotationSpannable() {
        return new TextAppearanceSpan(getContext(), AppResources.Style.FlightLegNextDayAnnotationHighlight);
    }

    /**
     * Returns 0 when the station type maps to no ground transport mode, and passing 0 as a
     * compound drawable clears that side.
     */
    private int getTransportLogo(MergedFlightSearchResultLeg leg) {
        GroundTransportMode groundTransportMode = GroundTransportMode.fromApiKey(leg.getAirportStationType());
        if (groundTransportMode != null) {
            return FlightResultIconsKt.getFlightResultSmallIconRes(groundTransportMode);
        } else {
            return 0;
        }
    }

    /**
     * When true, the origin and destination show location display names instead of airport codes.
     */
    private boolean isPublicTransportTerminus(MergedFlightSearchResultLeg leg) {
        return GroundTransportMode.fromApiKey(leg.getAirportStationType()) != null;
    }

    private void loadLogoImages(StackImageView stackedLogoView, MergedFlightSearchResultLeg leg) {
        stackedLogoView.setImages(leg.getAirlineLogos(), null);
    }

    /**
     * The day offset compares the first segment's departure date with the last segment's arrival
     * date, not the dates of each segment.
     */
    private void populateArrivalTime(MergedFlightSearchResultLeg leg) {
        LocalDateTime firstDepartureDateTime = leg.getFirstSegment().getDepartureDateTime();
        LocalDateTime lastArrivalDateTime = leg.getLastSegment().getArrivalDateTime();
        String arrivalTime = TimeFormatter.formatTimeComponent(getContext(), lastArrivalDateTime);
        CharSequence displayText = arrivalTime;
        // Arriving on a later date: append the day offset in a highlighted style
        if (firstDepartureDateTime.toLocalDate().equals(lastArrivalDateTime.toLocalDate()) == false) {
            String displayTextWithDays = String.format(java.util.Locale.getDefault(), ARRIVAL_TIME_DAYS_BETWEEN_FORMAT, arrivalTime,
                    TimeFormatter.daysBetween(firstDepartureDateTime.toLocalDate(), lastArrivalDateTime.toLocalDate()));
            Spannable fancyTextWithDays = new SpannableString(displayTextWithDays);
            // The +1 skips the space the format inserts, so the span covers only the signed day
            // count. For "06:15 +1" the span runs from index 6 to 8.
            int textStart = arrivalTime.length() + 1;
            int textEnd = displayTextWithDays.length();
            fancyTextWithDays.setSpan(getArrivalTimeNextDayAnnotationSpannable(), textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            displayText = fancyTextWithDays;
        }
        arrivalTimeView.setText(displayText);
        setTimeTextColor(arrivalTimeView);
    }

    private void populateDepartureDate(StreamingFlightSearchRequest request, StreamingFlightSearchRequestLeg requestLeg,
                                       MergedFlightSearchResultLeg resultLeg) {
        // Without dates, the view is hidden and no content description is set.
        if (shouldShowLegDates(request)) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getContext().getString(AppResources.StringResources.MONTH_DAY_DIGITS));
            LocalDateTime departureDateTime = resultLeg.getFirstSegment().getDepartureDateTime();
            Spannable departureDate = new SpannableString(formatter.format(departureDateTime));

            // A flex-dated result departing on a day other than the requested one gets a
            // background color over the whole date text.
            boolean shouldHighlightFlexDate = shouldHighlightFlexDate(requestLeg, resultLeg);
            if (shouldHighlightFlexDate) {
                Object spanObject = new BackgroundColorSpan(backgroundHighlightColor);
                departureDate.setSpan(spanObject, 0, departureDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The accessibility text receives the day of month and the full month name in the
            // default locale, with a separate wording when the date is highlighted.
            int accessibilityTextId = shouldHighlightFlexDate
                    ? AppResources.StringResources.ACCESSIBILITY_DAY_OF_MONTH_AND_MONTH_HIGHLIGHTED
                    : AppResources.StringResources.ACCESSIBILITY_DAY_OF_MONTH_AND_MONTH;
            departureDateView.setContentDescription(departureDateView.getContext().getString(accessibilityTextId, departureDateTime.getDayOfMonth(), departureDateTime.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault())));

            departureDateView.setText(departureDate);
            departureDateView.setVisibility(VISIBLE);
        } else if (departureDateView != null) {
            departureDateView.setVisibility(GONE);
        }
    }

    private void populateDepartureTime(MergedFlightSearchResultLeg leg) {
        LocalDateTime departureDateTime = leg.getFirstSegment().getDepartureDateTime();
        String departureTime = TimeFormatter.formatTimeComponent(getContext(), departureDateTime);
        setTimeTextColor(departureTimeView);
        departureTimeView.setText(departureTime);
    }

    /**
     * The background and text color are written on every call, so a recycled row loses any earlier
     * highlight.
     */
    private void populateDestinationCode(StreamingFlightSearchRequest request, StreamingFlightSearchRequestLeg requestLeg,
                                         MergedFlightSearchResult result, MergedFlightSearchResultLeg resultLeg, int legIndex) {
        boolean shouldHighlightDestination = airportHandler.shouldHighlightDestination(request, requestLeg, result, resultLeg, legIndex);
        // The text color and the background are set in both cases.
        destinationCodeView.setBackground(shouldHighlightDestination ? backgroundHighlight : null);
        destinationCodeView.setTextColor(shouldHighlightDestination
                ? textLegAirportColorMismatch
                : textLegAirportColorDefault);
        String destinationCode = isPublicTransportTerminus(resultLeg)
                ? FlightLocationDetails.getDestinationLocationDetail(resultLeg.getLastSegment()).getDisplayName()
                : resultLeg.getLastSegment().getDestinationAirportCode();
        destinationCodeView.setText(destinationCode);
        // The transport icon goes on the end side: the left in right-to-left layouts and the right
        // otherwise. When the feature is off, the compound drawables are left untouched.
        if (ServiceLocator.get(AppConfig.class).Feature_Buses_And_Trains()) {
            int logo = getTransportLogo(resultLeg);
            boolean isRTL = ServiceLocator.get(RtlSupport.class).isRTL();
            destinationCodeView.setCompoundDrawablesWithIntrinsicBounds(
                    isRTL ? logo : 0,
                    0,
                    isRTL ? 0 : logo,
                    0);
        }
    }

    private void populateDuration(MergedFlightSearchResultLeg leg) {
        String duration = DurationFormatter.duration(leg.getDurationMinutes());
        durationView.setText(duration);
    }

    private void populateLayovers(MergedFlightSearchResultLeg leg) {
        layoversCountView.setLayoversCount(leg.getLayoverCount());
    }

    private void populateLogos(StreamingFlightSearchRequest request, MergedFlightSearchResultLeg leg) {
        // Without a stacked view, or when no dates are shown, the regular logo view is used.
        if (stackedLogoView == null || !shouldShowLegDates(request)) {
            logoView.setVisibility(VISIBLE);
            setStackedLogoVisibility(GONE);
            loadLogoImages(logoView, leg);
        } else {
            logoView.setVisibility(GONE);
            setStackedLogoVisibility(VISIBLE);
            loadLogoImages(stackedLogoView, leg);
        }
    }

    private void populateOriginCode(StreamingFlightSearchRequest request, StreamingFlightSearchRequestLeg requestLeg,
                                    MergedFlightSearchResultLeg resultLeg, MergedFlightSearchResult result, int legIndex) {
        // Unlike shouldHighlightDestination, this call takes the result leg before the result.
        boolean shouldHighlightOrigin = airportHandler.shouldHighlightOrigin(request, requestLeg, resultLeg, result, legIndex);
        originCodeView.setBackground(shouldHighlightOrigin ? backgroundHighlight : null);
        originCodeView.setTextColor(shouldHighlightOrigin ? textLegAirportColorMismatch : textLegAirportColorDefault);
        String originCode = isPublicTransportTerminus(resultLeg)
                ? FlightLocationDetails.getOriginLocationDetail(resultLeg.getFirstSegment()).getDisplayName()
                : resultLeg.getFirstSegment().getOriginAirportCode();
        originCodeView.setText(originCode);
        if (ServiceLocator.get(AppConfig.class).Feature_Buses_And_Trains()) {
            int logo = getTransportLogo(resultLeg);
            boolean isRTL = ServiceLocator.get(RtlSupport.class).isRTL();
            originCodeView.setCompoundDrawablesWithIntrinsicBounds(
                    isRTL ? logo : 0,
                    0,
                    isRTL ? 0 : logo,
                    0);
        }
    }

    private void populateTags(int legIndex) {
        // Locale.ENGLISH keeps the tag in ASCII digits whatever the device locale, so leg 2 is
        // always tagged "duration_leg2".
        durationView.setTag(String.format(Locale.ENGLISH, "duration_leg%d", legIndex));
    }

    private void setStackedLogoVisibility(int visibility) {
        if (stackedLogoView != null) {
            stackedLogoView.setVisibility(visibility);
        }
    }

    private void setTimeTextColor(TextView view) {
        view.setTextColor(ContextCompat.getColor(getContext(), AppResources.ColorIds.flightResultsTimeTextColorDefault));
    }

    /**
     * Compares calendar dates only. For example, a request for the 12th with a result departing at
     * 23:50 on the 13th is highlighted, while any time on the 12th is not.
     */
    private boolean shouldHighlightFlexDate(StreamingFlightSearchRequestLeg requestLeg, MergedFlightSearchResultLeg resultLeg) {
        return !requestLeg.getDepartureDate().equals(resultLeg.getFirstSegment().getDepartureDateTime().toLocalDate());
    }

    /**
     * Dates are shown for multi-city trips, or for any trip type when the search is flex-dated.
     */
    private boolean shouldShowLegDates(StreamingFlightSearchRequest request) {
        return request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY ||
                (request.isFlexDated());
    }

    public void setData(StreamingFlightSearchRequest request, MergedFlightSearchResult result, int legIndex) {
        // An index missing from either leg list returns without touching any view, so the row
        // keeps whatever it showed before.
        if (legIndex >= request.getLegs().size() || legIndex >= result.getLegs().size()) {
            return;
        }
        MergedFlightSearchResultLeg leg = result.getLegs().get(legIndex);
        StreamingFlightSearchRequestLeg requestLeg = request.getLegs().get(legIndex);
        // The populate calls are independent of each other. Each reads the same leg and writes its
        // own views.
        populateTags(legIndex);
        populateDepartureDate(request, requestLeg, leg);
        populateLogos(request, leg);
        populateDepartureTime(leg);
        populateLayovers(leg);
        populateArrivalTime(leg);
        populateOriginCode(request, requestLeg, leg, result, legIndex);
        populateDuration(leg);
        populateDestinationCode(request, requestLeg, result, leg, legIndex);
    }
}
