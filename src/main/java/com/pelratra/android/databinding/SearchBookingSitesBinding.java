/*
 * Abstract data-binding base for the search_booking_sites_activity layout. It holds final
 * references to the booking sites RecyclerView, the search field and its clear icon, the toolbar
 * and the transition container, plus the bound SearchBookingSitesViewModel. Each static inflate or
 * bind overload without a component fills in DataBindingUtil's default component and passes the
 * call on, and the overloads that take one pass that layout id to ViewDataBinding. The concrete
 * subclass supplies setViewModel; getViewModel only returns mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel;

public abstract class SearchBookingSitesBinding extends ViewDataBinding {
  public final RecyclerView bookingSites;
@NonNull
  public final ImageView searchClear;
@NonNull
  public final EditText searchText;
@NonNull
  public final R9Toolbar toolbar;
@NonNull
  public final LinearLayout transitionContents;
  /**
   * Read by getViewModel and written by the subclass when setViewModel runs.
   */
  protected SearchBookingSitesViewModel mViewModel;

  /**
   * Stores the views the concrete subclass pulled from the inflated layout and passes the local
   * observable count to ViewDataBinding; the final fields keep these references fixed.
   */
  protected SearchBookingSitesBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView bookingSites, final ImageView searchClear,
      final EditText searchText, final R9Toolbar toolbar, final LinearLayout transitionContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSites = bookingSites;
    this.searchClear = searchClear;
    this.searchText = searchText;
    this.toolbar = toolbar;
    this.transitionContents = transitionContents;
  }

  /**
   * The concrete subclass implements this and decides how the view model is stored and when a
   * rebind is requested.
   */
  public abstract void setViewModel(@Nullable SearchBookingSitesViewModel ViewModel);

  public SearchBookingSitesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchBookingSitesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Adds only the default component and passes the call on, so every inflate path ends in one of
    // the inflateInternal calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchBookingSitesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchBookingSitesBinding inflate(@NonNull final LayoutInflater inflater,
      final Object bindingComponent) {
    // With a null parent and attachToRoot false, the hierarchy is returned unattached, and the
    // caller must place it itself, for example as an activity's content.
    return ViewDataBinding.<SearchBookingSitesBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_booking_sites_activity, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static SearchBookingSitesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    return ViewDataBinding.<SearchBookingSitesBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_booking_sites_activity, root, attachToRoot, bindingComponent);
  }
  public static SearchBookingSitesBinding bind(@NonNull final View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SearchBookingSitesBinding bind(@NonNull final View view,
      final Object bindingComponent) {
    // The cast assumes ViewDataBinding resolves a SearchBookingSitesBinding for this view under
    // the search_booking_sites_activity layout id.
    return (SearchBookingSitesBinding) bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.search_booking_sites_activity);
  }
}
