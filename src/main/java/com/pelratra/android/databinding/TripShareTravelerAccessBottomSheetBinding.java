/*
 * Declares the data-binding class for the trip_share_bottomsheet_traveler_access layout. The
 * layout is a CoordinatorLayout container holding a title, close button, progress bar, a
 * remove-access label and two access options, can-edit and view-only. Each option is made of a
 * click delegate view, a label, a description, a selection image and a divider. Two view models
 * are held, a TripShareViewModel in mSharedViewModel and a TripShareAccessViewModel in mViewModel,
 * with both setters left abstract for a subclass. The inflate and bind overloads resolve to
 * ViewDataBinding with that layout id, using the default component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.share.viewmodels.TripShareAccessViewModel;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

/**
 * Represents a bottom sheet for a traveler's access to a shared trip.
 */
public abstract class TripShareTravelerAccessBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, as are both dividers and the view-only click delegate, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View accessCanEditClickDelegate;

  @NonNull
  public final MaterialTextView accessCanEditDescription;

  @NonNull
  public final View accessCanEditDivider;

  @NonNull
  public final MaterialTextView accessCanEditLabel;

  @NonNull
  public final ImageView accessCanEditSelectionImage;

  /**
   * The remove access label.
   */
  @NonNull
  public final MaterialTextView accessRemoveLabel;

  @NonNull
  public final View accessViewOnlyClickDelegate;

  @NonNull
  public final MaterialTextView accessViewOnlyDescription;

  @NonNull
  public final View accessViewOnlyDivider;

  @NonNull
  public final MaterialTextView accessViewOnlyLabel;

  @NonNull
  public final ImageView accessViewOnlySelectionImage;

  /**
   * The dialog content.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  /**
   * The close icon.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * The dialog title.
   */
  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * The loading indicator.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The shared ViewModel object.
   */
  protected TripShareViewModel mSharedViewModel;

  /**
   * The ViewModel object that emits updates to the view.
   */
  protected TripShareAccessViewModel mViewModel;

  /**
   * Sixteen views arrive in alphabetical field order after _localFieldCount. They are assigned by
   * position, so swapping two arguments of the same type, such as two MaterialTextViews, still
   * compiles but binds the wrong view.
   */
  protected TripShareTravelerAccessBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accessCanEditClickDelegate,
      MaterialTextView accessCanEditDescription, View accessCanEditDivider,
      MaterialTextView accessCanEditLabel, ImageView accessCanEditSelectionImage,
      MaterialTextView accessRemoveLabel, View accessViewOnlyClickDelegate,
      MaterialTextView accessViewOnlyDescription, View accessViewOnlyDivider,
      MaterialTextView accessViewOnlyLabel, ImageView accessViewOnlySelectionImage,
      CoordinatorLayout bottomSheetContainer, ConstraintLayout bottomSheetContent,
      ImageButton closeButton, MaterialTextView dialogTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCanEditClickDelegate = accessCanEditClickDelegate;
    this.accessCanEditDescription = accessCanEditDescription;
    this.accessCanEditDivider = accessCanEditDivider;
    this.accessCanEditLabel = accessCanEditLabel;
    this.accessCanEditSelectionImage = accessCanEditSelectionImage;
    this.accessRemoveLabel = accessRemoveLabel;
    this.accessViewOnlyClickDelegate = accessViewOnlyClickDelegate;
    this.accessViewOnlyDescription = accessViewOnlyDescription;
    this.accessViewOnlyDivider = accessViewOnlyDivider;
    this.accessViewOnlyLabel = accessViewOnlyLabel;
    this.accessViewOnlySelectionImage = accessViewOnlySelectionImage;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetContent = bottomSheetContent;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.progressBar = progressBar;
  }

  /**
   * Abstract like setViewModel; getSharedViewModel returns only what an implementation stores in
   * mSharedViewModel, and null before that.
   */
  public abstract void setSharedViewModel(@Nullable TripShareViewModel sharedViewModel);

  @Nullable
  public TripShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Independent of the shared view model; setting one does not touch the other field here.
   */
  public abstract void setViewModel(@Nullable TripShareAccessViewModel viewModel);

  @Nullable
  public TripShareAccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripShareTravelerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripShareTravelerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareTravelerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the next overload passes root and attachToRoot
    // through to inflateInternal.
    return ViewDataBinding.<TripShareTravelerAccessBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_traveler_access, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TripShareTravelerAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripShareTravelerAccessBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_traveler_access, root, attachToRoot, component);
  }

  @NonNull
  public static TripShareTravelerAccessBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareTravelerAccessBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from trip_share_bottomsheet_traveler_access, since
    // that layout id selects this binding class.
    return (TripShareTravelerAccessBottomSheetBinding)bind(component, view, AppResources.LayoutIds.trip_share_bottomsheet_traveler_access);
  }
}
