package com.br.talranor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.br.talranor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100006;
  public static final String VERSION_NAME = "10.9.5";
}
