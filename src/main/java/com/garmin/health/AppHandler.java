package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.util.DebugLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles displaying an application notification on the watch.
 */
public abstract class AppHandler {
	private static Map<String, Class<? extends AppHandler>> handlers = new HashMap<String, Class<? extends AppHandler>>();
	private static AppHandler fallbackHandler = null;
	
	/**
	 * Creates an AppHandler for the specified application.
	 * @param packageName the application package name
	 * @param appVersion the app version
	 * @return AppHandler if one is registered for the package (and app version if specified), or the
	 *   fallback handler, which may be null.
	 */
	public static AppHandler createHandler(String packageName, int appVersion) {
		Class<? extends AppHandler> handler = null;
		// An exact package and version match wins over the version-0 entry, e.g. "pkg:42" is tried
		// before "pkg:0".
		String handlerKey = packageName + ":" + appVersion;
		String defaultKey = packageName + ":0";
		if (handlers.containsKey(handlerKey)) {
			handler = handlers.get(handlerKey);
		} else if (handlers.containsKey(defaultKey)) {
			handler = handlers.get(defaultKey);
		}

		// A new instance is built on every call, so the class needs a public no-argument
		// constructor. If that fails, the error is logged and the fallback is returned.
		if (handler != null) {
			try {
				return handler.getConstructor().newInstance();
			} catch (Exception e) {
				DebugLog.logException(e);
			}
		}
		
		return fallbackHandler;
	}
	
	public static void loadDynamicHandlers(String config) {
		try {
			JSONArray array = new JSONArray(config);
			for (int i = 0; i < array.length(); ++i) {
				JSONObject obj = array.getJSONObject(i);
				final String packageName = obj.getString("packageName");
				// A missing appVersion registers the handler for all versions.
				final int appVersion = obj.optInt("appVersion", 0);
				final String className = obj.getString("className");

				try {
					// A class that cannot be found is skipped, and loading continues with the next
					// entry.
					final Class<?> handlerClass = Class.forName(className);
					register(packageName, appVersion, (Class<? extends AppHandler>) handlerClass);
					DebugLog.log("Dynamically added " + packageName + " with class " + handlerClass.getName());
				} catch (ClassNotFoundException ex) {
					// no valid handler - ignore
				}
			}
		} catch (Throwable throwable) {
			// on any error, stop loading further handlers; those already registered stay
			DebugLog.log("Error loading dynamic GNCS application handlers.   You should check the remote config.");
		}
	}
	
	/**
	 * Registers a specific AppHandler.
	 * @param packageName The application package name
	 * @param appVersion A specific app version constraint. Use 0 to mean all app versions.
	 * @param handler the AppHandler class
	 */
	public static void register(String packageName, int appVersion, Class<? extends AppHandler> handler) {
		// Registering the same package and version again replaces the earlier handler.
		handlers.put(packageName + ":" + appVersion, handler);
	}
	
	/**
	 * Sets the fallback handler, which is used when no handler has been defined for the application.
	 * @param handler the fallback handler
	 */
	public static void setFallbackHandler(AppHandler handler) {
		AppHandler.fallbackHandler = handler;
	}
	
	/**
	 * Tries to handle a notification.
	 * @param event GNCS event info.
	 * @param allowFallback whether fallback handling is allowed.
	 * @return whether the notification was handled.
	 */
	public abstract boolean handle(NotificationInfo event, boolean allowFallback);
	
}
