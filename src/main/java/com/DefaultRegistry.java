/*
 * Sets ordering 1, then adds a ModeEntry(2), a PlainEntry and a ModeEntry(1), in that order.
 */
package com;

public class DefaultRegistry extends EntryGroup {
    public DefaultRegistry() {
        setOrdering(1);
        addEntry(new ModeEntry(2));
        addEntry(new PlainEntry());
        addEntry(new ModeEntry(1));
    }
}
