/*
 * Declares the typed view handles and the FeedbackViewModel slot for the feedback_fragment layout,
 * and leaves setModel to FeedbackFragmentBindingImpl, which fills mModel and schedules a rebind.
 * Every inflate and bind overload ends in the ViewDataBinding runtime with the feedback_fragment
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The runtime then asks this module's mapper, which builds
 * the implementation only when the root tag is layout/feedback_fragment_0.
 */
package com.pelratra.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.feedback.FeedbackR;
import com.pelratra.android.feedback.ui.FeedbackViewModel;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText commentstext;

  @NonNull
  public final TextInputEditText emailtext;

  @NonNull
  public final TextInputEditText nametext;

  @NonNull
  public final MaterialCheckBox shareConsentCheckbox;

  @NonNull
  public final R9ToolbarFrameLayout toolbarLayout;

  /**
   * Written only through setModel. It is null until a model is bound, and while it stays null the
   * binding's listeners do nothing.
   */
  protected FeedbackViewModel mModel;

  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputEditText commentstext, TextInputEditText emailtext,
      TextInputEditText nametext, MaterialCheckBox shareConsentCheckbox,
      R9ToolbarFrameLayout toolbarLayout) {
    // _localFieldCount is the number of observed LiveData slots. The implementation passes 4, one
    // each for name, email, comment and consent.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commentstext = commentstext;
    this.emailtext = emailtext;
    this.nametext = nametext;
    this.shareConsentCheckbox = shareConsentCheckbox;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations must store the model in mModel and request a rebind so that the views show its
   * values.
   */
  public abstract void setModel(@Nullable FeedbackViewModel model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, FeedbackR.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, FeedbackR.layout.feedback_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the mapper, which throws if the view has no tag or the wrong one.
    // The cast holds because that mapper creates only FeedbackFragmentBindingImpl for this layout.
    return (FeedbackFragmentBinding)bind(component, view, FeedbackR.layout.feedback_fragment);
  }
}
