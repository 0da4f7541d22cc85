/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.pelratra.android.core.models;

public final class ModelStubD {
}
