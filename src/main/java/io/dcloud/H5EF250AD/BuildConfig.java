package io.dcloud.H5EF250AD;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.dcloud.H5EF250AD";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "2.03";
}
