/*
 * Final class with an empty body: no fields, constructors or methods.
 */
package com.pelratra.android.directory.model;

public final class DirectoryEvents {
}
