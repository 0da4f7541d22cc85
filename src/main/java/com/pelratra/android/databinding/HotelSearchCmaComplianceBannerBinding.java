/*
 * Holds the FrameLayout root of an inflated banner layout together with its text view and content
 * container. inflate always inflates without attaching and adds the root to the parent only when
 * asked. Both paths go through bind, which requires both child ids to be present and otherwise
 * throws NullPointerException with the missing id's resource name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for hotel_search_cma_compliance_banner.xml.
 */
public final class HotelSearchCmaComplianceBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final LinearLayout cardContent;

    @NonNull
    public static HotelSearchCmaComplianceBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelSearchCmaComplianceBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing the parent with false gives the root correct layout params without attaching it.
        // A null parent with attachToRoot true fails in addView.
        View root = inflater.inflate(com.pelratra.android.R.layout.hotel_search_cma_compliance_banner, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private HotelSearchCmaComplianceBannerBinding(@NonNull FrameLayout rootView,
            @NonNull TextView bannerText, @NonNull LinearLayout cardContent) {
        this.rootView = rootView;
        this.bannerText = bannerText;
        this.cardContent = cardContent;
    }

    @NonNull
    public static HotelSearchCmaComplianceBannerBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so after a break it names the missing view. cardContent
        // is not searched for when bannerText is missing.
        missingId: {
            id = com.pelratra.android.R.id.bannerText;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            id = com.pelratra.android.R.id.cardContent;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            // Unlike the children, the root is cast without any check and must be a FrameLayout.
            return new HotelSearchCmaComplianceBannerBinding((FrameLayout) rootView, bannerText,
                    cardContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
