package com.garmin.health;

import android.util.Pair;

import com.garmin.device.pairing.devices.DeviceInfoDTO;

import org.slf4j.Logger;

/**
 * Applies the policy for permissions 1 to 4 to both the permission store and the Bluetooth
 * settings of one device. Going by savePermission: 1 is auto upload, 2 weather conditions, 3
 * weather alerts, 4 LiveTrack auto start.
 */
public class PermissionsConfigTask {
    
    private static final String TAG = "PAIR#ConfigPermissionsTask";

    private final DeviceInfoDTO deviceInfo;
    private final PermissionStore permissionStore;
    private final PermissionPolicies permissionSet;
    private final Logger log;

    /**
     * Constructor
     * @param deviceInfo device information
     * @param permissionSet Set of permissions.
     */
    public PermissionsConfigTask(final DeviceInfoDTO deviceInfo, final PermissionPolicies permissionSet) {
        this.deviceInfo = deviceInfo;
        this.permissionSet = permissionSet;
        permissionStore = PairingServices.getPermissionStore();
        this.log = LoggerFactory2.getLogger(TAG);
    }

    /**
     * Save user preference for sharing Live Track auto start
     * @param enabled true for enabled, else false
     */
    private void saveLiveTrackAutoStartPermission(final boolean enabled) {
        // Unpaired devices are skipped, so neither the store nor the device setting changes.
        if (PairingServices.getBluetooth().isPaired(deviceInfo.getMacAddress())) {
            log.debug("saveLiveTrackAutoStartPermission(" + deviceInfo.getMacAddress() + ", " + enabled + ")");
            permissionStore.setPermission(deviceInfo.getUnitId(), 4, enabled);
            PairingServices.getBluetooth().setLiveTrackAutoStart(deviceInfo.getMacAddress(), enabled);
        }
    }

    /**
     * Save user preference for sharing weather alerts
     * @param enabled true for enabled, else false
     */
    private void saveWeatherAlertsPermission(final boolean enabled) {
        log.debug("saveWeatherAlertsPermission(" + deviceInfo.getMacAddress() + ", " + enabled + ")");
        permissionStore.setPermission(deviceInfo.getUnitId(), 3, enabled);
        PairingServices.getBluetooth().setWeatherAlerts(deviceInfo.getMacAddress(), enabled);
    }

    /**
     * Save user preference for sharing weather conditions
     * @param enabled true for enabled, else false
     */
    private void saveWeatherConditionsPermission(final boolean enabled) {
        log.debug("saveWeatherConditionsPermission(" + deviceInfo.getMacAddress() + ", " + enabled + ")");
        permissionStore.setPermission(deviceInfo.getUnitId(),2,enabled);
        PairingServices.getBluetooth().setWeatherConditions(deviceInfo.getMacAddress(), enabled);
    }

    /**
     * Apply permissions
     */
    public void applyPermissions() {
        applyPermission(1);
        applyPermission(2);
        applyPermission(3);
        // Permission 4 bypasses the policy and is set to the LiveTrack default on every run,
        // overwriting any stored choice. This paired check repeats the one in
        // saveLiveTrackAutoStartPermission.
        if (PairingServices.getBluetooth().isPaired(deviceInfo.getMacAddress())) {
            savePermission(4,
                    PairingServices.getPolicies().isLiveTrackDefault());
        }
    }

    /**
     * Determine if the indicated permission has been granted by the user.
     * @param permission  permission to query
     * @return  true if the indicated permission has been granted by the user
     */
    private boolean hasPermission(final int permission) {
        return permissionStore.hasPermission(deviceInfo.getUnitId(),permission);
    }

    /**
     *
     * Save user preference for sharing activity files
     * @param enabled true for enabled, else false
     */
    private void saveAutoUploadPermission(final boolean enabled) {
        log.debug("saveAutoUploadPermission(" + deviceInfo.getMacAddress() +
                ", " + enabled + ")");
        // Unlike the other savers, this writes the device setting before the store.
        PairingServices.getBluetooth().setAutoUpload(deviceInfo.getMacAddress(), enabled);
        permissionStore.setPermission(deviceInfo.getUnitId(), 1, enabled);
    }

    /**
     * Determine the effective permission (access) state (enabled or disabled)
     * @param permission    permission to apply
     */
    private void applyPermission(final int permission) {
        // The policy is in first and the default state as a Boolean in second. The pair may be
        // null.
        final Pair policyDetails = permissionSet.getPolicy(permission);

        //  no policy for this permission
        if (policyDetails == null) {
            return;
        }

        final PermissionPolicies.Policy policy = (PermissionPolicies.Policy) policyDetails.first;

        if (policy == PermissionPolicies.Policy.ALWAYS_ON) {
            //  set to enabled if the policy says it should be enabled
            savePermission(permission, true);
        } else if (policy == PermissionPolicies.Policy.ALWAYS_OFF) {
            //  set to disabled if the policy says it should always be disabled
            savePermission(permission, false);
        } else {
            // Reached for any policy except ALWAYS_ON and ALWAYS_OFF. A record of -1 means none is
            // stored yet, so the default applies. Otherwise the stored choice is written again so
            // the device setting matches the store.
            Boolean defaultPolicyState = (Boolean) policyDetails.second; //  default state of the policy

            //  if there is no defined default policy state
            if (defaultPolicyState == null) {

                //  an initialize only policy without a default state is left alone
                if (policy == PermissionPolicies.Policy.INITIALIZE_ONLY) {
                    // INITIALIZE_ONLY without a default changes nothing. Other policies without a
                    // default start enabled.
                    return;
                }

                //  set policy default state to enabled if there is no preset default state
                defaultPolicyState = true;
            }

            //  if no permission record is stored yet
            if (permissionStore.getPermissionRecord(deviceInfo.getUnitId(),permission) == -1L) {
                //  set permission state to default policy state
                savePermission(permission, defaultPolicyState);

            } else {
                //  otherwise set permission to its current state to reenforce it
                savePermission(permission, hasPermission(permission));
            }
        }
    }

    /**
     * Routine to save off the permission state (enabled, disabled) of the indicated permission
     * @param permission    permission to save
     * @param enabled       true indicates the permission is enabled, else false
     */
    private void savePermission(final int permission, final boolean enabled) {

        // Unknown permission numbers are ignored.
        switch (permission) {
            case 1:
                saveAutoUploadPermission(enabled);
                break;
            case 2:
                saveWeatherConditionsPermission(enabled);
                break;
            case 3:
                saveWeatherAlertsPermission(enabled);
                break;
            case 4:
                saveLiveTrackAutoStartPermission(enabled);
                break;
            default:
                //  unknown permission requested to be saved
                break;
        }
    }
}
