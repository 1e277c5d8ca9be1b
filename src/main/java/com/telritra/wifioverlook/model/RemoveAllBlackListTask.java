package com.telritra.wifioverlook.model;

import com.mivivik.util.Logger;

class RemoveAllBlackListTask implements Runnable {
    
    final RouterManager router;
    
    RemoveAllBlackListTask(RouterManager aimRouter) {
        this.router = aimRouter;
    }
    
    @Override
    public void run() {
        synchronized (router) {
            Logger.debug("RouterManager", "<func: onRemoveAllInBlackList.run> enter");
            
            router.loadRouterScript(this.router.routerInfo.mac);
            int ret = router.removeAllFromBlackList();
            router.closeLua();
            
            // 0 means success; any other return sends the failure code, which the list screens
            // answer by closing their wait dialog.
            if (ret == 0) {
                router.sendEmptyMsgToAct(-17887136, 0);
            } else {
                router.sendEmptyMsgToAct(-17887135, 0);
            }
        }
    }
}
