package com.garmin.health;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Handles inbound packets of blob transfers.
 * 
 * <p>When the <code>MonkeybrainsInboundMessageHandler</code> receives a FIRST_PACKET message
 * from a remote endpoint it will create a <code>TransferState</code> to manage
 * the receipt of the remaining packets.</p>
 * 
 */
public class MonkeybrainsInboundMessageHandler extends MessageHandlerBase {
	private static final String TAG = "CIQ#MonkeybrainsInboundMessageHandler";
	
	/**
	 * Packet type of echo messages
	 */
	private static final int MESSAGE_TYPE_ECHO = 15;
	/**
	 * Maximum number of packets allowed to be received within a batch
	 */
	private static final int MAX_SEQUENCE = 14;
	

    private static final Logger LOG = LoggerFactory2.getLogger(TAG);
	
	/**
	 * Map where in-progress transfers are stored.
	 */
	private Map<Integer, TransferState> transfers;
	
	/**
	 * The session
	 */
	private WeakReference<Session> sessionRef;
	
	/**
	 * Connection ID of the active transfer
	 */
	private long activeConnectionId;
	
	/**
	 * Create the handler
	 * 
	 */
	public MonkeybrainsInboundMessageHandler(Session session) {
		transfers = new HashMap<Integer, TransferState>();
		activeConnectionId = 0;
		// The handler only holds a weak reference to the session, so every use must check get()
		// for null.
		sessionRef = new WeakReference(session);
	}
	
	/**
	 * Dispatch the packet to the correct handler
	 * 
	 */
	@Override
	public HandlerResult dispatch(TransferPacket packet) {
		// A missing packet is answered with a CRC mismatch
		if (packet == null) {
			// A null packet is answered as a CRC mismatch on connection id 0.
			return new HandlerResult(ResultCode.CRC_MISMATCH,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     0);
		}
		
		// Every type other than 15 is treated as a data packet. For data packets, the type carries
		// the sequence number.
		if (packet.getType() != MESSAGE_TYPE_ECHO) {
			return handleDataPacket((DataPacket)packet);
		} else {
			// For echo packets, byte 1 holds the sub-type.
			byte subType = packet.getByte(1);
			// First get message sub-type and deal with it accordingly
			switch(subType) {
			case 0:
				return handleFirstPacket((FirstPacket)packet);
			case 1:
				return handleLastPacket((LastPacket)packet);
			// This sub-type is acknowledged without looking up any transfer state.
			case 2:
				return new HandlerResult(ResultCode.SUCCESS,
                                         TransferProtocol.TransferStage.ACK_REQUEST_RESPONSE,
                                         packet.getConnectionId());
			case 3:
				return handleAckRequest((AckRequestPacket) packet);
			case 6:
				return handleEncryptionKey((EncryptionKeyPacket)packet);
			default:
				// Unknown sub-types are reported as success and otherwise ignored.
				return new HandlerResult(ResultCode.SUCCESS,
                                         TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                         packet.getConnectionId());
			}
		}
	}
	
	/**
	 * Handle the first packet
	 * 
	 * @param packet The first packet
	 */
	private HandlerResult handleFirstPacket(FirstPacket packet) {
		// Flag 2 marks an encrypted transfer
		boolean isEncrypted = ((packet.getFlags() & 2) == 2);
		
		// An encrypted transfer is refused until handleEncryptionKey has stored a key for the
		// connection.
		if (isEncrypted && (EntryRegistry.getInstance().getSecondaryData(packet.getConnectionId()) == null)) {
			return new HandlerResult(ResultCode.MISSING_ENCRYPTION_KEY,
                                     TransferProtocol.TransferStage.FIRST_PACKET,
                                     packet.getConnectionId());
		}
		
		// First or Only packet; create & insert transfer state
		TransferState state = new TransferState(System.currentTimeMillis(), new TransferBuffer(packet.getData()), isEncrypted);
		
		//Make sure the inbound data is for a valid connection
		if (!EntryRegistry.getInstance().isFlagSet(packet.getConnectionId(), false)) {
			// The connection is checked after the state is built. On failure the state is
			// discarded and never stored.
			return new HandlerResult(ResultCode.INVALID_CONNECTION_ID,
                                     TransferProtocol.TransferStage.FIRST_PACKET,
                                     packet.getConnectionId());
		}
		
		// A new first packet replaces any transfer in progress on the same connection, restarting
		// it.
		transfers.put(packet.getConnectionId(), state);
		return new HandlerResult(ResultCode.SUCCESS_ACK,
                                 TransferProtocol.TransferStage.FIRST_PACKET,
                                 packet.getConnectionId(),
                                 255);
	}
	
	/**
	 * Handle data packet
	 * 
	 * @param packet The data packet
	 */
	private HandlerResult handleDataPacket(DataPacket packet) {
		// Make sure the inbound data is for a valid connection
		if (!EntryRegistry.getInstance().isFlagSet(packet.getConnectionId(), false)) {
			return new HandlerResult(ResultCode.INVALID_CONNECTION_ID,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId());
		}
		
		// Does a transfer exist for this packet?
		if (!transfers.containsKey(packet.getConnectionId())) {
			return new HandlerResult(ResultCode.TRANSFER_NOT_STARTED,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId());
		}
		
		TransferState state = transfers.get(packet.getConnectionId());
		// Insure transfer state is valid
		if (state == null ) {
			return new HandlerResult(ResultCode.TRANSFER_NOT_STARTED,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId());
		}
		
		// Validate sequence; the type field of a data packet holds its sequence number
		if (packet.getType() != state.sequence) {
			// Invalid sequence, reset sequence and send nack
			state.transferBuffer.truncate(state.bytesReceived);
			state.bytesReceived = 0;
			state.sequence = 0;
			return new HandlerResult(ResultCode.INVALID_SEQUENCE,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId(),
                                     state.sequence);
		}
	
		// Sequence is good, append data, update state, and respond
		state.transferBuffer.append(packet.getPayload());
		state.lastActivity = System.currentTimeMillis();
		state.bytesReceived += packet.getPayload().length;
		
		// Is an ack required?
		int currentSequence = state.sequence++;
		// After 15 packets (0..14) the batch wraps to 0, and the byte count starts again for the
		// next batch.
		if (state.sequence > MAX_SEQUENCE) {
			state.sequence = 0;
			state.bytesReceived = 0;
		}
		
		// Only the last packet of a batch is acked: sequences 0..13 return SUCCESS, 14 returns
		// SUCCESS_ACK with 14.
		if (currentSequence == MAX_SEQUENCE) {
			return new HandlerResult(ResultCode.SUCCESS_ACK,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId(),
                                     currentSequence);
		} else {
			return new HandlerResult(ResultCode.SUCCESS,
                                     TransferProtocol.TransferStage.DATA_TRANSMISSION,
                                     packet.getConnectionId());
		}
	}
	
    /**
     * Handle the last packet
     * 
     * @param packet The last packet
     */
    private HandlerResult handleLastPacket(LastPacket packet) {
        // Make sure the inbound data is for a valid connection
        if (!EntryRegistry.getInstance().isFlagSet(packet.getConnectionId(), false)) {
            return new HandlerResult(ResultCode.INVALID_CONNECTION_ID, TransferProtocol.TransferStage.LAST_PACKET, packet.getConnectionId());
        }

        // Does a transfer exist for this packet?
        if (!transfers.containsKey(packet.getConnectionId())) {
            return new HandlerResult(ResultCode.TRANSFER_NOT_STARTED,
                                     TransferProtocol.TransferStage.LAST_PACKET,
                                     packet.getConnectionId());
        }
        
        TransferState state = transfers.get(packet.getConnectionId());

        // Validate packet CRC
        if (state.transferBuffer.getCrc() != packet.getCrc()) {
            return new HandlerResult(ResultCode.CRC_MISMATCH,
                                     TransferProtocol.TransferStage.LAST_PACKET,
                                     packet.getConnectionId());
        }
        
        //is this the end of the active transfer?
        if (packet.getConnectionId() == activeConnectionId) {
            activeConnectionId = 0;
        }
        else {
            // Deliver completed transfer, if we have a listener
            String name = EntryRegistry.getInstance().getName(packet.getConnectionId());
            // Without a listener the data is dropped, but the transfer is still removed and acked
            // below.
            if (CallbackRegistry.getListener() != null) {
                try {
                    byte [] data = state.transferBuffer.getBytes();

                    // If the transfer is encrypted and a key is stored for the connection, decrypt the payload prior to delivery
                    byte[] secondaryData = EntryRegistry.getInstance().getSecondaryData(packet.getConnectionId());
                    // The key here is the one stored by handleEncryptionKey.
                    if (state.encrypted && secondaryData != null) {
                        data = PayloadCipher.decrypt(data, secondaryData, true);
                    }

                    // The timestamp is 0 when the session is gone.
                    CallbackRegistry.getListener().onTransferComplete(getTimestamp(), name, data);
                } catch (RemoteException re) {
                    // A RemoteException is only logged, and the transfer is still removed and
                    // acked.
                    LOG.error("RemoteException in handleLastPacket", re);
                }
            }
        }

        // Remove completed transfer & reply with ACK
        transfers.remove(packet.getConnectionId());
        // The ack echoes the sequence of the last packet.
        return new HandlerResult(ResultCode.SUCCESS_ACK, TransferProtocol.TransferStage.LAST_PACKET, packet.getConnectionId(), packet.getSequence());
    }

    /**
	 * Handle an ack request
	 * 
	 * @param packet The AckRequest packet
	 */
	private HandlerResult handleAckRequest(AckRequestPacket packet) {
		// Make sure the request is for a valid connection
		if (!EntryRegistry.getInstance().isFlagSet(packet.getConnectionId(), false)) {
			return new HandlerResult(ResultCode.INVALID_CONNECTION_ID,
                                     TransferProtocol.TransferStage.ACK_REQUEST_RESPONSE,
                                     packet.getConnectionId());
		}
		
		// Does a transfer exist for this packet?
		if (!transfers.containsKey(packet.getConnectionId())) {
			return new HandlerResult(ResultCode.TRANSFER_NOT_STARTED,
                                     TransferProtocol.TransferStage.ACK_REQUEST_RESPONSE,
                                     packet.getConnectionId());
		}
		
		// Only the connection and an existing transfer are checked. The transfer state is not
		// changed.
		return new HandlerResult(ResultCode.SUCCESS_ACK,
                                 TransferProtocol.TransferStage.ACK_REQUEST_RESPONSE,
                                 packet.getConnectionId());
	}
	
    /**
     * Handle all the encryption setup
     * 
     * @param packet The encryptionKey Packet
     */
    private HandlerResult handleEncryptionKey(EncryptionKeyPacket packet) {
        // Make sure the request is for a valid connection
        if (!EntryRegistry.getInstance().isFlagSet(packet.getConnectionId(), false)) {
            return new HandlerResult(ResultCode.INVALID_CONNECTION_ID, TransferProtocol.TransferStage.ENCRYPTION_KEY, packet.getConnectionId());
        }

        // Generate a key, save it in the EntryRegistry, and send it to the remote side
        Crypto.init();
        // A fresh 16-byte key is made for each request.
        SecureRandom rand = new SecureRandom();
        byte[] packetKey = new byte[16];

        rand.nextBytes(packetKey);
        // The key is stored before it is sent, replacing any earlier key, so a following encrypted
        // first packet passes its key check.
        EntryRegistry.getInstance().setSecondaryData(packet.getConnectionId(), packetKey);

        // If we have an active session, send the key, encrypted with the session key if there is one
        if ((sessionRef != null) & (sessionRef.get() != null)) {
            OutboundMessage encryptionKeyMessage = new OutboundMessage();
            // Without a session key, the transfer key is sent unencrypted.
            byte[] sessionKey = ((KeyedSessionInfo) sessionRef.get().getInfo()).getKey();
            if (sessionKey != null) {
                encryptionKeyMessage.setEncrypted(true);
                packetKey = PayloadCipher.encrypt(packetKey, sessionKey, false);
            }

            encryptionKeyMessage.setConnectionId(packet.getConnectionId());
            encryptionKeyMessage.setPayload(packetKey);
            encryptionKeyMessage.setResponseRequired(true);
            sessionRef.get().send(encryptionKeyMessage);
        }

        // SUCCESS is returned even when no session was available to send the key.
        return new HandlerResult(ResultCode.SUCCESS, TransferProtocol.TransferStage.ENCRYPTION_KEY, packet.getConnectionId());
    }

	/**
	 * Get the timestamp of the session
	 * 
	 * @return The timestamp, or 0 without a session
	 */
	private long getTimestamp() {
		if ((sessionRef != null) && (sessionRef.get() != null)) {
			return sessionRef.get().getInfo().getTimestamp();
		}
		return 0;
	}
	
	/**
	 * Get connection name
	 * 
	 * @param connectionId The connection identifier
	 * @param clientApp The client-app flag
	 * @return The connection name
	 */
	private String getConnectionName(int connectionId, boolean clientApp) {
		// Null is returned when the registry flag is not set for this connection and client-app
		// flag.
		if (!EntryRegistry.getInstance().isFlagSet(connectionId, clientApp)) {
			return null;
		}
		return EntryRegistry.getInstance().getName(connectionId);
	}

	/**
	* Set the active connection ID value
	*/
	public void setActiveConnectionId(long connectionId) {
		// A transfer that later completes on this id is not delivered to the listener.
		this.activeConnectionId = connectionId;
	}

	/**
	 * Class used to manage the current state of in-progress transfers
	 * 
	 */
	private class TransferState {
		long lastActivity;
		TransferBuffer transferBuffer;
		/**
		 * The sequence expected next within the current batch, from 0 to MAX_SEQUENCE.
		 */
		int sequence;
		/**
		 * The bytes received in the current batch, reset when the batch wraps.
		 */
		int bytesReceived;
        boolean encrypted;

		public TransferState(long lastActivity, TransferBuffer transferBuffer, boolean encrypted) {
			this.lastActivity = lastActivity;
			this.transferBuffer = transferBuffer;
			this.sequence = 0;
			this.bytesReceived = 0;
            this.encrypted = encrypted;
		}
	}
}
