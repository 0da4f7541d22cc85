/*
 * Holds direct references to the views of the no-price notice layout, a LinearLayout root with
 * four TextViews for contact, hotel address, local name and name. inflate creates the layout and
 * hands it to bind, which looks up each child by id and builds the binding only when all four are
 * found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * A view binding for hotel_details_rates_no_price_notice.xml
 */
public final class NoPriceNoticeBinding implements ViewBinding {

    /**
     * Same object as noResultsNotice, since bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding field for R.id.contact
     */
    @NonNull
    public final TextView contact;

    /**
     * The binding field for R.id.hotelAddress
     */
    @NonNull
    public final TextView hotelAddress;

    /**
     * The binding field for R.id.hotelLocalName
     */
    @NonNull
    public final TextView hotelLocalName;

    /**
     * The binding field for R.id.hotelName
     */
    @NonNull
    public final TextView hotelName;

    /**
     * The binding field for the root view
     */
    @NonNull
    public final LinearLayout noResultsNotice;

    private NoPriceNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
            @NonNull TextView hotelAddress, @NonNull TextView hotelLocalName,
            @NonNull TextView hotelName, @NonNull LinearLayout noResultsNotice) {
        this.rootView = rootView;
        this.contact = contact;
        this.hotelAddress = hotelAddress;
        this.hotelLocalName = hotelLocalName;
        this.hotelName = hotelName;
        this.noResultsNotice = noResultsNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoPriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoPriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view itself when attachToParent is set; bind receives the new root either way.
        View root = inflater.inflate(AppResources.LayoutIds.hotel_details_rates_no_price_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoPriceNoticeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error below. id always holds the
        // last id tried, so the message names the first missing view: a missing hotelAddress, for
        // example, leaves id at hotelAddress.
        missingId: {
            id = AppResources.ViewIds.contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact != null) {
                id = AppResources.ViewIds.hotelAddress;
                TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
                if (hotelAddress != null) {
                    id = AppResources.ViewIds.hotelLocalName;
                    TextView hotelLocalName = ViewBindings.findChildViewById(rootView, id);
                    if (hotelLocalName != null) {
                        id = AppResources.ViewIds.hotelName;
                        TextView hotelName = ViewBindings.findChildViewById(rootView, id);
                        if (hotelName != null) {
                            // The root itself is the notice view, so this cast needs the root view
                            // to be a LinearLayout.
                            LinearLayout noResultsNotice = (LinearLayout) rootView;

                            return new NoPriceNoticeBinding((LinearLayout) rootView, contact,
                                    hotelAddress, hotelLocalName, hotelName, noResultsNotice);
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
