package com.elrotor.goldenhandiknockdown;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
