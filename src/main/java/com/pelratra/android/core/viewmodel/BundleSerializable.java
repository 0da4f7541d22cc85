package com.pelratra.android.core.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Adds the ability to serialize and deserialize given fields from and to a bundle.
 */
public interface BundleSerializable {
    /**
     * Deserialize from a bundle.
     */
    void readFrom(@NonNull Bundle bundle);

    /**
     * Serialize to a bundle.
     */
    void writeTo(@NonNull Bundle bundle);
}
