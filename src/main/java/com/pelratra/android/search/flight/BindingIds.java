package com.pelratra.android.search.flight;

/**
 * Binding ids of the flight layouts, numbered from 0 in alphabetical order of their names, with _all first.
 */
public class BindingIds {
   public static final int _all = 0;

   public static final int model = 1;

   public static final int viewModel = 2;
}
