/*
 * Declares a public class with no members beyond Java's implicit default constructor.
 */
package com.pelratra.android;

public class EmptyMarker {
}
