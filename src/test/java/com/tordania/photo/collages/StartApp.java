/*
 * Starts the app as a launcher tap would, finding the MAIN/LAUNCHER activity through the package
 * manager rather than by naming it. It then runs the main looper 7 s ahead, past the splash, and
 * writes what the window draws to a PNG file whose path it prints.
 */
package com.tordania.photo.collages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric: launches the manifest's MAIN/LAUNCHER activity, waits past
 * the splash and saves a screenshot of the screen. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Returns the activity declared in the manifest for this intent; the class is then loaded
		// by that name.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
		// Seven seconds on the looper's clock, with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

		View screen = activity.getWindow().getDecorView();
		// The decor view covers the whole window, so the shot is of the full screen.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}
