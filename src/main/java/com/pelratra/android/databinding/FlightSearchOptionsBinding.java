/*
 * Binds a layout holding a cancel control, a typeOfTransport view, a RecyclerView of options and a
 * done button to a FrontDoorTransportationTypeViewModel. setViewModel, invalidateAll and the two
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, clears them under the lock, and updates only the views whose inputs changed.
 * Bit 0x1 marks a change to options, 0x2 a change to doneButtonEnabled, 0x4 a new view model and
 * 0x8 a full invalidation. Cancel clicks go through a ClickCallback to _internalCallbackOnClick,
 * which reads the view model at click time.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlightSearchOptionsBinding extends com.pelratra.android.databinding.FlightOptionsBindingBase implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the typeOfTransport id to slot 4 of the bindings array so mapBindings can find that
     * view by id; the other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.typeOfTransport, 4);
    }

    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView doneButton;
    /**
     * Created once and attached only on a full invalidation (bit 0x8), so it stays in place when
     * the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelButtonCallback;

    // @formatter:off
    public FlightSearchOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array, which the private constructor then
        // casts by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightSearchOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for options and slot 1 for
        // doneButtonEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.doneButton = (android.widget.TextView) bindings[3];
        this.doneButton.setTag(null);
        setRootTag(root);
        // listeners
        cancelButtonCallback = new bindingcallbacks.ClickCallback(this, 1);
        // Marks everything dirty so the first pass sets every listener, the adapter items and the
        // enabled state.
        invalidateAll();
    }
    // @formatter:on

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, but every mask tested in executeBindings includes 0x8, so all
            // views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 58, the same id setViewModel notifies. Any other id returns
        // false so the caller knows this binding lacks that variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property listeners that variable 58 changed; the views themselves
        // update in the requested rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.doneButtonEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoneButtonEnabled = null;
        // viewModel.options
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelOptions = null;
        // viewModel.options != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel viewModel = mViewModel;
        // viewModel.itemDecorations
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelItemDecorations = null;
        // viewModel.onDoneButtonClicked
        android.view.View.OnClickListener viewModelOnDoneButtonClicked = null;
        // viewModel.options.getValue()
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelOptionsGetValue = null;
        // viewModel.doneButtonEnabled.getValue()
        java.lang.Boolean viewModelDoneButtonEnabledGetValue = null;

        // 0xf is the union of all four bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers changed options, a new view model or a full invalidation. Example: only
            // the options LiveData emitted, so dirtyFlags is 0x1; this branch runs and the 0xe and
            // 0xc branches are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.options
                    viewModelOptions = ((viewModel != null) ? viewModel.getOptions() : null);
                    // Moves the slot 0 observer onto the current options LiveData and drops the
                    // earlier one; a null value leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelOptions);
                // read viewModel.options != null
                viewModelJavaLangObjectNull = (viewModelOptions) != (null);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.options.getValue()
                            viewModelOptionsGetValue = viewModelOptions.getValue();
                    }
                }
            }
            // 0xe covers a changed doneButtonEnabled, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.doneButtonEnabled
                    viewModelDoneButtonEnabled = ((viewModel != null) ? viewModel.getDoneButtonEnabled() : null);
                    // Moves the slot 1 observer onto the current doneButtonEnabled LiveData.
                    updateLiveDataRegistration(1, viewModelDoneButtonEnabled);

                // read viewModel.doneButtonEnabled.getValue()
                viewModelDoneButtonEnabledGetValue = ((viewModelDoneButtonEnabled) != null) ? viewModelDoneButtonEnabled.getValue() : null;
            }
            // 0xc needs a new view model or a full invalidation, because item decorations and the
            // done listener are read from plain getters with no change notification.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read viewModel.itemDecorations
                    viewModelItemDecorations = ((viewModel != null) ? viewModel.getItemDecorations() : null);
                    // read viewModel.onDoneButtonClicked
                    viewModelOnDoneButtonClicked = ((viewModel != null) ? viewModel.getOnDoneButtonClicked() : null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(cancelButtonCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both values are null, which clears the decorations and the
            // done listener.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.recyclerView, viewModelItemDecorations);
            this.doneButton.setOnClickListener(viewModelOnDoneButtonClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes a null list when the view model, its options LiveData or that LiveData's
            // value is null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.recyclerView, viewModelOptionsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the done button stays disabled until
            // doneButtonEnabled holds true.
            this.doneButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneButtonEnabledGetValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, not at bind time, so a click after
        // setViewModel(null) does nothing. sourceId goes unchecked because this binding creates
        // only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancelButtonClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. A true return tells
        // the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptions(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelOptions, int fieldId) {
        // Only fieldId 0 sets the options bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDoneButtonEnabled, int fieldId) {
        // Same rule as for options, but it sets bit 0x2 so that only the enabled state is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
