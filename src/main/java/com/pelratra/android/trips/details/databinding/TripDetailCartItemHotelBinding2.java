/*
 * Wraps an inflated hotel cart-item layout and exposes its thirteen child views as typed fields,
 * next to its LinearLayout root. Callers either use an inflate overload, which passes the new root
 * to bind, or call bind directly on an existing view. bind looks up every child by id and either
 * returns a fully populated instance or throws. As a result, a constructed binding never holds a
 * null view. All fields are final and set once in the private constructor, so one binding stays
 * tied to one view tree.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripDetailCartItemHotelBinding2 implements ViewBinding {
    public final MaterialTextView booked;
    public final MaterialTextView dates;
    public final ImageView hotelImage;
    public final MaterialTextView hotelName;
    public final MaterialTextView mobileRateLabel;
    public final MaterialTextView noPrice;
    public final MaterialTextView price;
    public final MaterialTextView priceChange;
    public final MaterialTextView privateDealLabel;
    public final LinearLayout rightPanel;
    /**
     * Private and reached only through getRoot; it is the same view that was handed to bind, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;
    public final MaterialTextView stars;
    public final MaterialTextView strikethroughPrice;
    public final LinearLayout topHeader;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private TripDetailCartItemHotelBinding2(LinearLayout rootView, MaterialTextView booked, MaterialTextView dates, ImageView hotelImage, MaterialTextView hotelName, MaterialTextView mobileRateLabel, MaterialTextView noPrice, MaterialTextView price, MaterialTextView priceChange, MaterialTextView privateDealLabel, LinearLayout rightPanel, MaterialTextView stars, MaterialTextView strikethroughPrice, LinearLayout topHeader) {
        this.rootView = rootView;
        this.booked = booked;
        this.dates = dates;
        this.hotelImage = hotelImage;
        this.hotelName = hotelName;
        this.mobileRateLabel = mobileRateLabel;
        this.noPrice = noPrice;
        this.price = price;
        this.priceChange = priceChange;
        this.privateDealLabel = privateDealLabel;
        this.rightPanel = rightPanel;
        this.stars = stars;
        this.strikethroughPrice = strikethroughPrice;
        this.topHeader = topHeader;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static TripDetailCartItemHotelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null when attachToParent is false; when it is given, it supplies the layout
     * params the inflated root is measured with.
     */
    public static TripDetailCartItemHotelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so the returned
        // binding always wraps the layout's own root rather than the parent. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_cart_item_hotel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in a fixed order, from booked to topHeader, and stops at the first one
     * that is absent. id always holds the id of the last lookup, so the exception names exactly
     * the missing view. The root must itself be a LinearLayout and each child must match its field
     * type, or a ClassCastException is thrown instead.
     */
    public static TripDetailCartItemHotelBinding2 bind(View rootView) {
        int id = R.Id.booked;
        MaterialTextView booked = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (booked != null) {
            id = R.Id.dates;
            MaterialTextView dates = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dates != null) {
                id = R.Id.hotelImage;
                ImageView hotelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (hotelImage != null) {
                    id = R.Id.hotelName;
                    MaterialTextView hotelName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (hotelName != null) {
                        id = R.Id.mobileRateLabel;
                        MaterialTextView mobileRateLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (mobileRateLabel != null) {
                            id = R.Id.noPrice;
                            MaterialTextView noPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (noPrice != null) {
                                id = R.Id.price;
                                MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    id = R.Id.priceChange;
                                    MaterialTextView priceChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (priceChange != null) {
                                        id = R.Id.privateDealLabel;
                                        MaterialTextView privateDealLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (privateDealLabel != null) {
                                            id = R.Id.rightPanel;
                                            LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rightPanel != null) {
                                                id = R.Id.stars;
                                                MaterialTextView stars = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (stars != null) {
                                                    id = R.Id.strikethroughPrice;
                                                    MaterialTextView strikethroughPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (strikethroughPrice != null) {
                                                        // The resource id is spelled top_header while the
                                                        // field is topHeader, so a rename must touch both
                                                        // spellings.
                                                        id = R.Id.top_header;
                                                        LinearLayout topHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (topHeader != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views.
                                                            return new TripDetailCartItemHotelBinding2((LinearLayout) rootView, booked, dates, hotelImage, hotelName, mobileRateLabel, noPrice, price, priceChange, privateDealLabel, rightPanel, stars, strikethroughPrice, topHeader);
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
        // Reached by falling through any failed null check. For example, if dates is absent, id is
        // still R.Id.dates, and getResourceName turns it into the full resource name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
