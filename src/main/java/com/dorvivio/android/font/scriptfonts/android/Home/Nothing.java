/*
 * Application subclass holding mutable static fields shared across the whole process.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import android.app.Application;

public class Nothing extends Application {
    public static int Variable = 1;
    public static String samsung;
    public static String google;
    public static String amazon;
}
