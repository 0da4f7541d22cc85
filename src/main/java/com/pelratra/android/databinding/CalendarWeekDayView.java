/*
 * Abstract data binding for the layout_calendar_weekdays layout. It holds the weekDaysLayout
 * container and a BaseCalendarSelector view model, which a concrete subclass applies in
 * setViewModel. The inflate and bind overloads that take no component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads ask
 * ViewDataBinding to build the binding for this layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;

public abstract class CalendarWeekDayView extends ViewDataBinding {

  /**
   * Holds the weekday views; it is final, so it is assigned once in the constructor and never
   * replaced.
   */
  public final LinearLayout weekDaysLayout;

  /**
   * getViewModel returns this as it is; only this class and its subclasses can assign it.
   */
  protected BaseCalendarSelector mViewModel;

  protected CalendarWeekDayView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout weekDaysLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekDaysLayout = weekDaysLayout;
  }

  public abstract void setViewModel(BaseCalendarSelector viewModel);

  public BaseCalendarSelector getViewModel() {
    return mViewModel;
  }

  public static CalendarWeekDayView inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarWeekDayView inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeekDayView inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<CalendarWeekDayView>inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_weekdays, null, false, component);
  }

  @Deprecated
  public static CalendarWeekDayView inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CalendarWeekDayView>inflateInternal(inflater, AppResources.LayoutIds.layout_calendar_weekdays, root, attachToRoot, component);
  }

  public static CalendarWeekDayView bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeekDayView bind(View view, Object component) {
    return (CalendarWeekDayView)bind(component, view, AppResources.LayoutIds.layout_calendar_weekdays);
  }
}
