package com.pelratra.android.account.trips.flightstatusalerts;

import android.os.Bundle;

import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.databinding.TripsFlightStatusAlertsActivityBinding;

/**
 * Screen of the phone numbers that get flight status alerts by SMS, opened from the notification
 * settings. Like the other trips settings screens it is for signed-in users only.
 */
public class TripsFlightStatusAlertsSendersActivity extends AccountRemixActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TripsFlightStatusAlertsActivityBinding.inflate(getLayoutInflater()).getRoot());
    }
}
