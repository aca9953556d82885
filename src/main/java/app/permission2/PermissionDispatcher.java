/*
 * Turns a list of permission names into the arrays that the request-permissions callback takes.
 */
package app.permission2;

import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDispatcher {
	// Reports every permission in the list as granted (0)
	public static void dispatchPermissionResult(IRequestPermissionsResult Object, int requestCode, List list) {

		// A null list yields empty arrays rather than an exception.
		if (list == null) {
			list = new ArrayList();
		}
		int size = list.size();
		int[] grantResults = new int[size];
		String[] permissions = new String[size];
		for (int index = 0; index < size; index++) {
			// Each element is cast to String, so a non-String entry throws ClassCastException.
			permissions[index] = (String) list.get(index);
			grantResults[index] = 0;
		}

		Object.onRequestPermissionsResult(requestCode, permissions, grantResults);

	}
}
