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
            
            router.loadRouterScript(this.router.routerInfo.routerId);
            int ret = router.removeAllFromBlackList();
            router.closeLua();
            
            // 0 means success. The code -17887229 is forwarded as it is, so receivers can tell it
            // apart from the generic failure code.
            if (ret == 0) {
                router.sendEmptyMsgToAct(-17887136, 0);
            } else if (ret == -17887229) {
                router.sendEmptyMsgToAct(-17887229, 0);
            } else {
                router.sendEmptyMsgToAct(-17887135, 0);
            }
        }
    }
}
