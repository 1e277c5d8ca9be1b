/*
 * Lets a view decide whether to take a touch event and whether it may scroll.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.MotionEvent;

/**
 * 触摸事件拦截接口
 */
public interface GestureInterceptor {
    public boolean interceptTouch(MotionEvent event);
    public boolean isScrollable();
}
