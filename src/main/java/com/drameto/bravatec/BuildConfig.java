package com.drameto.bravatec;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
