/*
 * Renders the car details section that shows the rental agency (logo or surprise-agency text), an
 * agency rating block and a two-column grid of car feature rows, and keeps it across
 * instance-state saves. A caller first passes the search result, fuel policy and logo path to
 * configure, which hands the fuel policy to the nested fuel policy view and rebuilds the UI. A
 * later readDetailsResponse call supplies the agency from the details response, which drives the
 * rating block and its breakdown sheet. Each feature row comes from a create method that decides
 * whether to show it and then passes an icon and label to one inflater, which alternates rows
 * between the left and right columns. Only the result and logo path are saved; the
 * details-response agency is not.
 */
package com.pelratra.android.elvavo.results.details.car;

import di.ServiceLocator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.search.cars.data.model.CarDisplayBadge;
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.data.model.VehicleDetail;
import com.pelratra.android.search.cars.elvavo.CarAgencyOverallScore;
import com.pelratra.android.search.cars.elvavo.CarDoorCount;
import com.pelratra.android.search.cars.elvavo.CarRentalFuelPolicy;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;
import com.pelratra.android.elvavo.model.car.CarFeature;
import com.pelratra.android.elvavo.model.car.CarRentalAgency;
import com.pelratra.android.elvavo.model.car.FuelType;
import com.pelratra.android.elvavo.model.car.TransmissionType;
import app.carsearch.CarFeatureType;
import kotlin.collections.CollectionsKt;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CarFeaturesLayout extends LinearLayout {

    /**
     * Two columns that receive feature rows in turn; their child counts decide where the next row
     * goes.
     */
    private final ViewGroup featuresLeft;
    private final ViewGroup featuresRight;
    private final CarFuelPolicyLayout carFuelPolicyView;
    private final ImageView agencyLogoView;
    /**
     * Found by the opaqueOverlay id and shown with a tooltip only when the agency is opaque.
     */
    private final View agencyTextView;
    private final ImageView surpriseAgencyInfo;
    private final TextView surpriseAgencyText;
    private final View agencyRatingContainer;
    private final TextView agencyRating;
    private final TextView agencyRatingSentiment;
    private final TextView agencyRatingNumberOfReviews;
    private final TextView agencyRatingLink;
    /**
     * Null-checked in updateUi, so a layout without this id still gets feature rows.
     */
    private final LinearLayout featuresContainer;

    /**
     * Set by configure or by state restore; while null, updateUi hides this whole view.
     */
    private CarSearchResult result;
    private String agencyLogoPath;
    private final AppConfig appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);
    /**
     * Set only by readDetailsResponse and not part of saved state; while null, the rating block
     * stays hidden and the breakdown sheet cannot open.
     */
    private CarRentalAgency agency;

    public CarFeaturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        // Read once here, so a later flag change does not swap the inflated layout, while
        // setupAgencyReview rereads the flag on each call.
        final boolean isAgencyReviewOn = ((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Car_Agency_Score();

        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        inflate(context, isAgencyReviewOn ? AppResources.LayoutIds.elvavo_cars_details_featureslayout_revamp
                : AppResources.LayoutIds.elvavo_cars_details_featureslayout, this);
        agencyLogoView = findViewById(AppResources.ViewIds.agencyLogo);
        agencyTextView = findViewById(AppResources.ViewIds.opaqueOverlay);
        surpriseAgencyInfo = findViewById(AppResources.ViewIds.surpriseAgencyInfo);
        surpriseAgencyText = findViewById(AppResources.ViewIds.surpriseAgencyText);
        featuresLeft = findViewById(AppResources.ViewIds.featuresLeft);
        featuresRight = findViewById(AppResources.ViewIds.featuresRight);
        carFuelPolicyView = findViewById(AppResources.ViewIds.carFuelPolicy);
        agencyRatingContainer = findViewById(AppResources.ViewIds.agencyRatingContainer);
        agencyRating = findViewById(AppResources.ViewIds.agencyRating);
        agencyRatingSentiment = findViewById(AppResources.ViewIds.agencyRatingSentiment);
        agencyRatingNumberOfReviews = findViewById(AppResources.ViewIds.agencyRatingNumberOfReviews);
        agencyRatingLink = findViewById(AppResources.ViewIds.agencyRatingLink);
        featuresContainer = findViewById(AppResources.ViewIds.featuresContainer);
    }

    /**
     * The call order fixes the row order: doors, passengers, bags, air conditioning, transmission,
     * convertible, contactless, navigation, fuel. Because columns alternate, the first, third and
     * fifth shown rows land on the left. Both columns must be cleared first, as updateUi does.
     */
    private void addCarFeatures(List<CarFeatureLocalized> apiLabels) {
        createDoorsViewIfKnown(apiLabels);
        createPassengersViewIfSpecified();
        createBagsView();
        createAcViewIfAvailable(apiLabels);
        createTransmissionViewIfKnown(apiLabels);
        createConvertibleViewIfAvailable(apiLabels);
        createContactlessViewIfAvailable();
        createNavigationViewIfAvailable(apiLabels);
        createFuelViewIfKnown(apiLabels);
    }

    /**
     * Adds a doors row unless the count parsed from the labels is UNKNOWN, and prefers the API's
     * localized text for the matching key over the built-in string.
     */
    private void createDoorsViewIfKnown(List<CarFeatureLocalized> apiLabels) {
        CarDoorCount carDoors = CarDoorCount.fromFeatureLabels(apiLabels);
        String localizedFeatureName = CarFeatureLocalized.localizedTextFromApiKey(apiLabels, carDoors.getApiKey());

        if (carDoors != CarDoorCount.UNKNOWN) {
            String label = localizedFeatureName == null ? ((StringResources) ServiceLocator.get(StringResources.class)).getString(carDoors.getLabelStringId()) : localizedFeatureName;
            inflateFeatureView(AppResources.DrawableResources.ic_car_door, label);
        }
    }

    /**
     * Needs result to be set. A missing vehicle detail, or a passenger count that is null or below
     * 1, adds no row. For a count of 5, the value is passed both as the plural quantity and as the
     * format argument.
     */
    private void createPassengersViewIfSpecified() {
        VehicleDetail vehicleDetail = result.getVehicleDetail();
        if (vehicleDetail == null) {
            return;
        }
        Integer passengerCount = vehicleDetail.getPassengerCount();
        if (passengerCount == null || passengerCount < 1) {
            return;
        }
        StringResources stringResources = (StringResources) ServiceLocator.get(StringResources.class);
        String passengersText = stringResources.getQuantityString(AppResources.PluralResourceIds.CAR_DETAILS_NUMBER_OF_PASSENGERS, passengerCount, passengerCount);
        inflateFeatureView(AppResources.DrawableResources.ic_user, passengersText);
    }

    /**
     * Adds a row whenever getBagsText returns text, and that includes the no-bags text when both
     * counts are zero.
     */
    private void createBagsView() {
        VehicleDetail vehicleDetail = result.getVehicleDetail();
        if (vehicleDetail == null) {
            return;
        }
        String bagsText = getBagsText(vehicleDetail.getBagCount(), vehicleDetail.getSmallBags());
        if (bagsText != null) {
            inflateFeatureView(AppResources.DrawableResources.ic_bag_carryon, bagsText);
        }
    }

    /**
     * Same pattern as convertible, transmission and fuel: the labels decide presence, and
     * localized API text wins over the resource label.
     */
    private void createAcViewIfAvailable(List<CarFeatureLocalized> apiLabels) {
        CarFeature carFeature = CarFeature.AIR_CONDITIONING;
        boolean isAvailable = carFeature.isIncludedIn(apiLabels);
        String localizedFeatureName = CarFeatureLocalized.localizedTextFromApiKey(apiLabels, carFeature.getApiKey());

        if (isAvailable) {
            String text = localizedFeatureName == null ? getResources().getString(carFeature.getLabelStringId()) : localizedFeatureName;
            inflateFeatureView(AppResources.DrawableResources.ic_ac, text);
        }
    }

    /**
     * Electric and hybrid share the electric icon, other known fuel types use the fuel icon, and
     * UNKNOWN adds nothing.
     */
    private void createFuelViewIfKnown(List<CarFeatureLocalized> apiLabels) {
        FuelType fuelType = FuelType.fromFeatureLabels(apiLabels);
        String localizedFeatureName = CarFeatureLocalized.localizedTextFromApiKey(apiLabels, fuelType.getApiKey());

        if (fuelType != FuelType.UNKNOWN) {
            int iconId = fuelType == FuelType.ELECTRIC || fuelType == FuelType.HYBRID
                    ? AppResources.DrawableResources.ic_electric
                    : AppResources.DrawableResources.ic_fuel;

            String localizedLabel = localizedFeatureName == null ? getResources().getString(fuelType.getLabelStringId()) : localizedFeatureName;
            inflateFeatureView(iconId, localizedLabel);
        }
    }

    private void createTransmissionViewIfKnown(List<CarFeatureLocalized> apiLabels) {

        TransmissionType transmission = TransmissionType.fromFeatureLabels(apiLabels);
        String localizedFeatureName = CarFeatureLocalized.localizedTextFromApiKey(apiLabels, transmission.getApiKey());

        if (transmission != TransmissionType.UNKNOWN) {
            String label = localizedFeatureName == null ? getResources().getString(transmission.getLabelStringId()) : localizedFeatureName;
            inflateFeatureView(AppResources.DrawableResources.ic_car_transmission, label);
        }
    }

    private void createConvertibleViewIfAvailable(List<CarFeatureLocalized> apiLabels) {
        CarFeature carFeature = CarFeature.CONVERTIBLE;
        boolean isAvailable = carFeature.isIncludedIn(apiLabels);
        String localizedFeatureName = CarFeatureLocalized.localizedTextFromApiKey(apiLabels, carFeature.getApiKey());

        if (isAvailable) {
            String text = localizedFeatureName == null ? getResources().getString(carFeature.getLabelStringId()) : localizedFeatureName;
            inflateFeatureView(AppResources.DrawableResources.ic_car_convertible, text);
        }
    }

    /**
     * Unlike the other feature rows, the label always comes from the resource string and never
     * from localized API text.
     */
    private void createNavigationViewIfAvailable(List<CarFeatureLocalized> apiLabels) {
        CarFeature carFeature = CarFeature.NAVIGATION_SYSTEM;
        boolean isAvailable = carFeature.isIncludedIn(apiLabels);

        if (isAvailable) {
            String text = getResources().getString(carFeature.getLabelStringId());
            inflateFeatureView(AppResources.DrawableResources.ic_map, text);
        }
    }

    /**
     * Presence is read from the result's display badges, not from the feature labels.
     */
    private void createContactlessViewIfAvailable() {

        boolean hasBadge = this.containsBadge(CarFeatureType.CONTACTLESS);
        if (hasBadge) {
            String text = getResources().getString(CarFeature.CONTACTLESS.getLabelStringId());
            inflateFeatureView(AppResources.DrawableResources.ic_contactless, text);
        }
    }

    /**
     * Skips a null or empty badge list and null badges, and returns true on the first badge whose
     * type matches.
     */
    private boolean containsBadge(CarFeatureType featureType) {
        if (!CollectionUtils.isEmpty(result.getDisplayBadges())) {
            for (CarDisplayBadge badge : result.getDisplayBadges()) {
                if (badge != null && badge.getBadgeType() == featureType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null only when both counts are null, which suppresses the row. With both nonzero,
     * for example 2 large and 1 small, the two plural texts are joined by the comma-separated
     * format. With one nonzero, only that plural text is returned. With zero or null in both, for
     * example 0 and null, the result is the no-bags text.
     */
    private String getBagsText(Integer largeBags, Integer smallBags) {
        StringResources stringResources = (StringResources) ServiceLocator.get(StringResources.class);
        if (largeBags == null && smallBags == null) {
            return null;
        }

        if (largeBags != null && largeBags != 0) {
            if (smallBags != null && smallBags != 0) {
                String largeBagsText = stringResources.getQuantityString(AppResources.PluralResourceIds.CAR_DETAILS_NUMBER_OF_BAGS_LARGE, largeBags, largeBags);
                String smallBagsText = stringResources.getQuantityString(AppResources.PluralResourceIds.CAR_DETAILS_NUMBER_OF_BAGS_SMALL, smallBags, smallBags);
                return getResources().getString(AppResources.StringIds.COMMA_SEPARATED, largeBagsText, smallBagsText);
            }
            return stringResources.getQuantityString(AppResources.PluralResourceIds.CAR_DETAILS_NUMBER_OF_BAGS_LARGE, largeBags, largeBags);
        } else if (smallBags != null && smallBags != 0) {
            return stringResources.getQuantityString(AppResources.PluralResourceIds.CAR_DETAILS_NUMBER_OF_BAGS_SMALL, smallBags, smallBags);
        }

        return getResources().getString(AppResources.StringIds.CAR_DETAILS_BAGS_NONE);
    }


    /**
     * True when both columns hold the same number of rows, which sends the next row left. Counts
     * 0/0 place it left, 1/0 right and 1/1 left again.
     */
    private boolean columnsBalanced() {
        return featuresLeft.getChildCount() == featuresRight.getChildCount();
    }

    /**
     * Inflated with attachToRoot false, so the parent supplies layout params and the view is added
     * exactly once at the end. The content description is the label with all spaces removed.
     */
    private void inflateFeatureView(int resId, String text) {
        ViewGroup parent = columnsBalanced() ? featuresLeft : featuresRight;
        View view = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.elvavo_cars_details_features_item, parent, false);
        view.setContentDescription(text.replace(" ", ""));

        ImageView icon = view.findViewById(AppResources.ViewIds.icon);
        FS.Resources_setImageResource(icon, resId);
        // Only the mileage drawable is tinted. mutate gives this drawable its own state, so the
        // tint does not reach other views sharing the same resource.
        if (resId == AppResources.DrawableResources.car_feature_mileage) {
            icon.getDrawable().mutate().setColorFilter(ContextCompat.getColor(getActivity(), AppResources.ColorIds.text_black),
                    PorterDuff.Mode.SRC_IN);
        }

        TextView textView = view.findViewById(AppResources.ViewIds.text);
        textView.setText(text);

        parent.addView(view);
    }

    /**
     * The view must be hosted directly by StreamingCarResultDetailsActivity; any other context
     * makes this cast throw ClassCastException.
     */
    private StreamingCarResultDetailsActivity getActivity() {
        return (StreamingCarResultDetailsActivity) getContext();
    }

    /**
     * Does nothing until readDetailsResponse sets an agency. The logo URL is resized to the logo
     * width with zero height, as in setUpAgencyLogo, and is passed to the bottom sheet with the
     * pickup location's score and breakdown.
     */
    private void openRankingBreakdownBottomSheet() {
        if (agency != null) {
            int width = getResources().getDimensionPixelSize(AppResources.Dimen.elvaVoCarSearchDetailsAgencyLogoWidth);
            String agencyLogoPath = ((ImageUrlBuilder) ServiceLocator.get(ImageUrlBuilder.class)).getImageResizeUrl(
                    this.agencyLogoPath, width, 0, false);
            CarAgencyRatingBottomSheet.show(getActivity().getSupportFragmentManager(),
                    agency.getPickUpLocation().getOverallScore(),
                    agency.getPickUpLocation().getScoreBreakdown(), agencyLogoPath);
        }
    }

    /**
     * Opaque agencies show the name text, tooltip and info icon and hide the logo. Other agencies
     * load the resized logo and hide the opaque views. Each branch sets the visibility of both
     * groups, so only one group shows.
     */
    private void setUpAgencyLogo() {
        if (result.getAgency().isOpaque()) {
            agencyTextView.setVisibility(VISIBLE);
            TooltipCompat.setTooltipText(agencyTextView, getContext().getText(AppResources.StringIds.CAR_SURPRISE_AGENCY_TOOLTIP_TEXT));
            surpriseAgencyText.setText(result.getAgency()
                    .getName());
            surpriseAgencyInfo.setVisibility(VISIBLE);
            agencyLogoView.setVisibility(GONE);
        } else {
            int width = getResources().getDimensionPixelSize(AppResources.Dimen.elvaVoCarSearchDetailsAgencyLogoWidth);
            String agencyLogoPath = ((ImageUrlBuilder) ServiceLocator.get(ImageUrlBuilder.class)).getImageResizeUrl(
                    this.agencyLogoPath, width, 0, false);

            // Picasso also resizes to the width and height dimensions and centers the image
            // inside, apart from the width already encoded in the URL.
            Picasso.get()
                    .load(agencyLogoPath)
                    .resizeDimen(AppResources.Dimen.elvaVoCarSearchDetailsAgencyLogoWidth, AppResources.Dimen.elvaVoCarSearchDetailsAgencyLogoHeight)
                    .centerInside()
                    .into(agencyLogoView);
            agencyLogoView.setVisibility(VISIBLE);
            agencyLogoView.setContentDescription(result.getAgency().getName());
            agencyTextView.setVisibility(GONE);
            surpriseAgencyInfo.setVisibility(GONE);
        }
    }

    /**
     * Runs from updateUi and again from readDetailsResponse, so the later call decides what the
     * block shows. The container is shown only when both a display score and a description exist,
     * and is hidden otherwise. With the flag off, the rating views are left untouched.
     */
    private void setupAgencyReview() {
        if (((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Car_Agency_Score()) {
            // The score is the pickup location's overall score from the details response, the one
            // the breakdown sheet shows.
            CarAgencyOverallScore pickupScore = agency != null && agency.getPickUpLocation() != null ? agency.getPickUpLocation().getOverallScore() : null;

            final String overallScore = pickupScore != null ? pickupScore.getDisplayScore() : null;
            final String scoreDescription = pickupScore != null ? pickupScore.getDescription() : null;
            final String numberOfReviews = pickupScore != null ? pickupScore.getNumberOfReviews() : null;

            if (overallScore != null && scoreDescription != null) {
                agencyRatingContainer.setVisibility(VISIBLE);
                agencyRating.setText(overallScore);
                agencyRatingSentiment.setText(scoreDescription);
                agencyRatingNumberOfReviews.setText(getContext().getString(AppResources.StringIds.CAR_DETAILS_AGENCY_RATING_COUNT, numberOfReviews));
                // Reassigned on each call; the listener reads agency when tapped, not when it is
                // set.
                agencyRatingLink.setOnClickListener(v -> openRankingBreakdownBottomSheet());
            } else {
                agencyRatingContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * A null result hides the whole view. Otherwise the logo is set up and both columns are
     * cleared before rows are added, so repeated configure or restore calls do not duplicate rows.
     * The rating block is refreshed last.
     */
    private void updateUi() {
        if (result != null) {
            setUpAgencyLogo();
            // Without vehicle detail an empty list is used, so the label-based rows find no
            // labels.
            List<CarFeatureLocalized> labels = result.getVehicleDetail() != null
                    ? result.getVehicleDetail().getFeatureLabels()
                    : CollectionsKt.emptyList();

            featuresLeft.removeAllViews();
            featuresRight.removeAllViews();

            // With the BOB V3 flag on and the container present, no feature rows are added and the
            // container is hidden instead.
            if (!appConfig.Feature_Cars_BOB_V3() || featuresContainer == null) {
                addCarFeatures(labels);
            } else {
                featuresContainer.setVisibility(GONE);
            }

            setupAgencyReview();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The fuel policy goes straight to the nested view, which saves its own state, so this view
     * stores only the result and logo path.
     */
    public void configure(CarSearchResult result, CarRentalFuelPolicy fuelPolicy, String agencyLogoPath) {
        this.result = result;
        this.agencyLogoPath = agencyLogoPath;
        carFuelPolicyView.configure(fuelPolicy);
        updateUi();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Restores the result and logo path, then rebuilds the UI. The agency is not in the saved
        // state, so the rating block is set up as for a null agency until readDetailsResponse runs
        // again.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            this.result = ss.result;
            this.agencyLogoPath = ss.agencyLogoPath;
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * writeToParcel and the Parcel constructor must use the same order: superstate, result, then
     * logo path.
     */
    private static class SavedState extends BaseSavedState {
        private final CarSearchResult result;
        private final String agencyLogoPath;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private SavedState(Parcelable superState, CarFeaturesLayout carFeaturesLayout) {
            super(superState);
            this.result = carFeaturesLayout.result;
            this.agencyLogoPath = carFeaturesLayout.agencyLogoPath;
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in the order they were written: result first, then logo path.
            this.result = ParcelUtils.readParcelable(in, CarSearchResult.CREATOR);
            this.agencyLogoPath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            ParcelUtils.writeParcelable(dest, result, flags);
            dest.writeString(agencyLogoPath);
        }
    }

    /**
     * Null details clear the agency. The rating link is shown only when the pickup location's
     * score breakdown is non-empty, and the null check lets a layout without the link skip this
     * step.
     */
    public void readDetailsResponse(CarDetailsResult carDetailsResult) {
        agency = carDetailsResult != null ? carDetailsResult.getAgency() : null;

        if (agencyRatingLink != null && agency != null) {
            final boolean isNotScoreBreakdownEmpty = !agency.getPickUpLocation().getScoreBreakdown().isEmpty();
            agencyRatingLink.setVisibility(isNotScoreBreakdownEmpty ? VISIBLE : GONE);
        }
        setupAgencyReview();
    }
}
