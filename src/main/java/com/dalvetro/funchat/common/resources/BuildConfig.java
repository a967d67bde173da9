package com.dalvetro.funchat.common.resources;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dalvetro.funchat.common.resources";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "woohu";

  public static final String defaultChannel = "wh00001";

  public static final boolean isAnchor = false;

  public static final String googleClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
}
