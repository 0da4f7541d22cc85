/*
 * Shows one car search result as a details panel with a photo, a title and subtitle, the trip
 * dates, previously-booked info, an approval status and, behind a feature flag, a row of compact
 * feature chips. configure stores the request, result and approval details in fields and calls
 * updateUi, which runs the fill methods one after another; each reads those shared fields, so
 * configure must run before any of them. SavedState parcels the same three fields, and restoring
 * state calls configure again to rebuild the panel. setLanvoLorPending swaps in pending approval
 * details and refreshes only the approval status view.
 */
package com.pelratra.android.elvavo.results.details.car;

import di.ServiceLocator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;

import app.carsearch.CarFeatureType;


import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.Strings;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.widgets.InfoDialogFragment;
import com.pelratra.android.common.widgets.InfoDialogFragmentViewModel;
import com.pelratra.android.core.ui.tooling.compose.ComposeViewHelper;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.k4b.BusinessLanvoLorKt;
import com.pelratra.android.k4b.LanvoLorStatusPresenter;
import com.pelratra.android.k4b.LanvoLorStatusView;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.search.cars.data.model.CarDisplayBadge;
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.data.model.VehicleDetail;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.cars.elvavo.CarDoorCount;
import com.pelratra.android.elvavo.model.car.CarFeature;
import com.pelratra.android.elvavo.model.car.FuelType;
import com.pelratra.android.elvavo.model.car.TransmissionType;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarDetailsLayout extends LinearLayout {

    /**
     * Both services are looked up once from ServiceLocator in the constructor and reused by every
     * fill method.
     */
    private final AppConfig appConfig;
    private final StringResources i18NUtils;

    private final TextView carTitle;
    private final TextView carSubtitle;
    private final ImageView photoView;
    private final ImageView externalPhotoView;
    private final TextView datesView;
    private final PreviouslyBookedLayout previouslyBookedLayout;
    private final ComposeView compactCarFeaturesView;

    /**
     * These three fields are written by configure, and approvalDetails also by setLanvoLorPending;
     * the fill methods and SavedState read them.
     */
    private StreamingCarSearchRequest request;
    private CarSearchResult result;
    private LanvoLorDetails approvalDetails;

    /**
     * Child views can only be found after inflate has attached the layout to this view, so the
     * lookups must follow it.
     */
    public CarDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        appConfig = ServiceLocator.get(AppConfig.class);
        i18NUtils = ServiceLocator.get(StringResources.class);
        inflate(context, LayoutIds.elvavo_cars_details_carinfo, this);
        carTitle = findViewById(ViewIds.carTitle);
        carSubtitle = findViewById(ViewIds.carSubtitle);
        photoView = findViewById(ViewIds.photo);
        externalPhotoView = findViewById(ViewIds.externalPhoto);
        datesView = findViewById(ViewIds.dates);
        previouslyBookedLayout = findViewById(ViewIds.previouslyBooked);
        compactCarFeaturesView = findViewById(ViewIds.carFeaturesComposeView);
    }

    /**
     * The chips appear in the order they are added: passengers, bags, doors, transmission, air
     * conditioning, fuel, contactless, convertible, navigation. Each helper appends at most one
     * entry and skips its feature when it is unknown or absent; the finished list is handed to the
     * Compose view in a single setContent call.
     */
    private void addCarFeatures(final List<CarFeatureLocalized> vehicleDetailFeatures) {
        List<CarFeatureInfo> carFeatureInfos = new ArrayList<>();
        createPassengersViewIfSpecified(carFeatureInfos);
        createBagsView(carFeatureInfos);
        createDoorsViewIfKnown(carFeatureInfos, vehicleDetailFeatures);
        createTransmissionViewIfKnown(carFeatureInfos, vehicleDetailFeatures);
        createAcViewIfAvailable(carFeatureInfos, vehicleDetailFeatures);
        createFuelViewIfKnown(carFeatureInfos, vehicleDetailFeatures);
        createContactlessViewIfAvailable(carFeatureInfos);
        createConvertibleViewIfAvailable(carFeatureInfos, vehicleDetailFeatures);
        createNavigationViewIfAvailable(carFeatureInfos, vehicleDetailFeatures);

        ComposeViewHelper.setContent(compactCarFeaturesView, new CarFeaturesSection(carFeatureInfos));
    }

    /**
     * Scans the result's display badges and returns true at the first non-null badge of the given
     * type; an empty badge list gives false.
     */
    private boolean containsBadge(CarFeatureType badgeType) {
        if (CollectionUtils.isEmpty(result.getDisplayBadges())) {
            return false;
        }
        for (CarDisplayBadge badge : result.getDisplayBadges()) {
            if (badge != null && badge.getBadgeType() == badgeType) {
                return true;
            }
        }
        return false;
    }

    /**
     * The label comes from the feature's acronym string resource, not from the localized API text.
     */
    private void createAcViewIfAvailable(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> featureLabels) {
        if (CarFeature.AIR_CONDITIONING.isIncludedIn(featureLabels)) {
            carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_ac, i18NUtils.getString(CarFeature.AIR_CONDITIONING.getAcronym())));
        }
    }

    /**
     * Unlike most chips, this one is added whenever vehicle details exist, even with no bags. Null
     * counts count as zero; for example 2 large bags and 1 small bag give "3" with the bag icon,
     * while two nulls give "0" with the not-available bag icon.
     */
    private void createBagsView(List<CarFeatureInfo> carFeatureInfos) {
        VehicleDetail vehicleDetail = result.getVehicleDetail();
        if (vehicleDetail == null) {
            return;
        }
        final int bagCount = (vehicleDetail.getBagCount() == null ? 0 : vehicleDetail.getBagCount()) + (vehicleDetail.getSmallBags() == null ? 0 : vehicleDetail.getSmallBags());
        int bagResId = bagCount == 0 ? DrawableResources.ic_brivelio_bag_na : DrawableResources.ic_brivelio_bag;
        carFeatureInfos.add(new CarFeatureInfo(bagResId, String.valueOf(bagCount)));
    }

    /**
     * Availability comes from the result's display badges rather than from the feature labels.
     */
    private void createContactlessViewIfAvailable(List<CarFeatureInfo> carFeatureInfos) {
        if (containsBadge(CarFeatureType.CONTACTLESS)) {
            carFeatureInfos
                    .add(new CarFeatureInfo(DrawableResources.ic_brivelio_contactless, i18NUtils.getString(Strings.UNKNOWN_ACRONYM)));
        }
    }

    private void createConvertibleViewIfAvailable(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> vehicleDetailFeatures) {
        if (CarFeature.CONVERTIBLE.isIncludedIn(vehicleDetailFeatures)) {
            carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_car_convertible, i18NUtils.getString(Strings.UNKNOWN_ACRONYM)));
        }
    }

    /**
     * CarDoorCount parses the count from the feature labels; UNKNOWN means no door chip is added.
     */
    private void createDoorsViewIfKnown(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> vehicleDetailFeatures) {
        CarDoorCount carDoorCount = CarDoorCount.fromFeatureLabels(vehicleDetailFeatures);
        if (carDoorCount != CarDoorCount.UNKNOWN) {
            final String shortLabel = i18NUtils.getString(carDoorCount.getShortLabelStringId());
            carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_car_door, shortLabel));
        }
    }

    /**
     * Electric and hybrid cars get the power icon and all other known fuel types get the fuel
     * icon. The text is preferably the localized label whose API key matches the fuel type, and
     * falls back to the fuel type's own string resource when no such label exists.
     */
    private void createFuelViewIfKnown(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> vehicleDetailFeatures) {
        FuelType fuelType = FuelType.fromFeatureLabels(vehicleDetailFeatures);
        if (fuelType != FuelType.UNKNOWN) {
            int resId = (fuelType == FuelType.ELECTRIC || fuelType == FuelType.HYBRID) ? DrawableResources.ic_brivelio_power : DrawableResources.ic_brivelio_fuel;
            String fuelTypeText = CarFeatureLocalized.localizedTextFromApiKey(vehicleDetailFeatures, fuelType.getApiKey());
            if (fuelTypeText == null) {
                fuelTypeText = i18NUtils.getString(fuelType.getLabelStringId());
            }
            carFeatureInfos.add(new CarFeatureInfo(resId, fuelTypeText));
        }
    }

    private void createNavigationViewIfAvailable(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> vehicleDetailFeatures) {
        if (CarFeature.NAVIGATION_SYSTEM.isIncludedIn(vehicleDetailFeatures)) {
            carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_map, i18NUtils.getString(Strings.UNKNOWN_ACRONYM)));
        }
    }

    /**
     * A missing or non-positive count adds no chip; for example 0 is skipped and 5 shows as "5".
     */
    private void createPassengersViewIfSpecified(List<CarFeatureInfo> carFeatureInfos) {
        VehicleDetail vehicleDetail = result.getVehicleDetail();
        if (vehicleDetail == null) {
            return;
        }
        Integer passengerCount = vehicleDetail.getPassengerCount();
        if (passengerCount == null || passengerCount < 1) {
            return;
        }

        carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_user, passengerCount.toString()));
    }

    /**
     * The transmission type is parsed from the feature labels and shown by its acronym string;
     * UNKNOWN adds nothing.
     */
    private void createTransmissionViewIfKnown(List<CarFeatureInfo> carFeatureInfos, List<CarFeatureLocalized> vehicleDetailFeatures) {
        TransmissionType transmissionType = TransmissionType.fromFeatureLabels(vehicleDetailFeatures);
        if (transmissionType != TransmissionType.UNKNOWN) {
            final String transmissionTypeLabel = i18NUtils.getString(transmissionType.getAcronym());
            carFeatureInfos.add(new CarFeatureInfo(DrawableResources.ic_brivelio_car_transmission, transmissionTypeLabel));
        }
    }

    /**
     * The presenter fills the status view from the current approvalDetails field, so this reflects
     * whatever configure or setLanvoLorPending stored last.
     */
    private void fillApprovalDetailsView() {
        LanvoLorStatusView view = findViewById(ViewIds.lanvoLorStatus);
        ServiceLocator.<LanvoLorStatusPresenter>get(LanvoLorStatusPresenter.class).setupLanvoLorStatusView(view, approvalDetails);
    }

    /**
     * The summary text is built by the request itself using this view's context.
     */
    private void fillDateTimes() {
        String formattedDateTimes = request.buildDisplaySummary(getContext());
        datesView.setText(formattedDateTimes);
    }

    /**
     * An external image hides the stock photo view and loads the full image path into the external
     * view. Otherwise the stock photo view is used and the external view is hidden. Loading in
     * both cases waits for a global layout pass.
     */
    private void fillPhoto() {
        VehicleDetail vehicleDetail = result.getVehicleDetail();
        if (vehicleDetail != null && vehicleDetail.isExternalCarImage()) {
            photoView.setVisibility(GONE);
            externalPhotoView.setVisibility(VISIBLE);
            externalPhotoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(externalPhotoView) {

                @Override
                protected void onLayout() {
                    // The result is read again when layout happens, because configure may have
                    // replaced it after the listener was registered.
                    if (result != null && result.getVehicleDetail() != null) {
                    String externalPhotoUrl = result.getVehicleDetail().getFullImagePath();
                    Picasso.get().load(externalPhotoUrl).into(listenedView);

                    }
                }
            });
        } else {
            setStockPhoto();
            externalPhotoView.setVisibility(GONE);
        }
    }

    private void fillPreviouslyBooked() {
        previouslyBookedLayout.configure(result.getPersonalizedRanking());
    }

    /**
     * The title is the brand, then the car class when the brand is empty, then an empty string
     * when there are no vehicle details.
     */
    private void fillTitleAndSubtitle() {
        String titleString = "";
        String subtitleString;
        VehicleDetail vehicleDetail = result.getVehicleDetail();

        if (vehicleDetail != null) {
            titleString = vehicleDetail.getBrand();
        }

        if (StringUtils.isEmpty(titleString)) {
            titleString = vehicleDetail != null ? vehicleDetail.getCarClass() : "";
        }

        carTitle.setText(titleString);
        carTitle.setVisibility(VISIBLE);

        // A special class message replaces the usual subtitle, and the disclaimer icon and click
        // are removed.
        if (vehicleDetail != null && vehicleDetail.getShowSpecialClassMessage()) {
            carSubtitle.setText(vehicleDetail.getSpecialClassMessage());
            carSubtitle.setVisibility(VISIBLE);
            removeDisclaimerIcon();
        } else {
            // For example, with an empty brand and class "Compact", the title becomes "Compact"
            // and the brand no longer equals it, so the subtitle is hidden. With a non-empty
            // brand, the subtitle shows the class in the CAR_CLASS_OR_SIMILAR format.
            carTitle.setOnClickListener(carDisclaimerClickListener);
            if (vehicleDetail != null && vehicleDetail.getBrand().equals(titleString)) {
                subtitleString = getContext().getString(Strings.CAR_CLASS_OR_SIMILAR, vehicleDetail.getCarClass());
                carSubtitle.setText(subtitleString);
                carSubtitle.setVisibility(VISIBLE);
            } else {
                carSubtitle.setVisibility(GONE);
            }
        }
    }

    /**
     * Static, so the listener keeps no reference to this layout. The dialog is only shown when the
     * view's context resolves to an AppCompatActivity; otherwise the click does nothing.
     */
    private static void onCarDisclaimerClick(View view) {
        Context context = view.getContext();
        AppCompatActivity activity = ContextUtils.castContextTo(context, AppCompatActivity.class);
        if (activity != null) {
            InfoDialogFragmentViewModel vm = new InfoDialogFragmentViewModel(
                context.getString(Strings.CAR_MODEL_DISCLAIMER_MESSAGE),
                context.getString(Strings.OK),
                "",
                -1
            );
            InfoDialogFragment fragment = InfoDialogFragment.newInstance(vm);
            // The fragment is tagged with the dialog class's full name in the activity's fragment
            // manager.
            fragment.show(activity.getSupportFragmentManager(), "com.pelratra.android.common.widgets.InfoDialogFragment");
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener is set before configure
     * can call fillTitleAndSubtitle.
     */
    private final OnClickListener carDisclaimerClickListener = CarDetailsLayout::onCarDisclaimerClick;

    /**
     * Clears every compound drawable on the title as well as its click listener, so the title is
     * neither decorated nor clickable.
     */
    private void removeDisclaimerIcon() {
        carTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        carTitle.setOnClickListener(null);
    }

    /**
     * The resize URL uses the view's measured height, which is only known once layout has run;
     * that is why loading waits for a global layout pass.
     */
    private void setStockPhoto() {
        photoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(photoView) {

            @Override
            protected void onLayout() {
                if (result != null && result.getVehicleDetail() != null) {
                    ImageUrlBuilder imageUrlBuilder = ServiceLocator.get(ImageUrlBuilder.class);
                String photoUrl = imageUrlBuilder.getImageResizeUrl(result.getVehicleDetail().getFullImagePath(), 0, listenedView.getHeight(), true);
                Picasso.get().load(photoUrl).into(listenedView);
                } else {
                    // No vehicle data yet; try again on the next layout pass
                    photoView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            }
        });
        photoView.setVisibility(VISIBLE);
    }

    /**
     * A null result hides the whole panel and skips every fill method, since those methods
     * dereference result. Feature chips are built only when the Feature_Cars_BOB_V3 flag is on.
     */
    private void updateUi(List<CarFeatureLocalized> vehicleDetailFeatures) {
        if (result != null) {
            fillPhoto();
            fillTitleAndSubtitle();
            fillDateTimes();
            fillPreviouslyBooked();
            fillApprovalDetailsView();

            if (appConfig.Feature_Cars_BOB_V3()) {
                addCarFeatures(vehicleDetailFeatures);
            }

            setVisibility(VISIBLE);
        }
        else {
            setVisibility(GONE);
        }
    }

    /**
     * Each call replaces all three fields and redraws the panel. The feature labels fall back to
     * an empty list when the result or its vehicle details are null, so the feature parsers always
     * get a non-null list.
     */
    public void configure(StreamingCarSearchRequest request, CarSearchResult result, LanvoLorDetails approvalDetails) {
        this.request = request;
        this.result = result;
        this.approvalDetails = approvalDetails;
        List<CarFeatureLocalized> featureLabels = result != null && result.getVehicleDetail() != null ? result
                .getVehicleDetail().getFeatureLabels() : Collections.emptyList();
        updateUi(featureLabels);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The super state must be handed to the parent before configure rebuilds the UI from the
        // saved fields. Any other Parcelable is passed through unchanged.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            configure(SavedState.getRequest(ss), SavedState.getResult(ss), SavedState.getApprovalDetails(ss));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves whatever request, result and approval details are held at this moment, including
        // approval details set by setLanvoLorPending().
        return new SavedState(superState, this);
    }

    /**
     * Only the approval status view is refreshed; the photo, title and features are left as they
     * are.
     */
    public void setLanvoLorPending() {
        approvalDetails = BusinessLanvoLorKt.createPendingApprovalDetails(getContext());
        fillApprovalDetailsView();
    }

    /**
     * Holds the request, result and approval details beside the parent view's state so the panel
     * can be rebuilt after the view is recreated.
     */
    private static class SavedState extends BaseSavedState {

        private final StreamingCarSearchRequest request;
        private final CarSearchResult result;
        private LanvoLorDetails approvalDetails;

        /**
         * Keeps the same object references the view holds at save time; they are written out only
         * in writeToParcel.
         */
        private SavedState(Parcelable superState, CarDetailsLayout view) {
            super(superState);
            request = view.request;
            result = view.result;
            approvalDetails = view.approvalDetails;
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: request, result, then
         * approval details.
         */
        private SavedState(Parcel in) {
            super(in);
            request = ParcelUtils.readParcelable(in, StreamingCarSearchRequest.CREATOR);
            result = ParcelUtils.readParcelable(in, CarSearchResult.CREATOR);
            approvalDetails = ParcelUtils.readParcelable(in, LanvoLorDetails.CREATOR);
        }

        /**
         * These static accessors let onRestoreInstanceState read the restored fields.
         */
        static LanvoLorDetails getApprovalDetails(SavedState ss) {
            return ss.approvalDetails;
        }

        static StreamingCarSearchRequest getRequest(SavedState ss) {
            return ss.request;
        }

        static CarSearchResult getResult(SavedState ss) {
            return ss.result;
        }

        /**
         * The parent state is written first, then the three fields in the order the Parcel
         * constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeParcelable(out, request, flags);
            ParcelUtils.writeParcelable(out, result, flags);
            ParcelUtils.writeParcelable(out, approvalDetails, flags);
        }

        /**
         * Android uses this CREATOR to rebuild the saved state from a Parcel when the view's state
         * is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
