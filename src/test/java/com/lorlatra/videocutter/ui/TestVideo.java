package com.lorlatra.videocutter.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A real short video made with the machine's ffmpeg, known to the host's player and metadata reader. */
public class TestVideo {
    /** Runs a command and returns what it printed; fails on a non-zero exit. */
    public static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new AssertionError(out);
        return out.trim();
    }

    public static File make(File dir) throws Exception {
        File clip = new File(dir, "clip.mp4");
        run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=10:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", clip.getPath());
        return clip;
    }

    public static int durationMs(File video) throws Exception {
        return (int) (1000 * Double.parseDouble(run("/usr/bin/ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "csv=p=0", video.getPath())));
    }

    /** As a device holds it: the player's duration, the duration tag and a frame at every ms. */
    public static int register(File clip) throws Exception {
        String path = clip.getPath();
        int ms = durationMs(clip);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t++) {
            ShadowMediaMetadataRetriever.addFrame(path, t * 1000, frame);
        }
        return ms;
    }

    /** What AlphaStartActivity does on a device: unpack ffmpeg into the app's data folder. */
    public static void installFfmpeg() throws Exception {
        File ffmpeg = new File(VideoCutterActivity.FFMPEG);
        if (!ffmpeg.exists()) {
            ffmpeg.getParentFile().mkdirs();
            Files.copy(new File("stubs/assets/ffmpeg").toPath(), ffmpeg.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ffmpeg.setExecutable(true, false);
        }
    }
}
