/* Stand-in for Umeng's feedback reply type (com.umeng.fb.model), which no package registry serves. */
package com.umeng.fb.model;

public class Reply {
	public String content;

	public String toJson() {
		return "{\"content\":\"" + (content == null ? "" : content) + "\"}";
	}
}
