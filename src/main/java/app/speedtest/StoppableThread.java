/*
 * Thread with an atomic stop flag that subclass loops poll between transfers.
 */
package app.speedtest;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StoppableThread extends Thread {
    AtomicBoolean running = new AtomicBoolean(true);

    public void requestStop() {
        running.set(false);
    }
}
