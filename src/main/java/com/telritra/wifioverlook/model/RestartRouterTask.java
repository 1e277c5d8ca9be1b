/*
 * Restarts the router through its script while holding the RouterManager's monitor, so other tasks
 * that lock it must wait. The script is closed before the result is reported: 0 sends the success
 * message and any other value sends the failure message.
 */
package com.telritra.wifioverlook.model;

import com.mivivik.util.Logger;

class RestartRouterTask implements Runnable {
    
    final RouterManager router;
    
    RestartRouterTask(RouterManager aimRouter) {
        this.router = aimRouter;
    }
    
    @Override
    public void run() {
        synchronized (router) {
            Logger.debug("RouterManager", "<func: onRestart.run> enter.");
            
            router.loadRouterScript(this.router.routerInfo.mac);
            int restartResult = router.restartRouter();
            router.closeLua();
            
            if (0 == restartResult) {
                router.sendEmptyMsgToAct(-17887168, 0);
            } else {
                router.sendEmptyMsgToAct(-17887167, 0);
            }
        }
    }
}
