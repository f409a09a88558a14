package com;

/**
 * My Album button: same permission rule as Start; the clicked view decides the screen.
 */
public class MyAlbumClickListener extends BlurStartClickListener {
    public MyAlbumClickListener(HomeFragment fragment) {
        super(fragment);
    }
}
