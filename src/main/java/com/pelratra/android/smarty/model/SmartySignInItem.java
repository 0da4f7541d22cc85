package com.pelratra.android.smarty.model;

/**
 * The sign-in row a smarty list shows in place of previous searches. Final and empty, so it can
 * neither hold state nor be subclassed.
 */
public final class SmartySignInItem {
}
