/*
 * Binds the email sync prompt, made of a clickable layout, a title and an enable button, to a
 * TripsViewModel. The model's three LiveData values (layout visibility, button text, title text)
 * are observed in registration slots 0 to 2, and each change sets one bit in mDirtyFlags. Bit 8
 * marks a new model and bit 16 a full refresh. executeBindings takes and clears those bits under
 * the lock, rereads only the values whose masks match, and pushes them into the views. Clicks on
 * the layout and on the button reach _internalCallbackOnClick through two ClickCallback instances
 * with source ids 1 and 2, and that method forwards them to the model.
 */
package com.pelratra.android.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.pelratra.android.account.trips.TripsViewModel;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding extends EmailSyncNotEnrolledBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id, so mapBindings fills the array from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached in executeBindings only when the full-refresh
     * bit 16 is set. mCallback184 serves the outer layout (source id 1) and mCallback185 the
     * enable button (source id 2).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback184;
    @NonNull
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Bits of pending work: 1, 2 and 4 stand for the visibility, button-text and title LiveData, 8
     * for a new model and 16 for a full refresh.
     */
    private long mDirtyFlags;

    public AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array that mapBindings fills: index 0 is the root LinearLayout,
        // 1 the title TextView and 2 the Button, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountTripsSettingsListEmailSyncNotEnrolledLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (Button) bindings[2], (TextView) bindings[1]);
        // Setting -1 turns on every bit until invalidateAll below narrows the value to 16.
        this.mDirtyFlags = -1;
        this.emailSyncNotEnrolledLayout.setTag(null);
        this.enableButton.setTag(null);
        this.enableEmailSyncTitle.setTag(null);
        setRootTag(root);
        // The int given to each ClickCallback is the source id that _internalCallbackOnClick
        // switches on.
        this.mCallback184 = new bindingcallbacks.ClickCallback(this, 1);
        this.mCallback185 = new bindingcallbacks.ClickCallback(this, 2);
        // Schedules the first binding pass, so the listeners and all three values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 16 alone is enough: every mask in
            // executeBindings (25, 26, 28, 31) contains it, so all views refresh.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any change waits for executeBindings, which resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29 is accepted and routed to setModel; any other id returns false,
        // telling the caller that this binding does not hold it.
        if (29 == variableId) {
            setModel((TripsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable TripsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is visibility, 1 button
        // text and 2 title text.
        switch (localFieldId) {
            case 0:
                return onChangeModelEmailSyncNotEnrolledLayoutVisible((LiveData) object, fieldId);
            case 1:
                return onChangeModelEnableButtonText((LiveData) object, fieldId);
            case 2:
                return onChangeModelEnableEmailSyncTitleText((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelEmailSyncNotEnrolledLayoutVisible(LiveData<Boolean> Model, int fieldId) {
        // Any fieldId other than 0 leaves the flags alone and returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelEnableButtonText(LiveData<CharSequence> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelEnableEmailSyncTitleText(LiveData<CharSequence> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TripsViewModel viewModel;
        // A click arriving with no model bound is dropped, and unknown source ids are ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.mModel;
                if (viewModel != null) {
                    viewModel.onEmailSyncNotEnrolledClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.mModel;
                if (viewModel != null) {
                    viewModel.onEnableButtonClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        Resources modelEnableEmailSyncTitleTextResources;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TripsViewModel viewModel = this.mModel;
        boolean modelEnableEmailSyncTitleTextJavaLangObjectNull = false;
        CharSequence modelEnableButtonTextGetValue = null;
        CharSequence modelEnableEmailSyncTitleTextGetValue = null;
        CharSequence enableEmailSyncTitleText = null;
        Boolean modelEmailSyncNotEnrolledLayoutVisibleGetValue = null;
        // Mask 31 covers every bit. Each inner check adds the model bit 8 and the refresh bit 16
        // to its own LiveData bit, for example 25 = 16 + 8 + 1 for visibility, so a new model
        // rereads all three values.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> modelEmailSyncNotEnrolledLayoutVisible = viewModel != null ? viewModel.getEmailSyncNotEnrolledLayoutVisible() : null;
                // Registering again moves slot 0's observer from a previous model's LiveData to
                // this one, or removes it when the model is null; in that case the value stays
                // null.
                updateLiveDataRegistration(0, modelEmailSyncNotEnrolledLayoutVisible);
                if (modelEmailSyncNotEnrolledLayoutVisible != null) {
                    modelEmailSyncNotEnrolledLayoutVisibleGetValue = modelEmailSyncNotEnrolledLayoutVisible.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<CharSequence> modelEnableButtonText = viewModel != null ? viewModel.getEnableButtonText() : null;
                updateLiveDataRegistration(1, modelEnableButtonText);
                if (modelEnableButtonText != null) {
                    modelEnableButtonTextGetValue = modelEnableButtonText.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<CharSequence> modelEnableEmailSyncTitleText = viewModel != null ? viewModel.getEnableEmailSyncTitleText() : null;
                updateLiveDataRegistration(2, modelEnableEmailSyncTitleText);
                if (modelEnableEmailSyncTitleText != null) {
                    modelEnableEmailSyncTitleTextGetValue = modelEnableEmailSyncTitleText.getValue();
                }
                // Whether the model supplied a title decides which branch runs below.
                modelEnableEmailSyncTitleTextJavaLangObjectNull = modelEnableEmailSyncTitleTextGetValue == null;
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags |= modelEnableEmailSyncTitleTextJavaLangObjectNull ? 64 : 32;
                }
            }
        }
        if ((28 & dirtyFlags) != 0) {
            // Falls back to the default title when the model provides no text
            if (modelEnableEmailSyncTitleTextJavaLangObjectNull) {
                // The fallback string is read from the title view's own Resources.
                modelEnableEmailSyncTitleTextResources = this.enableEmailSyncTitle.getResources();
                enableEmailSyncTitleText = modelEnableEmailSyncTitleTextResources.getString(AppResources.StringResources.TRIPS_EMAIL_SYNC_SELECTION_SCREEN_TITLE);
            } else {
                enableEmailSyncTitleText = modelEnableEmailSyncTitleTextGetValue;
            }
        }
        // Listeners are attached only on a full refresh. They read mModel at click time, so a new
        // model needs no reattachment.
        if ((16 & dirtyFlags) != 0) {
            this.emailSyncNotEnrolledLayout.setOnClickListener(this.mCallback184);
            this.enableButton.setOnClickListener(this.mCallback185);
        }
        if ((25 & dirtyFlags) != 0) {
            // When the model or its value is missing, a null Boolean is passed to setViewVisible
            // unchanged.
            ViewBindingAdapters.setViewVisible(this.emailSyncNotEnrolledLayout, modelEmailSyncNotEnrolledLayoutVisibleGetValue);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.enableButton, modelEnableButtonTextGetValue);
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.enableEmailSyncTitle, enableEmailSyncTitleText);
        }
    }
}
