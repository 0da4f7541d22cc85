package com.pelratra.android.smarty.model;

/**
 * The header row above the previous searches in a smarty list. Final and empty, so it can
 * neither hold state nor be subclassed.
 */
public final class SmartyHistoryHeaderItem {
}
