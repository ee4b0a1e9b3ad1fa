package com.garmin.health;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

import com.garmin.health.GattClient.GattConnection;

/**
 * Sends queued GATT writes one at a time on its own thread. It waits for each write to be reported
 * before taking the next.
 */
public class PacketQueue {
    private static final Logger LOG = LoggerFactory2.getLogger("CIQ#PacketQueue");
    private static final String TAG = "CIQ#PacketQueue";
    private static final int CAPACITY = 50;
    
    /**
     * Held weakly so the queue does not keep the connection alive; once it is collected,
     * sendPacket does nothing.
     */
    private WeakReference<GattConnection> listener = null;
    private PacketSender sender;
    private ArrayBlockingQueue<QueuedPacket> packets = null;
    private AtomicBoolean stopped;
    private AtomicBoolean sending;
    
    /**
     * The sender thread starts here, so the queue begins polling as soon as it is built.
     */
    public PacketQueue(GattConnection listener) {
        this.listener = new WeakReference<GattConnection>(listener);
        this.packets = new ArrayBlockingQueue<QueuedPacket>(CAPACITY);
        this.stopped = new AtomicBoolean(false);
        this.sending = new AtomicBoolean(false);
        this.sender = new PacketSender();
        this.sender.start();
    }

    /**
     * Takes effect when the sender next checks: after the current packet finishes, or up to 60 s
     * later if it is blocked in poll.
     */
    public void stop() {
        stopped.set(true);
    }

    public boolean isSending() {
        return this.sending.get();
    }
    
    public boolean isStopped() {
        return stopped.get();
    }
    
    /**
     * Never blocks. It returns false and drops the packet when 50 are already queued.
     */
    public boolean enqueue(UUID service, UUID chr, byte[] packet) {
        LOG.debug("Enqueuing packet " + ByteUtils.toHexString(packet));
        QueuedPacket qPacket = new QueuedPacket(service, chr, packet);
        return packets.offer(qPacket);
    }
    
    /**
     * Called with true by the code that sees the write complete. The sender clears the flag before
     * each write.
     */
    public void setSending(boolean sending) {
        this.sending.set(sending);
    }
    
    private final class PacketSender extends Thread {
        private QueuedPacket current = null;
        private static final long RESEND_DELAY_MS = 100; 
        private static final int MAX_ATTEMPTS = 3;

        private void sendPacket(QueuedPacket packet) {
            synchronized(this) {
                if(listener==null||listener.get()==null) {
                    return;
                }
                current.sentAt = System.currentTimeMillis();
                ++current.attempts; 
                // Cleared before the write, so a completion reported during writeBytes is not
                // overwritten.
                sending.set(false);
                listener.get().writeBytes(current.uuid, current.characteristicUuid, current.data);
                LOG.debug("Sending packet " + ByteUtils.toHexString(current.data));
            }
        }
        
        @Override
        public void run() {
            while(!isStopped()) {
                try {
                    // poll(...) waits this long for a packet if there are none to send
                    current = packets.poll(60000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Intentionally left blank
                }
                if(isStopped()) {
                    return;
                }
                // Null means poll timed out with no packet, and the loop simply polls again.
                if(current!=null) {
                    sendPacket(current);
                    boolean waiting = true;
    
                    while (waiting) {
                        try {
                            // Avoids spinning on the CPU while waiting for the write.
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            // Intentionally left blank
                        }
    
                        // Each attempt gets just over 100 ms. After the third unconfirmed attempt
                        // the packet is dropped, about 300 ms after the first send.
                        boolean reSend = false;

                        // Checks if packet has been sent. Sending is set upon
                        // writing to gatt.
                        if (isSending()) {
                            // packet has been sent
                            waiting = false;
                        } else if ((System.currentTimeMillis() - current.sentAt) > RESEND_DELAY_MS) {
                            // packet has not be written successfully
                            // for RESEND_DELAY_MS
                            if (current.attempts < MAX_ATTEMPTS) {
                                // this will be the second, or higher, attempt to
                                // send this packet
                                reSend = true;
                            } else {
                                // MAX_ATTEMPTS attempts have failed; give up
                                // on this packet
                                break;
                            }
                        }

                        if (reSend) {
                            // this is now the second, or more, attempt to send
                            // this packet, and the previous attempts failed to
                            // complete within RESEND_DELAY_MS
                            sendPacket(current);
                        }
                    }
                }
            }
            
        }
    }
    
    private class QueuedPacket {
        UUID uuid;
        UUID characteristicUuid;
        byte[] data;
        long sentAt;
        int attempts;
        
        public QueuedPacket(UUID uuid, UUID chr, byte[] data) {
            this.uuid = uuid;
            this.characteristicUuid = chr;
            // Copies the bytes so later changes to the caller's array do not alter the queued
            // packet.
            this.data = new byte[data.length];
            System.arraycopy(data, 0, this.data, 0, data.length);
            this.sentAt = 0;
            this.attempts = 0;
        }
    }
}
