/* Stand-in for Umeng's developer reply type (com.umeng.fb.model), which no package registry serves. */
package com.umeng.fb.model;

public class DevReply extends Reply {
}
