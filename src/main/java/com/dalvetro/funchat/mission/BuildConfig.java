package com.dalvetro.funchat.mission;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dalvetro.funchat.mission";

  public static final String BUILD_TYPE = "release";

  public static final String googleClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

  public static final String defaultChannel = "wh00001";

  public static final String FLAVOR = "woohu";

  public static final boolean isAnchor = false;
}
