/*
 * Empty marker type with no data, the item class given to PlainLineDelegate.
 */
package com.pelratra.android.elvavo.results.details.common;

public final class PlainLineItem {
}
