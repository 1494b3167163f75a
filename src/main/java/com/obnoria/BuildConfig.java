package com.obnoria;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obnoria";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "external";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "2.1.6";
}
