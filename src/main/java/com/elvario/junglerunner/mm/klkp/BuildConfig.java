package com.elvario.junglerunner.mm.klkp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
