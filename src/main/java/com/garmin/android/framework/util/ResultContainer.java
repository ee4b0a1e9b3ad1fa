package com.garmin.android.framework.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class manages a list of results and notifies individual listeners of received results.
 * This class is thread-safe.
 *
 * @param <T> the type of the results managed
 */
public class ResultContainer<T> {

    /**
     * The only message code the handler acts on; any other message goes straight to the default
     * Handler handling.
     */
    private static final int MSG_RESULTS = 1;
    private Class<T> resultType;
    private ArrayList<T> results;
    private ArrayList<ResultListener<T>> listeners;
    /**
     * The handler is bound to the main looper, so listeners are always called on the main thread,
     * whatever thread added the results.
     */
    private Handler handler = new ResultHandler();

    /**
     * Delivers each posted batch to every listener registered at the time the message is handled,
     * not at the time the results were added.
     */
    private class ResultHandler extends Handler {

        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_RESULTS) {
                @SuppressWarnings("unchecked")
                T[] resultsArray = (T[])msg.obj;
                // The container lock is held while iterating. A listener may call back into the
                // container because the monitor is reentrant. The loop runs over a copy of the
                // list, so listeners may be added or removed from inside onResults.
                synchronized (ResultContainer.this) {
                    for (ResultListener<T> listener : new ArrayList<ResultListener<T>>(listeners)) {
                        listener.onResults(resultsArray);
                    }
                }
            }

            super.handleMessage(msg);
        }
    }

    /**
     * The class object is needed to build real T[] arrays at runtime, because erasure leaves T
     * unknown.
     */
    public ResultContainer(Class<T> type) {
        resultType = type;
        results = new ArrayList<T>();
        listeners = new ArrayList<ResultListener<T>>();
    }

    /**
     * Register a listener to be notified of results
     *
     * @param listener the listener to register
     */
    public void addListener(ResultListener<T> listener) {
        synchronized (this) {
            // Duplicate registrations are ignored, so a listener gets each batch only once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Unregister a listener to be notified of results
     *
     * @param listener the listener to unregister
     */
    public void removeListener(ResultListener<T> listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    /**
     * Add a result and notify registered ResultListeners.
     *
     * @param result the result
     */
    public void addResult(T result) {
        Log.v("GAL", "ResultContainer.addResult(" + result + ")");

        // Array.newInstance gives an array whose runtime element type is resultType, so this cast
        // holds and listeners can store into the array.
        @SuppressWarnings("unchecked")
        // suppress "unchecked cast" warning
        T[] resultArray = (T[]) Array.newInstance(resultType, 1);
        resultArray[0] = result;

        // Only the list change holds the lock. The notification is posted afterwards, so listeners
        // hear about results asynchronously.
        synchronized (this) {
            results.add(result);
        }

        Message msg = handler.obtainMessage(MSG_RESULTS, resultArray);
        handler.sendMessage(msg);
    }

    /**
     * Get the number of results in the container.
     *
     * @return the number of results
     */
    public int getResultCount() {
        synchronized (this) {
            return results.size();
        }
    }

    /**
     * Adds all results from the specified array to this container and notifies registered
     * ResultListeners.  The supplied array itself is passed on to the listeners.
     *
     * @param array the array from which to add results
     */
    public void addResults(T[] array) {
        Log.v("GAL", "ResultContainer.addResults( " + array + ")");

        synchronized (this) {
            for (T result : array) {
                results.add(result);
            }
        }

        // The caller's own array is posted. Later writes to it by the caller show up in what
        // listeners receive.
        Message msg = handler.obtainMessage(MSG_RESULTS, array);
        handler.sendMessage(msg);
    }

    /**
     * Adds all results from the specified collection to this container and notifies
     * registered ResultListeners.
     *
     * @param collection  the collection from which to add results
     */
    public void addResultsFrom(Collection<? extends T> collection) {
        Log.v("GAL", "ResultContainer.addResults(" + collection + ")");

        synchronized (this) {
            results.addAll(collection);
        }

        @SuppressWarnings("unchecked")
        // suppress "unchecked cast" warning
        T[] collectionArray = (T[]) Array.newInstance(resultType, collection.size());
        collection.toArray(collectionArray);

        Message msg = handler.obtainMessage(MSG_RESULTS, collectionArray);
        handler.sendMessage(msg);
    }

    /**
     * Get the result at the specified index.
     *
     * @param index the result index
     * @return the result
     */
    public T getResult(int index) {
        synchronized (this) {
            return results.get(index);
        }
    }

    /**
     * Get a list of all added results
     *
     * @return all added results, which is an empty list if there are none
     */
    public ArrayList<T> getResults() {
        synchronized (this) {
            // Returns a copy, so callers can iterate without holding the lock.
            return new ArrayList<T>(results);
        }
    }

}
