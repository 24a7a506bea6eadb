// Stand-in for the support library's ActivityCompat: the served support-v4 r7 predates runtime
// permissions. These members hand on to the framework's own Context and Activity methods.
// Compiled sources come before the jar, so this class takes that one's place.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {

	/**
	 * Unlike the support library, no API 23 check first.
	 */
	public static int checkSelfPermission(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}

	public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}

	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
