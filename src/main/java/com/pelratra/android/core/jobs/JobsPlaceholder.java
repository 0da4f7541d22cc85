/*
 * Final class with no members, fields or behavior of its own.
 */
package com.pelratra.android.core.jobs;

public final class JobsPlaceholder {
}
