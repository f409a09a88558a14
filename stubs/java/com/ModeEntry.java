// Stand-in name for androidx.transition's Fade (mode 1 fades in, 2 fades out).
package com;

import androidx.transition.Fade;

public class ModeEntry extends Fade {
    public ModeEntry(int mode) {
        super(mode);
    }
}
