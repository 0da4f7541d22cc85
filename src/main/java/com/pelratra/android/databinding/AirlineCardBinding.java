/*
 * Gives typed access to the views of the airline card layout: a LinearLayout root holding a logo,
 * a name text, and phone and site texts with their wrapper rows. inflate expands the layout
 * without attaching it, adds it to the parent itself when asked, and hands the result to bind.
 * bind either builds the binding or throws, so a caller gets an instance with every field set or
 * no instance at all.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * View binding for the airline card.
 */
public final class AirlineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FitTextView name;

  @NonNull
  public final FitTextView phone;

  @NonNull
  public final LinearLayout phoneWrapper;

  @NonNull
  public final FitTextView site;

  @NonNull
  public final LinearLayout siteWrapper;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private AirlineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull FitTextView name, @NonNull FitTextView phone, @NonNull LinearLayout phoneWrapper,
      @NonNull FitTextView site, @NonNull LinearLayout siteWrapper) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.phoneWrapper = phoneWrapper;
    this.site = site;
    this.siteWrapper = siteWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirlineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the card's own root
    // rather than the parent, which is what bind casts; attachment is done by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.directory_airlinedetails_airlinecard, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirlineCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.logo;
      // The found view is cast to the local's declared type, so a view that has this id but
      // another class fails with ClassCastException instead of the missing-view message.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      FitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phone;
      FitTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phoneWrapper;
      LinearLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.site;
      FitTextView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = AppResources.ViewIds.siteWrapper;
      LinearLayout siteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (siteWrapper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new AirlineCardBinding((LinearLayout) rootView, logo, name, phone, phoneWrapper, site,
          siteWrapper);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
