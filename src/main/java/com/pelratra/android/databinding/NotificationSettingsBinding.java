/*
 * Binds the notification settings screen to a NotificationPreferencesViewModel. It reads seven
 * LiveData values from the model (the email, push and SMS items, loading, loaded, refreshing and
 * empty) plus a refresh listener. It pushes them into three included profile item bindings, the
 * empty and loading layouts and the SwipeRefreshLayout. Each observable has its own local field id
 * and dirty bit, and onFieldChange turns a change into that bit. executeBindings re-reads only the
 * groups whose mask holds a set bit; every mask also contains the model and invalidate-all bits.
 * The three included bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.notifications.NotificationPreferencesViewModel;

public class NotificationSettingsBinding extends NotificationsFragmentBinding {
    /**
     * The binding has eight slots, three of which hold included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Under the LinearLayout at slot 2, three profile_item layouts are included, and their
        // bindings land in slots 5, 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"profile_item", "profile_item", "profile_item"},
            new int[] {5, 6, 7},
            new int[] {AppResources.LayoutIds.profile_item,
                AppResources.LayoutIds.profile_item,
                AppResources.LayoutIds.profile_item});
        // No view is looked up by id; each bound view is found through its binding tag or as an
        // include.
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout and the include container are kept only so their tags can be cleared in
     * the constructor.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Uses slots 0 to 7, matching the indexes read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields, with ids 0 to 10, matching the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (ProfileItemBinding) bindings[6]
            , (com.pelratra.android.appbase.ui.component.EmptyExplanationLayout) bindings[4]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[3]
            , (ProfileItemBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (ProfileItemBinding) bindings[7]
            );
        // Registers the included binding as contained, so this binding's executeBindings drives
        // its rebinds.
        setContainedBinding(this.emails);
        // Clears the binding tag that mapBindings used to find this view.
        this.emptyLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.pushNotifications);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.sms);
        setRootTag(root);
        // Sets bit 0x800, which every group mask in executeBindings contains, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone reruns every group; the includes
                // are invalidated separately below.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated here as well,
        // or they would not rebind.
        pushNotifications.invalidateAll();
        emails.invalidateAll();
        sms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if it is pending here or in any of the included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pushNotifications.hasPendingBindings()) {
            return true;
        }
        if (emails.hasPendingBindings()) {
            return true;
        }
        if (sms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29: id of the model variable
        if (29 == variableId) {
            setModel((NotificationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(NotificationPreferencesViewModel Model) {
        // Observes the model under local field 0. Its nested LiveData objects are registered
        // later, in executeBindings, under fields 1, 4 and 6 to 10.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, but each group mask contains it. A new model therefore re-reads
            // every LiveData and re-registers each observer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers only deliver values while a lifecycle owner is set, so the includes
        // get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        pushNotifications.setLifecycleOwner(lifecycleOwner);
        emails.setLifecycleOwner(lifecycleOwner);
        sms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case is the local field id given at registration. Field 0 is the model; fields 2, 3
        // and 5 are the included bindings; the rest are the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NotificationPreferencesViewModel) object, fieldId);
            case 1 :
                return onChangeModelEmailModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 2 :
                return onChangeEmails((ProfileItemBinding) object, fieldId);
            case 3 :
                return onChangePushNotifications((ProfileItemBinding) object, fieldId);
            case 4 :
                return onChangeModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSms((ProfileItemBinding) object, fieldId);
            case 6 :
                return onChangeModelPushNotificationModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 7 :
                return onChangeModelLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelSmsModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotificationPreferencesViewModel Model, int fieldId) {
        // Only a change to the whole model, field id 0, counts; any other property id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ModelEmailModel, int fieldId) {
        // A LiveData reports every value change as field id 0, so each change of the email item
        // sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in an included binding sets a bit that lies outside every group mask. It only marks
     * this binding as pending, which leads to executeBindingsOn for the includes.
     */
    private boolean onChangeEmails(ProfileItemBinding Emails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotifications(ProfileItemBinding PushNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSms(ProfileItemBinding Sms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPushNotificationModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ModelPushNotificationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmsModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ModelSmsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so with a null model every read below yields null or false.
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> modelEmailModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelRefreshingGetValue = null;
        java.lang.Boolean modelLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> modelPushNotificationModel = null;
        boolean modelRefreshingGetValueIsNull = false;
        java.lang.Boolean modelEmptyGetValue = null;
        com.pelratra.android.notifications.NotificationPreferencesViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmpty = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> modelSmsModel = null;
        com.pelratra.android.profile.ProfileInfoItem modelPushNotificationModelGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem modelEmailModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoaded = null;
        java.lang.Boolean modelLoadedGetValue = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener modelOnRefreshListener = null;
        com.pelratra.android.profile.ProfileInfoItem modelSmsModelGetValue = null;
        boolean modelRefreshingGetValueIsNullFalseModelRefreshingGetValue = false;

        // 0xfd3 is the union of the seven group masks below. The include bits 0x4, 0x8 and 0x20
        // are left out, so a change in an include alone skips every read.
        if ((dirtyFlags & 0xfd3L) != 0) {

            // For example, a new email item sets only 0x2. 0x2 & 0x803 is nonzero, while 0x2 &
            // 0x811 and each other mask is zero, so only the email item is re-read and passed on.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (model != null) {
                        // read model.emailModel
                        modelEmailModel = model.getEmailModel();
                    }
                // The registration is updated even when the value is null, so that field 1 follows
                // the current model's LiveData and stops observing one that was replaced.
                updateLiveDataRegistration(1, modelEmailModel);


                // getValue() returns null until the LiveData has a value, and that null is handed
                // to the include as it stands.
                if (modelEmailModel != null) {
                    // read model.emailModel.getValue()
                    modelEmailModelGetValue = modelEmailModel.getValue();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                // Field 4 observes loading; the value read here drives the loading layout's
                // visibility.
                updateLiveDataRegistration(4, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (model != null) {
                        // read model.pushNotificationModel
                        modelPushNotificationModel = model.getPushNotificationModel();
                    }
                updateLiveDataRegistration(6, modelPushNotificationModel);


                if (modelPushNotificationModel != null) {
                    // read model.pushNotificationModel.getValue()
                    modelPushNotificationModelGetValue = modelPushNotificationModel.getValue();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.loaded
                        modelLoaded = model.getLoaded();
                    }
                updateLiveDataRegistration(7, modelLoaded);


                if (modelLoaded != null) {
                    // read model.loaded.getValue()
                    modelLoadedGetValue = modelLoaded.getValue();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.getRefreshing();
                    }
                updateLiveDataRegistration(8, modelRefreshing);


                if (modelRefreshing != null) {
                    // read model.refreshing.getValue()
                    modelRefreshingGetValue = modelRefreshing.getValue();
                }


                // The value is boxed and may be null, so this test decides the fallback that is
                // used further down.
                modelRefreshingGetValueIsNull = (modelRefreshingGetValue) == (null);
                if((dirtyFlags & 0x901L) != 0) {
                    if(modelRefreshingGetValueIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.empty
                        modelEmpty = model.getEmpty();
                    }
                updateLiveDataRegistration(9, modelEmpty);


                if (modelEmpty != null) {
                    // read model.empty.getValue()
                    modelEmptyGetValue = modelEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.smsModel
                        modelSmsModel = model.getSmsModel();
                    }
                updateLiveDataRegistration(10, modelSmsModel);


                if (modelSmsModel != null) {
                    // read model.smsModel.getValue()
                    modelSmsModelGetValue = modelSmsModel.getValue();
                }
            }
            // The listener has no LiveData of its own, so it is re-read only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (model != null) {
                        // read model.onRefreshListener
                        modelOnRefreshListener = model.getOnRefreshListener();
                    }
            }
        }

        // a missing refreshing value counts as not refreshing
        if ((dirtyFlags & 0x901L) != 0) {
                // For example, a null value gives false and Boolean.TRUE gives true. The null test
                // comes first, because unboxing null would throw.
                modelRefreshingGetValueIsNullFalseModelRefreshingGetValue = modelRefreshingGetValueIsNull ? false : modelRefreshingGetValue.booleanValue();
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Hands the current item to the include; executeBindingsOn below then runs whatever
            // the include has pending.
            this.emails.setModel(modelEmailModelGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Passes the Boolean as it was read, which may be null.
            ViewBindingAdapters.setViewVisible(this.emptyLayout, modelEmptyGetValue);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ViewBindingAdapters.setViewVisible(this.loadingLayout, modelLoadingGetValue);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.pushNotifications.setModel(modelPushNotificationModelGetValue);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // A null model leaves the listener null here.
            this.refreshLayout.setOnRefreshListener(modelOnRefreshListener);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.refreshLayout.setRefreshing(modelRefreshingGetValueIsNullFalseModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // The refresh layout's visibility follows loaded, while the empty and loading layouts
            // follow their own values, so each of the three is switched on its own.
            ViewBindingAdapters.setViewVisible(this.refreshLayout, modelLoadedGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.sms.setModel(modelSmsModelGetValue);
        }
        // The includes run after their models were set above, so they render the values from this
        // pass.
        executeBindingsOn(pushNotifications);
        executeBindingsOn(emails);
        executeBindingsOn(sms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.emailModel
        flag 2 (0x4L): emails
        flag 3 (0x8L): pushNotifications
        flag 4 (0x10L): model.loading
        flag 5 (0x20L): sms
        flag 6 (0x40L): model.pushNotificationModel
        flag 7 (0x80L): model.loaded
        flag 8 (0x100L): model.refreshing
        flag 9 (0x200L): model.empty
        flag 10 (0x400L): model.smsModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.refreshing.getValue() == null ? false : model.refreshing.getValue()
        flag 13 (0x2000L): model.refreshing.getValue() == null ? false : model.refreshing.getValue()
    flag mapping end*/
}
