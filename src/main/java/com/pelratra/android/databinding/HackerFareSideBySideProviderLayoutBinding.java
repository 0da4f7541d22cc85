/*
 * Wraps the views of a provider card into one object, including a book button, price texts,
 * receipt info, a bags view and several labels. inflate adds the layout's content straight into a
 * parent the caller gives, then binds that parent, so the parent itself becomes the root. bind
 * looks up each of the ten required views by id under that root, one after another, and builds the
 * object only when all of them are present; otherwise it throws with the resource name of the id
 * that failed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

public final class HackerFareSideBySideProviderLayoutBinding implements ViewBinding {
    /**
     * Every public field below is filled only by bind after a successful lookup under rootView, so
     * none of them is null.
     */
    @NonNull
    public final MaterialTextView bookButton;
    @NonNull
    public final LinearLayout hackerFarePriceAndReceiptInfo;
    @NonNull
    public final ImageView hackerFareReceiptInfo;
    @NonNull
    public final MaterialTextView hackerFareSideBySideFlexibilityOption;
    @NonNull
    public final MaterialTextView hackerFareSideBySideProviderName;
    @NonNull
    public final MaterialTextView hackerFareSideBySideStudentBadge;
    @NonNull
    public final MaterialTextView hackerFareSideBySideTitle;
    @NonNull
    public final FlightBagsIncludedView includedBags;
    @NonNull
    public final MaterialTextView perPersonPrice;
    @NonNull
    public final MaterialTextView totalPrice;
    /**
     * The view that bind searched; after inflate this is the parent passed in, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Only bind calls this private constructor, so the non-null contract of the fields rests
     * entirely on bind's checks.
     */
    private HackerFareSideBySideProviderLayoutBinding(@NonNull View rootView, @NonNull MaterialTextView bookButton, @NonNull LinearLayout hackerFarePriceAndReceiptInfo, @NonNull ImageView hackerFareReceiptInfo, @NonNull MaterialTextView hackerFareSideBySideFlexibilityOption, @NonNull MaterialTextView hackerFareSideBySideProviderName, @NonNull MaterialTextView hackerFareSideBySideStudentBadge, @NonNull MaterialTextView hackerFareSideBySideTitle, @NonNull FlightBagsIncludedView includedBags, @NonNull MaterialTextView perPersonPrice, @NonNull MaterialTextView totalPrice) {
        this.rootView = rootView;
        this.bookButton = bookButton;
        this.hackerFarePriceAndReceiptInfo = hackerFarePriceAndReceiptInfo;
        this.hackerFareReceiptInfo = hackerFareReceiptInfo;
        this.hackerFareSideBySideFlexibilityOption = hackerFareSideBySideFlexibilityOption;
        this.hackerFareSideBySideProviderName = hackerFareSideBySideProviderName;
        this.hackerFareSideBySideStudentBadge = hackerFareSideBySideStudentBadge;
        this.hackerFareSideBySideTitle = hackerFareSideBySideTitle;
        this.includedBags = includedBags;
        this.perPersonPrice = perPersonPrice;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as a plain View because, when built through inflate, it is whatever parent the
        // caller supplied.
        return rootView;
    }

    @NonNull
    public static HackerFareSideBySideProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails at once with the message "parent", before any inflation, since the
        // new views are added into it and then searched there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent; its return value is ignored
        // because bind works on parent directly.
        inflater.inflate(R.layout.elvavo_flights_details_providers_hackerfare_sidebysideproviderlayout_revamp, parent);
        return bind(parent);
    }

    @NonNull
    public static HackerFareSideBySideProviderLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The id is stored before each lookup so that, after a break, it still holds the id of
            // the view that was not found.
            id = R.id.bookButton;
            MaterialTextView bookButton = ViewBindings.findChildViewById(rootView, id);
            if (bookButton == null) {
                break missingId;
            }

            id = R.id.hackerFarePriceAndReceiptInfo;
            LinearLayout hackerFarePriceAndReceiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (hackerFarePriceAndReceiptInfo == null) {
                break missingId;
            }

            id = R.id.hackerFareReceiptInfo;
            ImageView hackerFareReceiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareReceiptInfo == null) {
                break missingId;
            }

            id = R.id.hackerFareSideBySideFlexibilityOption;
            MaterialTextView hackerFareSideBySideFlexibilityOption = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideFlexibilityOption == null) {
                break missingId;
            }

            id = R.id.hackerFareSideBySideProviderName;
            MaterialTextView hackerFareSideBySideProviderName = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideProviderName == null) {
                break missingId;
            }

            id = R.id.hackerFareSideBySideStudentBadge;
            MaterialTextView hackerFareSideBySideStudentBadge = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideStudentBadge == null) {
                break missingId;
            }

            id = R.id.hackerFareSideBySideTitle;
            MaterialTextView hackerFareSideBySideTitle = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideTitle == null) {
                break missingId;
            }

            id = R.id.includedBags;
            // The custom bags view is looked up like the plain views; a view with this id but
            // another type throws ClassCastException here instead of being reported as missing.
            FlightBagsIncludedView includedBags = ViewBindings.findChildViewById(rootView, id);
            if (includedBags == null) {
                break missingId;
            }

            id = R.id.perPersonPrice;
            MaterialTextView perPersonPrice = ViewBindings.findChildViewById(rootView, id);
            if (perPersonPrice == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the arguments follow the constructor's
            // order, with the root first.
            return new HackerFareSideBySideProviderLayoutBinding(rootView, bookButton,
                    hackerFarePriceAndReceiptInfo, hackerFareReceiptInfo,
                    hackerFareSideBySideFlexibilityOption, hackerFareSideBySideProviderName,
                    hackerFareSideBySideStudentBadge, hackerFareSideBySideTitle, includedBags,
                    perPersonPrice, totalPrice);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws itself if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing totalPrice is reported as "Missing required view with ID:
        // com.pelratra.android:id/totalPrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
