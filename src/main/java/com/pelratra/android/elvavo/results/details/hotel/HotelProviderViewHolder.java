/*
 * Fills one recycled hotel provider row from a HotelProvider and routes its clicks back to the
 * ProviderListDisplayAdapter. The constructor resolves every view once. bindTo runs on each bind
 * and resets visibility, text, colors and listeners, so a reused row keeps nothing from its
 * previous provider. Badge choice and price color follow a fixed priority, and the price text
 * depends on the stored price display mode. The booking button and approval badge may start an
 * approval request through the hosting HotelResultDetailsActivity. The restriction state is
 * computed first and applied last through updateTravelRestrictions.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.databinding.HotelDealsDiscountPromoItemBinding;
import com.pelratra.android.k4b.LockedDownApprovalChecker;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.k4b.LanvoLorViewModelFactory;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.search.hotels.model.HotelResultItem;
import com.pelratra.android.search.hotels.model.HotelRoomRate;
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge;
import com.pelratra.android.elvavo.ProviderActionLabels;
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.hotel.deals.PqsBadgeHelper;
import com.pelratra.android.elvavo.results.SearchVertical;
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter;
import com.squareup.picasso.Picasso;

import hotel.badge.MobileRateBadge;
import hotel.badge.PrivateLockedBadge;
import hotel.badge.PrivateUnlockedBadge;
import hotel.badge.SplitBookingBadge;

import di.ServiceLocator;
import kotlin.Unit;
import app.preferences.AppPreferences;

import java.math.BigDecimal;

/**
 * Binds one hotel provider row: the logo or name, the badges, the price, cash back, the booking
 * button and the business-travel state. The booking button, room name, price details, talvavik,
 * book-now icon and travel policy badge are null-checked before use, so a layout may leave them
 * out.
 */
class HotelProviderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Resolved once per holder. The brand checks in bindTo instead look up
     * com.pelratra.android.AppConfig on each call.
     */
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final ImageView logo;
    private final TextView name;
    private final TextView privateBadge;
    private final TextView mobileBadge;
    private final TextView hackerStayBadge;
    private final TextView memberRateBadge;
    private final TextView price;
    private final TextView priceDetails;
    private final TextView cashBackPoints;
    private final View bobScore;
    private final View bookNowIcon;
    private final ProviderListItemBookButton bookingButton;
    private final View priceDisclaimerIcon1;
    private final View priceDisclaimerIcon2;
    private final TextView roomTalvavik;
    private final TextView roomName;
    private final TextView pqsBadgeText;
    private final RequestLanvoLorView alleVoBadge;
    /**
     * Binding over the discountCoupon child view. bindTo replaces its model on every bind.
     */
    private final HotelDealsDiscountPromoItemBinding discountCouponBinding;
    /**
     * Helpers resolved from ServiceLocator when the holder is created and shared by every bind of
     * this row.
     */
    private final ApprovalDialogs requestLanvoLorDialogHelper = ServiceLocator.get(ApprovalDialogs.class);
    private final LanvoLorViewModelFactory requestLanvoLorViewModelHelper = ServiceLocator.get(LanvoLorViewModelFactory.class);
    private final LockedDownApprovalChecker lockedDownApprovalHelper = ServiceLocator.get(LockedDownApprovalChecker.class);
    private final DiscountCouponViewModelFactory hotelProviderDisplayPromoCodeHelper = ServiceLocator.get(DiscountCouponViewModelFactory.class);

    /**
     * Views are looked up once so each bind reuses them. bindTo uses logo, name, the four badges,
     * price, cashBackPoints, bobScore, pqsBadgeText and both disclaimer icons without null checks,
     * so the layout must contain them.
     */
    HotelProviderViewHolder(final View view) {
        super(view);

        logo = view.findViewById(AppResources.ViewIds.logo);
        name = view.findViewById(AppResources.ViewIds.name);
        privateBadge = view.findViewById(AppResources.ViewIds.privateBadge);
        mobileBadge = view.findViewById(AppResources.ViewIds.mobileBadge);
        hackerStayBadge = view.findViewById(AppResources.ViewIds.hackerStayBadge);
        memberRateBadge = view.findViewById(AppResources.ViewIds.memberRateBadge);
        price = view.findViewById(AppResources.ViewIds.price);
        priceDetails = view.findViewById(AppResources.ViewIds.priceDetails);
        cashBackPoints = view.findViewById(AppResources.ViewIds.cashBackPoints);
        bobScore = view.findViewById(AppResources.ViewIds.bobScore);
        bookNowIcon = view.findViewById(AppResources.ViewIds.bookNowIcon);
        bookingButton = view.findViewById(AppResources.ViewIds.bookingButton);
        priceDisclaimerIcon1 = view.findViewById(AppResources.ViewIds.priceDisclaimerIcon1);
        priceDisclaimerIcon2 = view.findViewById(AppResources.ViewIds.priceDisclaimerIcon2);
        roomTalvavik = view.findViewById(AppResources.ViewIds.roomTalvavik);
        roomName = view.findViewById(AppResources.ViewIds.roomName);
        pqsBadgeText = view.findViewById(AppResources.ViewIds.pqsBadgeText);
        alleVoBadge = view.findViewById(AppResources.ViewIds.alleVoBadge);
        discountCouponBinding = HotelDealsDiscountPromoItemBinding.bind(view.findViewById(AppResources.ViewIds.discountCoupon));
    }

    /**
     * Callers treat a null result as having no host activity and skip the activity-based work.
     */
    private HotelResultDetailsActivity getActivity() {
        return ContextUtils.castContextTo(itemView.getContext(), HotelResultDetailsActivity.class);
    }

    /**
     * A provider counts as restricted only in business-trip mode, with the search-restrictions
     * feature on, and when its company restriction exists and is disabled. A null restriction
     * therefore never restricts.
     */
    private boolean isRestricted(HotelProvider hotelProvider) {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        return appPreferences.isBusinessTripMode()
                && ServiceLocator.get(AppConfig.class).Feature_PWC_Search_Restrictions()
                && hotelProvider.getCompanyRestriction() != null
                && hotelProvider.getCompanyRestriction().isDisabled();
    }

    /**
     * Forwards the request to the host activity. It does nothing when no activity can be resolved.
     * The booking button passes true for checkForViewingAllBookings and the approval badge passes
     * false.
     */
    private void initiateApprovalRequest(final String bookingId, final String roomTypeCode, final boolean checkForViewingAllBookings) {
        HotelResultDetailsActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.onLanvoLorRequested(bookingId, roomTypeCode, checkForViewingAllBookings);
    }

    /**
     * Restricted rows dim the logo to half opacity and disable their text views. The booking
     * button is also disabled when the hotel-cart flag is set, even if the row is not restricted.
     * Optional views are null-checked because a layout may lack them.
     */
    private void updateTravelRestrictions(boolean restricted, boolean isPwCCart) {
        logo.setAlpha(restricted ? 0.5f : 1f);
        final boolean enabled = !restricted;

        if (roomName != null) {
            roomName.setEnabled(enabled);
        }
        if (bookingButton != null) {
            bookingButton.setEnabled(enabled && !isPwCCart);
        }
        if (priceDetails != null) {
            priceDetails.setEnabled(enabled);
        }
        if (roomTalvavik != null) {
            roomTalvavik.setEnabled(enabled);
        }
        price.setEnabled(enabled);
        privateBadge.setEnabled(enabled);
        mobileBadge.setEnabled(enabled);
        memberRateBadge.setEnabled(enabled);
        hackerStayBadge.setEnabled(enabled);
        privateBadge.setEnabled(enabled);
        name.setEnabled(enabled);
        if (bookNowIcon != null) {
            bookNowIcon.setEnabled(enabled);
        }
    }

    void bindTo(final ProviderListDisplayAdapter adapter, final HotelProvider hotelProvider, final String memberRate, final boolean showLogo, final int rooms, final int nights, final boolean showApprovalBadge, int position) {
        // Computed before anything else because the click wiring and the booking button labels
        // both depend on it.
        final boolean restricted = isRestricted(hotelProvider);

        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);

        // With a booking button only the button handles clicks. Without one, the whole row is
        // clickable unless restricted. The restricted case clears the listener and clickability so
        // a recycled row cannot keep an earlier provider's click.
        if (bookingButton != null) {
            bookingButton.setOnClickListener(v -> {
                // Clicking asks for approval instead of booking only when locked-down approval is
                // on, the adapter holds no approval details yet, and the provider's approval info
                // requires approval. Any other case books directly with the row position.
                if (lockedDownApprovalHelper.isLockedDownApproval() && adapter.getLanvoLorDetails() == null && hotelProvider.getAlleVo() != null && hotelProvider.getAlleVo().getRequiresApproval()) {
                    initiateApprovalRequest(hotelProvider.getBookingId(), hotelProvider.getRoomTypeCode(), true);
                } else {
                    adapter.onProviderListBookingClick(hotelProvider, position);
                }
            });

        } else if (!restricted) {
            itemView.setOnClickListener(v -> adapter.onProviderListProviderClick(hotelProvider));
        } else {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }

        // The logo replaces the name only when showLogo is set and a URL exists. The two
        // disclaimer icons are toggled opposite to each other so exactly one is visible, next to
        // whichever of logo or name is shown.
        if (showLogo && hotelProvider.getLogoUrl() != null) {
            Picasso.get()
                    .load(hotelProvider.getLogoUrl())
                    .resizeDimen(AppResources.Dimen.hotelsearch_details_provider_logo_width, AppResources.Dimen.hotelsearch_details_provider_logo_height)
                    .centerInside()
                    .into(logo);
            logo.setVisibility(View.VISIBLE);
            logo.setContentDescription(hotelProvider.getName());

            // Quality-score clicks are wired only with the feature on and a score present.
            // Otherwise the listeners are cleared so a reused row does not open another provider's
            // score.
            if (appConfig.Feature_Apps_PQS_Stays() && hotelProvider.getHotelProviderQualityScore() != null) {
                logo.setOnClickListener(v -> adapter.onProviderListPQSClick(hotelProvider));
                pqsBadgeText.setOnClickListener(v -> adapter.onProviderListPQSClick(hotelProvider));
            } else {
                logo.setOnClickListener(null);
                pqsBadgeText.setOnClickListener(null);
            }

            priceDisclaimerIcon1.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            priceDisclaimerIcon2.setVisibility(View.GONE);
        } else {
            name.setText(hotelProvider.getName());
            pqsBadgeText.setOnClickListener(null);
            logo.setVisibility(View.GONE);
            priceDisclaimerIcon1.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            priceDisclaimerIcon2.setVisibility(View.VISIBLE);
        }

        // Debug-only indicator whose dialog shows the provider code and its bob info on two lines.
        if (ServiceLocator.get(AppPreferences.class).isDebugMode() && hotelProvider.getBobInfo() != null) {
            bobScore.setVisibility(View.VISIBLE);
            bobScore.setOnClickListener(v -> {
                new AlertDialog.Builder(itemView.getContext())
                        .setMessage(String.format("%s\n%s", hotelProvider.getProviderCode(), hotelProvider.getBobInfo()))
                        .setPositiveButton(AppResources.StringResources.OK, null)
                        .show();
            });
        } else {
            bobScore.setVisibility(View.GONE);
        }

        int priceColor;
        boolean hasSplitBooking = false;
        boolean hasMobileRate = false;
        boolean hasPrivateUnlocked = false;
        boolean hasPrivateLocked = false;

        boolean isCheapest = hotelProvider.isCheapest();
        // Each flag is OR-ed, so any matching badge in the list sets it regardless of order or
        // repeats.
        for (HotelResultItem hotelResultItem : hotelProvider.getBadges()) {
            hasSplitBooking |= hotelResultItem instanceof SplitBookingBadge;
            hasMobileRate |= hotelResultItem instanceof MobileRateBadge;
            hasPrivateUnlocked |= hotelResultItem instanceof PrivateUnlockedBadge;
            hasPrivateLocked |= hotelResultItem instanceof PrivateLockedBadge;
        }

        // Base color for the price and badges: positive for the cheapest provider, the plain text
        // color otherwise. The branches below may override it.
        priceColor = isCheapest
                ? AppResources.ColorIds.foreground_positive_default
                : AppResources.ColorIds.text_black_or_disabled;

        final int privateVisibility;
        final int mobileVisibility;
        final int hackerStayVisibility;
        final int memberRateVisibility;
        final boolean showPriceDetails;
        // Only one badge is shown, chosen by priority: member rate, then split booking, mobile
        // rate, and private (locked or unlocked). The price subtitle is shown only when none
        // applies. For example, with no member rate and both MobileRateBadge and
        // PrivateLockedBadge, only the mobile badge appears and the price uses the mobile rate
        // color. A member rate keeps the cheapest-based color.
        if (memberRate != null) {
            privateVisibility = View.GONE;
            mobileVisibility = View.GONE;
            hackerStayVisibility = View.GONE;
            memberRateVisibility = View.VISIBLE;
            showPriceDetails = false;
        } else if (hasSplitBooking) {
            privateVisibility = View.GONE;
            mobileVisibility = View.GONE;
            hackerStayVisibility = View.VISIBLE;
            memberRateVisibility = View.GONE;
            showPriceDetails = false;
            priceColor = AppResources.ColorIds.hacker_stay_or_disabled;
        } else if (hasMobileRate) {
            privateVisibility = View.GONE;
            mobileVisibility = View.VISIBLE;
            hackerStayVisibility = View.GONE;
            memberRateVisibility = View.GONE;
            showPriceDetails = false;
            priceColor = AppResources.ColorIds.mobile_rate_text_or_disabled;
        } else if (hasPrivateUnlocked || hasPrivateLocked) {
            privateVisibility = View.VISIBLE;
            mobileVisibility = View.GONE;
            hackerStayVisibility = View.GONE;
            memberRateVisibility = View.GONE;
            showPriceDetails = false;
            priceColor = AppResources.ColorIds.foreground_positive_default;
        } else {
            privateVisibility = mobileVisibility = hackerStayVisibility = memberRateVisibility = View.GONE;
            showPriceDetails = true;
        }

        privateBadge.setVisibility(privateVisibility);
        // Text colors are applied throughout bindTo only when this brand check returns false, so
        // the layout's own colors stay in effect otherwise.
        if (!ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            privateBadge.setTextColor(ContextCompat.getColor(itemView.getContext(), priceColor));
        }
        mobileBadge.setVisibility(mobileVisibility);
        hackerStayBadge.setVisibility(hackerStayVisibility);
        // The title is formatted with the brand name string on every bind.
        hackerStayBadge.setText(itemView.getContext().getString(AppResources.StringResources.HACKER_STAY_TITLE_NEW, itemView.getContext().getString(AppResources.StringResources.BRAND_NAME)));
        if (!ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            hackerStayBadge.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.text_black_or_disabled));
        }
        memberRateBadge.setVisibility(memberRateVisibility);
        // Set even when memberRate is null, so a reused row never shows an old rate text. The
        // badge is then hidden anyway.
        memberRateBadge.setText(memberRate);
        if (!ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            memberRateBadge.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.member_rate_text_or_disabled));
        }

        // The stored preference string must name a HotelPriceDisplayMode constant, since valueOf
        // throws for any other value.
        HotelPriceDisplayMode priceDisplayMode = HotelPriceDisplayMode.valueOf(appPreferences.getSelectedHotelsPriceOption());
        // The numeric price for the chosen mode, computed from base and total price with the night
        // and room counts. It is also passed on to the approval info further down.
        BigDecimal displayValue = priceDisplayMode.getDisplayPrice(
                hotelProvider.getBasePrice(),
                hotelProvider.getTotalPrice(),
                nights,
                rooms
        );
        String localizedCurrency = priceDisplayMode.getRoundedDisplayPrice(
                itemView.getContext(),
                displayValue,
                hotelProvider.getCurrencyCode()
        );
        String priceString;
        // Each of these three modes picks the provider's preformatted string. Any other mode
        // yields null, which makes the locally rounded value the one shown.
        switch (priceDisplayMode) {
            case NIGHTLY_BASE:
                priceString = hotelProvider.getDisplayBasePrice();
                break;
            case NIGHTLY_TAXES:
                priceString = hotelProvider.getDisplayPrice();
                break;
            case TOTAL_TAXES:
                priceString = hotelProvider.getDisplayFullPrice();
                break;
            default:
                priceString = null;
                break;
        }

        // Prefer the provider's preformatted price; fall back to the locally rounded one.
        if (TextUtils.isEmpty(priceString)) {
            price.setText(localizedCurrency);
        } else {
            price.setText(priceString);
        }

        if (appConfig.Feature_Apps_PQS_Stays()){
            price.setTextAppearance(AppResources.Style.TextAppearance_Kayak_HeaderSmall);
        }else{
            price.setTextAppearance(AppResources.Style.TextAppearance_Kayak_BodyLargeEmphasis);
        }

        // Applied after setTextAppearance because a text appearance can carry its own color, which
        // would otherwise replace priceColor.
        if (!ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            price.setTextColor(ContextCompat.getColor(itemView.getContext(), priceColor));
        }

        // A null cash back or an empty label hides the line. Otherwise the icon is placed at the
        // start of the text.
        String cashBackLabel = hotelProvider.getCashBack() != null ? hotelProvider.getCashBack().getLocalizedText() : null;
        if (!TextUtils.isEmpty(cashBackLabel)) {
            Drawable cashBackIcon = ContextCompat.getDrawable(itemView.getContext(), AppResources.DrawableResources.ic_hotel_provider_cash_back);
            cashBackPoints.setCompoundDrawablesRelativeWithIntrinsicBounds(cashBackIcon, null, null, null);
            cashBackPoints.setText(cashBackLabel);

            cashBackPoints.setVisibility(View.VISIBLE);
        } else {
            cashBackPoints.setVisibility(View.GONE);
        }

        // The subtitle text comes from the display mode. Its color follows priceColor only for the
        // cheapest provider, and its visibility follows the badge choice above.
        if (priceDetails != null) {
            priceDetails.setText(priceDisplayMode.getPriceSubtitle(itemView.getContext()));
            if (!ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
                if (isCheapest) {
                    priceDetails.setTextColor(ContextCompat.getColor(itemView.getContext(), priceColor));
                } else {
                    priceDetails.setTextColor(ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.text_black_or_disabled));
                }
            }
            priceDetails.setVisibility(showPriceDetails ? View.VISIBLE : View.GONE);
        }

        if (bookNowIcon != null) {
            bookNowIcon.setVisibility(hotelProvider.isWhisky() ? View.VISIBLE : View.GONE);
        }

        // isSaved is false when no host activity is found. It selects the cart label and feeds the
        // cart flag that disables booking.
        HotelResultDetailsActivity ra = getActivity();
        boolean isSaved = ra != null && ra.isResultSaved();

        if (bookingButton != null) {
            // Label precedence: a private locked rate uses the secondary style with the
            // approval-aware label. Next come the cart label for isWhisky providers with the cart
            // enabled, then the provider's own localized text, then the default label. The last
            // two pass restricted to configure.
            if (hotelProvider.isPrivateLocked()) {
                bookingButton.configureSecondary(ProviderActionLabels.getActionLabel(showApprovalBadge), true);
            } else if (hotelProvider.isWhisky() && appPreferences.isPwCCartEnabled()) {
                bookingButton.configure(ProviderActionLabels.getActionLabelForHotelCart(itemView.getContext(), isSaved));
            } else if (!StringUtils.isEmpty(hotelProvider.getLocalizedButtonText())) {
                bookingButton.configure(hotelProvider.getLocalizedButtonText(), restricted);
            } else {
                bookingButton.configure(ProviderActionLabels.getActionLabel(showApprovalBadge), restricted);
            }
        }

        // Both icons get the listener, since which one is visible depends on the logo branch
        // above.
        priceDisclaimerIcon1.setOnClickListener(v -> adapter.onProviderListProviderDisclaimerClick(hotelProvider));
        priceDisclaimerIcon2.setOnClickListener(v -> adapter.onProviderListProviderDisclaimerClick(hotelProvider));

        if (roomTalvavik != null) {
            // The view is hidden first, so a reused row never keeps stale talvavik. A null main
            // room rate yields no talvavik.
            HotelRoomRate hotelRoom = hotelProvider.getMainRoomRate();

            // The row is hidden first, so a reused row never keeps stale talvavik. A null main
            // room rate yields no talvavik.
            roomTalvavik.setVisibility(View.GONE);
            CharSequence talvavik = hotelRoom == null ? "" : HotelRoomTalvavikKt.getLocalisedTalvavikWithFlexible(hotelRoom, itemView.getContext(), true, false);
            if (talvavik.length() > 0) {
                roomTalvavik.setText(talvavik);
                roomTalvavik.setVisibility(View.VISIBLE);
            }
        }

        if (alleVoBadge != null) {
            // The approval badge appears only in business-trip mode for a provider with approval
            // info. Its state comes from the adapter's approval details, or null when there are
            // none.
            if (appPreferences.isBusinessTripMode() && hotelProvider.getAlleVo() != null) {
                alleVoBadge.setVisibility(View.VISIBLE);
                LanvoLorDetails lanvoLorDetails = adapter.getLanvoLorDetails();
                LanvoLorDetails.ApprovalState approvalState = lanvoLorDetails != null ? lanvoLorDetails.getApprovalState() : null;
                ApprovalInfo2 approvalInfo = new ApprovalInfo2(approvalState, null, displayValue, hotelProvider.getAlleVo(), hotelProvider.getCompanyRestriction());
                // The first callback requests approval without checking all bookings. It returns
                // Unit.INSTANCE because it is a Kotlin function type. The second opens the
                // approval dialog through the activity's fragment manager.
                alleVoBadge.bind(requestLanvoLorViewModelHelper.createRequestTripViewModel(
                        itemView.getContext(), approvalInfo, hotelProvider.getAlleVo(),
                        () -> {
                            initiateApprovalRequest(hotelProvider.getBookingId(), hotelProvider.getRoomTypeCode(), false);
                            return Unit.INSTANCE;
                        },
                        view -> new AlleVoDialogPresenter(getActivity().getSupportFragmentManager()).execute(itemView.getContext(), hotelProvider.getAlleVo(), hotelProvider.getCompanyRestriction(), SearchVertical.STAY, lockedDownApprovalHelper.isLockedDownApproval())));
            } else {
                alleVoBadge.setVisibility(View.GONE);
            }
        }

        if (roomName != null) {
            HotelRoomRate mainRoomRate = hotelProvider.getMainRoomRate();
            // A null main room rate or an empty description hides the room name.
            String name = mainRoomRate == null ? "" : mainRoomRate.getDescription();
            if (!name.isEmpty()) {
                roomName.setVisibility(View.VISIBLE);
                roomName.setText(name);
            } else {
                roomName.setVisibility(View.GONE);
            }
        }

        // The cart flag is true only for an isWhisky provider with the cart enabled on a saved
        // result. In that case updateTravelRestrictions disables the booking button.
        updateTravelRestrictions(restricted, hotelProvider.isWhisky() && appPreferences.isPwCCartEnabled() && isSaved);

        // The coupon model is rebuilt and set on every bind, with the same night and room counts
        // used for the price.
        HotelCashBackBadge hotelDiscountCouponDeal = hotelProviderDisplayPromoCodeHelper.getDiscountCouponViewModel(
                hotelProvider, false, nights, rooms);
        discountCouponBinding.setModel(hotelDiscountCouponDeal);

        // The quality-score badge is set up under the same condition that wires its click
        // listeners above.
        if (appConfig.Feature_Apps_PQS_Stays() && hotelProvider.getHotelProviderQualityScore() != null){
            PqsBadgeHelper.INSTANCE.setupPQSBadge((TextView) pqsBadgeText, hotelProvider);
        }

    }

}
