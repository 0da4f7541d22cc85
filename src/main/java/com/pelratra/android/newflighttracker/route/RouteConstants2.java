/*
 * Empty final class with no fields or methods, only the implicit public constructor.
 */
package com.pelratra.android.newflighttracker.route;

public final class RouteConstants2 {
}
