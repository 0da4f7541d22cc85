/*
 * Binds the request-access-to-trip dialog to a TripShareRequestViewModel. It sets the request
 * button's text from the view model and sends the clicks of three views to it. Clicks go through
 * ClickCallback objects that call back into _internalCallbackOnClick with a source id, and the
 * current view model is read there at click time. So the listeners are attached only once, and
 * later a new view model only needs the button text bound again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.trips.share.viewmodels.TripShareRequestViewModel;

public class TripShareRequestAccessToTripDialogBinding extends TripShareRequestAccessBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title and explanation have ids but no bindings; they fill slots 4 and 5 of the six-entry
        // bindings array.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.explanation, 5);
    }

    /**
     * Bit 0x1 means the view model changed, bit 0x2 means full invalidation; starting at -1 marks
     * everything as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final View.OnClickListener requestAccessCallback;
    @Nullable
    private final View.OnClickListener closeCallback;
    @Nullable
    private final View.OnClickListener cancelCallback;

    public TripShareRequestAccessToTripDialogBinding(@NonNull DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripShareRequestAccessToTripDialogBinding(DataBindingComponent bindingComponent,
                                                      View root,
                                                      Object[] bindings) {
        // The 1 is the number of observed slots; only slot 0, the view model, is registered.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.requestAccessBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.requestAccessCallback = new ClickCallback(this, 3);
        this.closeCallback = new ClickCallback(this, 1);
        this.cancelCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches the click listeners, so they are set on the first
            // rebind and not again after a view model change.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id handled; for any other id this returns false and does
        // nothing.
        if (58 == variableId) {
            setViewModel((TripShareRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TripShareRequestViewModel viewModel) {
        // Registers the view model in slot 0, so its notifications with fieldId 0 go through
        // onChangeViewModel and set bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TripShareRequestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TripShareRequestViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelRequestButtonText = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps changes that arrive during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        TripShareRequestViewModel viewModel = mViewModel;

        // Mask 0x3 is either a view model change or a full invalidation; with a null view model
        // the text stays at its default of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestButtonText
                    viewModelRequestButtonText = viewModel.getRequestButtonText();
                }
        }
        // The callbacks look up mViewModel only when clicked, so they never need reattaching when
        // the view model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelCallback);
            this.closeButton.setOnClickListener(closeCallback);
            this.requestAccessBtn.setOnClickListener(requestAccessCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int goes to setText(int), so it is read as a string resource id, not as literal
            // text.
            this.requestAccessBtn.setText(viewModelRequestButtonText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View view) {
        // Each case reads mViewModel at the moment of the click and does nothing if it is null.
        switch (sourceId) {
            case 1: {
                TripShareRequestViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            // The cancel button (source 2) calls onCloseButtonClicked, the same method as the
            // close icon.
            case 2: {
                TripShareRequestViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 3: {
                TripShareRequestViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRequestAccessButtonClicked();
                }
                break;
            }
        }
    }
}
