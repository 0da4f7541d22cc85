package com.pelratra.android.core.logging.remote;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelratra.android.core.logging.remote";
  public static final String BUILD_TYPE = "release";
  public static final boolean CRASHLYTICS_AVAILABLE = false;
  public static final boolean SENTRY_AVAILABLE = true;
  public static final boolean SENTRY_DEBUG = false;
}
