package com.cylavik.production.egoboost;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cylavik.production.egoboost";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.03";
}
