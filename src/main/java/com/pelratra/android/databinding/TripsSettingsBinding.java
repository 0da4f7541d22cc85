/*
 * Binds a trips settings layout to a TripsViewModel. Three settings rows get click listeners and
 * visibility, and one of them also gets a description. A refresh email connection view gets
 * visibility and activation, and an included email sync layout receives the same model. Six
 * LiveData values of the model are observed in slots 0 to 5, each tied to its own bit in
 * mDirtyFlags, with 0x40 for a new model and 0x80 for a full rebind. executeBindings clears the
 * bits under the lock, re-reads and re-registers only the LiveData whose mask matches, applies the
 * results, and then runs the included binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripsSettingsBinding extends AccountTripsSettingsBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are declared; slot 0, the root layout, contains the included email sync
        // layout, which is mapped to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"account_trips_settings_list_email_sync_layout"}, new int[]{5}, new int[]{com.pelratra.android.AppResources.LayoutIds.account_trips_settings_list_email_sync_layout});
        // No views are located by id; all of them come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.pelratra.android.databinding.AccountTripsEmailSyncBinding2 accountTripsEmailSyncBinding;
    // listeners
    private final android.view.View.OnClickListener bookingReceiptSendersCallback;
    private final android.view.View.OnClickListener shareTripsWithMeCallback;
    private final android.view.View.OnClickListener newTripSharesCallback;
    /**
     * Bits 0x1 to 0x20 track the six LiveData slots, 0x40 marks a new model and 0x80 a full
     * rebind; invalidateAll replaces this initial value in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TripsSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripsSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching registrations 0 to 5 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.pelratra.android.account.trips.SettingsRowLayout) bindings[2]
            , (com.pelratra.android.account.trips.SettingsRowLayout) bindings[3]
            , (com.pelratra.android.trips.views.TripsRefreshEmailConnectionView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelratra.android.account.trips.SettingsRowLayout) bindings[4]
            );
        this.bookingReceiptSenders.setTag(null);
        // The include's binding is taken from slot 5 and registered as contained, so this binding
        // drives it through invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        this.accountTripsEmailSyncBinding = (com.pelratra.android.databinding.AccountTripsEmailSyncBinding2) bindings[5];
        setContainedBinding(this.accountTripsEmailSyncBinding);
        this.newTripShares.setTag(null);
        this.refreshEmailConnectionView.setTag(null);
        this.settingsViewGroup.setTag(null);
        this.shareTripsWithMe.setTag(null);
        setRootTag(root);
        // listeners
        bookingReceiptSendersCallback = new bindingcallbacks.ClickCallback(this, 1);
        newTripSharesCallback = new bindingcallbacks.ClickCallback(this, 2);
        shareTripsWithMeCallback = new bindingcallbacks.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, since every mask in executeBindings includes it, so
                // a full rebind runs every block.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so its own values are rebound in the same pass.
        accountTripsEmailSyncBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it at the
        // end.
        if (accountTripsEmailSyncBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @androidx.annotation.MainThread
    @SuppressWarnings("RestrictTo")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's LiveData observers on the same lifecycle as this
        // binding's observers.
        accountTripsEmailSyncBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; other ids return false so the caller knows the variable
        // was not set.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.TripsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every model-dependent mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0),
            // so a new model re-reads all six LiveData values and is passed on to the include
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInboxSubscription((androidx.lifecycle.LiveData<com.pelratra.android.trips.models.preferences.InboxSubscription>) object, fieldId);
            case 1 :
                return onChangeModelShareTripsWithMeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelNewTripSharesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBookingReceiptSendersVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelBookingReceiptSendersDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelRefreshEmailConnectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInboxSubscription(androidx.lifecycle.LiveData<com.pelratra.android.trips.models.preferences.InboxSubscription> ModelInboxSubscription, int fieldId) {
        // Each handler marks its slot's bit only for fieldId 0 and returns whether it did, which
        // tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShareTripsWithMeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShareTripsWithMeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewTripSharesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelNewTripSharesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBookingReceiptSendersVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelBookingReceiptSendersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBookingReceiptSendersDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelBookingReceiptSendersDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshEmailConnectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelRefreshEmailConnectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a change that arrives during binding
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Every local starts null, so a block skipped for lack of its bit leaves its value null;
        // each value is used only under the same mask that read it.
        java.lang.Boolean modelShareTripsWithMeVisibleGetValue = null;
        java.lang.Boolean modelBookingReceiptSendersVisibleGetValue = null;
        java.lang.Boolean modelNewTripSharesVisibleGetValue = null;
        com.pelratra.android.trips.models.preferences.InboxSubscription modelInboxSubscriptionGetValue = null;
        com.pelratra.android.trips.views.TripsRefreshEmailConnectionView.Listener modelRefreshEmailConnectionViewListenerRefreshSettingsPage = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelBookingReceiptSendersDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShareTripsWithMeVisible = null;
        androidx.lifecycle.LiveData<com.pelratra.android.trips.models.preferences.InboxSubscription> modelInboxSubscriptionJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShareTripsWithMeVisibleJavaLangObjectNull = null;
        com.pelratra.android.account.trips.TripsViewModel modelRefreshEmailConnectionViewListenerModel = null;
        java.lang.CharSequence modelBookingReceiptSendersDescriptionJavaLangObjectNull = null;
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRefreshEmailConnectionVisible = null;
        java.lang.Boolean modelRefreshEmailConnectionVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelBookingReceiptSendersVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNewTripSharesVisible = null;

        // 0xff covers every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full rebind, a new model, or an inboxSubscription change. The refresh
            // listener is read here because setActivated below needs it together with the
            // subscription value.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model.inboxSubscription
                    modelInboxSubscriptionJavaLangObjectNull = (model != null) ? model.getInboxSubscription() : null;

                    // read model.getRefreshEmailConnectionViewListener, model
                    modelRefreshEmailConnectionViewListenerModel = model;
                    modelRefreshEmailConnectionViewListenerRefreshSettingsPage = ((modelRefreshEmailConnectionViewListenerModel != null) ? modelRefreshEmailConnectionViewListenerModel.getRefreshEmailConnectionViewListener() : null);
                    // Registering each pass makes slot 0 follow the current model's LiveData, or
                    // stops observing it when the model is null.
                    updateLiveDataRegistration(0, modelInboxSubscriptionJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read model.shareTripsWithMeVisible
                    modelShareTripsWithMeVisibleJavaLangObjectNull = (model != null) ? model.getShareTripsWithMeVisible() : null;
                    updateLiveDataRegistration(1, modelShareTripsWithMeVisibleJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read model.newTripSharesVisible
                    modelNewTripSharesVisible = (model != null) ? model.getNewTripSharesVisible() : null;
                    updateLiveDataRegistration(2, modelNewTripSharesVisible);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read model.bookingReceiptSendersVisible
                    modelBookingReceiptSendersVisibleJavaLangObjectNull = (model != null) ? model.getBookingReceiptSendersVisible() : null;
                    updateLiveDataRegistration(3, modelBookingReceiptSendersVisibleJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read model.bookingReceiptSendersDescription
                    modelBookingReceiptSendersDescription = (model != null) ? model.getBookingReceiptSendersDescription() : null;
                    updateLiveDataRegistration(4, modelBookingReceiptSendersDescription);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read model.refreshEmailConnectionVisible
                    modelRefreshEmailConnectionVisible = (model != null) ? model.getRefreshEmailConnectionVisible() : null;
                    updateLiveDataRegistration(5, modelRefreshEmailConnectionVisible);
            }


            // Values are read only after every registration is done; a null model or LiveData
            // yields a null value, which is handed to the views as it is.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model.inboxSubscription.getValue()
                    modelInboxSubscriptionGetValue = ((modelInboxSubscriptionJavaLangObjectNull != null) ? modelInboxSubscriptionJavaLangObjectNull.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read model.shareTripsWithMeVisible.getValue()
                    modelShareTripsWithMeVisibleGetValue = ((modelShareTripsWithMeVisibleJavaLangObjectNull != null) ? modelShareTripsWithMeVisibleJavaLangObjectNull.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read model.newTripSharesVisible.getValue()
                    modelNewTripSharesVisibleGetValue = ((modelNewTripSharesVisible != null) ? modelNewTripSharesVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read model.bookingReceiptSendersVisible.getValue()
                    modelBookingReceiptSendersVisibleGetValue = ((modelBookingReceiptSendersVisibleJavaLangObjectNull != null) ? modelBookingReceiptSendersVisibleJavaLangObjectNull.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read model.bookingReceiptSendersDescription.getValue()
                    modelBookingReceiptSendersDescriptionJavaLangObjectNull = ((modelBookingReceiptSendersDescription != null) ? modelBookingReceiptSendersDescription.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read model.refreshEmailConnectionVisible.getValue()
                    modelRefreshEmailConnectionVisibleJavaLangObjectNull = ((modelRefreshEmailConnectionVisible != null) ? modelRefreshEmailConnectionVisible.getValue() : null);
            }
        }
        // The three listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bookingReceiptSenders.setOnClickListener(bookingReceiptSendersCallback);
            this.newTripShares.setOnClickListener(newTripSharesCallback);
            this.shareTripsWithMe.setOnClickListener(shareTripsWithMeCallback);
        }
        // Example: if only bookingReceiptSendersDescription emits, dirtyFlags is 0x10. Only the
        // 0xd0 read and this block match, so every other view update is skipped.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.bookingReceiptSenders.setDescriptionCharSequence(modelBookingReceiptSendersDescriptionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bookingReceiptSenders, modelBookingReceiptSendersVisibleGetValue);
        }
        // The include gets the model only when the model changed or on a full rebind; emissions
        // from the six LiveData values do not reach it here.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.accountTripsEmailSyncBinding.setModel(model);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.newTripShares, modelNewTripSharesVisibleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The refresh view's visibility follows slot 5 (0x20) while its activation below
            // follows slot 0 (0x1), so the two update independently.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.refreshEmailConnectionView, modelRefreshEmailConnectionVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pelratra.android.trips.views.TripsRefreshEmailConnectionView.setActivated(this.refreshEmailConnectionView, modelInboxSubscriptionGetValue, modelRefreshEmailConnectionViewListenerRefreshSettingsPage);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.shareTripsWithMe, modelShareTripsWithMeVisibleGetValue);
        }
        // Runs last so the include binds with the model that was just passed to it.
        executeBindingsOn(accountTripsEmailSyncBinding);
    }
    // dispatch _internalCallbackOnClick(int, android.view.View) -> mModel.onShareTripsWithMeClick()
    private final void dispatchShareTripsWithMeClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model set, the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onShareTripsWithMeClick();
        }
    }
    // dispatch _internalCallbackOnClick(int, android.view.View) -> mModel.onBookingReceiptSendersClick()
    private final void dispatchBookingReceiptSendersClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model set, the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBookingReceiptSendersClick();
        }
    }
    // dispatch _internalCallbackOnClick(int, android.view.View) -> mModel.onNewTripSharesClick()
    private final void dispatchNewTripSharesClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.account.trips.TripsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model set, the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onNewTripSharesClick();
        }
    }
    // dispatch by callback id to the model's click handlers
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 1: {
                dispatchBookingReceiptSendersClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                dispatchNewTripSharesClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                dispatchShareTripsWithMeClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.inboxSubscription
        flag 1 (0x2L): model.shareTripsWithMeVisible
        flag 2 (0x4L): model.newTripSharesVisible
        flag 3 (0x8L): model.bookingReceiptSendersVisible
        flag 4 (0x10L): model.bookingReceiptSendersDescription
        flag 5 (0x20L): model.refreshEmailConnectionVisible
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
