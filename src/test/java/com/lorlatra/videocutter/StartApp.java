/*
 * Runs the app end to end under Robolectric with native graphics and saves a picture of the home
 * screen. It creates host paths the app expects, serves a local file over HTTP on a free port and
 * passes the base URL through a system property, which has to be set before the activities are
 * built. It then lets the splash screen start its next activity, builds that activity from the
 * recorded intent, pumps the main looper for about six seconds and draws the decor view into a
 * PNG.
 */
package com.lorlatra.videocutter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorlatra.videocutter.ui.AlphaStartActivity;
import com.lorlatra.videocutter.ui.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app on its host, Robolectric. Makes the device folders, serves the
 * promoted-apps stand-in (stubs/server), opens the splash, follows it into the home screen and
 * writes what the screen shows to target/home.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // These are real host paths, so the test needs write access to /data and /system.
        Files.createDirectories(Paths.get("/data/data/com.lorlatra.videocutter"));
        Path chmod = Paths.get("/system/bin/chmod");
        // The link is created only when missing, so a second run does not fail on an existing
        // file.
        if (!Files.exists(chmod)) {
            Files.createDirectories(chmod.getParent());
            Files.createSymbolicLink(chmod, Paths.get("/bin/chmod"));
        }
        byte[] apps = Files.readAllBytes(Paths.get("stubs/server/alpha_dream.php"));
        // Port 0 lets the system choose a free port, which is read back for the property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/alpha_dream.php", exchange -> {
            // The length is given exactly, so the client gets a fixed-length body.
            exchange.sendResponseHeaders(200, apps.length);
            exchange.getResponseBody().write(apps);
            exchange.close();
        });
        server.start();
        System.setProperty("videocutter.server", "http://127.0.0.1:" + server.getAddress().getPort());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Two seconds of looper time let the splash screen's delayed start of the next activity
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        AlphaStartActivity home = Robolectric.buildActivity(AlphaStartActivity.class, next).setup().get();
        // Sixty rounds of a 100 ms real sleep and 100 ms of looper time give background threads
        // real time to finish and then run what they posted to the main thread.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        View root = home.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + png.getAbsolutePath());
        server.stop(0);
    }
}
