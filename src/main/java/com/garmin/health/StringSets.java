package com.garmin.health;

import java.util.HashSet;
import java.util.Set;

/**
 * Set helpers that treat a null argument as an empty set. Each result is a new HashSet, and the
 * input sets are never modified.
 */
public class StringSets {

    /**
     * Provides the complement of the two given string sets, which is the difference of the union of the two
     * sets minus the first string set.
     *
     * @param strings1 The first string set.
     * @param strings2 The second string set.
     * @return The complement of the given string sets.
     */
    public static Set<String> complementOf(Set<String> strings1, Set<String> strings2) {
        return symmetricDifference(union(strings1, strings2), strings1);
    }

    /**
     * Provides the difference between the given string sets (those strings that appear in the first set but not the
     * second).
     *
     * @param strings1 The first string set.
     * @param strings2 The second string set.
     * @return The difference between the two string sets.
     */
    public static Set<String> difference(Set<String> strings1, Set<String> strings2) {
        return symmetricDifference(union(strings1, strings2), strings2);
    }

    /**
     * Provides the intersection of two string sets.
     *
     * @param strings1 The first string set, or {@code null}.
     * @param strings2 The second string set, or {@code null}.
     * @return The intersection of the string sets.
     */
    public static Set<String> intersection(Set<String> strings1, Set<String> strings2) {
        if (strings1 == null) {
            strings1 = new HashSet<>();
        }
        if (strings2 == null) {
            strings2 = new HashSet<>();
        }
        // Works on copies, so neither input is changed by retainAll.
        final HashSet<String> intersectionSet = new HashSet<>(strings1);
        intersectionSet.retainAll(new HashSet<>(strings2));
        return intersectionSet;
    }

    /**
     * Provides the symmetric difference between the given string sets (those strings that appear in one set but not
     * both).
     *
     * @param strings1 The first string set.
     * @param strings2 The second string set.
     * @return The symmetric difference between the two string sets.
     */
    public static Set<String> symmetricDifference(Set<String> strings1, Set<String> strings2) {
        final Set<String> unionSet = union(strings1, strings2);
        final Set<String> intersectionSet = intersection(strings1, strings2);
        unionSet.removeAll(intersectionSet);
        return unionSet;
    }

    /**
     * Provides the union of two string sets.
     *
     * @param strings1 The first string set, or {@code null}.
     * @param strings2 The second string set, or {@code null}.
     * @return The union of the string sets.
     */
    public static Set<String> union(Set<String> strings1, Set<String> strings2) {
        if (strings1 == null) {
            strings1 = new HashSet<>();
        }
        if (strings2 == null) {
            strings2 = new HashSet<>();
        }
        // Works on a copy, so strings1 is not changed by addAll.
        final HashSet<String> unionSet = new HashSet<>(strings1);
        unionSet.addAll(new HashSet<>(strings2));
        return unionSet;
    }
}
