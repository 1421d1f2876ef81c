/*
 * Keeps one process-wide app instance and the MyImageUtil it creates, so code without a Context
 * can reach both once the system has run onCreate.
 */
package rp.videoplayer.altrahd.app;

import android.app.Application;

import rp.videoplayer.altrahd.utils.MyImageUtil;

/**
 * The Application named in the manifest. Holds the one MyImageUtil that every adapter uses.
 */
public class MyApp extends Application {

	private static MyApp sInstance;
	private MyImageUtil mMyImageUtil;

	@Override
	public void onCreate() {
		super.onCreate();
		// Until onCreate has run, getInstance returns null.
		sInstance = this;
		mMyImageUtil = new MyImageUtil();
	}

	public static MyApp getInstance() {
		return sInstance;
	}

	public MyImageUtil getMyImageUtil() {
		return mMyImageUtil;
	}
}
