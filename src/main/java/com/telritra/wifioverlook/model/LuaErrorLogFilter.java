/*
 * FileFilter that accepts only files whose names start with the case-sensitive prefix
 * lua.log.error.
 */
package com.telritra.wifioverlook.model;

import java.io.File;
import java.io.FileFilter;

class LuaErrorLogFilter implements FileFilter {

	final RouterManager router;

	LuaErrorLogFilter(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public boolean accept(File f) {
		return f.getName().startsWith("lua.log.error.");
	}

}
