/*
 * Builds the exposed reviews filter: a row of review-score option views, a reset control and, when
 * legal settings call for it, a disclaimer with a tappable link. updateUi rebuilds the row from a
 * HotelReviewsFilterViewModel on each call, creating one HotelFiltersReviewOptionLayout per
 * option, and hides the whole view when the model is not visible. The preferences, legal
 * repository and config used for the disclaimer are fetched from ServiceLocator when the view is
 * constructed.
 */
package com.pelratra.android.elvavo.results.filters.hotel.reviews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

import di.ServiceLocator;
import app.preferences.AppPreferences;
import app.text.spans.SpanClickListener;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.web.WebViewActivity;

public class HotelReviewsExposedFilterLayout extends FrameLayout {

    private final View reset;
    private final LinearLayout reviewsParent;
    private final LinearLayout euOmnibusDisclaimer;
    private final TextView euOmnibusDataCollectionLabel;
    /**
     * Field initializers run before the constructor body, so these lookups happen once per view
     * instance.
     */
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    private final LegalRepository legalConfig = ServiceLocator.get(LegalRepository.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    public HotelReviewsExposedFilterLayout(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);

        View.inflate(getContext(), AppResources.Layout.elvavo_hotels_filters_exposed_reviews_layout, this);

        reset = findViewById(AppResources.ViewIds.reset);
        reviewsParent = (LinearLayout) findViewById(AppResources.ViewIds.reviewsParent);
        euOmnibusDisclaimer = (LinearLayout) findViewById(AppResources.ViewIds.euOmnibusDisclaimer);
        euOmnibusDataCollectionLabel = (TextView) findViewById(AppResources.ViewIds.euOmnibusDataCollectionLabel);
    }

    public void updateUi(HotelReviewsFilterViewModel filterViewModel) {
        // A null model is replaced by the default one, which is not visible, so the view is simply
        // hidden.
        if (filterViewModel == null) {
            filterViewModel = new HotelReviewsFilterViewModel();
        }
        if (filterViewModel.isVisible()) {
            // Old option views are removed first so that repeated updates do not stack duplicates;
            // each call builds fresh views.
            reviewsParent.removeAllViews();
            for (final HotelReviewOptionViewModel reviewOption : filterViewModel.getReviewOptionViewModels()) {
                HotelFiltersReviewOptionLayout hotelReviewOptionButton = new HotelFiltersReviewOptionLayout(getContext());
                hotelReviewOptionButton.updateUi(reviewOption);
                reviewsParent.addView(hotelReviewOptionButton);
            }

            // INVISIBLE rather than GONE keeps the reset control's space in the layout when no
            // filter is active.
            reset.setVisibility(filterViewModel.isActive() ? View.VISIBLE : INVISIBLE);
            // This is copied to a final local because the parameter is reassigned above, and the
            // lambda cannot capture it.
            final HotelReviewsFilterViewModel resetViewModel = filterViewModel;
            reset.setOnClickListener(v -> resetViewModel.getResetAction().call());
            setVisibility(View.VISIBLE);

            // The disclaimer shows only when the legal repository requires it and the feature flag
            // is off; for example, if it is required but the flag is on, the disclaimer stays
            // hidden.
            boolean omnibusDirectiveRequired = legalConfig.isStaysOmnibusDirectiveRequired() && !appConfig.Feature_Stays_AU_Adscore_Disclaimer();
            ViewKt.setVisible(euOmnibusDisclaimer, omnibusDirectiveRequired);
            if (omnibusDirectiveRequired) {
                SpannableStringBuilder spannableStringBuilder = SpanTextUtils.makeSpanTextClickable(getContext().getString(AppResources.StringResources.OMNIBUS_DIRECTIVE_HOW_WE_COLLECT_THE_REVIEW_DATA), getContext(), new SpanClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // The banner path is read at click time, not when the text is built, and
                        // the app preferences turn it into a full server address before the web
                        // view opens it.
                        String omnibusDirectiveBannerPath = legalConfig.getOmnibusDirectiveBannerPath();
                        String path = applicationSettings.getServerUrl(omnibusDirectiveBannerPath);
                        WebViewActivity.openURL(widget.getContext(), path, "", false);
                    }
                }, AppResources.Style.GenericSpanTextClickable);
                // Without LinkMovementMethod, the clickable span would not receive taps.
                euOmnibusDataCollectionLabel.setMovementMethod(LinkMovementMethod.getInstance());
                euOmnibusDataCollectionLabel.setText(spannableStringBuilder);
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
