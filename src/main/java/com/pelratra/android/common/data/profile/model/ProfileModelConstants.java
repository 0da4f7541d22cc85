/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.pelratra.android.common.data.profile.model;

public final class ProfileModelConstants {}
