/*
 * Checks that CustomAdapter puts a picture into each grid cell by serving one small PNG from a
 * local HTTP server and polling the cells until Picasso has delivered it. Picasso downloads on
 * background threads and hands results to the main looper. Robolectric runs that looper only when
 * the test idles it, so the test both sleeps in real time and advances the looper.
 */
package com.brilevel.mask.wallpapers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    @Test
    public void eachCellOfTheGridLoadsItsPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back below; every path gets the
        // same 4x4 image.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            grid.setAdapter(new CustomAdapter(Arrays.asList(
                    new Custom_Items(base + "/a.png"), new Custom_Items(base + "/b.png")), activity));
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 2; i++) {
                ImageView cell = (ImageView) grid.getChildAt(i);
                // Up to 100 rounds of 50 ms real sleep, about 5 seconds per cell, before the
                // assertion fails.
                for (int wait = 0; cell.getDrawable() == null && wait < 100; wait++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                }
                assertNotNull(cell.getDrawable());
            }
        } finally {
            // Runs even when an assertion fails, freeing the port.
            server.stop(0);
        }
    }
}
