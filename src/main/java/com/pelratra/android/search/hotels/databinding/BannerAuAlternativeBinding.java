/*
 * Abstract base of the banner_au_adscore binding. Its static bind methods attach to an already
 * inflated view and cast the result to this type.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

/**
 * Base type for the banner_au_adscore layout: the banner shown in place of the AU ad score.
 */
public abstract class BannerAuAlternativeBinding extends ViewDataBinding {

    protected BannerAuAlternativeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BannerAuAlternativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerAuAlternativeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout is of another
        // type.
        return (BannerAuAlternativeBinding) bind(component, view, R.layout.banner_au_adscore);
    }
}
