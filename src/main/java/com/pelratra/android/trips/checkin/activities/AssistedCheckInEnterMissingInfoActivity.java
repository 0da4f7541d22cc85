/*
 * Collects the traveler and booking details that an assisted check-in reported as missing, then
 * submits them. Callers build the launch intent with one of the two factory methods. onCreate
 * reads those extras, finds the views, and uses the AssistedCheckInErrors flags to decide which
 * fields, titles and booking-email link appear. Pressing continue validates the visible fields,
 * sends all of them to the check-in controller on the io scheduler, and handles the outcome on the
 * main scheduler. On success it either opens AssistedCheckInActivity and waits for its OK result,
 * or returns RESULT_OK directly, depending on which factory built the intent.
 */
package com.pelratra.android.trips.checkin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewKt;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources.IntegerResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputErrors;
import com.pelratra.android.core.user.model.business.UserProfile;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.web.WebViewActivity;
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2;
import com.pelratra.android.trips.models.checkin.AssistedCheckInErrors;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.util.EmailSyncTexts;
import di.ServiceLocator;
import app.network.NetworkErrors;
import schedulers.SchedulersProvider;
import user.resources.UserResourcesProvider;

public class AssistedCheckInEnterMissingInfoActivity extends BaseActivity {

    /**
     * Extra keys are prefixed with the class name. restoreData reads back exactly these keys, so
     * renaming one here breaks the round trip.
     */
    private static final String KEY_TRIP_ID = "AssistedCheckInEnterMissingInfoActivity.KEY_TRIP_ID";
    private static final String KEY_EVENT_ID = "AssistedCheckInEnterMissingInfoActivity.KEY_EVENT_ID";
    private static final String KEY_LEG_NUM = "AssistedCheckInEnterMissingInfoActivity.KEY_LEG_NUM";
    private static final String KEY_SEG_NUM = "AssistedCheckInEnterMissingInfoActivity.KEY_SEG_NUM";
    private static final String KEY_CHECK_IN_ERROR = "AssistedCheckInEnterMissingInfoActivity.KEY_CHECK_IN_ERROR";
    /**
     * Only the FlightTimelineItem2 factory sets this flag. When it is absent it reads as false,
     * and a successful submit finishes with RESULT_OK instead of launching check-in.
     */
    private static final String KEY_SHOULD_START_CHECK_IN_ACTIVITY = "AssistedCheckInEnterMissingInfoActivity.KEY_SHOULD_START_CHECK_IN_ACTIVITY";

    private View travelerInformationTitle;
    private TextInputLayout firstNameLayout;
    private TextInputLayout middleNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout emailLayout;
    private View continueCheckInButton;
    private View buttonProgress;

    private View bookingInformationTitle;
    private TextInputLayout referenceNumberLayout;
    private TextInputLayout flightNumberLayout;
    private TextInputLayout confirmationNumberLayout;
    private View viewBookingEmail;

    /**
     * Filled from the intent by restoreData and passed unchanged to the controller and repository
     * calls. The int values default to 0 when their extra is absent.
     */
    private String tripId;
    private int eventId;
    private int legNum;
    private int segNum;
    private AssistedCheckInErrors checkInErrors;

    private final AssistedCheckInController checkInController;
    private final TripRepository tripsDetailsController;
    private final UserResourcesProvider kayakContext;

    private final SchedulersProvider schedulersProvider;

    /**
     * Builds the intent for a launch from a timeline item. If the item has an event fragment, its
     * leg and segment numbers win over the legNum and segNum arguments. For example, a fragment
     * with legnum 1 and segnum 2 yields 1 and 2 even if 0 and 0 were passed. It also marks that a
     * successful submit should continue into AssistedCheckInActivity.
     */
    public static Intent newIntent(Context context, FlightTimelineItem2 item, int legNum, int segNum, AssistedCheckInErrors checkInErrors) {
        Intent intent = new Intent(context, AssistedCheckInEnterMissingInfoActivity.class);
        intent.putExtra(KEY_TRIP_ID, item.getTripId());
        intent.putExtra(KEY_EVENT_ID, item.getTripEventId());
        int resolvedLegNum = (item.getEventFragment() != null) ? item.getEventFragment().getLegnum() : legNum;
        int resolvedSegNum = (item.getEventFragment() != null) ? item.getEventFragment().getSegnum() : segNum;
        intent.putExtra(KEY_LEG_NUM, resolvedLegNum);
        intent.putExtra(KEY_SEG_NUM, resolvedSegNum);
        intent.putExtra(KEY_CHECK_IN_ERROR, checkInErrors);
        intent.putExtra(KEY_SHOULD_START_CHECK_IN_ACTIVITY, true);
        return intent;
    }

    /**
     * Builds an intent from explicit ids. Without the start-check-in flag, a successful submit
     * just returns RESULT_OK to the caller.
     */
    public static Intent newIntent(Context context, String tripId, int eventId, int legNum, int segNum, AssistedCheckInErrors checkInErrors) {
        Intent intent = new Intent(context, AssistedCheckInEnterMissingInfoActivity.class);
        intent.putExtra(KEY_TRIP_ID, tripId);
        intent.putExtra(KEY_EVENT_ID, eventId);
        intent.putExtra(KEY_LEG_NUM, legNum);
        intent.putExtra(KEY_SEG_NUM, segNum);
        intent.putExtra(KEY_CHECK_IN_ERROR, checkInErrors);
        return intent;
    }

    /**
     * Dependencies are resolved at construction, before onCreate, which is why these fields can be
     * final.
     */
    public AssistedCheckInEnterMissingInfoActivity() {
        schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        checkInController = ServiceLocator.get(AssistedCheckInController.class);
        tripsDetailsController = ServiceLocator.get(TripRepository.class);
        kayakContext = ServiceLocator.get(UserResourcesProvider.class);
    }

    /**
     * Returns true when the field is valid. A field that is not shown, including one whose parent
     * is hidden, always passes and has its error cleared, so only the fields the errors asked for
     * are required. Text is trimmed before the check, so "   " counts as empty and gets the given
     * error message.
     */
    private boolean checkNotEmpty(TextInputLayout textInputLayout, int errorResId) {
        boolean isShown = textInputLayout.isShown();
        boolean hasError = isShown && TextUtils.isEmpty(textInputLayout.getEditText().getText().toString().trim());
        textInputLayout.setErrorEnabled(hasError);

        if (hasError) {
            TextInputErrors.setError(textInputLayout, errorResId);
        } else {
            TextInputErrors.clearError(textInputLayout);
        }

        return !hasError;
    }

    private void findViews() {
        travelerInformationTitle = findViewById(ViewIds.travelerInformationTitle);
        firstNameLayout = findViewById(ViewIds.firstNameLayout);
        middleNameLayout = findViewById(ViewIds.middleNameLayout);
        lastNameLayout = findViewById(ViewIds.lastNameLayout);
        emailLayout = findViewById(ViewIds.emailLayout);
        continueCheckInButton = findViewById(ViewIds.continueCheckInButton);
        buttonProgress = findViewById(ViewIds.buttonProgress);

        bookingInformationTitle = findViewById(ViewIds.bookingInformationTitle);
        referenceNumberLayout = findViewById(ViewIds.referenceNumberLayout);
        flightNumberLayout = findViewById(ViewIds.flightNumberLayout);
        confirmationNumberLayout = findViewById(ViewIds.confirmationNumberLayout);
        viewBookingEmail = findViewById(ViewIds.viewBookingEmail);
    }

    /**
     * Middle name is never validated, so it may be submitted empty.
     */
    private void onContinueCheckInPressed() {
        // Validation stops at the first empty field
        boolean validForm = checkNotEmpty(firstNameLayout, StringResources.ACCOUNT_TRAVELERS_ERROR_NAME)
                && checkNotEmpty(lastNameLayout, StringResources.ACCOUNT_TRAVELERS_ERROR_LAST_NAME)
                && checkNotEmpty(emailLayout, StringResources.ACCOUNT_TRAVELERS_ERROR_EMAIL_ADDRESS)
                && checkNotEmpty(referenceNumberLayout, StringResources.REPORT_INACCURACY_ERROR_EMPTY_INFO_FIELD)
                && checkNotEmpty(flightNumberLayout, StringResources.REPORT_INACCURACY_ERROR_EMPTY_INFO_FIELD)
                && checkNotEmpty(confirmationNumberLayout, StringResources.REPORT_INACCURACY_ERROR_EMPTY_INFO_FIELD);

        if (validForm) {
            // The button is made unclickable and the progress indicator shown, to block a second
            // submit while the request runs. Both the success and error callbacks restore them.
            continueCheckInButton.setClickable(false);
            buttonProgress.setVisibility(View.VISIBLE);

            // Text is sent untrimmed. Hidden fields are sent as well, together with checkInErrors,
            // so the controller always receives the full set of arguments.
            addSubscription(checkInController.updateMissingCheckInInfo(tripId, eventId, legNum, segNum,
                    firstNameLayout.getEditText().getText().toString(),
                    middleNameLayout.getEditText().getText().toString(),
                    lastNameLayout.getEditText().getText().toString(),
                    emailLayout.getEditText().getText().toString(),
                    referenceNumberLayout.getEditText().getText().toString(),
                    flightNumberLayout.getEditText().getText().toString(),
                    confirmationNumberLayout.getEditText().getText().toString(),
                    checkInErrors)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(() -> {
                        buttonProgress.setVisibility(View.GONE);
                        continueCheckInButton.setClickable(true);

                        // Launches check-in with a request code that onActivityResult matches, so
                        // this screen stays open until that activity reports OK.
                        if (getIntent().getBooleanExtra(KEY_SHOULD_START_CHECK_IN_ACTIVITY, false)) {
                            startActivityForResult(AssistedCheckInActivity.newIntent(tripId, eventId, legNum, segNum, getBaseContext()),
                                    getIntResource(IntegerResources.REQUEST_ASSISTED_CHECK_IN_ACTIVITY));

                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, RxUtils.rx3LogExceptions(error -> {
                        buttonProgress.setVisibility(View.GONE);
                        continueCheckInButton.setClickable(true);

                        // Retrofit errors show a generic dialog. Other errors show the no-internet
                        // dialog only when the device reports offline; otherwise they are only
                        // logged by rx3LogExceptions.
                        if (NetworkErrors.isRetrofitError(error)) {
                            showUnexpectedErrorDialog();
                        } else if (networkStateManager.isDeviceOffline()) {
                            showNoInternetDialog();
                        }
                    })));
        }
    }

    /**
     * Reads the launch extras. It must run before setupViews, since every setup step reads
     * checkInErrors.
     */
    private void restoreData() {
        tripId = getIntent().getStringExtra(KEY_TRIP_ID);
        eventId = getIntent().getIntExtra(KEY_EVENT_ID, 0);
        legNum = getIntent().getIntExtra(KEY_LEG_NUM, 0);
        segNum = getIntent().getIntExtra(KEY_SEG_NUM, 0);
        checkInErrors = getIntent().getParcelableExtra(KEY_CHECK_IN_ERROR);
    }

    private void setupBookingInfoViews() {
        // Each booking field appears only if its matching error flag is set. Hidden fields then
        // pass checkNotEmpty without input.
        ViewKt.setVisible(referenceNumberLayout, checkInErrors.hasReferenceNumberError());
        ViewKt.setVisible(flightNumberLayout, checkInErrors.hasFlightNumberError());
        ViewKt.setVisible(confirmationNumberLayout, checkInErrors.hasConfirmationNumberError());
        ViewKt.setVisible(bookingInformationTitle, checkInErrors.hasBookingInfoError());
    }

    private void setupListeners() {
        continueCheckInButton.setOnClickListener(view -> onContinueCheckInPressed());
    }

    private void setupScreenTitle() {
        // Example: a traveler error with no booking error gives the complete-your-profile title.
        // Any booking error, alone or with traveler errors, gives the enter-check-in-information
        // title.
        if (checkInErrors.hasTravelerInfoError() && !checkInErrors.hasBookingInfoError()) {
            getSupportActionBar().setTitle(StringResources.ASSISTED_CHECK_IN_COMPLETE_YOUR_PROFILE);

        } else {
            getSupportActionBar().setTitle(StringResources.CHECK_IN_ENTER_CHECK_IN_INFORMATION);
        }
    }

    private void setupTravelerViews() {
        // A traveler-not-found error shows all four traveler fields; otherwise each field appears
        // only for its own missing flag.
        boolean hasTravelerNotFoundError = checkInErrors.hasTravelerNoFoundError();
        ViewKt.setVisible(firstNameLayout, hasTravelerNotFoundError || checkInErrors.hasFirstNameMissingError());
        ViewKt.setVisible(middleNameLayout, hasTravelerNotFoundError || checkInErrors.hasMiddleNameMissingError());
        ViewKt.setVisible(lastNameLayout, hasTravelerNotFoundError || checkInErrors.hasLastNameMissingError());
        ViewKt.setVisible(travelerInformationTitle, checkInErrors.hasTravelerInfoError());
        ViewKt.setVisible(emailLayout, hasTravelerNotFoundError || checkInErrors.hasEmailAddressError());

        // Visibility was set just above, so these checks prefill only the fields being shown and
        // leave hidden ones untouched.
        if (emailLayout.getVisibility() == View.VISIBLE) {
            emailLayout.getEditText().setText(getUserEmail());
        }

        // With no current profile, the name fields are given null text and stay empty for the user
        // to fill in.
        UserProfile userProfile = kayakContext.getUserResources().getCurrentUserProfile();
        if (firstNameLayout.getVisibility() == View.VISIBLE) {
            String profileFirstName = (userProfile == null) ? null : userProfile.getFirstName();
            firstNameLayout.getEditText().setText(profileFirstName);
        }
        if (lastNameLayout.getVisibility() == View.VISIBLE) {
            String profileLastName = (userProfile == null) ? null : userProfile.getLastName();
            lastNameLayout.getEditText().setText(profileLastName);
        }
    }

    private void setupViewBookingEmailView() {
        // Only booking-info errors trigger the event-details fetch. The link is made visible only
        // when the booking detail has a non-empty receipt action. Otherwise, or when the fetch
        // fails (failures are only logged), the link is left as the layout set it.
        if (checkInErrors.hasBookingInfoError()) {
            addSubscription(tripsDetailsController.getTripEventDetails(tripId, eventId).subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(tripEventDetails -> {
                        BookingDetail bookingDetail = tripEventDetails.getBookingDetail();
                        if (bookingDetail != null && !TextUtils.isEmpty(bookingDetail.getReceiptAction())) {
                            viewBookingEmail.setVisibility(View.VISIBLE);
                            viewBookingEmail.setOnClickListener(view -> {
                                // Uses the merchant name as the web view title when it has text,
                                // otherwise the generic receipt heading.
                                String envelopeTitle = EmailSyncTexts.hasText(bookingDetail.getMerchantName()) ?
                                        bookingDetail.getMerchantName() : getString(StringResources.TRIPS_BOOKING_RECEIPT_HEADING);
                                WebViewActivity.openURL(this, bookingDetail.getReceiptAction(), envelopeTitle, true);
                            });
                        }
                    }, RxUtils.rx3LogExceptions()));
        }
    }

    /**
     * Every step relies on findViews and restoreData having run first.
     */
    private void setupViews() {
        setupScreenTitle();
        setupTravelerViews();
        setupBookingInfoViews();
        setupViewBookingEmailView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes an OK result from AssistedCheckInActivity back to this screen's caller and
        // closes. Other results leave the form open for another try.
        if (resultCode == RESULT_OK && requestCode == getIntResource(IntegerResources.REQUEST_ASSISTED_CHECK_IN_ACTIVITY)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before findViews, and restoreData must run before
        // setupViews, since each step reads what an earlier one produced.
        setContentView(LayoutIds.check_in_enter_missing_info_activity);
        restoreData();
        findViews();
        setupListeners();
        setupViews();
    }
}
