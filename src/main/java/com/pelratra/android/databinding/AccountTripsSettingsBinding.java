/*
 * Binds the trips settings screen to an AccountTripsSettingsPwCViewModel. Eleven LiveData values
 * from the model drive a loading view, a pull-to-refresh layout and four included child bindings:
 * sync, auto-share, shared-with-you and calendar feed. Each LiveData is registered under its own
 * local field id, 0 to 10, and a change reported for it sets one bit in mDirtyFlags; setModel and
 * invalidateAll set two higher bits that make every value be read again. A rebind request leads to
 * executeBindings, which takes and clears the bits, reads only the affected values and pushes them
 * into views and child bindings. The child bindings share the lifecycle owner and are invalidated
 * and executed together with this one.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCCalendarFeedModel;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeModel;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCViewModel;
import com.pelratra.android.account.trips.pwc.AutoShareModel;
import com.pelratra.android.account.trips.pwc.PwcSyncModel;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

/**
 * Concrete binding whose parent holds loading, refreshLayout, the toolbar and mModel. It adds the
 * root, the content layout and the four included child bindings as private fields.
 */
public class AccountTripsSettingsBinding extends AccountTripsSettingsPwcFragmentBinding {

    /**
     * Describes the four layouts included inside the content LinearLayout; it is filled once in
     * the static block and passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's view id to slot 8, so mapBindings finds that view by its id instead of by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Child binding for the sync section, read from slot 4 of the mapped views.
     */
    @Nullable
    private final AccountTripsSettingsPwcSyncBinding syncContent;
    @Nullable
    private final AutoShareSettingsBinding autoShareContent;
    @Nullable
    private final AccountTripsSettingsPwcSharedWithYouBinding sharedWithYouContent;
    @Nullable
    private final AccountTripsSettingsPwcCalendarFeedBinding calendarFeedContent;
    /**
     * One bit per pending source. Bits 1 to 1024 are the LiveData with field ids 0 to 10 (bit = 1
     * shifted left by the id), 2048 means the model was replaced and 4096 means invalidate all.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Nine slots: 0 root, 1 refresh layout, 2 content layout, 3 loading view, 4 to 7 the
        // included bindings, 8 the toolbar; the same count is passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        int i2 = R.layout.account_trips_settings_pwc_sync;
        int i3 = R.layout.account_trips_settings_pwc_auto_share;
        int i4 = R.layout.account_trips_settings_pwc_shared_with_you;
        int i5 = R.layout.account_trips_settings_pwc_calendar_feed;
        // Registers the includes under parent slot 2, so the four child layouts are looked up
        // inside the content LinearLayout and stored as bindings in slots 4 to 7, in the same
        // order as the names and resource ids.
        includedLayouts.setIncludes(2, new String[]{ "account_trips_settings_pwc_sync", "account_trips_settings_pwc_auto_share", "account_trips_settings_pwc_shared_with_you", "account_trips_settings_pwc_calendar_feed" }, new int[]{ 4, 5, 6, 7 }, new int[]{ i2, i3, i4, i5 });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 8);
    }

    /**
     * mapBindings walks the view tree once and returns the nine-slot array that the private
     * constructor unpacks.
     */
    public AccountTripsSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private AccountTripsSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 11 is the number of local field observers, one per LiveData id 0 to 10. Slots 3, 1
        // and 8 go to the parent as its loading, refresh and toolbar views.
        super(dataBindingComponent, view, 11, (LoadingLayout) objArr[3], (SwipeRefreshLayout) objArr[1], (R9Toolbar) objArr[8]);
        // All bits are set first, so a check made before invalidateAll still sees pending work;
        // invalidateAll then replaces this with the single full-refresh bit 4096.
        this.mDirtyFlags = -1;
        // Views are untagged once they have been captured, since the tags were only needed to find
        // them during mapping.
        this.loading.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        Object obj = objArr[4];
        this.syncContent = obj != null ? (AccountTripsSettingsPwcSyncBinding) obj : null;
        // Links each child to this binding as its container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.syncContent);
        Object obj2 = objArr[5];
        this.autoShareContent = obj2 != null ? (AutoShareSettingsBinding) obj2 : null;
        setContainedBinding(this.autoShareContent);
        Object obj3 = objArr[6];
        this.sharedWithYouContent = obj3 != null ? (AccountTripsSettingsPwcSharedWithYouBinding) obj3 : null;
        setContainedBinding(this.sharedWithYouContent);
        Object obj4 = objArr[7];
        this.calendarFeedContent = obj4 != null ? (AccountTripsSettingsPwcCalendarFeedBinding) obj4 : null;
        setContainedBinding(this.calendarFeedContent);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(view);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    /**
     * Each onChange handler marks one dirty bit for its LiveData and returns true, which asks for
     * a rebind. Only field id 0 is accepted; any other id returns false and leaves the flags
     * alone. This one is bit 32 for autoShareModel (id 5), tested by mask 6176.
     */
    private boolean onChangeModelAutoShareModel(LiveData<AutoShareModel> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        // executeBindings reads and clears the flags under the same lock, so a bit set here while
        // a bind is running is kept for the next pass.
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 16 for autoShareVisible (id 4), tested by mask 6160 in executeBindings.
     */
    private boolean onChangeModelAutoShareVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 for calendarFeedModel (id 1), tested by mask 6146.
     */
    private boolean onChangeModelCalendarFeedModel(LiveData<AccountTripsSettingsPwCCalendarFeedModel> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 512 for calendarFeedVisible (id 9), tested by mask 6656.
     */
    private boolean onChangeModelCalendarFeedVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 64 for loadingVisible (id 6), tested by mask 6208.
     */
    private boolean onChangeModelLoadingVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 256 for refreshing (id 8), tested by mask 6400.
     */
    private boolean onChangeModelRefreshing(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 1024 for regularContentVisible (id 10), tested by mask 7168.
     */
    private boolean onChangeModelRegularContentVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 128 for sharedWithYouModel (id 7), tested by mask 6272.
     */
    private boolean onChangeModelSharedWithYouModel(LiveData<AccountTripsSettingsPwCSharedWithMeModel> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 for sharedWithYouVisible (id 3), tested by mask 6152.
     */
    private boolean onChangeModelSharedWithYouVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 1 for syncModel (id 0), tested by mask 6145.
     */
    private boolean onChangeModelSyncModel(LiveData<PwcSyncModel> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 for syncVisible (id 2), tested by mask 6148.
     */
    private boolean onChangeModelSyncVisible(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Each value's bit is tested together with 6144 (2048 model replaced plus 4096 invalidate
     * all). A new model or a full refresh therefore reads every value again, while a single
     * LiveData change reads only its own value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting in one step means changes that arrive while views are being
        // updated set fresh bits and are not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every LiveData below resolves to
        // null and null is passed to updateLiveDataRegistration, which removes the observer for
        // that id.
        AccountTripsSettingsPwCViewModel model = mModel;
        SwipeRefreshLayout.OnRefreshListener refreshListenerIfSet;
        PwcSyncModel syncModelValue;
        AccountTripsSettingsPwCCalendarFeedModel calendarFeedModelValue;
        Boolean syncVisibleValue;
        Boolean sharedWithYouVisibleValue;
        Boolean autoShareVisibleValue;
        AutoShareModel autoShareModelValue;
        Boolean loadingVisibleValue;
        boolean refreshingValueIsNull;
        Boolean calendarFeedVisibleValue;
        AccountTripsSettingsPwCSharedWithMeModel sharedWithYouModelValue;
        Boolean refreshingValue;
        int[] colors;
        Boolean regularContentVisibleValue;
        // 8191 covers bits 1 through 4096, all thirteen stored sources; if none is set, every
        // value stays null and no view of this binding is written.
        if ((8191 & dirtyFlags) != 0) {
            // The refresh listener and colours come from the model object, not from a LiveData, so
            // only bits 2048 and 4096 trigger them; a null model gives a null listener and null
            // colours.
            if ((dirtyFlags & 6144) != 0 && model != null) {
                refreshListenerIfSet = model.getRefreshListener();
                colors = model.refreshLayoutColors(getRoot().getContext());
            } else {
                refreshListenerIfSet = null;
                colors = null;
            }
            // Example: a syncModel change sets bit 1, so 6145 & 1 is non-zero and only this block
            // and the sync setModel below run; the other masks do not contain bit 1.
            if ((dirtyFlags & 6145) != 0) {
                LiveData<PwcSyncModel> syncModel = model != null ? model.getSyncModel() : null;
                // Registering again under id 0 moves the observer to whichever LiveData the
                // current model returns, so the LiveData of a replaced model stops driving this
                // binding.
                updateLiveDataRegistration(0, syncModel);
                // A registered LiveData that holds no value yet gives null here.
                syncModelValue = syncModel != null ? syncModel.getValue() : null;
            } else {
                syncModelValue = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                LiveData<AccountTripsSettingsPwCCalendarFeedModel> calendarFeedModel = model != null ? model.getCalendarFeedModel() : null;
                updateLiveDataRegistration(1, calendarFeedModel);
                calendarFeedModelValue = calendarFeedModel != null ? calendarFeedModel.getValue() : null;
            } else {
                calendarFeedModelValue = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                LiveData<Boolean> syncVisible = model != null ? model.getSyncVisible() : null;
                updateLiveDataRegistration(2, syncVisible);
                syncVisibleValue = syncVisible != null ? syncVisible.getValue() : null;
            } else {
                syncVisibleValue = null;
            }
            if ((dirtyFlags & 6152) != 0) {
                LiveData<Boolean> sharedWithYouVisible = model != null ? model.getSharedWithYouVisible() : null;
                updateLiveDataRegistration(3, sharedWithYouVisible);
                sharedWithYouVisibleValue = sharedWithYouVisible != null ? sharedWithYouVisible.getValue() : null;
            } else {
                sharedWithYouVisibleValue = null;
            }
            if ((dirtyFlags & 6160) != 0) {
                LiveData<Boolean> autoShareVisible = model != null ? model.getAutoShareVisible() : null;
                updateLiveDataRegistration(4, autoShareVisible);
                autoShareVisibleValue = autoShareVisible != null ? autoShareVisible.getValue() : null;
            } else {
                autoShareVisibleValue = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                LiveData<AutoShareModel> autoShareModel = model != null ? model.getAutoShareModel() : null;
                updateLiveDataRegistration(5, autoShareModel);
                autoShareModelValue = autoShareModel != null ? autoShareModel.getValue() : null;
            } else {
                autoShareModelValue = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                LiveData<Boolean> loadingVisible = model != null ? model.getLoadingVisible() : null;
                updateLiveDataRegistration(6, loadingVisible);
                loadingVisibleValue = loadingVisible != null ? loadingVisible.getValue() : null;
            } else {
                loadingVisibleValue = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                LiveData<AccountTripsSettingsPwCSharedWithMeModel> sharedWithYouModel = model != null ? model.getSharedWithYouModel() : null;
                updateLiveDataRegistration(7, sharedWithYouModel);
                sharedWithYouModelValue = sharedWithYouModel != null ? sharedWithYouModel.getValue() : null;
            } else {
                sharedWithYouModelValue = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                LiveData<Boolean> refreshing = model != null ? model.getRefreshing() : null;
                updateLiveDataRegistration(8, refreshing);
                refreshingValue = refreshing != null ? refreshing.getValue() : null;
                // The null case is kept apart because the refreshing value is later unboxed for
                // the primitive setRefreshing call.
                refreshingValueIsNull = refreshingValue == null;
                // mark which branch of the null check on the refreshing value was taken
                if ((dirtyFlags & 6400) != 0) {
                    // 8192 and 16384 lie above the stored 8191 range and are set only on the local
                    // copy, to record the non-null and null branch; nothing else in this class
                    // reads them.
                    dirtyFlags |= refreshingValueIsNull ? 16384 : 8192;
                }
            } else {
                refreshingValue = null;
                refreshingValueIsNull = false;
            }
            if ((dirtyFlags & 6656) != 0) {
                LiveData<Boolean> calendarFeedVisible = model != null ? model.getCalendarFeedVisible() : null;
                updateLiveDataRegistration(9, calendarFeedVisible);
                calendarFeedVisibleValue = calendarFeedVisible != null ? calendarFeedVisible.getValue() : null;
            } else {
                calendarFeedVisibleValue = null;
            }
            // 7168 is 1024 plus 6144, so regular-content visibility is read on its own change, a
            // new model or a full refresh.
            if ((dirtyFlags & 7168) != 0) {
                LiveData<Boolean> regularContentVisible = model != null ? model.getRegularContentVisible() : null;
                updateLiveDataRegistration(10, regularContentVisible);
                regularContentVisibleValue = regularContentVisible != null ? regularContentVisible.getValue() : null;
            } else {
                regularContentVisibleValue = null;
            }
        } else {
            sharedWithYouModelValue = null;
            colors = null;
            calendarFeedVisibleValue = null;
            refreshListenerIfSet = null;
            syncVisibleValue = null;
            refreshingValue = null;
            syncModelValue = null;
            calendarFeedModelValue = null;
            sharedWithYouVisibleValue = null;
            autoShareVisibleValue = null;
            autoShareModelValue = null;
            loadingVisibleValue = null;
            regularContentVisibleValue = null;
            refreshingValueIsNull = false;
        }
        long refreshingFlags = dirtyFlags & 6400;
        // The value is unboxed only when bit 256, 2048 or 4096 is pending and the value is not
        // null. A null or unread value gives false, which turns the refresh indicator off.
        boolean refreshingEnabled = refreshingFlags != 0 ? (refreshingValueIsNull ? false : refreshingValue.booleanValue()) : false;
        if ((dirtyFlags & 6208) != 0) {
            // Visibility updates pass the Boolean exactly as it was read, null included, to
            // ViewBindingAdapters.setViewVisible.
            ViewBindingAdapters.setViewVisible(this.loading, loadingVisibleValue);
        }
        if ((dirtyFlags & 6145) != 0) {
            // Child models are handed over here, before executeBindingsOn runs the children at the
            // end, so each child binds with the value set in this pass.
            this.syncContent.setModel(syncModelValue);
        }
        if ((dirtyFlags & 6148) != 0) {
            // Visibility is set on the child's root view, while the child's own content is left to
            // the child binding.
            ViewBindingAdapters.setViewVisible(this.syncContent.getRoot(), syncVisibleValue);
        }
        if ((dirtyFlags & 6176) != 0) {
            this.autoShareContent.setModel(autoShareModelValue);
        }
        if ((dirtyFlags & 6160) != 0) {
            ViewBindingAdapters.setViewVisible(this.autoShareContent.getRoot(), autoShareVisibleValue);
        }
        if ((dirtyFlags & 6272) != 0) {
            this.sharedWithYouContent.setModel(sharedWithYouModelValue);
        }
        if ((dirtyFlags & 6152) != 0) {
            ViewBindingAdapters.setViewVisible(this.sharedWithYouContent.getRoot(), sharedWithYouVisibleValue);
        }
        if ((dirtyFlags & 6146) != 0) {
            this.calendarFeedContent.setModel(calendarFeedModelValue);
        }
        if ((dirtyFlags & 6656) != 0) {
            ViewBindingAdapters.setViewVisible(this.calendarFeedContent.getRoot(), calendarFeedVisibleValue);
        }
        if ((dirtyFlags & 6144) != 0) {
            // Colours and listener are applied again together whenever the model is replaced or
            // everything is invalidated; with a null model the refresh listener is cleared.
            this.refreshLayout.setColorSchemeColors(colors);
            this.refreshLayout.setOnRefreshListener(refreshListenerIfSet);
        }
        if (refreshingFlags != 0) {
            // Runs on bit 256 or a full refresh, so the indicator follows the value read in this
            // pass.
            this.refreshLayout.setRefreshing(refreshingEnabled);
        }
        if ((dirtyFlags & 7168) != 0) {
            ViewBindingAdapters.setViewVisible(this.refreshLayout, regularContentVisibleValue);
        }
        // These calls sit outside every dirty check, so they run on each pass in the order sync,
        // auto-share, shared-with-you, calendar feed.
        ViewDataBinding.executeBindingsOn(this.syncContent);
        ViewDataBinding.executeBindingsOn(this.autoShareContent);
        ViewDataBinding.executeBindingsOn(this.sharedWithYouContent);
        ViewDataBinding.executeBindingsOn(this.calendarFeedContent);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child reports pending work;
     * the lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.syncContent.hasPendingBindings()) {
            return true;
        }
        if (this.autoShareContent.hasPendingBindings()) {
            return true;
        }
        if (this.sharedWithYouContent.hasPendingBindings()) {
            return true;
        }
        if (this.calendarFeedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with 4096, a bit that every mask in executeBindings contains, so the next
     * pass reads every value again. The children are invalidated too, and then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096;
        }
        this.syncContent.invalidateAll();
        this.autoShareContent.invalidateAll();
        this.sharedWithYouContent.invalidateAll();
        this.calendarFeedContent.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by local field id, the same ids 0 to 10 used with updateLiveDataRegistration
     * in executeBindings; an unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int i, Object object, int i3) {
        boolean z;
        switch (i) {
            case 0:
                z = onChangeModelSyncModel((LiveData) object, i3);
                break;
            case 1:
                z = onChangeModelCalendarFeedModel((LiveData) object, i3);
                break;
            case 2:
                z = onChangeModelSyncVisible((LiveData) object, i3);
                break;
            case 3:
                z = onChangeModelSharedWithYouVisible((LiveData) object, i3);
                break;
            case 4:
                z = onChangeModelAutoShareVisible((LiveData) object, i3);
                break;
            case 5:
                z = onChangeModelAutoShareModel((LiveData) object, i3);
                break;
            case 6:
                z = onChangeModelLoadingVisible((LiveData) object, i3);
                break;
            case 7:
                z = onChangeModelSharedWithYouModel((LiveData) object, i3);
                break;
            case 8:
                z = onChangeModelRefreshing((LiveData) object, i3);
                break;
            case 9:
                z = onChangeModelCalendarFeedVisible((LiveData) object, i3);
                break;
            case 10:
                z = onChangeModelRegularContentVisible((LiveData) object, i3);
                break;
            default:
                z = false;
        }
        return z;
    }

    /**
     * The children get the same owner, so their LiveData observers follow the same lifecycle as
     * this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.syncContent.setLifecycleOwner(lifecycleOwner);
        this.autoShareContent.setLifecycleOwner(lifecycleOwner);
        this.sharedWithYouContent.setLifecycleOwner(lifecycleOwner);
        this.calendarFeedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The model is stored before the lock, and executeBindings reads it into a local once per
     * pass. Bit 2048 makes every value and the refresh listener be read again, and property 29 is
     * notified before the rebind request.
     */
    @Override
    public void setModel(@Nullable AccountTripsSettingsPwCViewModel accountTripsSettingsPwCViewModel) {
        this.mModel = accountTripsSettingsPwCViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Only variable id 29 is accepted and sent to setModel; any other id returns false, telling
     * the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int i, Object object) {
        boolean model;
        if (29 == i) {
            setModel((AccountTripsSettingsPwCViewModel) object);
            model = true;
        } else {
            model = false;
        }
        return model;
    }
}
