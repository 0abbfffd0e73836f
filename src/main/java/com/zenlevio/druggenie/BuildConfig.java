package com.zenlevio.druggenie;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
