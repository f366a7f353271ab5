/*
 * Declares the app's custom permission name as a constant, so code can refer to it by field name.
 */
package com.quavifen.jiaozheng;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.quavifen.jiaozheng.permission.JPUSH_MESSAGE";
  }
}
