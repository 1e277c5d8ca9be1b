/*
 * A single daemon thread loops forever: it asks RouterManager to run the periodic work that is
 * due, then waits up to TICK_MS on this object's monitor. resume cuts that wait short with
 * notifyAll. startUpdateThread replaces the thread only when none is alive, so every caller shares
 * one loop.
 */
package com.telritra.wifioverlook;

import com.mivivik.util.Logger;
import com.telritra.wifioverlook.model.RouterManager;

/**
 * The background loop that runs the router's periodic work (router info and station refresh,
 * online-record sampling) while a router is logged in. Started from every screen's resume; a
 * second start does nothing.
 */
public class RouterService implements Runnable {
	private static final String TAG = "RouterService";
	/**
	 * How often the loop looks for due work, in ms.
	 */
	static final long TICK_MS = 1000;

	private static RouterService instance;
	private Thread updateThread;

	public static synchronized RouterService getInstance() {
		if (instance == null) {
			instance = new RouterService();
		}
		return instance;
	}

	public synchronized void startUpdateThread() {
		if (updateThread == null || !updateThread.isAlive()) {
			Logger.info(TAG, "<func: startUpdateThread> start.");
			updateThread = new Thread(this, TAG);
			// As a daemon, the loop never keeps the process alive on its own.
			updateThread.setDaemon(true);
			updateThread.start();
		}
	}

	/**
	 * Wakes the loop so that due work runs now instead of at the next tick.
	 */
	public synchronized void resume() {
		notifyAll();
	}

	@Override
	public void run() {
		while (true) {
			// Runs outside this object's monitor, so a slow router request does not block callers
			// of resume or startUpdateThread.
			RouterManager.getInstance().runDueWork();
			synchronized (this) {
				try {
					// wait releases the monitor and returns after TICK_MS unless resume wakes it
					// first. Due work is therefore checked about once a second; a job due every 25
					// s runs within about a second of its time.
					wait(TICK_MS);
				} catch (InterruptedException e) {
					Logger.warn(TAG, "<func: run> interrupted, stop.");
					return;
				}
			}
		}
	}
}
