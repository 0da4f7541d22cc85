package com.pelratra.android.core.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A {@link ViewModelProvider.Factory} that constructs a {@link ViewModel} and injects into it parameters from the
 * provided {@link Bundle} if the {@link ViewModel} implements {@link BundleSerializable}.
 */
public class BundleViewModelFactory implements ViewModelProvider.Factory {

    @Nullable
    private final Bundle bundle;
    @NonNull
    private final ViewModelProvider.Factory provider;

    public BundleViewModelFactory(@Nullable Bundle bundle, @NonNull ViewModelProvider.Factory provider) {
        this.bundle = bundle;
        this.provider = provider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The delegate does the construction; this factory only restores state into the result.
        T viewModel = provider.create(modelClass);
        // With a null bundle, readFrom is skipped. ViewModels that do not implement
        // BundleSerializable are returned unchanged.
        if (viewModel instanceof BundleSerializable && bundle != null) {
            ((BundleSerializable) viewModel).readFrom(bundle);
        }
        return viewModel;
    }
}
