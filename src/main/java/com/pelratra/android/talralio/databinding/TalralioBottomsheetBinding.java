/*
 * Declares the typed binding for the talralio_bottomsheet layout. Its views include a title and
 * subtitle, height, length and width text views with their labels, and info and rescan buttons.
 * Static inflate and bind factories pass that layout id to ViewDataBinding and cast the result to
 * this type. The overloads without a binding component add DataBindingUtil's default and delegate
 * to the deprecated ones. A subclass implements setViewModel, and getViewModel returns whatever
 * sits in mViewModel.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talralio.TalraLioViewModel;

import com.pelratra.android.talralio.TalralioResourceIds;

/**
 * Binding for the talralio_bottomsheet layout. Its eleven views with ids are exposed as public
 * fields, assigned once in the constructor.
 */
public abstract class TalralioBottomsheetBinding extends ViewDataBinding {
  public final ConstraintLayout talralioBottomsheet;

  public final TextView talralioBottomsheetHeight;

  public final TextView talralioBottomsheetHeightLabel;

  public final TextView talralioBottomsheetLength;

  public final TextView talralioBottomsheetLengthLabel;

  public final TextView talralioBottomsheetSubtitle;

  public final TextView talralioBottomsheetTitle;

  public final TextView talralioBottomsheetWidth;

  public final TextView talralioBottomsheetWidthLabel;

  public final Button talralioInfoButton;

  public final Button talralioRescanButton;

  /**
   * Null until a subclass stores a model there; getViewModel returns it as is.
   */
  protected TalraLioViewModel mViewModel;

  /**
   * Subclasses pass the views located in the inflated layout in this parameter order, and each one
   * goes into the matching final field. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected TalralioBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout talralioBottomsheet, TextView talralioBottomsheetHeight,
      TextView talralioBottomsheetHeightLabel, TextView talralioBottomsheetLength,
      TextView talralioBottomsheetLengthLabel, TextView talralioBottomsheetSubtitle,
      TextView talralioBottomsheetTitle, TextView talralioBottomsheetWidth,
      TextView talralioBottomsheetWidthLabel, Button talralioInfoButton,
      Button talralioRescanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talralioBottomsheet = talralioBottomsheet;
    this.talralioBottomsheetHeight = talralioBottomsheetHeight;
    this.talralioBottomsheetHeightLabel = talralioBottomsheetHeightLabel;
    this.talralioBottomsheetLength = talralioBottomsheetLength;
    this.talralioBottomsheetLengthLabel = talralioBottomsheetLengthLabel;
    this.talralioBottomsheetSubtitle = talralioBottomsheetSubtitle;
    this.talralioBottomsheetTitle = talralioBottomsheetTitle;
    this.talralioBottomsheetWidth = talralioBottomsheetWidth;
    this.talralioBottomsheetWidthLabel = talralioBottomsheetWidthLabel;
    this.talralioInfoButton = talralioInfoButton;
    this.talralioRescanButton = talralioRescanButton;
  }

  /**
   * Declared here so callers can set the model through this type; the subclass supplies the body.
   */
  public abstract void setViewModel(TalraLioViewModel viewModel);

  public TalraLioViewModel getViewModel() {
    return mViewModel;
  }

  public static TalralioBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioBottomsheetBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToRoot false inflates the sheet without adding it to any view
    // group.
    return (TalralioBottomsheetBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_bottomsheet, null, false, _bindingComponent);
  }

  public static TalralioBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true the sheet is added to root. Either way, a non-null root supplies
    // the layout params for the inflated root.
    return (TalralioBottomsheetBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_bottomsheet, root, attachToRoot, _bindingComponent);
  }

  public static TalralioBottomsheetBinding bind(View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalralioBottomsheetBinding bind(View view,
      Object _bindingComponent) {
    // The view must be the root of an talralio_bottomsheet layout for the cast to hold.
    return (TalralioBottomsheetBinding)bind(_bindingComponent, view, TalralioResourceIds.TalralioLayoutIds.talralio_bottomsheet);
  }
}
