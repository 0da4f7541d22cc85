/*
 * A booking button view for a provider row whose label, colors, background, enabled state and
 * penalized drawable state are set through configure. The constructor picks one of three layouts
 * from the cart preference and the bookButtonForHotels XML attribute and keeps the label TextView.
 * The configure overloads pass false for each flag they omit, and resource-id overloads resolve
 * the string first, so they all end in the CharSequence version with six arguments. That version
 * chooses a ButtonTreatment, which pairs a text color with a background, and may then disable the
 * button for a locked-down provider. The static setupBookingButton chooses which overload to call
 * from cart, vertical, text and offer inputs.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.pelratra.android.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.elvavo.ProviderActionLabels;

import di.ServiceLocator;
import app.preferences.AppPreferences;

public class ProviderListItemBookButton extends LinearLayout {

    /**
     * Custom drawable state added in onCreateDrawableState while isPenalized is set, so state-list
     * backgrounds can style a penalized provider.
     */
    private static final int[] PENALIZED = {R.attr.state_penalized};

    /**
     * Each constant pairs a color resource for the label with a background drawable resource;
     * updateBackgroundAndTextColor applies both together.
     */
    private enum ButtonTreatment {

        DEFAULT(R.color.text_phoenix_button, R.drawable.provider_button_background),
        INVERTED(R.color.gradientBaseColor, R.drawable.provider_button_background_inverted),
        SECONDARY(R.color.background_action_content, R.drawable.provider_button_background_secondary),
        OTA(R.color.text_phoenix_button, R.drawable.primary_button),
        SAVE_TO_TRIPS(R.color.k4b_cart_text_button, R.drawable.kb4_cart_provider_button_background);

        public final int labelTextColor;
        public final int backgroundDrawable;

        ButtonTreatment(final int labelTextColor, final int backgroundDrawable) {
            this.labelTextColor = labelTextColor;
            this.backgroundDrawable = backgroundDrawable;
        }
    }

    /**
     * Looked up once per view when it is constructed; configure reads it to decide whether a
     * locked-down provider disables the button.
     */
    private final LockedDownApprovalChecker lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);

    private final TextView bookingButtonText;
    /**
     * Read from XML in the constructor; it chooses the hotels layout and changes the locked-down
     * rule in configure.
     */
    private final boolean bookButtonForHotels;

    /**
     * Read by onCreateDrawableState; configure sets it before asking the view to rebuild its
     * drawable state.
     */
    private boolean isPenalized;

    /**
     * Configure the label based on a string resource.
     *
     * @param resId
     */
    public void configure(int resId) {
        configure(resId, false, false, false, false);
    }

    /**
     * Configure the label based on a string.
     *
     * @param label
     */
    public void configure(final CharSequence label) {
        configure(label, false, false, false, false);
    }

    /**
     * Configure the label based on a string.
     *
     * @param label
     * @param isProviderLockedDown
     */
    public void configure(final CharSequence label, boolean isProviderLockedDown) {
        configure(label, false, false, false, isProviderLockedDown);
    }

    /**
     * Configure the label based on a string resource.
     *
     * @param resId
     * @param isProviderLockedDown
     */
    public void configure(int resId, boolean isProviderLockedDown) {
        configure(resId, false, false, false, isProviderLockedDown);
    }

    /**
     * Configure the label based on a label and treatment flags.
     *
     * @param resId
     * @param isPenalized
     * @param isInternalBooking
     * @param isOta
     * @param isProviderLockedDown
     */
    public void configure(int resId, boolean isPenalized, boolean isInternalBooking, boolean isOta, boolean isProviderLockedDown) {
        configure(resId, isPenalized, isInternalBooking, isOta, isProviderLockedDown, false);
    }

    /**
     * Configure the label based on a label and treatment flags.
     *
     * @param resId
     * @param isPenalized
     * @param isInternalBooking
     * @param isOta
     * @param isProviderLockedDown
     * @param isOfferSupported
     */
    public void configure(final int resId, final boolean isPenalized, final boolean isInternalBooking, final boolean isOta, final boolean isProviderLockedDown, final boolean isOfferSupported) {
        // Resolves the resource to text so the CharSequence version does all the styling work.
        final String label = getContext().getString(resId);
        configure(label, isPenalized, isInternalBooking, isOta, isProviderLockedDown, isOfferSupported);
    }

    /**
     * Configure the label based on a label and treatment flags.
     *
     * @param label
     * @param isPenalized
     * @param isInternalBooking
     * @param isOta
     * @param isProviderLockedDown
     */
    public void configure(CharSequence label, boolean isPenalized, boolean isInternalBooking, boolean isOta, boolean isProviderLockedDown) {
        configure(label, isPenalized, isInternalBooking, isOta, isProviderLockedDown, false);
    }

    /**
     * Configure the label based on a label and treatment flags.
     *
     * @param label
     * @param isPenalized
     * @param isInternalBooking
     * @param isOta
     * @param isProviderLockedDown
     * @param isOfferSupport
     */
    public void configure(final CharSequence label, final boolean isPenalized, final boolean isInternalBooking, final boolean isOta, final boolean isProviderLockedDown, final boolean isOfferSupport) {
        bookingButtonText.setText(label);

        // An OTA button is never shown as penalized and is always disabled here, whatever the
        // other flags say.
        if (isOta) {
            // OTA

            this.isPenalized = false;

            updateBackgroundAndTextColor(getContext(), ButtonTreatment.OTA);

            setEnabled(false);

        } else {
            // internal
            setEnabled(true);

            this.isPenalized = isPenalized;
            // Forces onCreateDrawableState to run again, so the penalized state added or removed
            // by the line above reaches the background.
            refreshDrawableState();

            AppPreferences prefs = ServiceLocator.get(AppPreferences.class);

            // Order decides the treatment: the cart preference beats internal booking, which beats
            // offer support, so isInternalBooking and isOfferSupport both true gives INVERTED.
            if(prefs.isPwCCartEnabled()) {
                updateBackgroundAndTextColor(getContext(), ButtonTreatment.SAVE_TO_TRIPS);
            } else if (isInternalBooking) {
                applyInvertedTreatment(getContext());
            } else if (isOfferSupport) {
                applySecondaryTreatment(getContext());
            } else {
                applyDefaultTreatment(getContext());
            }
        }

        // Disable a locked down provider if the approval is locked down or this is not the hotels book button
        if ((lockedDownApprovalHelper.isLockedDownApproval() || !bookButtonForHotels) && isProviderLockedDown) {
            // Applied after the treatment, so it overrides both the enabled state and the
            // treatment's text color; a hotels button with a locked-down provider stays enabled
            // unless the approval itself is locked down.
            setEnabled(false);
            bookingButtonText.setTextColor(ContextCompat.getColor(getContext(), R.color.background_disabled_content));
        }

    }

    public ProviderListItemBookButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final AppPreferences prefs = ServiceLocator.get(AppPreferences.class);

        // The hotels flag defaults to false when the attribute is absent; recycle releases the
        // TypedArray once the value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProviderListItemBookButton);
        bookButtonForHotels = a.getBoolean(R.styleable.ProviderListItemBookButton_bookButtonForHotels, false);
        a.recycle();

        int layoutId;
        // The cart preference wins over the hotels attribute when choosing the layout.
        if (prefs.isPwCCartEnabled()) {
            layoutId = R.layout.save_to_trips_details_providers_book_button;
        } else {
            if (bookButtonForHotels) {

                layoutId = R.layout.elvavo_details_providers_book_button_hotels;
            } else {
                layoutId = R.layout.elvavo_details_providers_book_button;
            }
        }
        // Inflating into this view attaches the layout and returns this view, so each of the three
        // layouts must contain a TextView with id bookingButtonText.
        final View providerBookButtonView = inflate(context, layoutId, this);
        bookingButtonText = (TextView) providerBookButtonView.findViewById(R.id.bookingButtonText);
    }

    private void applyDefaultTreatment(final Context context) {
        updateBackgroundAndTextColor(context, ButtonTreatment.DEFAULT);
    }

    private void applyInvertedTreatment(final Context context) {
        updateBackgroundAndTextColor(context, ButtonTreatment.INVERTED);
    }

    private void applySecondaryTreatment(final Context context) {
        updateBackgroundAndTextColor(context, ButtonTreatment.SECONDARY);
    }

    /**
     * With the cart enabled, the label comes from the cart action label; only HOTELS passes the
     * locked-down flag, and other verticals outside the three listed leave the button untouched.
     * Without the cart, non-empty buttonText wins, then supportOffers uses the secondary treatment
     * and ignores the locked-down flag, and otherwise the plain action label is used with the
     * flag.
     */
    public static void setupBookingButton(ProviderListItemBookButton bookButton,
                                          boolean isPriceDrop,
                                          boolean isCartEnabled,
                                          boolean isProviderLockedDown,
                                          boolean actionLabelFlag,
                                          boolean supportOffers,
                                          CharSequence buttonText,
                                          SearchVertical searchVertical) {
        if (isCartEnabled) {
            switch (searchVertical) {
                case FLIGHTS:
                    bookButton.configure(ProviderActionLabels.getActionLabelForCart(bookButton.getContext(), isPriceDrop));
                    break;
                case CARS:
                    bookButton.configure(ProviderActionLabels.getActionLabelForCart(bookButton.getContext(), isPriceDrop));
                    break;
                case HOTELS:
                    bookButton.configure(ProviderActionLabels.getActionLabelForCart(bookButton.getContext(), isPriceDrop), isProviderLockedDown);
                    break;
                default:
                    break;
            }
        } else {
            if (!StringUtils.isEmpty(buttonText)) {
                bookButton.configure(buttonText, isProviderLockedDown);
            } else if (supportOffers) {
                bookButton.configureSecondary(ProviderActionLabels.getActionLabel(actionLabelFlag), true);
            } else {
                bookButton.configure(ProviderActionLabels.getActionLabel(actionLabelFlag), isProviderLockedDown);
            }
        }
    }

    private void updateBackgroundAndTextColor(final Context context, final ButtonTreatment treatment) {
        // Background and label color always change together, so a treatment cannot leave the
        // colors of a previous treatment half applied.
        setBackground(FS.Resources_getDrawable(context, treatment.backgroundDrawable));
        bookingButtonText.setTextColor(ContextCompat.getColor(context, treatment.labelTextColor));
    }

    /**
     * All other flags are false, so the SECONDARY treatment is used only when the cart preference
     * is off and isOfferSupport is true.
     */
    public void configureSecondary(int resId, boolean isOfferSupport) {
        configure(resId, false, false, false, false, isOfferSupport);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room to append the penalized state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isPenalized) {
            mergeDrawableStates(drawableState, PENALIZED);
        }
        return drawableState;
    }
}
