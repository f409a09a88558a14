package com;

/**
 * An entry of VideoTrimFrame.onRangeUpdatedListeners; each entry makes one position update per
 * progress tick.
 */
public interface TrimPositionItem {
}
