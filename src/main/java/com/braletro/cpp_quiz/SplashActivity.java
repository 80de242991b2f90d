package com.braletro.cpp_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the splash layout for a fixed delay, then opens IntroActivity.
 */
public class SplashActivity extends Activity {

	/**
	 * The delay is in milliseconds.
	 */
	private long splashDelay = 2000;

	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// The task runs on the Timer thread, not the UI thread.
				finish();

				Intent splash_intent = new Intent().setClass(SplashActivity.this, IntroActivity.class);
				ArrayList<Integer> que_check = new ArrayList<Integer>();
				// The list starts with 100 as its only element, which is the value IntroActivity
				// receives first.
				que_check.add(100);
				splash_intent.putIntegerArrayListExtra("qc_id",que_check);
				startActivity(splash_intent);
			}
		};

		timer = new Timer();
		timer.schedule(task, splashDelay);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A recreated splash schedules its own timer, and a finished one needs its thread no more.
		timer.cancel();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so it cannot leave the splash before the timer fires.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

}
