/*
 * Declares the two text views of one bullet-list row and holds the row's view model for the
 * unit_bullet_list_item layout. Inflation and binding follow one path. The overloads without a
 * component add DataBindingUtil's default component and defer to the deprecated overloads, which
 * call ViewDataBinding with the row layout id. The views are fixed at construction, while the
 * model is replaced through the subclass's setViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.BulletListUnitItemViewModel;

public abstract class BulletListItemBinding extends ViewDataBinding {
  /**
   * Found by id in the subclass and never bound to a value, unlike text.
   */
  public final TextView bulletPoint;

  public final TextView text;

  /**
   * Holds the row's current model; null until setViewModel is first called.
   */
  protected BulletListUnitItemViewModel mViewModel;

  protected BulletListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletPoint, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint = bulletPoint;
    this.text = text;
  }

  public abstract void setViewModel(BulletListUnitItemViewModel viewModel);

  public BulletListUnitItemViewModel getViewModel() {
    return mViewModel;
  }

  public static BulletListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BulletListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The attach decision is left to the caller; with attachToRoot false the row is returned
    // without being added to root.
    return ViewDataBinding.<BulletListItemBinding>inflateInternal(inflater, R.layout.unit_bullet_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static BulletListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns a row with no parent and no layout parameters taken from one.
    return ViewDataBinding.<BulletListItemBinding>inflateInternal(inflater, R.layout.unit_bullet_list_item, null, false, component);
  }

  public static BulletListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletListItemBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from unit_bullet_list_item.
    return (BulletListItemBinding)bind(component, view, R.layout.unit_bullet_list_item);
  }
}
