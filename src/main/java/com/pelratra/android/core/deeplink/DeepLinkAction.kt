/*
 * Declares deep-link actions as a type that can be passed through Android parcels.
 */
package com.pelratra.android.core.deeplink

import android.os.Parcelable

interface DeepLinkAction : Parcelable
