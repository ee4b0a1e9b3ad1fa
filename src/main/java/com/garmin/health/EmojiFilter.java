/*
 * Strips characters that match a fixed set of Unicode ranges from text. The shared instance is
 * obtained through ServiceContainer from the factory that EmojiFilterInitializer binds.
 */
package com.garmin.health;

import java.util.regex.Pattern;

/**
 * Helper class to filter out emojis from a string.
 */
public class EmojiFilter {
    private final Pattern emojiPattern;

    protected EmojiFilter() {
        // The pattern is compiled once per instance and reused by every removeEmojis call.
        emojiPattern =
                Pattern.compile("[\\uD83D\\uDE00-\\uD83D\\uDE4F]|[\\uD83C\\uDF00-\\uD83D\\uDDFF]|"
                        + "[\\uD83D\\uDE80-\\uD83D\\uDEFF]|[\\u2600-\\u27BF]|"
                        + "[\\uFE00-\\uFE0F]|[\\uD83E\\uDD00-\\uD83E\\uDDFF]");
    }

    public static EmojiFilter getInstance() {
        return ServiceContainer.resolve(EmojiFilter.class);
    }

    public String removeEmojis(String message) {
        // Each match is replaced by nothing, and a string without matches comes back with the same
        // content.
        return emojiPattern.matcher(message).replaceAll("");
    }

    public static class EmojiFilterInitializer extends ServiceInitializer {
        @Override
        public void initialize() {
            bind(EmojiFilter.class, new InstanceFactory<EmojiFilter>() {
                @Override
                public EmojiFilter create() {
                    return new EmojiFilter();
                }
            });
        }
    }
}
