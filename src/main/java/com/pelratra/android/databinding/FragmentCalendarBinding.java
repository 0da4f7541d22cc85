/*
 * Abstract binding for the calendar fragment layout, exposing its views as final fields and
 * holding a BaseCalendarSelector as view model. The constructor takes every view in a fixed order
 * and keeps it; inflate and bind overloads use the library's default component or a given one and
 * name the fragment_calendar layout. setViewModel is left to a subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout calendarContainer;

  /**
   * Binding of an included legend layout; its own views are reached through this object.
   */
  @NonNull
  public final CalendarLegacyLegendBinding cccLegend;

  @NonNull
  public final TextView doneTextView;

  /**
   * Proxy for a view stub; the real options view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy optionsView;

  @NonNull
  public final DragSelectRecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View shadow;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final CalendarWeekDayView weekDayLayout;

  @Bindable
  protected BaseCalendarSelector mViewModel;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calendarContainer, CalendarLegacyLegendBinding cccLegend,
      TextView doneTextView, ViewStubProxy optionsView, DragSelectRecyclerView recyclerView,
      View separator, View shadow, FrameLayout stubContainer, CalendarWeekDayView weekDayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order; callers must pass views in that order, since
    // separator and shadow are both View and a swap would still compile.
    this.calendarContainer = calendarContainer;
    this.cccLegend = cccLegend;
    this.doneTextView = doneTextView;
    this.optionsView = optionsView;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.shadow = shadow;
    this.stubContainer = stubContainer;
    this.weekDayLayout = weekDayLayout;
  }

  /**
   * Implementations set mViewModel and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable BaseCalendarSelector viewModel);

  @Nullable
  public BaseCalendarSelector getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here with the fragment_calendar layout id.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, AppResources.LayoutIds.fragment_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, AppResources.LayoutIds.fragment_calendar, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from the fragment_calendar layout.
    return (FragmentCalendarBinding)bind(bindingComponent, view, AppResources.LayoutIds.fragment_calendar);
  }
}
