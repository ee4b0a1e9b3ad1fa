package com.garmin.health;

import android.os.RemoteException;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;

/**
 * Dispatches messages from the command channel by getType() and forwards each result to the
 * service from BaseLegacyService.getService() and to the connection manager. Service callbacks are
 * skipped when the service is null, and manager calls are skipped once the weakly held manager has
 * been collected.
 */
public class CommandHandler {

    private static final String TAG = "CIQ#CommandHandler";
    private static final Logger LOG = LoggerFactory2.getLogger(TAG);
    /**
     * Held weakly so this handler does not keep the connection manager alive. Every use checks
     * get() again because it can become null between messages.
     */
    private WeakReference<ConnectionManager> connectionRef;

    /**
     * Constructor
     * @param connection connection manager used for callbacks
     */
    public CommandHandler(ConnectionManager connection) {
        connectionRef = new WeakReference<>(connection);
    }

    /**
     * Handle system command messages received on the command channel.
     * @param rawCommand The raw command received on the channel
     */
    public void handleCommand(ProtocolMessage2 rawCommand) {
        LOG.debug("Handling command message");
        try {
            // The type number decides the cast. A message whose class does not match its type ends
            // up in the ClassCastException catch below and is only logged. Unknown types are
            // ignored.
            switch (rawCommand.getType()) {
                case 1:
                    handleOpenConnectionResponse((ApplicationRegistrationMessage) rawCommand);
                    break;
                case 2:
                    handleCloseConnectionResponse((DeviceInfoMessage) rawCommand);
                    break;
                case 3:
                    handleDeviceInitiatedOpenConnection((SettingsMessage) rawCommand);
                    break;
                case 4:
                    handleDeviceInitiatedCloseConnection((StatusMessage2) rawCommand);
                    break;
                case 5:
                    handleApplicationInfoResponse((EventMessage) rawCommand);
                    break;
                case 6:
                    handleOpenApplicationResponse((OpenApplicationResponse) rawCommand);
                    break;
                default:
                    LOG.debug("Not handling unknown command message");
                    break;
            }
        } catch (ClassCastException cce) {
            LOG.error("ClassCastException handling command message", cce);
        }
    }

    /**
     * Handle an open connection response
     * @param appResponse response from the device
     */
    private void handleOpenConnectionResponse(ApplicationRegistrationMessage appResponse) {
        if (appResponse == null)
            return;

        ApplicationRegistrationMessage.ConnectionStatus status = appResponse.getStatus();
        // Stays 0 when the connection manager is gone, and the service is still called with 0.
        long sessionId = 0;

        if ((connectionRef != null) && (connectionRef.get() != null))
            sessionId = connectionRef.get().getSession().getId();

        LOG.debug("handleOpenConnectionResponse ErrorCode: " + status.name());
        if (status == ApplicationRegistrationMessage.ConnectionStatus.SUCCESS) {
            String appId = new String(appResponse.getApplicationId());
            // Registered with true, the flag that lookupAddress(..., true) checks when the close
            // response arrives. Opens started by the device register with false instead.
            EntryRegistry.getInstance().register(appId, appResponse.getConnectionId(), true);
            try {
                if (BaseLegacyService.getService() != null)
                    BaseLegacyService.getService().onOpenSuccess(sessionId, appId, appResponse.getConnectionId());
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleOpenConnectionResponse", re);
            }
        } else {
            // On failure nothing is registered; only the status value is passed to the service.
            String appId = new String(appResponse.getApplicationId());

            try {
                if (BaseLegacyService.getService() != null) {
                    BaseLegacyService.getService().onOpenFailure(sessionId, appId, status.getValue());
                }
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleOpenConnectionResponse", re);
            }
        }
    }

    /**
     * Handle a close connection response
     * @param response response from the device
     */
    private void handleCloseConnectionResponse(DeviceInfoMessage response) {

        DeviceInfoMessage.CloseStatus status = response.getStatus();
        LOG.debug("handleCloseConnectionResponse ErrorCode: " + status.name());
        if (status == DeviceInfoMessage.CloseStatus.SUCCESS) {
            // The name is looked up with lookupAddress(..., true) before the flag is cleared, so
            // the service receives the registered name.
            String appName = lookupAddress(response.getConnectionId(), true);
            EntryRegistry.getInstance().clearFlag(response.getConnectionId(), true);
            try {
                if (BaseLegacyService.getService() != null)
                    BaseLegacyService.getService().onCloseSuccess(getConnectionId(), appName);
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleCloseConnectionResponse", re);
            }
        } else {
            try {
                if (BaseLegacyService.getService() != null) {
                    BaseLegacyService.getService().onCloseFailure(getConnectionId(), lookupAddress(response.getConnectionId(),true),status.getValue());
                }
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleCloseConnectionResponse", re);
            }
        }
    }

    /**
     * Handle a command that was initiated from the device
     * @param command from device
     */
    private void handleDeviceInitiatedOpenConnection(SettingsMessage command) {
        // Without a service nothing happens at all, and the connection manager is not notified
        // either.
        if (BaseLegacyService.getService() != null) {
            try {
                String appId = new String(command.getApplicationId());
                // Only an app the service reports as having a companion app gets registered. Any
                // other app is rejected with NO_COMPANION_APP.
                if (BaseLegacyService.getService().hasCompanionApp(getConnectionId(), appId)) {
                    EntryRegistry.getInstance().register(appId, command.getConnectionId(), false);

                    BaseLegacyService.getService().notifyOpened(getConnectionId(), appId);

                    //  notify the connection manager
                    if ((connectionRef != null) && (connectionRef.get() != null))
                        connectionRef.get().onDeviceOpened(command.getConnectionId(), CompanionAppStatusResponse.CompanionStatus.SUCCESS.getCode());
                } else {
                    BaseLegacyService.getService().notifyOpenRejected(getConnectionId(), appId, CompanionAppStatusResponse.CompanionStatus.NO_COMPANION_APP.getCode());

                    //  notify the connection manager
                    if ((connectionRef != null) && (connectionRef.get() != null))
                        connectionRef.get().onDeviceOpened(0, CompanionAppStatusResponse.CompanionStatus.NO_COMPANION_APP.getCode());
                }
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleDeviceInitiatedOpenConnection", re);
            }
        }
    }

    /**
     * Handle a device initiated close connection request
     * @param command from the device
     */
    private void handleDeviceInitiatedCloseConnection(StatusMessage2 command) {

        // A close is accepted only for an id registered by a device-initiated open (flag false).
        // Any other id is answered with INVALID_CONNECTION_ID, to both the service and the
        // manager.
        if (EntryRegistry.getInstance().isFlagSet(command.getConnectionId(),false)) {
            // The name is looked up with lookupAddress(..., false) before the flag is cleared, so
            // the registered name is reported.
            String appName = lookupAddress(command.getConnectionId(), false);
            EntryRegistry.getInstance().clearFlag(command.getConnectionId(), false);

            if (BaseLegacyService.getService() != null) {
                try {
                    BaseLegacyService.getService().notifyClosed(getConnectionId(), appName);
                } catch (RemoteException re) {
                    LOG.error("RemoteException in handleDeviceInitiatedCloseConnection", re);
                }
            }

            //  notify the connection manager
            if ((connectionRef != null) && (connectionRef.get() != null))
                connectionRef.get().onDeviceClosed(command.getConnectionId(), ConnectionCloseCodes.Code.SUCCESS.getValue());
        } else {
            if (BaseLegacyService.getService() != null) {
                try {
                    BaseLegacyService.getService().notifyCloseRejected(getConnectionId(),lookupAddress(command.getConnectionId(),false),ConnectionCloseCodes.Code.INVALID_CONNECTION_ID.getValue());
                } catch (RemoteException re) {
                    LOG.error("RemoteException in handleDeviceInitiatedCloseConnection", re);
                }
            }

            //  notify the connection manager
            if ((connectionRef != null) && (connectionRef.get() != null))
                connectionRef.get().onDeviceClosed(command.getConnectionId(), ConnectionCloseCodes.Code.INVALID_CONNECTION_ID.getValue());
        }
    }

    /**
     * Handle a response to an application information request
     * @param command listing the application info
     */
    private void handleApplicationInfoResponse(EventMessage command) {
        // Without a service the response is dropped.
        if (BaseLegacyService.getService() != null) {
            int status = command.getStatus();
            try {
                long sessionId = 0;
                // 0 is sent as the session id when the connection manager is gone.
                if ((connectionRef != null) && (connectionRef.get() != null))
                    sessionId = connectionRef.get().getSession().getId();
                BaseLegacyService.getService().onApplicationInfo(sessionId, new String(command.getApplicationId()), status);
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleApplicationInfoResponse", re);
            }
        }
    }

    /**
     * Handle response to an open application request
     * @param command indicating the result
     */
    private void handleOpenApplicationResponse(OpenApplicationResponse command) {
        if (BaseLegacyService.getService() != null) {
            int status = command.getStatus();
            try {
                long sessionId = 0;
                if ((connectionRef != null) && (connectionRef.get() != null))
                    sessionId = connectionRef.get().getSession().getId();
                BaseLegacyService.getService().onOpenApplication(sessionId, new String(command.getAppId()), status);
            } catch (RemoteException re) {
                LOG.error("RemoteException in handleOpenApplicationResponse", re);
            }
        }
    }

    /**
     * Get the current sessions unique id
     * @return session id, or 0 if there is no connection manager
     */
    private long getConnectionId() {
        // Despite the name, this returns the manager's session id, the same value the response
        // handlers compute inline.
        if ((connectionRef != null) && (connectionRef.get() != null))
            return connectionRef.get().getSession().getId();
        return 0; //  ConnectionManager not active
    }

    /**
     * Look up the name registered for the passed in connection id
     * @param connectionId  connection id to look up
     * @param local     local connection id
     * @return the registered name, or null if the connection id is not registered
     */
    private String lookupAddress(int connectionId, boolean local) {
        // A name is returned only while the flag for this side is set (true for phone-opened,
        // false for device-opened). Otherwise the service receives null.
        if (EntryRegistry.getInstance().isFlagSet(connectionId, local))
            return EntryRegistry.getInstance().getName(connectionId);
        else
            return null;
    }
}
