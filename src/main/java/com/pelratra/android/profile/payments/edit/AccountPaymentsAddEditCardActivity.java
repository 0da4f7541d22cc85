/*
 * Runs a form screen that adds a new payment card or edits an existing one, chosen by whether the
 * launching intent carries a card extra. On a fresh start it adds a headless network fragment, and
 * the first onResumeFragments asks that fragment for the country list. The fragment reports back
 * through the public handle* callbacks, which fill the country and region spinners and reveal the
 * form. In add mode, typing six or more digits triggers a BIN lookup whose result is kept for
 * validation and saving. Saving validates every field locally, sends the values through the
 * fragment, and finishes with the returned PCI id on success or maps the server error onto fields
 * or dialogs.
 */
package com.pelratra.android.profile.payments.edit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import app.explore.search.SelectionTracker;
import di.ServiceLocator;
import app.ktx.ActivityExtensionsKt;

import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.pelratra.android.R;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard;
import com.pelratra.android.common.view.BaseActivity;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextInputErrors;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.errors.UnexpectedErrorDialog;
import com.pelratra.android.whisky.CreditCardValidationError;
import com.pelratra.android.whisky.api.WhiskyBinCheckResponse;
import com.pelratra.android.whisky.api.WhiskyCountry;
import com.pelratra.android.whisky.api.WhiskyPciResponse;
import com.pelratra.android.whisky.region.Region;

import cardsupport.CardNumberFormatter;
import cardsupport.FormFieldValidator;
import cardsupport.ServerErrorValidator;
import cardsupport.WhiskyCountryAndCardHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * UI Controller for adding or editing a credit card.
 */
public class AccountPaymentsAddEditCardActivity extends AccountRemixActivity {

    /**
     * Intent extra holding the card to edit; its presence alone is what puts the screen in edit
     * mode.
     */
    private static final String EXTRA_CARD = "AccountPaymentsAddEditCardActivity.EXTRA_CARD";
    /**
     * Bundle keys under which the fetch flag, country list, chosen country and BIN result survive
     * recreation, so a rotation neither refetches nor loses the lookup.
     */
    private static final String KEY_SHOULD_FETCH_COUNTRIES = "AccountPaymentsAddEditCardActivity.KEY_SHOULD_FETCH_COUNTRIES";
    private static final String KEY_WHISKY_COUNTRIES = "AccountPaymentsAddEditCardActivity.KEY_WHISKY_COUNTRIES";
    private static final String KEY_CURRENT_COUNTRY = "AccountPaymentsAddEditCardActivity.KEY_CURRENT_COUNTRY";
    private static final String KEY_BIN_CHECK = "AccountPaymentsAddEditCardActivity.KEY_BIN_CHECK";

    /**
     * Fragment tag for the dialog shown when a server error maps to a known card validation error.
     */
    private static final String TAG_CCU_ERROR = "AccountPaymentsAddEditCardActivity.TAG_CCU_ERROR";

    /**
     * The year spinner lists the current year plus the following ten years.
     */
    private static final int NUM_YEARS_TO_SHOW = 11;
    /**
     * Request code passed to startActivityForResult by both launch methods; callers match it in
     * onActivityResult to read EXTRA_PCI_ID.
     */
    public static final int REQUEST_ADD_EDIT_CARD = 24723;
    public static final String EXTRA_PCI_ID = "AccountPaymentsAddEditCardActivity.EXTRA_PCI_ID";

    /**
     * Postal code sent when the chosen country does not support postal codes and the field is
     * blank, so the value is never null in that case.
     */
    public static final String MAGIC_NULL_ZIP_CODE = "00000";

    private final SelectionTracker lannenexPreferencesTracker = ServiceLocator.get(SelectionTracker.class);

    private KayakTextInputLayout name;
    private KayakTextInputLayout number;
    private Spinner expirationMonth;
    private Spinner expirationYear;
    private TextView expiredCardMsg;
    private KayakTextInputLayout street1;
    private KayakTextInputLayout street2;
    private KayakTextInputLayout city;
    private KayakTextInputLayout postalCode;
    private Spinner country;
    private SwitchCompat preferredCreditCardSwitch;
    private View regionLayout;
    private Spinner region;
    private View loadingView;
    private View container;
    private Button save;

    /**
     * True until the country list has been requested once; it is saved and restored so a recreated
     * activity does not request it again.
     */
    private boolean shouldFetchCountries;
    /**
     * Sorted country list backing the country spinner; spinner positions index straight into it,
     * and it stays null until the first fetch returns.
     */
    private ArrayList<WhiskyCountry> whiskyCountries;
    /**
     * Country the region and postal code fields were last set up for, used to skip work when the
     * spinner reports the same country again.
     */
    private WhiskyCountry currentCountry;
    /**
     * Latest BIN lookup result, cleared to null when a lookup fails; used to validate the number
     * and passed along when adding a card.
     */
    private WhiskyBinCheckResponse binCheck;

    /**
     * Snapshot of the form as the strings and flags sent to the server; built fresh for each save
     * attempt and each modified-form check.
     */
    static class CardFormValues {
        final String name;
        final String number;
        final String expirationMonth;
        final String expirationYear;
        final String street1;
        final String street2;
        final String city;
        final String regionCode;
        final String countryCode;
        final Boolean preferred;
        final String postalCode;

        /**
         * Reads every widget of the given activity, so it must only run after findViews and after
         * the spinners have adapters.
         */
        private CardFormValues(AccountPaymentsAddEditCardActivity activity) {
            // Spinner positions are zero-based, so position 8 becomes month 9 and is later
            // formatted as "09".
            int month = activity.expirationMonth.getSelectedItemPosition() + 1;
            // The year spinner starts at the current year, so if the current year is Y, position 2
            // means Y+2, formatted with four digits.
            int year = activity.expirationYear.getSelectedItemPosition() + LocalDate.now().getYear();
            // The region is only taken while the region row is visible, so a country without
            // regions yields null even if the region spinner still holds an old adapter.
            String selectedRegion = activity.regionLayout.getVisibility() == View.VISIBLE && activity.region.getSelectedItem() != null
                    ? ((Region) activity.region.getSelectedItem()).value : null;
            WhiskyCountry selectedCountry = (WhiskyCountry) activity.country.getSelectedItem();
            String countryCode = selectedCountry != null ? selectedCountry.getCciso2() : null;
            this.name = activity.name.getText().toString();
            // Spaces are stripped so a formatted entry such as "1234 5678 9012" is sent as
            // "123456789012".
            this.number = activity.number.getText().toString().replace(" ", "");
            this.expirationMonth = String.format(Locale.US, "%02d", month);
            this.expirationYear = String.format(Locale.US, "%04d", year);
            this.street1 = activity.street1.getText().toString();
            this.street2 = activity.street2.getText().toString();
            this.city = activity.city.getText().toString();
            this.regionCode = selectedRegion;
            this.countryCode = countryCode;
            this.preferred = activity.preferredCreditCardSwitch.isChecked();
            // A blank or whitespace-only postal code becomes null before the substitution check
            // below.
            String trimmedZipCode = StringUtils.trimToNull(activity.postalCode.getText().toString());
            // The placeholder is used only when a country is selected, that country has no postal
            // codes, and nothing was typed; in every other case the trimmed value or null is kept.
            if (selectedCountry != null && !selectedCountry.isPostalCodeSupported() && trimmedZipCode == null) {
                this.postalCode = MAGIC_NULL_ZIP_CODE;
            } else {
                this.postalCode = trimmedZipCode;
            }
        }
    }

    /**
     * Starts the screen in add mode, since no card extra is attached.
     */
    public static void launchAddMode(BaseActivity activity) {
        activity.startActivityForResult(new Intent(activity, AccountPaymentsAddEditCardActivity.class), REQUEST_ADD_EDIT_CARD);
    }

    /**
     * Starts the screen in edit mode by attaching the card, which later pre-fills the form and
     * locks the number field.
     */
    public static void launchEditMode(BaseActivity activity, AccountPaymentsCreditCard card) {
        Intent intent = new Intent(activity, AccountPaymentsAddEditCardActivity.class);
        intent.putExtra(AccountPaymentsAddEditCardActivity.EXTRA_CARD, card);
        activity.startActivityForResult(intent, REQUEST_ADD_EDIT_CARD);
    }

    /**
     * Back does not call super, so leaving always goes through the discard-changes check.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps here must keep their order: views are found before use, and spinner adapters are
        // set before populateViews selects positions in them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_payments_addedit_activity);

        setTitle(isEditMode() ? R.string.PAYMENT_METHODS_EDIT_CREDIT_CARD : R.string.PAYMENT_METHODS_ADD_CREDIT_CARD);

        findViews();

        // In edit mode the number field shows the stored display number and cannot be changed, so
        // it is neither formatted nor validated.
        if (isEditMode()) {
            number.getTextInputLayout().setEnabled(false);
        }

        // The number formatter is attached only in add mode, before populateViews, so it never
        // rewrites the display number in edit mode.
        if (!isEditMode()) {
            number.addTextChangedListener(new CardNumberFormatter());
        }

        setUpExpirationMonthSpinner();
        setUpExpirationYearSpinner();

        // On recreation the state comes from the bundle, and the fields are not re-filled because
        // the views restore their own text.
        if (savedInstanceState != null) {
            shouldFetchCountries = savedInstanceState.getBoolean(KEY_SHOULD_FETCH_COUNTRIES);
            whiskyCountries = savedInstanceState.getParcelableArrayList(KEY_WHISKY_COUNTRIES);
            currentCountry = savedInstanceState.getParcelable(KEY_CURRENT_COUNTRY);
            binCheck = savedInstanceState.getParcelable(KEY_BIN_CHECK);
        } else {
            // A fresh start schedules the country fetch, clears the cached data and fills the
            // fields from the card in edit mode.
            shouldFetchCountries = true;
            whiskyCountries = null;
            currentCountry = null;
            binCheck = null;

            populateViews();

            // The network fragment is added only on a fresh start; after recreation the fragment
            // manager restores it, and getNetworkFragment finds it by the same tag.
            getSupportFragmentManager().beginTransaction()
                    .add(new AccountPaymentsAddEditNetworkFragment(), "AccountPaymentsAddEditNetworkFragment.TAG")
                    .commit();
        }

        // Restored countries mean no fetch is pending, so the form is shown at once instead of the
        // loading view.
        if (whiskyCountries != null) {
            container.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }

        // Rebuilds the spinners from restored data; both calls do nothing while the countries or
        // the current country are still null.
        populateCountryAdapter();
        populateRegionAdapter();

        save.setOnClickListener(v -> {
            trySaveCreditCard();
        });
    }

    /**
     * The toolbar up button gets the same discard-changes check as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Each required text field clears its error when the user types again; these subscriptions
        // are registered with the activity's subscription list.
        addSubscription(TextInputErrors.setUpClearErrorOnTextEntry(
                name.getEditText(), name.getTextInputLayout()));
        addSubscription(TextInputErrors.setUpClearErrorOnTextEntry(
                number.getEditText(), number.getTextInputLayout()));
        addSubscription(TextInputErrors.setUpClearErrorOnTextEntry(street1.getEditText(),
                street1.getTextInputLayout()));
        addSubscription(TextInputErrors.setUpClearErrorOnTextEntry(city.getEditText(), city.getTextInputLayout()));
        addSubscription(TextInputErrors.setUpClearErrorOnTextEntry(
                postalCode.getEditText(), postalCode.getTextInputLayout()));

        // The BIN lookup runs on each text change in add mode once the number has at least six
        // digits without spaces, which also makes the substring in fetchBinCheck safe.
        addSubscription(RxTextView.afterTextChangeEvents(number.getEditText())
                .filter(t -> !isEditMode())
                .filter(t -> t.getEditable().toString().replace(" ", "").length() >= 6)
                .subscribe(t -> fetchBinCheck(t.getEditable()), RxUtils.rx3LogExceptions()));

        // The listener is attached in onPostCreate, after onCreate has set the adapters, and it
        // reads whiskyCountries by the reported position.
        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                WhiskyCountry selectedCountry = whiskyCountries.get(position);

                // handleCountriesList sets currentCountry to the spinner's selection before this
                // callback fires, so that first callback returns here and does not reset the
                // region chosen for the card.
                if (selectedCountry.equals(currentCountry)) {
                    // Country unchanged, nothing to update
                    return;
                }

                currentCountry = selectedCountry;

                // The region adapter is only replaced for countries with regions; for others the
                // old adapter stays, but the row is hidden and CardFormValues then ignores it.
                if (currentCountry.hasRegions()) {
                    populateRegionAdapter();
                    if (isEditMode()) {
                        selectDefaultRegion();
                    }
                }
                // Visibility is refreshed for every real change, so moving to a country without
                // regions hides the region row.
                updateRegionVisibility();
                updatePostalCodeVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // NOOP
            }
        });
    }

    /**
     * The fetch is started here rather than in onCreate, so the network fragment added by the
     * committed transaction is resumed and can be found by tag.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // The flag is cleared before the request, so later resumes do not fetch again.
        if (shouldFetchCountries) {
            shouldFetchCountries = false;
            getNetworkFragment().fetchCountriesList();
        }
    }

    /**
     * Saves the same four values that onCreate reads back under matching keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_SHOULD_FETCH_COUNTRIES, shouldFetchCountries);
        outState.putParcelableArrayList(KEY_WHISKY_COUNTRIES, whiskyCountries);
        outState.putParcelable(KEY_CURRENT_COUNTRY, currentCountry);
        outState.putParcelable(KEY_BIN_CHECK, binCheck);
    }

    /**
     * Unchanged forms close at once; changed ones hide the keyboard first and ask through a dialog
     * whose discard button finishes the activity and whose cancel button only dismisses it.
     */
    private void confirmExit() {
        if (isFormModified()) {
            if (getCurrentFocus() != null) {
                ActivityExtensionsKt.hideKeyboard(this);
            }
            addPendingAction(() -> new AlertDialog.Builder(AccountPaymentsAddEditCardActivity.this)
                    .setMessage(R.string.CONFIRM_DISCARD_CHANGES)
                    .setPositiveButton(R.string.DISCARD, (DialogInterface dialog, int which) -> AccountPaymentsAddEditCardActivity.this.finish())
                    .setNegativeButton(R.string.CANCEL, null)
                    .show());
        } else {
            finish();
        }
    }

    /**
     * Null-safe check used by the region adapter, visibility and default-region logic, since no
     * country is known until the list arrives.
     */
    private boolean currentCountryHasRegions() {
        return (currentCountry != null) && (currentCountry.hasRegions());

    }

    /**
     * Sends the first six digits and the full digit count, so "1234 5678 9012" yields BIN "123456"
     * and length 12.
     */
    private void fetchBinCheck(Editable editable) {
        String bin = editable.toString().replace(" ", "").substring(0, 6);
        int cardNumberLength = editable.toString().replace(" ", "").length();
        getNetworkFragment().fetchBinCheck(bin, cardNumberLength);
    }

    private void findViews() {
        name = (KayakTextInputLayout) findViewById(R.id.name);
        number = (KayakTextInputLayout) findViewById(R.id.number);
        expirationMonth = (Spinner) findViewById(R.id.expirationMonth);
        expirationYear = (Spinner) findViewById(R.id.expirationYear);
        expiredCardMsg = (TextView) findViewById(R.id.invalidExpirationDateError);
        street1 = (KayakTextInputLayout) findViewById(R.id.street1);
        street2 = (KayakTextInputLayout) findViewById(R.id.street2);
        city = (KayakTextInputLayout) findViewById(R.id.city);
        regionLayout = findViewById(R.id.regionLayout);
        region = (Spinner) findViewById(R.id.region);
        postalCode = (KayakTextInputLayout) findViewById(R.id.postalCode);
        country = (Spinner) findViewById(R.id.country);
        loadingView = findViewById(R.id.pbLoading);
        container = findViewById(R.id.container);
        preferredCreditCardSwitch = (SwitchCompat) findViewById(R.id.preferredCreditCardSwitch);
        save = (Button) findViewById(R.id.save);
    }

    /**
     * Returns RESULT_OK with the PCI id from the server to the caller that started this screen.
     */
    private void finishActivity(String pciId) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PCI_ID, pciId);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Returns the card passed by launchEditMode; this is null in add mode, so callers check
     * isEditMode first.
     */
    private AccountPaymentsCreditCard getCardFromIntent() {
        return getIntent().getParcelableExtra(EXTRA_CARD);
    }

    /**
     * Finds the position whose value equals the card's region code; a missing or null code falls
     * through to position 0.
     */
    private static int getIndexOfRegion(List<Region> regions, String regionValue) {
        for (int i = 0; i < regions.size(); i++) {
            Region region = regions.get(i);
            if (region.value.equals(regionValue)) {
                return i;
            }
        }

        // Position 0 is the fallback, so an unknown region code selects the first region.
        return 0;
    }

    /**
     * Looks up the fragment added in onCreate by its tag; before that transaction runs, or if it
     * was never added, this returns null.
     */
    private AccountPaymentsAddEditNetworkFragment getNetworkFragment() {
        return (AccountPaymentsAddEditNetworkFragment) getSupportFragmentManager()
                .findFragmentByTag("AccountPaymentsAddEditNetworkFragment.TAG");
    }

    /**
     * Edit mode depends only on the presence of EXTRA_CARD, so it stays the same for the whole
     * life of the activity.
     */
    private boolean isEditMode() {
        return getIntent().hasExtra(EXTRA_CARD);
    }

    /**
     * Edit mode compares the form with the stored card; add mode compares it with the defaults set
     * up in onCreate and handleCountriesList.
     */
    private boolean isFormModified() {
        CardFormValues formVal = new CardFormValues(this);
        if (isEditMode()) {
            AccountPaymentsCreditCard card = getCardFromIntent();

            // Expiry month and year are compared as numbers, and the region only counts when the
            // card had one, so choosing a region for a card stored without one is not seen as a
            // change.
            return !StringUtils.eq(card.getName(), formVal.name)
                    || !StringUtils.eq(card.getStreetAddress1(), formVal.street1)
                    || !StringUtils.eq(card.getStreetAddress2(), formVal.street2)
                    || !StringUtils.eq(card.getCity(), formVal.city)
                    || !StringUtils.eq(card.getPostalCode(), formVal.postalCode)
                    || (card.getExpirationMonth() != expirationMonth.getSelectedItemPosition() + 1)
                    || (card.getExpirationYear() != Integer.parseInt(formVal.expirationYear))
                    || !StringUtils.eq(card.getCountryCode(), formVal.countryCode)
                    || (!TextUtils.isEmpty(card.getRegionCode()) && !StringUtils.eq(card.getRegionCode(), formVal.regionCode))
                    || (card.isPreferred() != formVal.preferred);

        } else {
            // Add mode counts the form as changed when any text is entered, the expiry moved off
            // the current month or first year, the country moved off the default, or a visible
            // region moved off position 0; the country test is skipped while the list is null.
            return !StringUtils.isAllStringsNullOrEmpty(formVal.name, formVal.number, formVal.street1, formVal.street2, formVal.city, formVal.postalCode)
                    || (expirationMonth.getSelectedItemPosition() != LocalDate.now().getMonthValue() - 1)
                    || (expirationYear.getSelectedItemPosition() != 0)
                    || (whiskyCountries != null && country.getSelectedItemPosition() != WhiskyCountryAndCardHelper.getDefaultCountryIndex(whiskyCountries))
                    || (regionLayout.getVisibility() == View.VISIBLE && region.getSelectedItemPosition() != 0);
        }
    }

    /**
     * Does nothing until countries are known; the spinner items are the country objects
     * themselves, which CardFormValues casts back.
     */
    private void populateCountryAdapter() {
        if (whiskyCountries != null) {
            ArrayAdapter<?> countryAdapter = SpinnerAdapters.createNoLeftPaddingAdapter(this, whiskyCountries);
            country.setAdapter(countryAdapter);
        }
    }

    /**
     * Rebuilds the region spinner from the current country's regions, then always refreshes the
     * row's visibility, so no country or one without regions hides it.
     */
    private void populateRegionAdapter() {
        if (currentCountryHasRegions()) {
            ArrayAdapter<?> regionAdapter = SpinnerAdapters.createNoLeftPaddingAdapter(this, currentCountry.getRegions(this).getRegions());
            region.setAdapter(regionAdapter);
        }
        updateRegionVisibility();
    }

    /**
     * Fills the form only in edit mode; country and region are chosen later, once the country list
     * has loaded.
     */
    private void populateViews() {
        if (isEditMode()) {
            AccountPaymentsCreditCard card = getCardFromIntent();

            name.setText(card.getName());
            number.setText(card.getDisplayCardNumber());
            // Months are stored 1 to 12 and spinner positions run 0 to 11, so month 9 selects
            // position 8.
            expirationMonth.setSelection(card.getExpirationMonth() - 1);

            // Card year minus current year gives the spinner position. A year before the first
            // entry or past the last entry falls back to position 0.
            int index = card.getExpirationYear() - LocalDate.now().getYear();
            if (index < 0 || index > (expirationYear.getAdapter().getCount() - 1)) {
                index = 0;  // If the card's year is past the end of the list then choose the first year in the list.
            }
            expirationYear.setSelection(index);

            street1.setText(card.getStreetAddress1());
            street2.setText(card.getStreetAddress2());
            city.setText(card.getCity());

            postalCode.setText(card.getPostalCode());

            preferredCreditCardSwitch.setChecked(card.isPreferred());
            // A card that is already preferred keeps its switch on and locked, so it cannot be
            // unset from here.
            if (card.isPreferred()) {
                preferredCreditCardSwitch.setEnabled(false);
            }
        }
    }

    /**
     * Starts from the helper's default country index; in edit mode the helper looks up the card's
     * country code, passing that default as the fallback when the code is absent.
     */
    private void selectDefaultCountry() {
        int defaultCountryIndex = WhiskyCountryAndCardHelper.getDefaultCountryIndex(whiskyCountries);
        if (isEditMode()) {
            String countryCode = getCardFromIntent().getCountryCode();
            defaultCountryIndex = WhiskyCountryAndCardHelper.getCountryIndex(whiskyCountries, countryCode, defaultCountryIndex);
        }
        country.setSelection(defaultCountryIndex);
    }

    /**
     * Selects the card's region only in edit mode and only when the current country has regions;
     * add mode leaves the adapter's first region.
     */
    private void selectDefaultRegion() {
        if (currentCountryHasRegions() && isEditMode()) {
            String regionCode = getCardFromIntent().getRegionCode();
            int regionIndex = getIndexOfRegion(currentCountry.getRegions(this).getRegions(), regionCode);
            region.setSelection(regionIndex);
        }
    }

    /**
     * The month spinner starts on the current month, which isFormModified treats as the add-mode
     * default.
     */
    private void setUpExpirationMonthSpinner() {
        ArrayAdapter<?> adapter = SpinnerAdapters
                .createNoLeftPaddingAdapter(this, Arrays.asList(getResources().getStringArray(R.array.MONTHS_OF_THE_YEAR)));
        expirationMonth.setAdapter(adapter);
        expirationMonth.setSelection(LocalDate.now().getMonthValue() - 1);
    }

    /**
     * Lists the current year first, so position 0 is the current year and each position adds that
     * many years.
     */
    private void setUpExpirationYearSpinner() {
        List<String> expirationYearStrings = new ArrayList<>(NUM_YEARS_TO_SHOW);
        int currentYear = LocalDate.now().getYear();
        for (int i = 0; i < NUM_YEARS_TO_SHOW; i++) {
            expirationYearStrings.add(StringUtils.formatIntForDisplay(i + currentYear));
        }
        ArrayAdapter<?> adapter = SpinnerAdapters.createNoLeftPaddingAdapter(this, expirationYearStrings);
        expirationYear.setAdapter(adapter);
        expirationYear.setSelection(0);
    }

    /**
     * Offline attempts only show the no-internet dialog; online ones build the values once and
     * reuse them for validation and the request.
     */
    private void trySaveCreditCard() {
        if (networkStateManager.isDeviceOnline()) {
            CardFormValues formVal = new CardFormValues(this);

            // The non-short-circuit & makes every validator run, so all invalid fields show their
            // errors together instead of only the first.
            boolean formValid = FormFieldValidator.validatePostalCode(postalCode.getTextInputLayout(), formVal.postalCode)
                    & FormFieldValidator.validateCity(city.getTextInputLayout(), formVal.city)
                    & FormFieldValidator.validateStreet1(street1.getTextInputLayout(), formVal.street1);

            // The number is checked only in add mode, together with the BIN result, because the
            // edit-mode field is locked and shows a display number.
            if (!isEditMode()) {
                formValid &= FormFieldValidator.validateNumber(number.getTextInputLayout(), formVal.number, binCheck);
            }

            // Name and expiry are checked after the others, still with &, so their errors also
            // appear in the same pass.
            formValid &= FormFieldValidator.validateName(name.getTextInputLayout(), formVal.name)
                    & FormFieldValidator.validateExpiration(expirationMonth, expirationYear, expiredCardMsg);

            // Nothing is sent unless every check passed; the result comes back later through
            // handleAddEditCreditCard or handleAddEditCreditCardError.
            if (formValid) {
                if (getCurrentFocus() != null) {
                    ActivityExtensionsKt.hideKeyboard(this);
                }
                // The tracker call is made before the request, so it records the attempt whatever
                // the server later answers.
                lannenexPreferencesTracker.trackPaymentMethodSelection();
                if (isEditMode()) {
                    AccountPaymentsCreditCard card = getCardFromIntent();
                    getNetworkFragment().editCreditCard(formVal, card);
                } else {
                    getNetworkFragment().addCreditCard(formVal, binCheck);
                }
            }
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Hides the postal code field only when a country is known and has no postal codes;
     * CardFormValues then sends the placeholder if the field is blank.
     */
    private void updatePostalCodeVisibility() {
        if (currentCountry != null && !currentCountry.isPostalCodeSupported()) {
            postalCode.getTextInputLayout().setVisibility(View.GONE);
        } else {
            postalCode.getTextInputLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The region row is shown exactly when the current country has regions, which also decides
     * whether CardFormValues reads a region.
     */
    private void updateRegionVisibility() {
        regionLayout.setVisibility(currentCountryHasRegions() ? View.VISIBLE : View.GONE);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Network Callbacks
    ///////////////////////////////////////////////////////////////////////////

    public void handleAddEditCreditCard(final WhiskyPciResponse response) {
        // Success returns the PCI id to the caller; otherwise the error message is tried against
        // the fields first, then a known error dialog, then the generic dialog.
        if (response.isSuccess()) {
            finishActivity(response.getPciId());
        } else {
            // Tracks whether any feedback has been shown, so at most one fallback path runs.
            boolean validationSet = false;
            if (response.getError() != null) {
                String message = response.getError().getMessage();
                if (message != null) {
                    // The | operator runs every field check, so the message can mark several
                    // fields at once.
                    validationSet = ServerErrorValidator.validateName(name.getTextInputLayout(), message)
                            | ServerErrorValidator.validateNumber(number.getTextInputLayout(), message)
                            | ServerErrorValidator.validateStreet1(street1.getTextInputLayout(), message)
                            | ServerErrorValidator.validateCity(city.getTextInputLayout(), message)
                            | ServerErrorValidator.validatePostalCode(postalCode.getTextInputLayout(), message);

                    // A known error code gets its own dialog only when no field was marked, so the
                    // user never sees both.
                    final CreditCardValidationError error = CreditCardValidationError.fromErrorMessage(message);
                    if (!validationSet && error != null) {
                        final FragmentManager manager = getSupportFragmentManager();
                        addPendingAction(() -> ExpectedErrorDialog
                                .withMessage(error.getMessageId())
                                .show(manager, TAG_CCU_ERROR));
                        validationSet = true;
                    }
                }
            }
            // Covers a missing error, a missing message, or a message no field or known error
            // matched.
            if (!validationSet) {
                handleAddEditCreditCardError();
            }
        }
    }

    /**
     * Shows the generic error dialog and leaves the form open, so the user can retry.
     */
    public void handleAddEditCreditCardError() {
        new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(AccountPaymentsAddEditCardActivity.this)
                .showWithPendingAction();
    }

    /**
     * Stores the newest lookup result, which the next save uses to validate and add the card.
     */
    public void handleBinCheck(WhiskyBinCheckResponse binCheck) {
        this.binCheck = binCheck;
    }

    /**
     * Clears the result, so a failed lookup for a new prefix does not leave an earlier prefix's
     * result in use.
     */
    public void handleBinCheckError() {
        binCheck = null;
    }

    /**
     * Called once the fragment has loaded the countries; after this the form is shown and the
     * country listener can index into the list.
     */
    public void handleCountriesList(List<WhiskyCountry> countryList) {
        // Copies the incoming list into an ArrayList so it can be sorted here and saved as a
        // parcelable list.
        whiskyCountries = new ArrayList<>(countryList);
        Collections.sort(whiskyCountries);

        // The adapter must be set before the default is selected, and currentCountry is read after
        // that, before building regions, because the region steps depend on it.
        populateCountryAdapter();
        selectDefaultCountry();
        // Setting currentCountry here makes the spinner's later onItemSelected for this same
        // country return early.
        currentCountry = (WhiskyCountry) country.getSelectedItem();

        // Builds the region list for the chosen country, then selects the card's region in edit
        // mode.
        populateRegionAdapter();
        selectDefaultRegion();
        updateRegionVisibility();
        updatePostalCodeVisibility();

        // The form is revealed only now, so the user never sees empty country or region spinners.
        container.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * A failed country fetch leaves the form unusable, so the error dialog is set to close the
     * activity when dismissed.
     */
    public void handleCountriesListError() {
        if (getCurrentFocus() != null) {
            ActivityExtensionsKt.hideKeyboard(this);
        }
        new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
                .setFinishActivityOnClose(true)
                .showWithPendingAction();
    }

    /**
     * Handles a failed payment info fetch the same way, with a dialog that closes the activity on
     * close.
     */
    public void handleFetchPaymentInfoError() {
        if (getCurrentFocus() != null) {
            ActivityExtensionsKt.hideKeyboard(this);
        }
        new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
                .setFinishActivityOnClose(true)
                .showWithPendingAction();
    }

}
