/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.pelratra.android.smarty.model;

public final class SmartyModelMarkerThree {
}
