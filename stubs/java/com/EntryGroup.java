// Stand-in name for androidx.transition's TransitionSet (the served package does the work).
package com;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class EntryGroup extends TransitionSet {
    public EntryGroup addEntry(Transition transition) {
        addTransition(transition);
        return this;
    }
}
