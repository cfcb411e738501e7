package com.rentavan.charts;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.rentavan.charts";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "premium";
    public static final int VERSION_CODE = 1009002;
    public static final String VERSION_NAME = "1.9.2-0";

    public static final boolean DEBUG = false;

    public static final String INFO = "shinobicharts - Version: 1.9.2-0, Edition: Premium, Build Date: 2017-05-31 09:04";


}
