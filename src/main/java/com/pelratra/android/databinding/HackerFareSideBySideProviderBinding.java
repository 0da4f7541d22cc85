/*
 * Binds the hackerfare side-by-side provider layout and exposes twelve of its views: the book
 * button, card and price containers, a receipt info icon, flexibility option, provider name,
 * student badge, title, included bags view, per-person and total prices and a badge. inflate adds
 * the layout's contents straight into the given parent and then binds against that parent, so the
 * parent becomes the binding's root. bind finds the views in a fixed order and throws naming the
 * first id it cannot find, so only a complete set reaches the private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

import org.jetbrains.annotations.NotNull;

public final class HackerFareSideBySideProviderBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is the container the views were inflated into, not a
     * view from this layout.
     */
    @NotNull
    private final View rootView;
    
    @NotNull
    public final TextView bookButton;
    
    @NotNull
    public final LinearLayout hackerFareCardView;
    
    @NotNull
    public final LinearLayout hackerFarePriceAndReceiptInfo;
    
    @NotNull
    public final ImageView hackerFareReceiptInfo;
    
    @NotNull
    public final FitTextView hackerFareSideBySideFlexibilityOption;
    
    @NotNull
    public final TextView hackerFareSideBySideProviderName;
    
    @NotNull
    public final FitTextView hackerFareSideBySideStudentBadge;
    
    @NotNull
    public final TextView hackerFareSideBySideTitle;
    
    @NotNull
    public final FlightBagsIncludedView includedBags;
    
    @NotNull
    public final MaterialTextView perPersonPrice;
    
    @NotNull
    public final MaterialTextView pqsBadge;
    
    @NotNull
    public final MaterialTextView totalPrice;
    
    /**
     * Private; the only caller is bind, after all twelve lookups succeeded.
     */
    private HackerFareSideBySideProviderBinding(@NotNull View rootView, @NotNull TextView bookButton,
            @NotNull LinearLayout hackerFareCardView,
            @NotNull LinearLayout hackerFarePriceAndReceiptInfo, @NotNull ImageView hackerFareReceiptInfo,
            @NotNull FitTextView hackerFareSideBySideFlexibilityOption,
            @NotNull TextView hackerFareSideBySideProviderName,
            @NotNull FitTextView hackerFareSideBySideStudentBadge,
            @NotNull TextView hackerFareSideBySideTitle, @NotNull FlightBagsIncludedView includedBags,
            @NotNull MaterialTextView perPersonPrice, @NotNull MaterialTextView pqsBadge,
            @NotNull MaterialTextView totalPrice) {
        this.rootView = rootView;
        this.bookButton = bookButton;
        this.hackerFareCardView = hackerFareCardView;
        this.hackerFarePriceAndReceiptInfo = hackerFarePriceAndReceiptInfo;
        this.hackerFareReceiptInfo = hackerFareReceiptInfo;
        this.hackerFareSideBySideFlexibilityOption = hackerFareSideBySideFlexibilityOption;
        this.hackerFareSideBySideProviderName = hackerFareSideBySideProviderName;
        this.hackerFareSideBySideStudentBadge = hackerFareSideBySideStudentBadge;
        this.hackerFareSideBySideTitle = hackerFareSideBySideTitle;
        this.includedBags = includedBags;
        this.perPersonPrice = perPersonPrice;
        this.pqsBadge = pqsBadge;
        this.totalPrice = totalPrice;
    }
    
    @Override
    @NotNull
    public View getRoot() {
        // After inflate this is the parent ViewGroup that was passed in.
        return rootView;
    }
    
    /**
     * The only inflate form, and it needs a parent because the inflated contents are attached to
     * it.
     */
    @NotNull
    public static HackerFareSideBySideProviderBinding inflate(@NotNull LayoutInflater inflater,
            @NotNull ViewGroup parent) {
        // Fails here with the message "parent" before any inflation when no parent is given.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated contents to parent, which is why bind
        // then searches the parent rather than the view inflate returns.
        inflater.inflate(R.layout.elvavo_flights_details_providers_hackerfare_sidebysideproviderlayout, parent);
        // Binding the parent makes it the root returned by getRoot.
        return bind(parent);
    }
    
    /**
     * Works on any view under which all twelve ids can be found, including a container that
     * already holds this layout's views; that view becomes the root.
     */
    @NotNull
    public static HackerFareSideBySideProviderBinding bind(@NotNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Lookups run in declaration order and the first null breaks out with id still naming it;
        // a layout lacking both includedBags and totalPrice reports includedBags, since it is
        // checked first.
        missingId: {
            id = R.id.bookButton;
            TextView bookButton = ViewBindings.findChildViewById(rootView, id);
            if (bookButton == null) {
                break missingId;
            }
            
            id = R.id.hackerFareCardView;
            LinearLayout hackerFareCardView = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareCardView == null) {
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
            FitTextView hackerFareSideBySideFlexibilityOption = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideFlexibilityOption == null) {
                break missingId;
            }
            
            id = R.id.hackerFareSideBySideProviderName;
            TextView hackerFareSideBySideProviderName = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideProviderName == null) {
                break missingId;
            }
            
            id = R.id.hackerFareSideBySideStudentBadge;
            FitTextView hackerFareSideBySideStudentBadge = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideStudentBadge == null) {
                break missingId;
            }
            
            id = R.id.hackerFareSideBySideTitle;
            TextView hackerFareSideBySideTitle = ViewBindings.findChildViewById(rootView, id);
            if (hackerFareSideBySideTitle == null) {
                break missingId;
            }
            
            id = R.id.includedBags;
            FlightBagsIncludedView includedBags = ViewBindings.findChildViewById(rootView, id);
            if (includedBags == null) {
                break missingId;
            }
            
            id = R.id.perPersonPrice;
            MaterialTextView perPersonPrice = ViewBindings.findChildViewById(rootView, id);
            if (perPersonPrice == null) {
                break missingId;
            }
            
            id = R.id.pqsBadge;
            MaterialTextView pqsBadge = ViewBindings.findChildViewById(rootView, id);
            if (pqsBadge == null) {
                break missingId;
            }
            
            id = R.id.totalPrice;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }
            
            // The root is not cast, so any View type is accepted as long as all twelve children
            // are found under it.
            return new HackerFareSideBySideProviderBinding(rootView, bookButton, hackerFareCardView,
                    hackerFarePriceAndReceiptInfo, hackerFareReceiptInfo,
                    hackerFareSideBySideFlexibilityOption, hackerFareSideBySideProviderName,
                    hackerFareSideBySideStudentBadge, hackerFareSideBySideTitle, includedBags, perPersonPrice,
                    pqsBadge, totalPrice);
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
