package com.braletro.cpp_quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the launcher's part under Robolectric. It opens the app's launch activity, lets
 * the splash delay pass, opens the activity the app asked for, prints what the screen shows and
 * writes it to target/app-start.png. Run it with
 * mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(launch);
		// Real time has to pass for the splash delay; idle() then runs whatever the splash posted
		// to the main looper in the meantime.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		// If the splash started nothing, this is null and open fails with a NullPointerException.
		Activity next = open(shadowOf(splash).getNextStartedActivity());

		View screen = next.getWindow().getDecorView();
		print(screen);
		// setup() has laid the window out, so the decor view has a size; a width or height of 0
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, which under Maven is the project folder
		// holding target.
		try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/app-start.png");
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		System.out.println("launched: " + intent.getComponent().getClassName());
		// A launch component that is not an Activity fails here with ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// isShown() skips text hidden by the view itself or by any ancestor.
		if (view instanceof TextView && view.isShown())
			System.out.println("  text: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
