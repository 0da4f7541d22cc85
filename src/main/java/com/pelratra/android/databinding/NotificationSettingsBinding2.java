/*
 * Binds the notification preferences screen to a NotificationPreferencesViewModel. setModel
 * observes the model as local field 0. executeBindings then fetches seven LiveData<Boolean>
 * sources (push, SMS and email row visibility, loading, loaded, refreshing, empty) and registers
 * them as local fields 1 to 7, so later value changes arrive in onFieldChange. Each source owns
 * one bit of mDirtyFlags from 0x1 to 0x80, and 0x100 marks a full refresh; per-group masks make
 * executeBindings touch only views whose inputs changed. Row clicks and pull-to-refresh go back to
 * the model through three reusable listener classes and the model's refresh listener.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.notifications.NotificationPreferencesViewModel;

public class NotificationSettingsBinding2 extends NotificationsFragmentBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Created lazily on the first bind and kept, so later rebinds only swap the model it points
     * at.
     */
    private NotificationSettingsBinding2.PushNotificationsClickListener mPushNotificationsListener;
    private NotificationSettingsBinding2.FlightStatusSmsClickListener mFlightStatusSmsListener;
    private EmailsClickListener mEmailsListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x100.
     */
    private long mDirtyFlags = -1L;
    public NotificationSettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views into slots. Slot 0 is the root FrameLayout, kept in rootFrame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.appbase.ui.component.EmptyExplanationLayout) bindings[11]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[10]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Each mapped view has its tag reset to null once mapping has found it.
        this.arrowEmailsRow.setTag(null);
        this.arrowFlightStatusSMSRow.setTag(null);
        this.arrowPushNotificationsRow.setTag(null);
        this.dividerEmailsRow.setTag(null);
        this.dividerFlightStatusSMSRow.setTag(null);
        this.emailsRow.setTag(null);
        this.emptyLayout.setTag(null);
        this.flightStatusSMSRow.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.pushNotificationsRow.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so a full invalidation
                // re-reads every LiveData and refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (29 == variableId) {
            setModel((NotificationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationPreferencesViewModel Model) {
        // Registering under local id 0 routes model notifications to onFieldChange with
        // localFieldId 0. Passing null drops the previous model's registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model re-reads and re-registers all LiveData and
            // rebuilds the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration, and
        // each case casts to the type registered under that id. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NotificationPreferencesViewModel) object, fieldId);
            case 1 :
                return onChangeModelPushNotificationsVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoaded((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelEmailsVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelEmpty((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelFlightStatusSMSVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotificationPreferencesViewModel Model, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPushNotificationsVisible(LiveData<Boolean> ModelPushNotificationsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with one bit per source: loading 0x4, loaded 0x8, email row 0x10,
     * refreshing 0x20, empty 0x40, SMS row 0x80.
     */
    private boolean onChangeModelLoading(LiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoaded(LiveData<Boolean> ModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailsVisible(LiveData<Boolean> ModelEmailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(LiveData<Boolean> ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(LiveData<Boolean> ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlightStatusSMSVisible(LiveData<Boolean> ModelFlightStatusSMSVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change during this pass sets new
            // bits and triggers another rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With a null model, every view gets null listeners and
        // null visibility values, and refreshing is set to false.
        android.view.View.OnClickListener modelOnEmailsClickedAndroidViewViewModelOnEmailsClickedAndroidViewView = null;
        android.view.View.OnClickListener modelOnPushNotificationsClickedAndroidViewViewModelOnPushNotificationsClickedAndroidViewView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelPushNotificationsVisible = null;
        java.lang.Boolean ModelRefreshingGetValue = null;
        java.lang.Boolean ModelPushNotificationsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoading = null;
        java.lang.Boolean ModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoaded = null;
        java.lang.Boolean ModelLoadedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmailsVisible = null;
        SwipeRefreshLayout.OnRefreshListener modelOnRefreshListener = null;
        com.pelratra.android.notifications.NotificationPreferencesViewModel model = mModel;
        java.lang.Boolean ModelEmailsVisibleGetValue = null;
        boolean ModelRefreshingGetValueIsNull = false;
        boolean ModelRefreshingGetValueBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelRefreshing = null;
        java.lang.Boolean ModelEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmpty = null;
        android.view.View.OnClickListener modelOnFlightStatusSMSClickedAndroidViewViewModelOnFlightStatusSMSClickedAndroidViewView = null;
        java.lang.Boolean ModelFlightStatusSMSVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelFlightStatusSMSVisible = null;

        // 0x1ff is the union of bits 0x1 through 0x100. If none is set, there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x101 means a new model or a full refresh. Listener wiring depends only on the model
            // object, not on any LiveData value.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (model != null) {
                        // read model::onPushNotificationsClicked
                        if (mPushNotificationsListener == null) {
                            mPushNotificationsListener = new PushNotificationsClickListener();
                        }
                        // setValue returns null for a null model and the reused listener
                        // otherwise. The model is non-null inside this branch, so the listener
                        // itself comes back here.
                        modelOnPushNotificationsClickedAndroidViewViewModelOnPushNotificationsClickedAndroidViewView = mPushNotificationsListener.setValue(model);
                        // read model::onFlightStatusSMSClicked
                        if (mFlightStatusSmsListener == null) {
                            mFlightStatusSmsListener = new FlightStatusSmsClickListener();
                        }
                        modelOnFlightStatusSMSClickedAndroidViewViewModelOnFlightStatusSMSClickedAndroidViewView = mFlightStatusSmsListener.setValue(model);
                        // read model::onEmailsClicked
                        if (mEmailsListener == null) {
                            mEmailsListener = new EmailsClickListener();
                        }
                        modelOnEmailsClickedAndroidViewViewModelOnEmailsClickedAndroidViewView = mEmailsListener.setValue(model);
                        // read model::onRefreshListener
                        modelOnRefreshListener = model.getOnRefreshListener();
                    }
            }
            // Example: when only the push LiveData changes, dirtyFlags is 0x2. Then 0x2 & 0x103 is
            // nonzero and this block runs, while 0x105, 0x109 and the other masks give 0, so those
            // LiveData are not re-read.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (model != null) {
                        // read model.pushNotificationsVisible
                        ModelPushNotificationsVisible = model.getPushNotificationsVisible();
                    }
                    // Re-registering under id 1 moves the observation to whichever LiveData the
                    // model now returns. When the model is null, the null argument removes the old
                    // observation.
                    updateLiveDataRegistration(1, ModelPushNotificationsVisible);


                    if (ModelPushNotificationsVisible != null) {
                        // read model.pushNotificationsVisible.getValue()
                        ModelPushNotificationsVisibleGetValue = ModelPushNotificationsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.loading
                        ModelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(2, ModelLoading);


                    if (ModelLoading != null) {
                        // read model.loading.getValue()
                        ModelLoadingGetValue = ModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.loaded
                        ModelLoaded = model.getLoaded();
                    }
                    updateLiveDataRegistration(3, ModelLoaded);


                    if (ModelLoaded != null) {
                        // read model.loaded.getValue()
                        ModelLoadedGetValue = ModelLoaded.getValue();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.emailsVisible
                        ModelEmailsVisible = model.getEmailsVisible();
                    }
                    updateLiveDataRegistration(4, ModelEmailsVisible);


                    if (ModelEmailsVisible != null) {
                        // read model.emailsVisible.getValue()
                        ModelEmailsVisibleGetValue = ModelEmailsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.refreshing
                        ModelRefreshing = model.getRefreshing();
                    }
                    updateLiveDataRegistration(5, ModelRefreshing);


                    if (ModelRefreshing != null) {
                        // read model.refreshing.getValue()
                        ModelRefreshingGetValue = ModelRefreshing.getValue();
                    }


                    // read model.refreshing.getValue() == null
                    ModelRefreshingGetValueIsNull = ModelRefreshingGetValue == null;
                if ((dirtyFlags & 0x121L) != 0) {
                    if(ModelRefreshingGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.empty
                        ModelEmpty = model.getEmpty();
                    }
                    updateLiveDataRegistration(6, ModelEmpty);


                    if (ModelEmpty != null) {
                        // read model.empty.getValue()
                        ModelEmptyGetValue = ModelEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.flightStatusSMSVisible
                        ModelFlightStatusSMSVisible = model.getFlightStatusSMSVisible();
                    }
                    updateLiveDataRegistration(7, ModelFlightStatusSMSVisible);


                    if (ModelFlightStatusSMSVisible != null) {
                        // read model.flightStatusSMSVisible.getValue()
                        ModelFlightStatusSMSVisibleGetValue = ModelFlightStatusSMSVisible.getValue();
                    }
            }
        }
        // booleanValue() is reached only on the non-null branch, guarded by the flag computed when
        // the value was read. For example, Boolean.TRUE yields true.
        if ((dirtyFlags & 0x121L) != 0) {
            // an unset refreshing value counts as not refreshing
            ModelRefreshingGetValueBooleanValue = ModelRefreshingGetValueIsNull ? false : ModelRefreshingGetValue.booleanValue();
        }

        // Each visibility group runs only when its own bit, the model bit or the full-refresh bit
        // is set. It passes the boxed Boolean as read, which is null when the model or its
        // LiveData is null.
        if ((dirtyFlags & 0x111L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowEmailsRow, ModelEmailsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerEmailsRow, ModelEmailsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emailsRow, ModelEmailsVisibleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowFlightStatusSMSRow, ModelFlightStatusSMSVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerFlightStatusSMSRow, ModelFlightStatusSMSVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.flightStatusSMSRow, ModelFlightStatusSMSVisibleGetValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowPushNotificationsRow, ModelPushNotificationsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.pushNotificationsRow, ModelPushNotificationsVisibleGetValue);
        }
        // Listeners are reassigned only when the model or a full refresh is dirty. With a null
        // model, all four are set to null.
        if ((dirtyFlags & 0x101L) != 0) {

            this.emailsRow.setOnClickListener(modelOnEmailsClickedAndroidViewViewModelOnEmailsClickedAndroidViewView);
            this.flightStatusSMSRow.setOnClickListener(modelOnFlightStatusSMSClickedAndroidViewViewModelOnFlightStatusSMSClickedAndroidViewView);
            this.pushNotificationsRow.setOnClickListener(modelOnPushNotificationsClickedAndroidViewViewModelOnPushNotificationsClickedAndroidViewView);
            this.refreshLayout.setOnRefreshListener(modelOnRefreshListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emptyLayout, ModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loadingLayout, ModelLoadingGetValue);
        }
        // Takes the primitive computed above, so an absent refreshing value shows no refresh
        // indicator.
        if ((dirtyFlags & 0x121L) != 0) {

            this.refreshLayout.setRefreshing(ModelRefreshingGetValueBooleanValue);
        }
        // The refresh layout's visibility follows the loaded LiveData, separately from the
        // refreshing state set just above.
        if ((dirtyFlags & 0x109L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.refreshLayout, ModelLoadedGetValue);
        }
    }
    /**
     * Adapts a view model method to View.OnClickListener. value is the model that receives the
     * click, replaced by setValue on each rebind.
     */
    public static class PushNotificationsClickListener implements android.view.View.OnClickListener{
      private NotificationPreferencesViewModel value;
      @Override
      public void onClick(android.view.View arg0) {
          // The binding attaches this listener only when setValue returned it, which happens only
          // for a non-null model.
          value.onPushNotificationsClicked(arg0);
      }
      public PushNotificationsClickListener setValue(NotificationPreferencesViewModel viewModel) {
          this.value = viewModel;
          // Returning null for a null model lets the caller pass the result straight to
          // setOnClickListener and so clear the row's listener.
          return viewModel == null ? null : this;
      }
    }
    /**
     * Same shape as PushNotificationsClickListener, forwarding clicks and the clicked view to
     * onFlightStatusSMSClicked.
     */
    public static class FlightStatusSmsClickListener implements android.view.View.OnClickListener{
      private NotificationPreferencesViewModel value;
      @Override
      public void onClick(android.view.View arg0) {
          value.onFlightStatusSMSClicked(arg0);
      }
      public NotificationSettingsBinding2.FlightStatusSmsClickListener setValue(NotificationPreferencesViewModel viewModel) {
          this.value = viewModel;
          return viewModel == null ? null : this;
      }
    }
    /**
     * Same shape again, forwarding clicks to onEmailsClicked.
     */
    public static class EmailsClickListener implements android.view.View.OnClickListener{
      private NotificationPreferencesViewModel value;
      @Override
      public void onClick(android.view.View arg0) {
          value.onEmailsClicked(arg0);
      }
      public EmailsClickListener setValue(NotificationPreferencesViewModel viewModel) {
          this.value = viewModel;
          return viewModel == null ? null : this;
      }
    }
}
