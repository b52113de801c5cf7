/*
 * Splash activity: onCreate starts the ad setup and then shows the splash layout, and onStartClick
 * opens the category screen and finishes this one so Back does not return to it.
 */
package com.telvafen.wechat.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.t4t.advertisments.AdsHelper;

public class SplashScreen extends Activity {

	// Set the display time, in milliseconds
	protected boolean _active = true;
	/**
	 * Clearing _active ends the timed wait in showSplashPage early.
	 */
	protected int _splashTime = 2000;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/* Initialize Ads */
		AdsHelper.initializeAds(this);

		setContentView(R.layout.splash_layout);

	}

	/*
	 * THREAD SPLASH
	 */
	private void showSplashPage() {
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Splash screen pause time
					while (_active && (waited < _splashTime)) {
						// Waits in 100 ms steps so a cleared flag is noticed within one step; 2000
						// ms takes 20 steps.
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					_active = false;
					Intent intent = new Intent(SplashScreen.this,
							StickersFragment.class);
					startActivity(intent);
					finish();
				}
			}
		};
		splashThread.start();
	}

	public void onStartClick(View v) {
		Intent intent = new Intent(this, CategoryActivity.class);
		startActivity(intent);
		finish();
	}

}
