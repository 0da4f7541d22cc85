/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.pelratra.android.newflighttracker.route;

public final class RouteDefaults {
}
