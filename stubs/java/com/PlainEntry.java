// Stand-in name for androidx.transition's ChangeBounds.
package com;

import androidx.transition.ChangeBounds;

public class PlainEntry extends ChangeBounds {
}
