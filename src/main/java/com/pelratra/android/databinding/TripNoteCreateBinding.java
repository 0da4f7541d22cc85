/*
 * Data-binding base for the trip note creation layout, exposing twelve views. They include a
 * scroll view, the note text field with a character counter, a links RecyclerView, the avatar
 * image, initial and wrapper, the user name, a ForegroundImageView, the tripNoteCreateButton text
 * view, and a spacing view and a divider. setViewModel is left to the subclass, and getViewModel
 * returns mViewModel. The static inflate and bind overloads all create the binding from the
 * trip_details_create_note_activity layout id, supplying the default binding component when the
 * caller omits one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ForegroundImageView;
import com.pelratra.android.trips.notes.viewmodels.TripNoteCreateViewModel;

public abstract class TripNoteCreateBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods for it; the same holds for
   * tripNoteAddDivider.
   */
  @NonNull
  public final View tripNoteAddBottomSpace;

  @NonNull
  public final MaterialTextView tripNoteAddCharCounter;

  @NonNull
  public final View tripNoteAddDivider;

  @NonNull
  public final TextInputEditText tripNoteAddEditText;

  /**
   * This binding sets no adapter on the RecyclerView, so its rows depend on whatever adapter is
   * attached to it.
   */
  @NonNull
  public final RecyclerView tripNoteAddLinksContainer;

  @NonNull
  public final ForegroundImageView tripNoteAddPlace;

  @NonNull
  public final ImageView tripNoteAvatar;

  @NonNull
  public final MaterialTextView tripNoteAvatarInitial;

  @NonNull
  public final FrameLayout tripNoteAvatarWrapper;

  @NonNull
  public final MaterialTextView tripNoteCreateButton;

  @NonNull
  public final NestedScrollView tripNoteCreateScrollView;

  @NonNull
  public final MaterialTextView tripNoteUserName;

  @Bindable
  protected TripNoteCreateViewModel mViewModel;

  /**
   * Assigns the twelve views in the order the fields are declared. The subclass must pass them in
   * exactly this order, because several share a type (four MaterialTextView and two View), so a
   * swap would still compile.
   */
  protected TripNoteCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tripNoteAddBottomSpace, MaterialTextView tripNoteAddCharCounter, View tripNoteAddDivider,
      TextInputEditText tripNoteAddEditText, RecyclerView tripNoteAddLinksContainer,
      ForegroundImageView tripNoteAddPlace, ImageView tripNoteAvatar,
      MaterialTextView tripNoteAvatarInitial, FrameLayout tripNoteAvatarWrapper,
      MaterialTextView tripNoteCreateButton, NestedScrollView tripNoteCreateScrollView,
      MaterialTextView tripNoteUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripNoteAddBottomSpace = tripNoteAddBottomSpace;
    this.tripNoteAddCharCounter = tripNoteAddCharCounter;
    this.tripNoteAddDivider = tripNoteAddDivider;
    this.tripNoteAddEditText = tripNoteAddEditText;
    this.tripNoteAddLinksContainer = tripNoteAddLinksContainer;
    this.tripNoteAddPlace = tripNoteAddPlace;
    this.tripNoteAvatar = tripNoteAvatar;
    this.tripNoteAvatarInitial = tripNoteAvatarInitial;
    this.tripNoteAvatarWrapper = tripNoteAvatarWrapper;
    this.tripNoteCreateButton = tripNoteCreateButton;
    this.tripNoteCreateScrollView = tripNoteCreateScrollView;
    this.tripNoteUserName = tripNoteUserName;
  }

  public abstract void setViewModel(@Nullable TripNoteCreateViewModel viewModel);

  @Nullable
  public TripNoteCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripNoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the note layout and returns the binding created for it;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<TripNoteCreateBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_details_create_note_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TripNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripNoteCreateBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_details_create_note_activity, null, false, component);
  }

  public static TripNoteCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripNoteCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result because the static ViewDataBinding.bind returns the base type.
    return (TripNoteCreateBinding)bind(component, view, AppResources.LayoutIds.trip_details_create_note_activity);
  }
}
