/*
 * Holds typed references to the views of a sponsored result layout that is inflated straight into
 * a caller-supplied parent instead of under a root of its own. inflate adds the layout's views to
 * the parent and then passes that same parent to bind, so the parent becomes the root view. bind
 * looks up ten child views by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The first absent ID ends the search and is reported by its resource name. The
 * constructor is private and only stores what bind found, so instances come only from bind or
 * inflate.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class HboSponsoredResultBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView bookingButton;

  @NonNull
  public final FitTextView ghostBookingButton;

  @NonNull
  public final LinearLayout hboAd;

  @NonNull
  public final LinearLayout hboContent;

  @NonNull
  public final ImageView hboInfoIcon;

  @NonNull
  public final TextView hboMessage;

  @NonNull
  public final FitTextView hboPrice;

  @NonNull
  public final FitTextView hboProviderName;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final MaterialTextView textHboAd;

  private HboSponsoredResultBinding2(@NonNull View rootView, @NonNull FitTextView bookingButton,
      @NonNull FitTextView ghostBookingButton, @NonNull LinearLayout hboAd,
      @NonNull LinearLayout hboContent, @NonNull ImageView hboInfoIcon,
      @NonNull TextView hboMessage, @NonNull FitTextView hboPrice,
      @NonNull FitTextView hboProviderName, @NonNull TextView sponsored,
      @NonNull MaterialTextView textHboAd) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.ghostBookingButton = ghostBookingButton;
    this.hboAd = hboAd;
    this.hboContent = hboContent;
    this.hboInfoIcon = hboInfoIcon;
    this.hboMessage = hboMessage;
    this.hboPrice = hboPrice;
    this.hboProviderName = hboProviderName;
    this.sponsored = sponsored;
    this.textHboAd = textHboAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HboSponsoredResultBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed, which the error message below reads.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is named in the exception.
      id = AppResources.ViewIds.bookingButton;
      FitTextView bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ghostBookingButton;
      FitTextView ghostBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (ghostBookingButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboAd;
      LinearLayout hboAd = ViewBindings.findChildViewById(rootView, id);
      if (hboAd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboContent;
      LinearLayout hboContent = ViewBindings.findChildViewById(rootView, id);
      if (hboContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboInfoIcon;
      ImageView hboInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (hboInfoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboMessage;
      TextView hboMessage = ViewBindings.findChildViewById(rootView, id);
      if (hboMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboPrice;
      FitTextView hboPrice = ViewBindings.findChildViewById(rootView, id);
      if (hboPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboProviderName;
      FitTextView hboProviderName = ViewBindings.findChildViewById(rootView, id);
      if (hboProviderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textHboAd;
      MaterialTextView textHboAd = ViewBindings.findChildViewById(rootView, id);
      if (textHboAd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new HboSponsoredResultBinding2(rootView, bookingButton, ghostBookingButton, hboAd,
          hboContent, hboInfoIcon, hboMessage, hboPrice, hboProviderName, sponsored, textHboAd);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HboSponsoredResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are placed directly into parent, and parent is
    // then the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // follows and the returned view is not kept.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_hbo_sponsored_result_revamp, parent);
    // Binding the parent means the lookups search all of parent's children, including any views it
    // held before this call.
    return bind(parent);
  }
}
