/*
 * An empty final class with no members, state or behavior.
 */
package com.pelratra.android.common;

public final class CommonHolder {

}
