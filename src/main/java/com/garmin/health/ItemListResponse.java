/*
 * Decodes a received message payload into ListItem entries, each taken from a fixed 6-byte slot.
 * The constructor does all of the parsing once, and getItems returns that same list.
 */
package com.garmin.health;

import java.util.ArrayList;

public class ItemListResponse extends BaseMessage {
    private static final int ITEM_TYPE_OFFSET = 1;
    @SuppressWarnings("unused")
    private static final int ITEM_SIZE_OFFSET = 2;
    private static final int ITEM_VALUE_OFFSET = 3;
    private static final int ITEM_SIZE = 6;

    private ArrayList<ListItem> items;

    public ItemListResponse(BaseMessage2 msg) {
        super(msg);
        items = new ArrayList<ListItem>();
        byte[] encoded = getPayload();
        // Trailing bytes that don't fill a whole 6-byte item are ignored; a 14-byte payload yields
        // two items and skips its last 2 bytes.
        int remainder = encoded.length % ITEM_SIZE;
        int pos = BaseMessage.payloadOffset();
        byte[] buf;
        // each item: 3 identifier bytes, 1 type byte, 2 value bytes
        int end = BaseMessage.payloadOffset() + encoded.length - remainder;
        ListItem.Type[] types = ListItem.Type.values();
        while (pos < end) {
            buf = new byte[3];
            System.arraycopy(buffer, pos, buf, 0, 3);
            pos += 3;
            byte type = buffer[pos];
            int valuePos = pos + 1;
            int value = readUint16(valuePos);
            pos = valuePos + 2;
            // Items whose type byte falls outside the ListItem.Type ordinals are dropped; the byte
            // is signed, so values 0x80 and above are negative and are dropped too.
            if (type >= 0 && type < types.length) {
                items.add(new ListItem(types[type], value, ItemDecoder.decode(buf)));
            }
        }
    }

    public ArrayList<ListItem> getItems() {
        return items;
    }
}
