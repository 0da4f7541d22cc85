/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.pelratra.android.account.history.model;

public final class AccountHistoryMarkerTen {

}
