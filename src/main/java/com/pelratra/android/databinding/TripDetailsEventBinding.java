/*
 * Binds the trip details event card: it inflates the card layout or takes an inflated
 * MaterialCardView, looks up thirty-four required children by id and stores them in public final
 * fields. Five of those children are wrapped by their own binding classes, whose bind is called on
 * the found view, so this binding nests theirs. bind walks the ids one at a time in field
 * declaration order, and any missing one aborts with a NullPointerException naming that id. The
 * private constructor runs only after every lookup has returned a non-null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsCancelledBannerBinding;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsTripsbamBannerBinding;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsWhiskyBannerBinding;
import com.pelratra.android.trips.details.databinding.TripBookedItemHeaderBinding;
import com.pelratra.android.trips.details.databinding.TripsDetailsEventImageViewBinding;

public final class TripDetailsEventBinding implements ViewBinding {
    /**
     * The card root is never looked up. It is only cast from the view given to bind and returned
     * by getRoot.
     */
    private final MaterialCardView rootView;
    /**
     * Field order here matches the order in which bind checks the children, so it decides which id
     * the failure message names when several children are missing.
     */
    public final ImageView airlineLogo;
    public final MaterialTextView arrivalCity;
    /**
     * arrivalEventContainer and departureContainer are cast to LinearLayout in bind, so changing
     * their class in the layout requires changing the type here too.
     */
    public final LinearLayout arrivalEventContainer;
    public final MaterialTextView arrivalLabel;
    public final MaterialTextView arrivalStationName;
    public final MaterialTextView arrivalTime;
    /**
     * boardingPassesLayout is cast to FrameLayout in bind, so a different container class under
     * this id fails with ClassCastException.
     */
    public final FrameLayout boardingPassesLayout;
    public final LinearLayout bottomActionButtonsLayout;
    /**
     * Dividers are kept as plain View with no cast, so their class in the layout can change
     * freely. The same holds for locationDivider and phoneDivider.
     */
    public final View bottomDivider;
    public final ImageView checkInButtonImage;
    public final MaterialTextView checkInButtonText;
    public final FrameLayout checkInLayout;
    public final MaterialTextView confirmationNumber;
    public final LinearLayout departureContainer;
    public final MaterialTextView departureStationName;
    public final MaterialTextView eventAction;
    /**
     * An ImageView, so bind throws ClassCastException if this id is moved onto a text view.
     */
    public final ImageView eventContactNumber;
    /**
     * Not a view but the binding of an included child. bind creates it from the child found under
     * eventImageLayout, so its inner views are reached through this object.
     */
    public final TripsDetailsEventImageViewBinding eventImageLayout;
    /**
     * Like boardingPassesLayout and checkInLayout, this FrameLayout type is enforced by a cast in
     * bind.
     */
    public final FrameLayout eventLocation;
    public final MaterialTextView eventProcessingStateSubtitle;
    public final MaterialTextView eventProcessingStateTitle;
    public final ImageView eventReceipt;
    public final MaterialTextView eventStatus;
    public final MaterialTextView eventSubTitle;
    public final MaterialTextView eventTime;
    public final MaterialTextView eventTitle;
    /**
     * Built by TripBookedItemHeaderBinding.bind on the child under headerLayout. Like the other
     * nested bindings, it is created during this bind, before the remaining lookups.
     */
    public final TripBookedItemHeaderBinding headerLayout;
    /**
     * The three banner bindings are each made from their own child view. All three children must
     * exist in the layout, because bind treats none of them as optional.
     */
    public final ViewTripsDetailsCancelledBannerBinding layoutCancellationBanner;
    public final ViewTripsDetailsTripsbamBannerBinding layoutTripBamBanner;
    public final ViewTripsDetailsWhiskyBannerBinding layoutWhiskyBanner;
    public final View locationDivider;
    public final View phoneDivider;
    public final MaterialTextView textOvernightStays;
    /**
     * Last in field order and lookup order, and also the last argument of the constructor.
     */
    public final MaterialTextView travelDuration;

    /**
     * Passes a null parent and false, so the addView path in the other overload is never taken
     * from here.
     */
    public static TripDetailsEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added to viewGroup afterwards only when
     * attachToParent is true, which requires a non-null viewGroup.
     */
    public static TripDetailsEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params for the
        // root from viewGroup without adding it.
        View root = layoutInflater.inflate(AppResources.LayoutIds.trip_details_event_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing, the exception is thrown
        // after the root is already in viewGroup.
        return bind(root);
    }

    /**
     * Returns the card already cast in bind, typed as MaterialCardView so callers need no cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Private and called only from bind once all thirty-four lookups succeed. The argument order
     * must match that call exactly: many parameters share a type, so a swapped pair would still
     * compile.
     */
    private TripDetailsEventBinding(MaterialCardView rootView, ImageView airlineLogo, MaterialTextView arrivalCity, LinearLayout arrivalEventContainer, MaterialTextView arrivalLabel, MaterialTextView arrivalStationName, MaterialTextView arrivalTime, FrameLayout boardingPassesLayout, LinearLayout bottomActionButtonsLayout, View bottomDivider, ImageView checkInButtonImage, MaterialTextView checkInButtonText, FrameLayout checkInLayout, MaterialTextView confirmationNumber, LinearLayout departureContainer, MaterialTextView departureStationName, MaterialTextView eventAction, ImageView eventContactNumber, TripsDetailsEventImageViewBinding eventImageLayout, FrameLayout eventLocation, MaterialTextView eventProcessingStateSubtitle, MaterialTextView eventProcessingStateTitle, ImageView eventReceipt, MaterialTextView eventStatus, MaterialTextView eventSubTitle, MaterialTextView eventTime, MaterialTextView eventTitle, TripBookedItemHeaderBinding headerLayout, ViewTripsDetailsCancelledBannerBinding layoutCancellationBanner, ViewTripsDetailsTripsbamBannerBinding layoutTripBamBanner, ViewTripsDetailsWhiskyBannerBinding layoutWhiskyBanner, View locationDivider, View phoneDivider, MaterialTextView textOvernightStays, MaterialTextView travelDuration) {
        // Each argument is stored unchanged; no view is created or changed here.
        this.rootView = rootView;
        this.airlineLogo = airlineLogo;
        this.arrivalCity = arrivalCity;
        this.arrivalEventContainer = arrivalEventContainer;
        this.arrivalLabel = arrivalLabel;
        this.arrivalStationName = arrivalStationName;
        this.arrivalTime = arrivalTime;
        this.boardingPassesLayout = boardingPassesLayout;
        this.bottomActionButtonsLayout = bottomActionButtonsLayout;
        this.bottomDivider = bottomDivider;
        this.checkInButtonImage = checkInButtonImage;
        this.checkInButtonText = checkInButtonText;
        this.checkInLayout = checkInLayout;
        this.confirmationNumber = confirmationNumber;
        this.departureContainer = departureContainer;
        this.departureStationName = departureStationName;
        this.eventAction = eventAction;
        this.eventContactNumber = eventContactNumber;
        this.eventImageLayout = eventImageLayout;
        this.eventLocation = eventLocation;
        this.eventProcessingStateSubtitle = eventProcessingStateSubtitle;
        this.eventProcessingStateTitle = eventProcessingStateTitle;
        this.eventReceipt = eventReceipt;
        this.eventStatus = eventStatus;
        this.eventSubTitle = eventSubTitle;
        this.eventTime = eventTime;
        this.eventTitle = eventTitle;
        this.headerLayout = headerLayout;
        this.layoutCancellationBanner = layoutCancellationBanner;
        this.layoutTripBamBanner = layoutTripBamBanner;
        this.layoutWhiskyBanner = layoutWhiskyBanner;
        this.locationDivider = locationDivider;
        this.phoneDivider = phoneDivider;
        this.textOvernightStays = textOvernightStays;
        this.travelDuration = travelDuration;
    }

    /**
     * Each step sets id, searches below view with ViewBindings.findChildViewById, and nests the
     * next step inside a non-null check. The first null falls out of every enclosing if to the
     * throw at the end. view is cast to MaterialCardView only at construction, so a different root
     * class fails with ClassCastException after all lookups pass.
     */
    public static TripDetailsEventBinding bind(View view) {
        // id is overwritten just before each lookup, so at the throw it still holds the id of the
        // lookup that failed. For example, if airlineLogo and arrivalCity are found but
        // arrivalEventContainer is not, id equals AppResources.ViewIds.arrivalEventContainer and
        // the message names that resource.
        int id = AppResources.ViewIds.airlineLogo;
        // A view with the right id but the wrong class throws ClassCastException at this cast
        // rather than the NullPointerException below.
        ImageView airlineLogo = (ImageView) ViewBindings.findChildViewById(view, id);
        if (airlineLogo != null) {
            id = AppResources.ViewIds.arrivalCity;
            MaterialTextView arrivalCity = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (arrivalCity != null) {
                id = AppResources.ViewIds.arrivalEventContainer;
                LinearLayout arrivalEventContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (arrivalEventContainer != null) {
                    id = AppResources.ViewIds.arrivalLabel;
                    MaterialTextView arrivalLabel = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (arrivalLabel != null) {
                        id = AppResources.ViewIds.arrivalStationName;
                        MaterialTextView arrivalStationName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (arrivalStationName != null) {
                            id = AppResources.ViewIds.arrivalTime;
                            MaterialTextView arrivalTime = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (arrivalTime != null) {
                                id = AppResources.ViewIds.boardingPassesLayout;
                                FrameLayout boardingPassesLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (boardingPassesLayout != null) {
                                    id = AppResources.ViewIds.bottomActionButtonsLayout;
                                    LinearLayout bottomActionButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (bottomActionButtonsLayout != null) {
                                        id = AppResources.ViewIds.bottomDivider;
                                        // A plain View, so no cast can fail for this child; only
                                        // its absence stops the chain.
                                        View bottomDivider = ViewBindings.findChildViewById(view, id);
                                        if (bottomDivider != null) {
                                            id = AppResources.ViewIds.checkInButtonImage;
                                            ImageView checkInButtonImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (checkInButtonImage != null) {
                                                id = AppResources.ViewIds.checkInButtonText;
                                                MaterialTextView checkInButtonText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (checkInButtonText != null) {
                                                    id = AppResources.ViewIds.checkInLayout;
                                                    // Mid-chain example: if checkInLayout is missing,
                                                    // eleven lookups have already passed, the twelfth
                                                    // fails, and the message names checkInLayout.
                                                    // Nothing found so far is kept.
                                                    FrameLayout checkInLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (checkInLayout != null) {
                                                        id = AppResources.ViewIds.confirmationNumber;
                                                        MaterialTextView confirmationNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (confirmationNumber != null) {
                                                            id = AppResources.ViewIds.departureContainer;
                                                            LinearLayout departureContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (departureContainer != null) {
                                                                id = AppResources.ViewIds.departureStationName;
                                                                MaterialTextView departureStationName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (departureStationName != null) {
                                                                    id = AppResources.ViewIds.eventAction;
                                                                    MaterialTextView eventAction = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (eventAction != null) {
                                                                        id = AppResources.ViewIds.eventContactNumber;
                                                                        ImageView eventContactNumber = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (eventContactNumber != null) {
                                                                            id = AppResources.ViewIds.eventImageLayout;
                                                                            // Included layouts are first found as plain Views
                                                                            // and then handed to their own binding class. The
                                                                            // nested bind runs at once, before eventLocation and
                                                                            // the later lookups.
                                                                            View eventImageLayoutView = ViewBindings.findChildViewById(view, id);
                                                                            if (eventImageLayoutView != null) {
                                                                                // No exception from the nested bind is caught here.
                                                                                // Any such exception leaves this method directly,
                                                                                // without reaching the missing-view throw at the
                                                                                // end.
                                                                                TripsDetailsEventImageViewBinding eventImageLayout = TripsDetailsEventImageViewBinding.bind(eventImageLayoutView);
                                                                                // id moves on only after the nested binding is
                                                                                // built. The final message therefore only ever names
                                                                                // ids looked up directly in this method, never a
                                                                                // view inside an included layout.
                                                                                id = AppResources.ViewIds.eventLocation;
                                                                                FrameLayout eventLocation = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (eventLocation != null) {
                                                                                    id = AppResources.ViewIds.eventProcessingStateSubtitle;
                                                                                    MaterialTextView eventProcessingStateSubtitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (eventProcessingStateSubtitle != null) {
                                                                                        id = AppResources.ViewIds.eventProcessingStateTitle;
                                                                                        MaterialTextView eventProcessingStateTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (eventProcessingStateTitle != null) {
                                                                                            id = AppResources.ViewIds.eventReceipt;
                                                                                            ImageView eventReceipt = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (eventReceipt != null) {
                                                                                                id = AppResources.ViewIds.eventStatus;
                                                                                                MaterialTextView eventStatus = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (eventStatus != null) {
                                                                                                // From here the nesting continues without deeper
                                                                                                // indentation, but each if still guards everything
                                                                                                // after it up to the constructor call.
                                                                                                id = AppResources.ViewIds.eventSubTitle;
                                                                                                MaterialTextView eventSubTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (eventSubTitle != null) {
                                                                                                id = AppResources.ViewIds.eventTime;
                                                                                                MaterialTextView eventTime = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (eventTime != null) {
                                                                                                id = AppResources.ViewIds.eventTitle;
                                                                                                MaterialTextView eventTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (eventTitle != null) {
                                                                                                id = AppResources.ViewIds.headerLayout;
                                                                                                View headerLayoutView = ViewBindings.findChildViewById(view, id);
                                                                                                if (headerLayoutView != null) {
                                                                                                // Second nested binding. It is built before the
                                                                                                // three banner lookups, so a header that binds
                                                                                                // successfully is simply dropped if a later child is
                                                                                                // missing.
                                                                                                TripBookedItemHeaderBinding headerLayout = TripBookedItemHeaderBinding.bind(headerLayoutView);
                                                                                                id = AppResources.ViewIds.layoutCancellationBanner;
                                                                                                // The three banner children are looked up and
                                                                                                // wrapped one after another in the same pattern.
                                                                                                // findChildViewById ignores visibility, so a hidden
                                                                                                // banner child still counts as present.
                                                                                                View layoutCancellationBannerView = ViewBindings.findChildViewById(view, id);
                                                                                                if (layoutCancellationBannerView != null) {
                                                                                                ViewTripsDetailsCancelledBannerBinding layoutCancellationBanner = ViewTripsDetailsCancelledBannerBinding.bind(layoutCancellationBannerView);
                                                                                                id = AppResources.ViewIds.layoutTripBamBanner;
                                                                                                View layoutTripBamBannerView = ViewBindings.findChildViewById(view, id);
                                                                                                if (layoutTripBamBannerView != null) {
                                                                                                ViewTripsDetailsTripsbamBannerBinding layoutTripBamBanner = ViewTripsDetailsTripsbamBannerBinding.bind(layoutTripBamBannerView);
                                                                                                id = AppResources.ViewIds.layoutWhiskyBanner;
                                                                                                View layoutWhiskyBannerView = ViewBindings.findChildViewById(view, id);
                                                                                                if (layoutWhiskyBannerView != null) {
                                                                                                ViewTripsDetailsWhiskyBannerBinding layoutWhiskyBanner = ViewTripsDetailsWhiskyBannerBinding.bind(layoutWhiskyBannerView);
                                                                                                // After the nested bindings, the last four lookups
                                                                                                // are plain views again: two dividers, then two
                                                                                                // MaterialTextViews.
                                                                                                id = AppResources.ViewIds.locationDivider;
                                                                                                View locationDivider = ViewBindings.findChildViewById(view, id);
                                                                                                if (locationDivider != null) {
                                                                                                id = AppResources.ViewIds.phoneDivider;
                                                                                                View phoneDivider = ViewBindings.findChildViewById(view, id);
                                                                                                if (phoneDivider != null) {
                                                                                                id = AppResources.ViewIds.textOvernightStays;
                                                                                                MaterialTextView textOvernightStays = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textOvernightStays != null) {
                                                                                                id = AppResources.ViewIds.travelDuration;
                                                                                                MaterialTextView travelDuration = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (travelDuration != null) {
                                                                                                // Only after all thirty-four lookups succeed is view
                                                                                                // cast to MaterialCardView and the constructor
                                                                                                // called, with arguments in field order.
                                                                                                return new TripDetailsEventBinding((MaterialCardView) view, airlineLogo, arrivalCity, arrivalEventContainer, arrivalLabel, arrivalStationName, arrivalTime, boardingPassesLayout, bottomActionButtonsLayout, bottomDivider, checkInButtonImage, checkInButtonText, checkInLayout, confirmationNumber, departureContainer, departureStationName, eventAction, eventContactNumber, eventImageLayout, eventLocation, eventProcessingStateSubtitle, eventProcessingStateTitle, eventReceipt, eventStatus, eventSubTitle, eventTime, eventTitle, headerLayout, layoutCancellationBanner, layoutTripBamBanner, layoutWhiskyBanner, locationDivider, phoneDivider, textOvernightStays, travelDuration);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns id into its full resource name for
        // the message, and it throws Resources.NotFoundException itself if view's resources do not
        // know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
