/*
 * Reads the multi-link characteristic of a BleGatt, pulls the supported MessageTypes out of a
 * features page, and returns them wrapped in an ItemList future. negotiate starts a read and
 * handleResponse inspects the first byte of the result. Until a features page has been parsed, it
 * writes a one-byte descriptor and reads again via restart. attemptCount caps this
 * write-and-reread loop, and retryCount caps whole restarts of negotiate after a
 * DeviceFailureException. All callbacks use directExecutor, so they run on whichever thread
 * completes the GATT future.
 */
package com.garmin.health;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Performs the negotiation for the multi-link GATT service and returns the set of supported message types
 * from this process.
 */
class MultiLinkNegotiator {

    // Types for the information page descriptor
    private static final byte TYPE_FEATURES = 0;
    private static final byte TYPE_INFO_PAGE = 1;
    private static final byte TYPE_RESERVED_2 = 2;
    private static final byte TYPE_RESERVED_3 = 3;

    /**
     * Shared cap for both loops. The fifth unproductive read ends the loop in writeMultiLinkInfo,
     * and the fifth DeviceFailureException in retryOnFailure is rethrown.
     */
    private static final int MAX_ATTEMPTS = 5;

    private final BleGatt gatt;
    private final AtomicInteger retryCount = new AtomicInteger();
    private final AtomicInteger attemptCount = new AtomicInteger();
    private final AtomicBoolean cancelled = new AtomicBoolean();

    private Set<MessageType> features;
    private byte[] multiLinkInfo;

    MultiLinkNegotiator(BleGatt gatt) {
        if (gatt == null)
            throw new IllegalArgumentException("bleGatt is null");

        this.gatt = gatt;
    }

    private static Set<MessageType> parseFeatures(byte[] data) {
        Set<MessageType> result = EnumSet.noneOf(MessageType.class);

        for (MessageType m : MessageType.values()) {
            // Bit n of the feature bitmap sits in byte n/8+1 at bit n%8. For code 10 that is byte
            // 2 with mask 0x04.
            int byteIndex = m.code / 8 + 1; // Skip the descriptor type byte

            // Stops at the first type whose byte lies past the end of a short page, leaving every
            // type after it out of the result.
            if (byteIndex >= data.length) {
                break;
            }

            int flagIndex = m.code % 8;
            int mask = 1 << flagIndex;

            if ((data[byteIndex] & mask) == mask) {
                // The feature bit is set
                result.add(m);
            }
        }

        return result;
    }

    private ListenableFuture<ItemList> readMultiLinkInfo() {

        return Futures.transformAsync(
                gatt.readCharacteristic(MultiLinkUuids.SERVICE_UUID, MultiLinkUuids.CHARACTERISTIC_UUID),
                this::handleResponse,
                MoreExecutors.directExecutor());
    }

    private ListenableFuture<ItemList> writeMultiLinkInfo() {

        if (attemptCount.get() >= MAX_ATTEMPTS) {

            return Futures.immediateFailedFuture(
                    new DeviceFailureException("Device failed to change multi-link info page"));
        }

        byte msg = (byte) ((this.features != null) ? 1 : 0);
        return Futures.transformAsync(
                gatt.writeDescriptor(MultiLinkUuids.SERVICE_UUID, MultiLinkUuids.CHARACTERISTIC_UUID, new byte[]{msg}),
                this::restart,
                MoreExecutors.directExecutor());
    }

    public ListenableFuture<ItemList> negotiate() {

        // The failure handler covers the whole read, write and reread chain, including the failure
        // raised once attempts run out.
        return Futures.catchingAsync(
                this.readMultiLinkInfo(),
                DeviceFailureException.class,
                this::retryOnFailure, MoreExecutors.directExecutor());
    }

    private ListenableFuture retryOnFailure(DeviceFailureException failure) throws Exception {

        // cancel only takes effect here, on the next failure; it does not stop a read or write
        // already in flight.
        if (this.cancelled.get() || (this.retryCount.incrementAndGet() >= MAX_ATTEMPTS)) {

            // Rethrow the original exception
            throw failure;
        }

        return this.negotiate();
    }

    private ListenableFuture handleResponse(byte[] data) throws Exception {

        if (data == null || data.length == 0) {

            attemptCount.incrementAndGet();

        } else {

            if (data[0] == TYPE_FEATURES) {

                // A repeated or one-byte features page counts as an unproductive attempt, while
                // the first valid one resets the count.
                if ((this.features == null) && (data.length > 1)) {

                    this.features = parseFeatures(data);
                    this.attemptCount.set(0); // Reset the attempts

                } else {

                    this.attemptCount.incrementAndGet(); // Increase the attempt
                }

            } else if (data[0] == TYPE_INFO_PAGE) {

                if ((this.multiLinkInfo == null) && (data.length > 1)) {

                    // Keeps the bytes after the type byte and shifts them to start at index 2,
                    // leaving the first two bytes zero. A 5-byte page gives a 6-byte array holding
                    // bytes 1 to 4 at positions 2 to 5.
                    byte[] info = new byte[data.length + 1];
                    System.arraycopy(data, 1, info, 2, data.length - 1);
                    this.multiLinkInfo = info;
                    this.attemptCount.set(0); // Reset the attempts

                } else {

                    this.attemptCount.incrementAndGet(); // Increase the attempt
                }
            }
        }

        // Only a parsed features page ends negotiation; an info page alone still leads to another
        // write and read.
        if (this.features != null) {

            return Futures.immediateFuture(new ItemList(this.features));
        }

        // Write the descriptor and then start again.
        return this.writeMultiLinkInfo();
    }

    public void cancel() {
        this.cancelled.set(true);
    }

    private ListenableFuture restart(Void input) throws Exception {

        return this.readMultiLinkInfo();
    }
}
