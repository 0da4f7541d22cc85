/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent: inflate adds
 * the content to the parent and then binds the parent itself as the root. bind looks up nine
 * required children in a fixed order: the two booking buttons, the content container, the info
 * icon, message, price, provider name, sponsored label and ad text. If any is missing, it throws
 * and names the first one it could not find. All fields are final and set once, so the binding
 * keeps the view references found at bind time.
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

public final class HboSponsoredResultBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because the root is whatever parent the
   * content was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView bookingButton;

  @NonNull
  public final FitTextView ghostBookingButton;

  @NonNull
  public final LinearLayout hboContent;

  @NonNull
  public final ImageView hboInfoIcon;

  @NonNull
  public final TextView hboMessage;

  @NonNull
  public final TextView hboPrice;

  @NonNull
  public final TextView hboProviderName;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final MaterialTextView textHboAd;

  private HboSponsoredResultBinding(@NonNull View rootView, @NonNull FitTextView bookingButton,
      @NonNull FitTextView ghostBookingButton, @NonNull LinearLayout hboContent,
      @NonNull ImageView hboInfoIcon, @NonNull TextView hboMessage, @NonNull TextView hboPrice,
      @NonNull TextView hboProviderName, @NonNull TextView sponsored,
      @NonNull MaterialTextView textHboAd) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.ghostBookingButton = ghostBookingButton;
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

  /**
   * Only a parent-taking overload exists, because the content is added into the parent and bound
   * through it.
   */
  @NonNull
  public static HboSponsoredResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation work, despite the annotation, since callers are
    // not forced to honour it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent then holds the
    // views that bind searches for.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_hbo_sponsored_result, parent);
    return bind(parent);
  }

  @NonNull
  public static HboSponsoredResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing view; when
    // several are absent, the order of these checks decides which one is reported.
    missingId: {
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
      TextView hboPrice = ViewBindings.findChildViewById(rootView, id);
      if (hboPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hboProviderName;
      TextView hboProviderName = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups found their view.
      return new HboSponsoredResultBinding(rootView, bookingButton, ghostBookingButton, hboContent,
          hboInfoIcon, hboMessage, hboPrice, hboProviderName, sponsored, textHboAd);
    }
    // The resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
