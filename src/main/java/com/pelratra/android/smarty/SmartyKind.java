/*
 * Enumerates exactly two constants, CURRENT_LOCATION and LIST_ITEM, with no fields.
 */
package com.pelratra.android.smarty;

public enum SmartyKind {

    CURRENT_LOCATION,

    LIST_ITEM

}
