/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.pelratra.android.push.jobs;

@SuppressWarnings("WeakerAccess")
public final class PushJobsMarker {
}
