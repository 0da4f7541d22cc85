/*
 * Empty final class with no members, state or behavior.
 */
package com.pelratra.android.core.jobs.stateful;

public final class StatefulJobsRegistry {
}
