package com.syralor.tafang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.xinji.quick";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.5.14";
    public static final int VERSION_CODE = 2005014;
}
