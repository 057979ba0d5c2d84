package com.me.juji2;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
