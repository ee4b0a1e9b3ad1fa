package com.garmin.health;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches an asynchronous task and keeps track of its lifecycle.
 */
public abstract class AsyncLifecycle {

    /**
     * Set once: markReady sets it to true and cancel sets it to false. Whichever runs first wins,
     * and later sets are ignored.
     */
    private final SettableFuture<Boolean> doneFuture = SettableFuture.create();
    /**
     * Holds the callback until the first of complete, fail or cancel takes it, so the callback is
     * notified at most once.
     */
    private final AtomicReference<CompletionCallback> pendingCallback = new AtomicReference<CompletionCallback>();
    private boolean running;

    /**
     * Because the callback is cleared first, a later complete or fail notifies nobody. awaitReady
     * then returns false.
     */
    public final void cancel() {
        pendingCallback.set(null);
        doneFuture.set(false);
        onCancel();
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    protected final boolean isRunning() {
        return running;
    }

    /**
     * @return true if no completion callback is pending.
     */
    protected final boolean isIdle() {
        return pendingCallback.get() == null;
    }

    /**
     * getAndSet lets only one of complete and fail reach the callback. onComplete runs either way.
     */
    protected final void complete() {
        final CompletionCallback callback = pendingCallback.getAndSet(null);
        if (callback != null) {
            callback.onSuccess();
        }
        onComplete();
    }

    /**
     * Blocks until the task is marked ready or cancelled, marking it running once the
     * ready state is reached.
     */
    protected final boolean awaitReady() {
        // Any failure while waiting, including interruption, fails the task and returns false.
        try {
            return Futures.getChecked(
                    Futures.transformAsync(
                            doneFuture,
                            new AsyncFunction<Boolean, Boolean>() {
                                @Override
                                public ListenableFuture<Boolean> apply(Boolean input)
                                        throws Exception {
                                    running = input;
                                    return doneFuture;
                                }
                            },
                            MoreExecutors.directExecutor()),
                    Exception.class);
        }
        catch (Exception e) {
            fail(e);
            return false;
        }
    }

    /**
     * Start this task and notify the completion callback when it completes.
     *
     * @param completionCallback callback notified when the task completes or fails
     */
    public final void start(final CompletionCallback completionCallback) {
        if (completionCallback == null) {
            throw new IllegalArgumentException("completion");
        }
        // The callback is stored before onStart, so a synchronous complete or fail inside execute
        // reaches it. If onStart throws, execute is skipped.
        pendingCallback.set(completionCallback);
        try {
            onStart();
            execute();
        }
        catch (final Exception ex) {
            fail(ex);
        }
    }

    /**
     * Marks the task as ready allowing it to start execution.
     */
    public final void markReady() {
        doneFuture.set(true);
    }

    protected final void fail(final Exception ex) {
        final CompletionCallback callback = pendingCallback.getAndSet(null);
        if (callback != null) {
            callback.onFailure(ex);
        }
        onFail();
    }

    protected void onFail() {
    }

    protected void onCancel() {
    }

    protected void onComplete() {
    }

    /**
     * Executed before {@link #execute()} is called to start the task.
     */
    protected void onStart() {
    }

    /**
     * Called when the task should start executing. A thrown exception fails the task.
     */
    protected abstract void execute();
}
