package com.dalvetro.funchat;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.hoey.woohu";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "woohu";

  public static final int VERSION_CODE = 107001;

  public static final String VERSION_NAME = "1.0.7";

  public static final boolean isAnchor = false;
}
