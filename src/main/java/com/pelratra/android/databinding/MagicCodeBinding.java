/*
 * Binds the magic-code login screen to a MagicCodeViewModel. Nine observed slots hold eight
 * LiveData values from the model plus an included verification code binding, and each change sets
 * a bit in dirtyFlags. executeBindings later reads those bits so that it updates only the affected
 * views. The onChange handlers, setViewModel and invalidateAll change dirtyFlags under the
 * instance lock, and executeBindings takes a snapshot of the bits and clears them before touching
 * any view. The included binding shares the view model, the lifecycle owner and the rebind pass,
 * and a click listener on the open-mail view calls back into the model. The public constructor
 * runs mapBindings first, because the private constructor reads the views from the resulting array
 * by fixed index.
 */
package com.pelratra.android.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.VerificationCodeInputBinding;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.login.magiccode.MagicCodeViewModel;

public class MagicCodeBinding extends MagicCodeBaseBinding implements ClickCallback.ClickCallbackListener {
    /**
     * Describes the one included layout: its root sits in binding slot 0, and the included binding
     * itself fills slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that are looked up by id but not bound to any expression; the toolbar goes to slot 11.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit map: 1 resend text, 2 resend text appearance, 4 loading layout visibility, 8 error
     * visibility, 16 resend visibility, 32 error text, 64 included binding, 128 progress bar, 256
     * resend text color, 512 view model replaced, 1024 full invalidation. Each view mask in
     * executeBindings ORs a field bit with 1536 (512 | 1024), so a new model or an invalidation
     * refreshes every field.
     */
    private long dirtyFlags;
    /**
     * Root view; kept only so its tag can be cleared, and not bound to any value.
     */
    private final ConstraintLayout boundView0;
    /**
     * Loading overlay whose visibility follows the model's loading LiveData (bit 4).
     */
    private final LoadingLayout boundView9;
    /**
     * Created once in the constructor and attached only on full invalidation (bit 1024), because
     * it never depends on model state.
     */
    private final View.OnClickListener openMailClickListener;

    static {
        // Twelve slots, indices 0 to 11, which hold every view and the included binding that
        // mapBindings resolves.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_verification_code_input_layout"}, new int[]{10}, new int[]{com.pelratra.android.appbase.AppResources.LayoutIds.view_verification_code_input_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.ViewIds.toolbar, 11);
    }

    public MagicCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the twelve-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewsWithIds));
    }

    /**
     * Each handler sets bit 1 << localFieldId; here slot 6 sets 64. Only fieldId 0 marks the
     * binding dirty, and any other field id returns false and leaves dirtyFlags unchanged. This
     * bit makes dirtyFlags non-zero, while the included binding itself is rebound by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeVerificationCodes(VerificationCodeInputBinding verificationCodeInputBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessageText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessageVisibility(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 7 sets 128, following the same 1 << slot rule, so progress bar changes are tested with
     * mask 1664 (1536 | 128).
     */
    private boolean onChangeViewModelProgressBar(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelResendEmailText(MutableLiveData<CharSequence> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelResendEmailTextAppearance(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelResendEmailTextColor(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelResendVisibility(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // bindingcallbacks.ClickCallback.ClickCallbackListener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MagicCodeViewModel magicCodeViewModel = this.mViewModel;
        if (magicCodeViewModel != null) {
            magicCodeViewModel.openMailClick(getRoot().getContext());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String errorMessageText;
        int resendEmailTextAppearance;
        int resendEmailTextColor;
        CharSequence explanationText;
        CharSequence verificationTitle;
        CharSequence titleText;
        CharSequence resendEmailText;
        MovementMethod linkMovementMethod;
        boolean sniperLinkVisibility;
        Boolean errorMessageVisibility;
        Boolean loadingVisible;
        Boolean resendVisibility;
        Boolean progressBarVisible;
        LiveData<CharSequence> resendEmailTextData;
        LiveData<Integer> resendEmailTextAppearanceData;
        LiveData<Boolean> loadingVisibleData;
        LiveData<Boolean> errorMessageVisibilityData;
        LiveData<Boolean> resendVisibilityData;
        LiveData<String> errorMessageTextData;
        LiveData<Boolean> progressBarData;
        LiveData<Integer> resendEmailTextColorData;
        // Taking a snapshot and clearing it under the lock means any change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagicCodeViewModel magicCodeViewModel = this.mViewModel;
        // 1983 covers every bit except 64. When none of those bits is set, no model value is read,
        // and all locals fall back to null, false or 0.
        if ((1983L & flags) != 0) {
            // 1537 = 1536 | 1: the value is read again when the resend text changed, the model
            // changed, or everything was invalidated.
            if ((flags & 1537) != 0) {
                if (magicCodeViewModel != null) {
                    resendEmailTextData = magicCodeViewModel.getResendEmailText();
                } else {
                    resendEmailTextData = null;
                }
                // Registers slot 0 on the current LiveData and drops the observer on any earlier
                // one; a null value unregisters the slot.
                updateLiveDataRegistration(0, resendEmailTextData);
                if (resendEmailTextData != null) {
                    resendEmailText = resendEmailTextData.getValue();
                } else {
                    resendEmailText = null;
                }
            } else {
                resendEmailText = null;
            }
            // These plain, non-LiveData model values are read only when the model changed or
            // everything was invalidated, because no observer reports changes to them.
            if ((flags & 1536) != 0 && magicCodeViewModel != null) {
                explanationText = magicCodeViewModel.getExplanationText();
                verificationTitle = magicCodeViewModel.verificationTitle();
                sniperLinkVisibility = magicCodeViewModel.getSniperLinkVisibility();
                linkMovementMethod = magicCodeViewModel.getLinkMovementMethod();
                titleText = magicCodeViewModel.title();
            } else {
                sniperLinkVisibility = false;
                explanationText = null;
                verificationTitle = null;
                linkMovementMethod = null;
                titleText = null;
            }
            if ((flags & 1538) != 0) {
                if (magicCodeViewModel != null) {
                    resendEmailTextAppearanceData = magicCodeViewModel.getResendEmailTextAppearance();
                } else {
                    resendEmailTextAppearanceData = null;
                }
                updateLiveDataRegistration(1, resendEmailTextAppearanceData);
                // safeUnbox turns a missing Integer into 0, so an absent value gives appearance id
                // 0.
                resendEmailTextAppearance = ViewDataBinding.safeUnbox(resendEmailTextAppearanceData != null ? resendEmailTextAppearanceData.getValue() : null);
            } else {
                resendEmailTextAppearance = 0;
            }
            if ((flags & 1540) != 0) {
                if (magicCodeViewModel != null) {
                    loadingVisibleData = magicCodeViewModel.getLoadingVisible();
                } else {
                    loadingVisibleData = null;
                }
                updateLiveDataRegistration(2, loadingVisibleData);
                if (loadingVisibleData != null) {
                    loadingVisible = loadingVisibleData.getValue();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((flags & 1544) != 0) {
                if (magicCodeViewModel != null) {
                    errorMessageVisibilityData = magicCodeViewModel.getErrorMessageVisibility();
                } else {
                    errorMessageVisibilityData = null;
                }
                updateLiveDataRegistration(3, errorMessageVisibilityData);
                if (errorMessageVisibilityData != null) {
                    errorMessageVisibility = errorMessageVisibilityData.getValue();
                } else {
                    errorMessageVisibility = null;
                }
            } else {
                errorMessageVisibility = null;
            }
            if ((flags & 1552) != 0) {
                if (magicCodeViewModel != null) {
                    resendVisibilityData = magicCodeViewModel.getResendVisibility();
                } else {
                    resendVisibilityData = null;
                }
                updateLiveDataRegistration(4, resendVisibilityData);
                if (resendVisibilityData != null) {
                    resendVisibility = resendVisibilityData.getValue();
                } else {
                    resendVisibility = null;
                }
            } else {
                resendVisibility = null;
            }
            if ((flags & 1568) != 0) {
                if (magicCodeViewModel != null) {
                    errorMessageTextData = magicCodeViewModel.getErrorMessageText();
                } else {
                    errorMessageTextData = null;
                }
                updateLiveDataRegistration(5, errorMessageTextData);
                if (errorMessageTextData != null) {
                    errorMessageText = errorMessageTextData.getValue();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            if ((flags & 1664) != 0) {
                if (magicCodeViewModel != null) {
                    progressBarData = magicCodeViewModel.getProgressBar();
                } else {
                    progressBarData = null;
                }
                updateLiveDataRegistration(7, progressBarData);
                if (progressBarData != null) {
                    progressBarVisible = progressBarData.getValue();
                } else {
                    progressBarVisible = null;
                }
            } else {
                progressBarVisible = null;
            }
            if ((flags & 1792) != 0) {
                if (magicCodeViewModel != null) {
                    resendEmailTextColorData = magicCodeViewModel.getResendEmailTextColor();
                } else {
                    resendEmailTextColorData = null;
                }
                updateLiveDataRegistration(8, resendEmailTextColorData);
                // Same unboxing as the appearance value: a null color id becomes 0.
                resendEmailTextColor = ViewDataBinding.safeUnbox(resendEmailTextColorData != null ? resendEmailTextColorData.getValue() : null);
            } else {
                resendEmailTextColor = 0;
            }
        } else {
            loadingVisible = null;
            sniperLinkVisibility = false;
            errorMessageVisibility = null;
            explanationText = null;
            linkMovementMethod = null;
            titleText = null;
            progressBarVisible = null;
            errorMessageText = null;
            verificationTitle = null;
            resendEmailTextColor = 0;
            resendEmailTextAppearance = 0;
            resendEmailText = null;
            resendVisibility = null;
        }
        // From here on, each view is updated under the same mask that guarded the read of its
        // value, so a view is left alone when its inputs are clean.
        if ((flags & 1544) != 0) {
            ViewBindingAdapters.setViewVisible(this.errorIcon, errorMessageVisibility);
            ViewBindingAdapters.setViewVisible(this.errorMessage, errorMessageVisibility);
        }
        if ((flags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, errorMessageText);
        }
        if ((flags & 1536) != 0) {
            TextViewBindingAdapter.setText(this.explanation, explanationText);
            ViewBindingAdapters.setViewVisible(this.openMail, sniperLinkVisibility);
            TextViewHelper.setTextViewMovementMethod(this.resendMessage, linkMovementMethod);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.verificationCodeTitle, verificationTitle);
            // The included binding gets the same model, so its own expressions follow this
            // screen's model.
            this.verificationCodes.setViewModel(magicCodeViewModel);
        }
        if ((flags & 1664) != 0) {
            ViewBindingAdapters.setViewVisible(this.loading, progressBarVisible);
        }
        if ((flags & 1540) != 0) {
            ViewBindingAdapters.setViewVisible(this.boundView9, loadingVisible);
        }
        if ((flags & 1024) != 0) {
            // The listener is attached only on full invalidation, which the constructor triggers
            // once.
            this.openMail.setOnClickListener(this.openMailClickListener);
        }
        if ((flags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.resendMessage, resendEmailText);
        }
        // TextView.setTextAppearance(int) exists only from API 23, so on older SDKs the appearance
        // value is read but not applied.
        if ((flags & 1538) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.resendMessage.setTextAppearance(resendEmailTextAppearance);
        }
        if ((flags & 1792) != 0) {
            TextViewStyles.setTextColorId(this.resendMessage, resendEmailTextColor);
        }
        if ((flags & 1552) != 0) {
            ViewBindingAdapters.setViewVisible(this.resendMessage, resendVisibility);
        }
        // Runs on every pass, so pending changes in the included binding are flushed even when
        // this binding's own bits were clean.
        ViewDataBinding.executeBindingsOn(this.verificationCodes);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then defers to the included binding, so a pending
        // change there still counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.verificationCodes.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 1024 alone already meets every view mask in
            // executeBindings, so any other bits would add nothing.
            this.dirtyFlags = 1024L;
        }
        this.verificationCodes.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResendEmailText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelResendEmailTextAppearance((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelErrorMessageVisibility((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelResendVisibility((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelErrorMessageText((MutableLiveData) object, fieldId);
            case 6:
                return onChangeVerificationCodes((VerificationCodeInputBinding) object, fieldId);
            case 7:
                return onChangeViewModelProgressBar((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelResendEmailTextColor((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.verificationCodes.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 58 is the variable id this binding answers to: it leads to setViewModel and is the same
        // id sent by notifyPropertyChanged. Any other id returns false.
        if (58 == variableId) {
            setViewModel((MagicCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.pelratra.android.databinding.MagicCodeBaseBinding
    public void setViewModel(MagicCodeViewModel magicCodeViewModel) {
        // Bit 512 makes the next pass read every field from the new model again and register each
        // LiveData slot again, so the observers move off the old model.
        this.mViewModel = magicCodeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    private MagicCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base fields are filled from fixed slots of the mapped array; 9 is the number of
        // observed local fields, slots 0 to 8.
        super(dataBindingComponent, view, 9, (ImageView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2], (ProgressBar) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[1], (R9Toolbar) bindings[11], (MaterialTextView) bindings[4], (VerificationCodeInputBinding) bindings[10]);
        // Marks everything dirty while construction runs; invalidateAll below replaces this with
        // 1024.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.errorIcon.setTag(null);
        this.errorMessage.setTag(null);
        this.explanation.setTag(null);
        this.loading.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.boundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LoadingLayout loadingLayout = (LoadingLayout) bindings[9];
        this.boundView9 = loadingLayout;
        loadingLayout.setTag(null);
        this.openMail.setTag(null);
        this.resendMessage.setTag(null);
        this.title.setTag(null);
        this.verificationCodeTitle.setTag(null);
        // Makes the included binding part of this one, so it rebinds as part of this binding's
        // pass.
        setContainedBinding(this.verificationCodes);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        setRootTag(view);
        // Source id 1 is the id that _internalCallbackOnClick receives but does not check.
        this.openMailClickListener = new ClickCallback(this, 1);
        // Sets bit 1024 and requests the first pass, which also attaches openMailClickListener.
        invalidateAll();
    }
}
