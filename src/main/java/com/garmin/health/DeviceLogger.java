package com.garmin.health;

/**
 * Collects device interface log lines in memory through a single lazily created instance.
 */
public class DeviceLogger {
    private static DeviceLogger instance;
    private static final int MAX_ENTRIES = 1000;
    private StringBuffer buffer = null;
    private boolean isLogging = false;
    private int entryCount = 0;

    private DeviceLogger() {
    }

    /**
     * @return the single instance of <Code>DeviceLogger</Code>
     */
    public static synchronized DeviceLogger getInstance() {
        if (instance == null) {
            instance = new DeviceLogger();
        }
        return instance;
    }

    /**
     * @param entry the entry to be added
     */
    public void log(String entry) {
        try {
            // The check is strictly greater than, so entries are kept while the count is 0 to
            // 1000. That allows 1001 entries before logging stops.
            if (!isLogging || entryCount > MAX_ENTRIES) {
                return;
            }

            if (buffer != null && entry != null) {
                // Each entry is suffixed with the current thread in braces and a newline.
                buffer.append(entry).append("{").append(Thread.currentThread()).append("}").append("\n");
                entryCount++;
            }
        } catch (NullPointerException npe) {

        }
    }

    /**
     * Clear and reset buffer
     */
    public void clear() {
        if (buffer != null) {
            entryCount = 0;
            buffer.replace(0, buffer.length(), "");
            // After clear, getLog returns an empty string and nothing is logged until start is
            // called again.
            buffer = null;
            isLogging = false;
        }
    }

    /**
     * Start logging to memory
     */
    public void start() {
        // Calling start while already logging does nothing. Otherwise the old text is replaced by
        // a fresh header and the entry count is reset.
        if (!isLogging) {
            if (buffer == null) {
                buffer = new StringBuffer("**************** Device interface logs ***********\n");
            } else {
                buffer.replace(0, buffer.length(), "");
                buffer.append("**************** Device interface logs ***********\n");
            }
            entryCount = 0;
            isLogging = true;
        }
    }

    /**
     * Stop logging to memory
     */
    public void stop() {
        // The buffer is kept, so getLog still returns what was logged.
        isLogging = false;
    }

    /**
     * @return the log string
     */
    public String getLog() {
        if (buffer != null) {
            return buffer.toString();
        }
        return "";
    }
}
