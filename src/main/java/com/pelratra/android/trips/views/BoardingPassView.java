/*
 * Custom FrameLayout that shows one boarding pass: setupView inflates the layout and caches its
 * child views, then setBoardingPass fills them from the pass and its first segment. The QR image
 * is Base64-decoded and turned into a bitmap on the computation scheduler, then delivered on the
 * main scheduler. The subscription is kept so onDetachedFromWindow can dispose it. Gate and
 * terminal from the caller are replaced by the segment's flight status when one is present, and an
 * empty value shows the undefined-gate string.
 */
package com.pelratra.android.trips.views;

import com.pelratra.android.trips.models.boardingpass.BoardingPass;
import com.pelratra.android.trips.models.boardingpass.BoardingPassSegment;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.trips.details.TripsFormatter;

import di.ServiceLocator;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

public class BoardingPassView extends FrameLayout {

    /**
     * Both collaborators are fetched from ServiceLocator when the view is constructed, so they
     * must be registered before this view is inflated.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final TripsFormatter formatter = ServiceLocator.get(TripsFormatter.class);
    private TextView airlineName;
    private TextView flightNumber;
    private TextView departureTime;
    private TextView departureGate;
    private TextView departureTerminal;
    private TextView tsaApprovedSign;
    private TextView departureCityName;
    private TextView departureAirportCode;
    private TextView arrivalCityName;
    private TextView arrivalAirportCode;
    private TextView passengerName;
    private TextView seatNumber;
    private TextView cabinClass;
    private ImageView qrCode;

    private Disposable qrCodeLoader;

    public BoardingPassView(Context context) {
        super(context);
        setupView();
    }

    public BoardingPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public BoardingPassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Joins two parts with no separator when both are non-empty, for example AB and 123 give
     * AB123. Otherwise it shows whichever part is non-empty, or the placeholder when both are
     * empty or null.
     */
    private void setFormattedTextOrPlaceholder(TextView target, String format1, String format2, String textPlaceholder) {
        if (!TextUtils.isEmpty(format1) && !TextUtils.isEmpty(format2)) {
            target.setText(String.format("%1$s%2$s", format1, format2));
        } else if (TextUtils.isEmpty(format1) && TextUtils.isEmpty(format2)) {
            target.setText(textPlaceholder);
        } else if (TextUtils.isEmpty(format1)) {
            target.setText(format2);
        } else {
            target.setText(format1);
        }
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either shows the placeholder.
     */
    private void setTextOrPlaceholder(TextView target, String text, String textPlaceholder) {
        if (TextUtils.isEmpty(text)) {
            target.setText(textPlaceholder);
        } else {
            target.setText(text);
        }
    }

    /**
     * Each constructor calls this; every looked-up id must exist in the inflated layout, or the
     * cached field stays null and setBoardingPass fails on it.
     */
    private void setupView() {
        inflate(getContext(), AppResources.LayoutIds.trip_boardingpass_view, this);
        airlineName = (TextView) findViewById(AppResources.ViewIds.airlineName);
        flightNumber = (TextView) findViewById(AppResources.ViewIds.flightNumber);
        departureTime = (TextView) findViewById(AppResources.ViewIds.departureTime);
        departureGate = (TextView) findViewById(AppResources.ViewIds.departureGate);
        departureTerminal = (TextView) findViewById(AppResources.ViewIds.departureTerminal);
        departureCityName = (TextView) findViewById(AppResources.ViewIds.departureCityName);
        departureAirportCode = (TextView) findViewById(AppResources.ViewIds.departureAirportCode);
        arrivalCityName = (TextView) findViewById(AppResources.ViewIds.arrivalCityName);
        arrivalAirportCode = (TextView) findViewById(AppResources.ViewIds.arrivalAirportCode);
        passengerName = (TextView) findViewById(AppResources.ViewIds.passengerName);
        seatNumber = (TextView) findViewById(AppResources.ViewIds.seatNumber);
        cabinClass = (TextView) findViewById(AppResources.ViewIds.cabinClass);
        qrCode = (ImageView) findViewById(AppResources.ViewIds.boardingPassQrCode);
        tsaApprovedSign = (TextView) findViewById(AppResources.ViewIds.tsaApprovedSign);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pending decode, so its callback does not set a bitmap on a view that
        // has left the window.
        if (qrCodeLoader != null && !qrCodeLoader.isDisposed()) {
            qrCodeLoader.dispose();
        }
    }

    /**
     * Decoding runs off the main thread. A Base64 error, or the null that BitmapFactory returns
     * for undecodable bytes (which RxJava's map rejects), ends in RxUtils.rx3LogExceptions instead
     * of setting an image.
     */
    public void setBoardingPass(BoardingPass boardingPass, String gate, String terminal) {
        qrCodeLoader = Single.just(boardingPass.getImageData())
                .map(i -> Base64.decode(i, Base64.NO_WRAP))
                .map(b -> BitmapFactory.decodeByteArray(b, 0, b.length))
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe(bitmap -> qrCode.setImageBitmap(bitmap), RxUtils.rx3LogExceptions());

        // Only the first segment is shown, so the pass must have at least one segment.
        BoardingPassSegment boardingPassSegment = boardingPass.getSegments().get(0);

        setTextOrPlaceholder(airlineName, boardingPassSegment.getAirlineName(), "");
        setFormattedTextOrPlaceholder(flightNumber, boardingPassSegment.getAirlineCode(), boardingPassSegment
                .getFlightNumber(), "");
        // The passenger line comes from a string resource formatted with the first and last name,
        // in that order.
        passengerName.setText(ServiceLocator.get(StringResources.class).getString(AppResources.StringIds
                .TRIPS_BOARDING_PASS_PASSENGER_NAME, boardingPass.getFirstName(),
                boardingPass.getLastName()));
        // Seat, cabin and airport codes are set directly, so a null value shows empty text instead
        // of a placeholder.
        seatNumber.setText(boardingPassSegment.getSeatNumber());
        cabinClass.setText(boardingPassSegment.getCabinClassName());
        setTextOrPlaceholder(departureCityName, boardingPassSegment.getDepartureCityName(), "");
        departureAirportCode.setText(boardingPassSegment.getDepartureAirportCode());
        setTextOrPlaceholder(arrivalCityName, boardingPassSegment.getArrivalCityName(), "");
        arrivalAirportCode.setText(boardingPassSegment.getArrivalAirportCode());
        tsaApprovedSign.setVisibility(boardingPassSegment.isTsaPrecheck() ? VISIBLE : GONE);
        // A present flight status overrides the caller's values even when its fields are empty: a
        // caller gate of B12 with an empty status gate ends up showing the undefined-gate string.
        if (boardingPassSegment.getFlightStatus() != null) {
            terminal = boardingPassSegment.getFlightStatus() != null ? boardingPassSegment.getFlightStatus().getDepartureTerminal() : "";
            gate = boardingPassSegment.getFlightStatus() != null ? boardingPassSegment.getFlightStatus().getDepartureGate() : "";
        }
        // Terminal and gate both fall back to the same undefined-gate string resource.
        departureTerminal.setText(TextUtils.isEmpty(terminal) ? getResources().getString(AppResources.StringIds.TRIPS_BOARDING_PASS_UNDEFINED_GATE) : terminal);
        departureGate.setText(TextUtils.isEmpty(gate) ? getResources().getString(AppResources.StringIds.TRIPS_BOARDING_PASS_UNDEFINED_GATE) : gate);
        // Departure time text is produced by TripsFormatter from the segment's timestamp.
        departureTime.setText(formatter.formatEventTime(boardingPassSegment.getDepartureTimestamp()));
    }
}
