/*
 * Declares an empty public class that other classes may extend or instantiate.
 */
package com.pelratra.android.smarty.model;

public class EmptyModelParent {
}
