/*
 * Binds one trip summary card and chooses its content from the item: an owned trip hides the owner
 * row and offers delete, while a shared trip shows the owner's name and picture and offers remove.
 * bindTo first resets the translation and overlay visibility left from an earlier use of the
 * recycled holder. It then fills in the name, the dates, the flight or event line, the destination
 * image, the optional business views and the warning row. Clicks on the content or the warning go
 * through openTripDetails, which refreshes the business views and then calls the listener given at
 * construction.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import image.transform.AdaptiveScrimTransformation;
import image.transform.ImageTransformation;
import image.transform.RoundedCornersTransformation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fullstory.FS;
import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.k4b.ApprovalSummaryViewModel;
import com.pelratra.android.k4b.BusinessTripStatusView;
import com.pelratra.android.trips.summaries.adapters.items.TripEventPreviewItem;
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem;

import di.ServiceLocator;
import app.preferences.AppPreferences;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TripSummaryViewHolder extends TripSummaryBaseViewHolder implements Bindable<TripSummaryItem> {
    @Override
    public View getContentView() {
        return content;
    }

    @Override
    public View getRemoveOverlayView() {
        return removeOverlay;
    }

    @Override
    public View getShareOverlayView() {
        return shareOverlay;
    }

    /**
     * Reflects the item passed to the latest bindTo and is false before any bind.
     */
    public boolean isPwcConcurImportedTrip() {
        return isPwcConcurImportedTrip;
    }

    /**
     * Fetched from ServiceLocator once per holder; its business-mode flag decides whether the cart
     * and business-trip views appear.
     */
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);

    private final TextView tripName;
    private final TextView shareLabel;
    private final TextView tripOwner;
    private final TextView tripInfo;
    private final TextView flightInfo;
    private final TextView removeHint;
    private final TextView removeButton;
    private final ImageView tripImage;
    private final ImageView removeIcon;
    private final View content;
    private final View removeOverlay;
    private final View shareOverlay;
    private final View cancel;
    private final ImageView tripOwnerProfilePicture;
    private final View tripOwnerContainer;

    // Business Trip features
    private final TextView textBusinessTrip;
    /**
     * This view, like the others in this group, may be null because findViewById returns null when
     * the layout lacks the id; each use checks for null first.
     */
    private final TextView textConcurTrip;
    private final TextView textCartItems;
    private final BusinessTripStatusView businessTripStatus;

    private final View warningLayout;
    private final TextView warningText;
    /**
     * Tinted copy of the owner icon, used as both the placeholder and the error image for the
     * owner's profile picture.
     */
    private final Drawable tripOwnerIcon;
    private boolean isPwcConcurImportedTrip = false;

    private final Function1<TripSummaryItem, Unit> openTripDetailsListener;

    public TripSummaryViewHolder(View itemView, Function1<TripSummaryItem, Unit> openTripDetailsListener) {
        // Passes true, so demo animation is allowed for every holder of this type.
        super(itemView, true);

        tripName = itemView.findViewById(R.id.tripName);
        shareLabel = itemView.findViewById(R.id.shareLabel);
        tripOwner = itemView.findViewById(R.id.tripOwner);
        tripInfo = itemView.findViewById(R.id.tripInfo);
        flightInfo = itemView.findViewById(R.id.flightInfo);
        removeHint = itemView.findViewById(R.id.removeHint);
        removeButton = itemView.findViewById(R.id.delete);
        tripImage = itemView.findViewById(R.id.tripImage);
        removeIcon = itemView.findViewById(R.id.removeIcon);
        content = itemView.findViewById(R.id.tripSummaryContainer);
        removeOverlay = itemView.findViewById(R.id.removeOverlay);
        shareOverlay = itemView.findViewById(R.id.shareOverlay);
        cancel = itemView.findViewById(R.id.cancel);
        tripOwnerProfilePicture = itemView.findViewById(R.id.ownerProfilePicture);
        tripOwnerContainer = itemView.findViewById(R.id.tripOwnerContainer);

        // Business Trip
        textBusinessTrip = itemView.findViewById(R.id.textBusinessTrip);
        textConcurTrip = itemView.findViewById(R.id.textConcurTrip);
        textCartItems = itemView.findViewById(R.id.textCartItems);
        businessTripStatus = itemView.findViewById(R.id.businessTripStatus);

        warningLayout = itemView.findViewById(R.id.warningLayout);
        warningText = itemView.findViewById(R.id.warningText);

        final Context context = itemView.getContext();
        final Drawable icTripOwner = ContextCompat.getDrawable(context, R.drawable.ic_trip_owner);
        // mutate gives this holder its own drawable state, so setTint does not recolor the same
        // icon drawn elsewhere from the shared resource.
        tripOwnerIcon = icTripOwner.mutate();
        tripOwnerIcon.setTint(
                ContextCompat.getColor(context, R.color.tripSummariesCardTextColor)
        );

        this.openTripDetailsListener = openTripDetailsListener;
    }

    @Override
    public void bindTo(TripSummaryItem item) {
        isPwcConcurImportedTrip = item.isPwcConcurImportedTrip();

        final Context context = itemView.getContext();

        // Clears any horizontal offset and any overlay left from a previous binding, because the
        // holder is reused for other items.
        content.setTranslationX(0f);

        content.setVisibility(View.VISIBLE);
        removeOverlay.setVisibility(View.GONE);
        shareOverlay.setVisibility(View.GONE);

        tripName.setText(item.getTripName());
        shareLabel.setText(item.getShareLabel());
        // Each branch sets its own hint text, icon and overlay background color, so the overlay
        // always matches the current item's ownership.
        if (item.isOwner()) {
            tripOwnerContainer.setVisibility(View.GONE);

            removeHint.setText(R.string.TRIPS_EDITING_BUTTON_DELETE);
            FS.Resources_setImageResource(removeIcon, R.drawable.ic_delete_white_24dp);
            removeOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_red));
        } else {
            tripOwnerContainer.setVisibility(View.VISIBLE);
            tripOwner.setText(context.getString(R.string.TRIPS_SUMMARY_OWNED_BY_ANOTHER_USER, item.getSharedName()));

            // Loads the owner's picture with Picasso; the tinted owner icon shows while it loads
            // and stays if the load fails.
            Picasso.get()
                    .load(item.getOwnerProfilePicUrl())
                    .transform(new ImageTransformation())
                    .placeholder(tripOwnerIcon)
                    .error(tripOwnerIcon)
                    .into(tripOwnerProfilePicture);

            removeHint.setText(R.string.TRIPS_SHARED_REMOVE);
            FS.Resources_setImageResource(removeIcon, R.drawable.ic_remove_circle_white_24dp);
            removeOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_yellow));
        }
        tripInfo.setText(item.getTripDates());

        // Hidden on every bind, and shown again only for an active trip whose upcoming event has a
        // flight status.
        flightInfo.setVisibility(View.GONE);
        if (item.isActive()) {
            final TripEventPreviewItem upcomingEvent = item.getUpcomingEvent();
            // Example: an active trip with a flight status shows that status in flightInfo and the
            // dates in tripInfo. An active trip without one shows the event title, parsed from
            // HTML, in tripInfo instead. An inactive trip keeps the dates.
            if (!TextUtils.isEmpty(upcomingEvent.getFlightStatus())) {
                setFlightInfo(context, upcomingEvent);
                tripInfo.setText(item.getTripDates());
            } else {
                tripInfo.setText(StringUtils.fromHtml(upcomingEvent.getTitle()));
                tripInfo.setVisibility(View.VISIBLE);
            }
        }

        setTripImage(item);

        // Business trip features
        if (textCartItems != null) {
            setupNumberOfCartItems(item);
        }

        // Runs only when both views exist, because setupBusinessTripInfo writes to both.
        if (textBusinessTrip != null && businessTripStatus != null) {
            setupBusinessTripInfo(item);
        }

        if (textConcurTrip != null) {
            // Sets visible or gone on every bind, so a recycled holder never keeps the label from
            // an earlier imported trip.
            androidx.core.view.ViewKt.setVisible(textConcurTrip, item.isPwcConcurImportedTrip());
        }

        // The lambda captures this item, so a click opens the trip bound most recently.
        content.setOnClickListener(view -> openTripDetails(item, context));

        // TextUtils.isEmpty treats null and empty alike, so either one hides the whole warning
        // row.
        warningLayout.setVisibility(TextUtils.isEmpty(item.getWarningMessage())
                ? View.GONE
                : View.VISIBLE
        );
        warningText.setOnClickListener(view -> openTripDetails(item, context));
        warningText.setText(item.getWarningMessage());
    }

    /**
     * Applies only when the AppConfig check passes. Picasso runs transformations in the order they
     * are added, so the scrim goes on after the rounded corners that setTripImage set.
     */
    private void addPaletteScrimTransformation(RequestCreator requestCreator) {
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig.isMomondo()) {
            requestCreator.transform(new AdaptiveScrimTransformation());
        }
    }

    /**
     * Refreshes the cart and business-trip views from the item before handing it to the listener,
     * with the same null checks as bindTo.
     */
    private void openTripDetails(TripSummaryItem item, Context context) {
        if (textCartItems != null) {
            setupNumberOfCartItems(item);
        }

        if (textBusinessTrip != null && businessTripStatus != null) {
            setupBusinessTripInfo(item);
        }

        openTripDetailsListener.invoke(item);
    }

    private void setFlightInfo(Context context, TripEventPreviewItem upcomingEvent) {
        flightInfo.setText(StringUtils.fromHtml(upcomingEvent.getFlightStatus()));
        flightInfo.setVisibility(View.VISIBLE);

        // The background tint is set only when flightInfo is an AppCompatTextView;
        // getFlightStatusColor is used as a color resource id.
        if (flightInfo instanceof AppCompatTextView) {
            final ColorStateList flightStatusColorStateList = ColorStateList.valueOf(ContextCompat
                    .getColor(context, upcomingEvent.getFlightStatusColor()));
            ViewCompat.setBackgroundTintList(flightInfo, flightStatusColorStateList);
        }

    }

    private void setTripImage(TripSummaryItem item) {
        // With no URL, any pending Picasso load into tripImage is cancelled, so an image still
        // loading for an earlier item cannot replace the placeholder.
        if (TextUtils.isEmpty(item.getDestinationImageUrl())) {
            Picasso.get().cancelRequest(tripImage);
            FS.Resources_setImageResource(tripImage, R.drawable.trip_destination_placeholder);
        } else {
            // A failed load falls back to the same placeholder used when the URL is empty.
            final RequestCreator requestCreator = Picasso.get()
                    .load(item.getDestinationImageUrl())
                    .transform(new RoundedCornersTransformation())
                    .error(R.drawable.trip_destination_placeholder);
            addPaletteScrimTransformation(requestCreator);
            requestCreator.into(tripImage);
        }
    }

    private void setupBusinessTripInfo(TripSummaryItem item) {
        // With business mode off, both the label and the status view are hidden, whatever the item
        // says.
        if (applicationSettings.isBusinessModeSupported()) {
            final boolean isBusinessTrip = item.isBusinessTrip();
            textBusinessTrip.setSelected(isBusinessTrip);
            textBusinessTrip.setText(isBusinessTrip
                    ? R.string.BUSINESS_TRIP_LABEL
                    : R.string.PERSONAL_TRIP_LABEL
            );
            textBusinessTrip.setVisibility(View.VISIBLE);

            // The approval status shows only for a business trip with a non-empty approval
            // summary; a personal trip or an empty summary hides it.
            if (isBusinessTrip && !CollectionUtils.isEmpty(item.getApprovalSummary())) {
                businessTripStatus.bind(new ApprovalSummaryViewModel(itemView.getContext(), item.getApprovalSummary()));
                businessTripStatus.setVisibility(View.VISIBLE);
            } else {
                businessTripStatus.setVisibility(View.GONE);
            }
        } else {
            textBusinessTrip.setVisibility(View.GONE);
            businessTripStatus.setVisibility(View.GONE);
        }
    }

    private void setupNumberOfCartItems(TripSummaryItem item) {
        if (applicationSettings.isBusinessModeSupported()) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. Example: a count of 2 shows the plural form for 2 with 2 filled in. A
            // count of 0 still builds the string, but the view is hidden.
            final String cartItemsString = ServiceLocator.get(StringResources.class).getQuantityString(
                    R.plurals.TRIP_NUMBER_OF_ITEMS_TO_BOOK,
                    item.getCartItemCount(),
                    item.getCartItemCount()
            );
            textCartItems.setVisibility(item.getCartItemCount() > 0 ? View.VISIBLE : View.GONE);
            textCartItems.setText(cartItemsString);
        } else {
            textCartItems.setVisibility(View.GONE);
        }
    }

    /**
     * This listener and the one for delete are set by the caller rather than in bindTo, so they
     * stay across rebinds until replaced.
     */
    public void setOnCancelClickListener(View.OnClickListener onClickListener) {
        cancel.setOnClickListener(onClickListener);
    }

    public void setOnDeleteClickListener(View.OnClickListener onClickListener) {
        removeButton.setOnClickListener(onClickListener);
    }
}
