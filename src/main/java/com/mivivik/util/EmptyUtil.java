/*
 * Returns true for null, the exact string "null", or any object whose toString() is empty after
 * trimming.
 */
package com.mivivik.util;

public class EmptyUtil {
	
	public static boolean isEmpty(Object object){
		boolean isEmpty = false;
		if(object == null){
			isEmpty = true;
		}
		if("".equals(object)){
			isEmpty = true;
		}
		if("null".equals(object)){
			isEmpty = true;
		}
		if(object != null && "".equals(object.toString().trim())){
			isEmpty = true;
		}
		return isEmpty;
	}
	
}
