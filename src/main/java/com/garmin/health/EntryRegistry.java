package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of named entries with two flags and two data buffers each.
 */
public class EntryRegistry {

    /**
     * Searched linearly. Neither this list nor getInstance is synchronized, so callers on several
     * threads must coordinate.
     */
    private List<Entry> entries;
    private static EntryRegistry instance;

    /**
     * Returns an instance of the EntryRegistry.
     *
     * @return the EntryRegistry
     */
    public static EntryRegistry getInstance() {
        // Created on the first call.
        if (null == EntryRegistry.instance) {
            EntryRegistry.instance = new EntryRegistry();
        }
        return EntryRegistry.instance;
    }

    /**
     * Checks to see if the specified flag has been set.
     *
     * @param entryId the entry id
     * @param checkPrimary true to check the primary flag, false to check secondary
     * @return true if the flag is set, false otherwise
     */
    public boolean isFlagSet(int entryId, boolean checkPrimary) {
        // An unknown id reads as unset.
        Entry entry = this.findById(entryId);
        if (entry == null) {
            return false;
        }
        if (checkPrimary) {
            return entry.primary;
        }
        return entry.secondary;
    }

    /**
     * Null for an unknown id or when no payload was set.
     */
    public byte[] getPayload(int entryId) {
        Entry entry = this.findById(entryId);
        if (entry == null) {
            return null;
        }
        return entry.payload;
    }

    private EntryRegistry() {
        this.entries = new ArrayList<>();
    }

    /**
     * Registers an entry to the entry registry if not already registered.
     *
     * @param name the name of the entry to register
     * @param id the id of the entry to register
     * @param primary true if primary
     */
    public void register(String name, int id, boolean primary) {
        // Looked up by name, not by id. An existing name only gains the given flag; its id and
        // data are kept and the id argument is ignored. name must be non-null, because findByName
        // calls equals on stored names.
        Entry entry = this.findByName(name);
        if (entry == null) {
            entry = new Entry();
            entry.name = name;
            entry.id = id;
            entry.primary = primary;
            // A new entry starts with exactly one of the two flags set.
            entry.secondary = !primary;
            entry.secondaryData = null;
            entry.payload = null;
            this.entries.add(entry);
        } else {
            if (primary) {
                entry.primary = true;
            } else {
                entry.secondary = true;
            }
        }
    }

    /**
     * Gets the secondary data for the specified entry id.
     *
     * @param entryId the entry id
     * @return the secondary data for the specified entry id
     */
    public byte[] getSecondaryData(int entryId) {
        Entry entry = this.findById(entryId);
        if (entry == null) {
            return null;
        }
        return entry.secondaryData;
    }

    /**
     * Sets the payload for the specified entry.
     *
     * @param entryId the entry id
     * @param payload the payload
     */
    public void setPayload(int entryId, byte[] payload) {
        // Unknown ids are ignored. The array is stored as given, not copied.
        Entry entry = this.findById(entryId);
        if (entry == null) {
            return;
        }
        entry.payload = payload;
    }

    /**
     * Finds the entry with the specified name.
     *
     * @param entryName the name of the entry to find
     * @return the entry with the specified name
     */
    public Entry findByName(String entryName) {
        Entry found = null;
        for (Entry entry : this.entries) {
            if (entry.name.equals(entryName)) {
                found = entry;
                break;
            }
        }
        return found;
    }

    /**
     * Clears the specified flag.
     *
     * @param entryId the entry id
     * @param primary true to clear the primary flag, false to clear the secondary
     */
    public void clearFlag(int entryId, boolean primary) {
        Entry entry = this.findById(entryId);
        if (entry != null) {
            if (primary) {
                entry.primary = false;
            } else {
                entry.secondary = false;
            }
            // Clearing the last flag removes the entry along with its data; a later register
            // starts again with null data.
            if (!entry.primary && !entry.secondary) {
                // remove entry entirely
                this.entries.remove(entry);
            }
        }
    }

    /**
     * Sets the secondary data for the specified entry id.
     *
     * @param entryId the entry id
     * @param payload the secondary data
     */
    public void setSecondaryData(int entryId, byte[] payload) {
        Entry entry = this.findById(entryId);
        if (entry == null) {
            return;
        }
        entry.secondaryData = payload;
    }

    /**
     * Gets the name of the entry id.
     *
     * @param entryId the entry id
     * @return the name of the entry id
     */
    public String getName(int entryId) {
        Entry entry = this.findById(entryId);
        if (entry == null) {
            // Empty string for an unknown id.
            return "";
        }
        return entry.name;
    }

    /**
     * Finds the entry for the specified entry id.
     *
     * @param entryId the entry id
     * @return the found entry
     */
    public Entry findById(int entryId) {
        // Returns the first entry with this id in insertion order. If two names are registered
        // with one id, the second is unreachable here.
        Entry found = null;
        for (Entry entry : this.entries) {
            if (entry.id == entryId) {
                found = entry;
                break;
            }
        }
        return found;
    }

    private class Entry {
        public String name;
        public int id;
        public boolean primary;
        public boolean secondary;
        public byte[] secondaryData;
        public byte[] payload;
    }

}
