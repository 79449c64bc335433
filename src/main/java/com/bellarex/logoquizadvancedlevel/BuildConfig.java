package com.bellarex.logoquizadvancedlevel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
