/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.pelratra.android.core.ui.tooling.widget.text;

public final class CompanyTravelRestriction {}
