package com.telvafen.wechat.stickers;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
