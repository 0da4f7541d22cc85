/*
 * Binds a SearchDisplayMessageBanner to a stacked banner item. The values bound are the header,
 * link and message texts, their visibilities, the link's click listener and the message's movement
 * method. Setting the model or calling invalidateAll marks mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, when either bit is set,
 * reads every value from the model and writes it to the views. A null model writes null texts, a
 * null listener, a null movement method and visibility 0 (View.VISIBLE) to all three views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class SearchDisplayMessageStackedBannerItemBinding extends SearchMessageStackedBannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find messageBullet by id and store it in slot 4 of the bindings array; that
     * view is passed third of the four views to the super constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.messageBullet, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchDisplayMessageStackedBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, matching the indices read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchDisplayMessageStackedBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags on the mapped views are cleared after mapping; setRootTag then ties the root view
        // to this binding.
        this.header.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Requests the first full bind. By this point the field initializer has set all bits, and
        // invalidateAll replaces them with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setViewModel that arrives while
            // the views are being updated sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageBanner viewModel = mViewModel;
        // viewModel.getMovementMethod()
        android.text.method.MovementMethod viewModelMovementMethod = null;
        // viewModel.getLinkText()
        java.lang.String viewModelLinkText = null;
        // viewModel.getHeaderText()
        java.lang.String viewModelHeaderText = null;
        // viewModel.getLinkClickListener()
        android.view.View.OnClickListener viewModelLinkClickListener = null;
        // viewModel.getHeaderVisibility()
        int viewModelHeaderVisibility = 0;
        // viewModel.getMessageText()
        java.lang.CharSequence viewModelMessageText = null;
        // viewModel.getLinkVisibility()
        int viewModelLinkVisibility = 0;
        // viewModel.getMessageVisibility()
        int viewModelMessageVisibility = 0;

        // 0x3 covers both the model-change bit and the full-rebind bit, so either one reads all
        // eight values; there are no per-field dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.getLinkText()
                    viewModelLinkText = viewModel.getLinkText();
                    // read viewModel.getHeaderText()
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.getLinkClickListener()
                    viewModelLinkClickListener = viewModel.getLinkClickListener();
                    // read viewModel.getHeaderVisibility()
                    viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    // read viewModel.getMessageText()
                    viewModelMessageText = viewModel.getMessageText();
                    // read viewModel.getLinkVisibility()
                    viewModelLinkVisibility = viewModel.getLinkVisibility();
                    // read viewModel.getMessageVisibility()
                    viewModelMessageVisibility = viewModel.getMessageVisibility();
                }


        }
        // Same mask as above. With a null model these lines still run and reset the texts,
        // listener and movement method to null and the visibilities to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeaderText);
            this.header.setVisibility(viewModelHeaderVisibility);
            this.link.setOnClickListener(viewModelLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, viewModelLinkText);
            this.link.setVisibility(viewModelLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMessageText);
            this.text.setVisibility(viewModelMessageVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.text, viewModelMovementMethod);
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
        // binding id of the "viewModel" variable
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageBanner ViewModel) {
        // The field is written before the flag is set, so the pass that sees 0x1 reads the new
        // model. requestRebind schedules executeBindings instead of running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the 0x1 bit; 0x2 alone still passes the 0x3
                // mask, so the rebind still reads the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with a local field count of 0, so no observed field
        // can trigger a rebind.
        return false;
    }
}
