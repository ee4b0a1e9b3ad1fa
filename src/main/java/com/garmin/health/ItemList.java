package com.garmin.health;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Class to represent a list of items.
 */
public class ItemList {

    private final List<MessageType> items;

    /**
     * Constructor
     * @param messages message list
     */
    ItemList(final Collection<MessageType> messages) {
        // Null becomes an immutable empty list. Otherwise the list is a copy, so later changes to
        // messages do not show.
        this.items = messages == null ? Collections.<MessageType>emptyList()
                : new ArrayList<>(messages);
    }

    public List<MessageType> getItems() {
        return items;
    }
}
