/*
 * Compares the password on RouterManager's current router info with
 * RouterManager.DEFAULT_PASSWORD.
 */
package com.telritra.wifioverlook.util;

import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.model.RouterManager;

/**
 * Whether the logged-in router is still guarded by the factory admin password.
 */
public class DefaultLoginUtil {

	/**
	 * False when no router is logged in.
	 */
	public static boolean isDefaultPassword() {
		ApInfo router = RouterManager.getInstance().routerInfo;
		// Calling equals on the constant lets a null password give false rather than throw.
		return router != null && RouterManager.DEFAULT_PASSWORD.equals(router.password);
	}
}
