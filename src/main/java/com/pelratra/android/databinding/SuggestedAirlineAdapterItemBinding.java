/*
 * Concrete data binding for a suggested-airline list item. It shows the airline's logo and name
 * from a SuggestedAirlineItem and forwards taps on the root ConstraintLayout to the item's
 * onItemClicked. setViewModel registers the item as an observed field and sets a dirty bit, and
 * observed changes set the same bit through onFieldChange. executeBindings later consumes the bits
 * and pushes the values into the views. The flags live in mDirtyFlags and are read and cleared
 * under the instance lock, so all requested work is applied in one pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

import bindingcallbacks.ClickCallback;
import app.travel.model.Airline;

public class SuggestedAirlineAdapterItemBinding extends SuggestedAirlineItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to their slots in the bindings array: divider1 takes slot 3 and
     * closeButton slot 4. The other slots are filled from binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback301;

    public SuggestedAirlineAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array whose slots follow the tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuggestedAirlineAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the view model. The views are passed in the
        // superclass's parameter order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clearing the binding tags removes the markers that mapBindings used to locate these
        // views.
        this.airlineLogo.setTag(null);
        this.airlineName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback301 = new ClickCallback(this, 1);
        // Sets the initial dirty state so the first executeBindings fills the views and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced with 0x2. Because 0x2
                // lies inside the 0x3 mask, executeBindings still refreshes the logo and name as
                // well as the listener.
                mDirtyFlags = 0x2L;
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
        // 58 is the variable id this layout accepts for its view model. Any other id returns
        // false, telling the caller the value was not applied.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.airlines.SuggestedAirlineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.airlines.SuggestedAirlineItem ViewModel) {
        // Registering under local field 0 makes later property changes of the item arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model changed. It does not touch the click listener, because only
            // bit 0x2 re-installs it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.profile.airlines.SuggestedAirlineItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty. Changes reported under any other field id return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(com.pelratra.android.profile.airlines.SuggestedAirlineItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirlineAirlineLogo = null;
        com.pelratra.android.profile.airlines.SuggestedAirlineItem viewModel = mViewModel;
        Airline viewModelAirline = null;
        java.lang.String viewModelAirlineAirlineName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null airline leaves the logo and name as null, so the views
                // are cleared rather than keeping old content.
                if (viewModel != null) {
                    // read viewModel.airline
                    viewModelAirline = viewModel.getAirline();
                }


                if (viewModelAirline != null) {
                    // read viewModel.airline.airlineLogo
                    viewModelAirlineAirlineLogo = viewModelAirline.getAirlineLogo();
                    // read viewModel.airline.airlineName
                    viewModelAirlineAirlineName = viewModelAirline.getAirlineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageFromUrl(this.airlineLogo, viewModelAirlineAirlineLogo);
            TextViewBindingAdapter.setText(this.airlineName, viewModelAirlineAirlineName);
        }
        // Example: right after construction the flags are 0x2, so both blocks run. A later
        // setViewModel leaves only 0x1, so the text and logo update while the listener installed
        // earlier stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback301);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {



            // viewModel
            com.pelratra.android.profile.airlines.SuggestedAirlineItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read at click time, so the tap goes to whichever item is bound now.
            // With no model bound, the tap does nothing. sourceId is not consulted, as this
            // binding creates only one callback.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onItemClicked();
            }
    }
}
