package com.sr.accelerate;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.acc.dailirsabc";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.0.1";
  public static final int VERSION_CODE = 4000620;
}
