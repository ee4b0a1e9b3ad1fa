package com.garmin.health;

/**
 * A thread synchronization wait/notify utility that exposes the ability to
 * time out a wait for a signal.  It uses an internal monitor Object for all
 * the thread synchronization sub-tasks.
 */
public final class SignalLatch {

    private final Object lock;
    private volatile boolean signaled;
    
    /**
     * Create a signal latch with the given initial signaled state.
     * 
     * @param initialSignaled
     */
    public SignalLatch(boolean initialSignaled) {
        this.lock = new Object();
        this.signaled = initialSignaled;
    }

    /**
     * Block until the signal is set, or until the timeout delay is reached.
     * The latch is left unsignaled afterwards.
     *
     * @param timeout to wait for the signal
     * @return true if the signal was received before the timeout occurred,
     * false if the timeout has been reached
     * @throws InterruptedException if the thread gets interrupted while waiting
     */
    public boolean awaitSignal(long timeout) throws InterruptedException {
        synchronized(lock) {
            // The wait is repeated with the time left, so spurious or unrelated wakeups do not end
            // it early. For example, with a timeout of 100 and a wakeup after 30 ms, it waits 70
            // more. A timeout of zero or less does not wait at all.
            while (!signaled && timeout > 0) {
                long ts = System.currentTimeMillis();
                lock.wait(timeout);
                timeout -= System.currentTimeMillis() - ts;
            }
            boolean wasSignaled = signaled;
            // The flag is cleared even on timeout, so a signal is consumed by exactly one await.
            signaled = false;
            return wasSignaled;
        }
    }

    /**
     * Marks the latch as signaled and notifies a single thread currently
     * waiting for the signal.
     */
    public void signal() {
        synchronized(this.lock) {
            this.signaled = true;
            // Only one waiter wakes up, and it consumes the flag. Other waiters keep blocking
            // until the next signal.
            this.lock.notify();
        }
    }

    /**
     * Blocks until the latch is signaled, then marks it as unsignaled.
     *
     * @throws InterruptedException if the thread gets interrupted while waiting
     */
    public void await() throws InterruptedException {
        synchronized(this.lock) {
            // Because the flag is checked first, a signal sent before await is not lost.
            while (!signaled)
                this.lock.wait();
            signaled = false;
        }
    }

    /**
     * If the latch is in a signaled state, marks the latch as unsignaled,
     * otherwise does nothing.
     */
    public void reset() {
    	// The state is flipped directly without locking
    	signaled = false;
    }
}
