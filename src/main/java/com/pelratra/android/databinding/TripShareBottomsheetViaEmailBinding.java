/*
 * Holds references to the seventeen views of the trip share by email bottom sheet and two bindable
 * view models: a TripShareViewModel stored as the shared model and an InviteTravelersViewModel. A
 * concrete subclass supplies the views through the constructor and implements both setters. The
 * static inflate and bind methods look up the layout id in AppResources and let ViewDataBinding
 * create that subclass, with the shorter overloads filling in DataBindingUtil's default component
 * before they delegate.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.share.viewmodels.InviteTravelersViewModel;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

public abstract class TripShareBottomsheetViaEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTravellerLabel;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final ScrollView bottomSheetScrollContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearTravelersSuggestionsButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to each view it references and not
   * to a container.
   */
  @NonNull
  public final Group travelersSuggestionGroup;

  @NonNull
  public final View travelersSuggestionHeaderDivider;

  @NonNull
  public final TextView travelersSuggestionLabel;

  @NonNull
  public final RecyclerView travelersSuggestionList;

  /**
   * The one editable input in the sheet; the views around it are labels, buttons, a list and
   * layout helpers.
   */
  @NonNull
  public final EditText travellerEmailEditText;

  /**
   * A ConstraintLayout Flow helper that arranges the views it references in a wrapping sequence;
   * it holds no children itself.
   */
  @NonNull
  public final Flow travellersEmailAddressesFlow;

  @NonNull
  public final Spinner tripAccessControlDropdown;

  /**
   * Bindable, so a concrete setter can announce changes by name; read back through
   * getSharedViewModel and kept apart from mViewModel.
   */
  @Bindable
  protected TripShareViewModel mSharedViewModel;

  /**
   * Second, independent model; each one is set through its own setter, and setting one leaves the
   * other unchanged.
   */
  @Bindable
  protected InviteTravelersViewModel mViewModel;

  /**
   * Views arrive in the same fixed order as the fields. Several TextViews share one type, so a
   * subclass must pass each in its own slot, because a mix-up compiles and silently wires the
   * wrong view.
   */
  protected TripShareBottomsheetViaEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTravellerLabel, ImageButton backButton,
      CoordinatorLayout bottomSheetContainer, ConstraintLayout bottomSheetContent,
      ScrollView bottomSheetScrollContainer, TextView cancelButton,
      TextView clearTravelersSuggestionsButton, TextView dialogTitle, Button inviteButton,
      ProgressBar progressBar, Group travelersSuggestionGroup,
      View travelersSuggestionHeaderDivider, TextView travelersSuggestionLabel,
      RecyclerView travelersSuggestionList, EditText travellerEmailEditText,
      Flow travellersEmailAddressesFlow, Spinner tripAccessControlDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTravellerLabel = addTravellerLabel;
    this.backButton = backButton;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetScrollContainer = bottomSheetScrollContainer;
    this.cancelButton = cancelButton;
    this.clearTravelersSuggestionsButton = clearTravelersSuggestionsButton;
    this.dialogTitle = dialogTitle;
    this.inviteButton = inviteButton;
    this.progressBar = progressBar;
    this.travelersSuggestionGroup = travelersSuggestionGroup;
    this.travelersSuggestionHeaderDivider = travelersSuggestionHeaderDivider;
    this.travelersSuggestionLabel = travelersSuggestionLabel;
    this.travelersSuggestionList = travelersSuggestionList;
    this.travellerEmailEditText = travellerEmailEditText;
    this.travellersEmailAddressesFlow = travellersEmailAddressesFlow;
    this.tripAccessControlDropdown = tripAccessControlDropdown;
  }

  /**
   * Both setters are abstract so the concrete subclass can store each model and schedule its own
   * rebind.
   */
  public abstract void setSharedViewModel(@Nullable TripShareViewModel sharedViewModel);

  @Nullable
  public TripShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setViewModel(@Nullable InviteTravelersViewModel viewModel);

  @Nullable
  public InviteTravelersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripShareBottomsheetViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and delegates, so every inflate call ends in inflateInternal
    // with this layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripShareBottomsheetViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripShareBottomsheetViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent for its layout params and attaches only when attachToParent is true;
    // the result is cast to this binding type.
    return ViewDataBinding.<TripShareBottomsheetViaEmailBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_via_email, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TripShareBottomsheetViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is built standalone and its XML layout params are
    // not resolved against a container.
    return ViewDataBinding.<TripShareBottomsheetViaEmailBinding>inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_via_email, null, false, component);
  }

  public static TripShareBottomsheetViaEmailBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripShareBottomsheetViaEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from trip_share_bottomsheet_via_email; a view from
    // another layout does not yield this type.
    return (TripShareBottomsheetViaEmailBinding)bind(component, view, AppResources.LayoutIds.trip_share_bottomsheet_via_email);
  }
}
