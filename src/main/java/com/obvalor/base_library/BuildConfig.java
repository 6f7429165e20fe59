package com.obvalor.base_library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obvalor.base_library";
  @Deprecated
  public static final String APPLICATION_ID = "com.obvalor.base_library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final boolean IS_LOG = true;
  // Field from build type: release
  public static final String Img_server = "http://img-bucket.example/";
}
