package com.dorvivio.android.font.scriptfonts.android;

public final class BuildConfig {
public static final boolean DEBUG = false;
}
