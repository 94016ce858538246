package org.dordedex.stock.bd.dse.cse.share.market;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * One MockWebServer feed for the whole run, as the app's Retrofit clients keep the first base URL
 * they see: call reply before anything that fetches. Paths without a reply answer 404.
 */
public final class TestFeed {
    private static final Map<String, MockResponse> REPLIES = new ConcurrentHashMap<>();
    private static MockWebServer server;

    public static synchronized void reply(String name, MockResponse response) {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String name = request.getPath().substring(request.getPath().lastIndexOf('/') + 1);
                    return REPLIES.getOrDefault(name, new MockResponse().setResponseCode(404));
                }
            });
            try {
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("stockfeed.url", server.url("/php_stock_news/").toString());
        }
        REPLIES.put(name, response);
    }

    public static void reply(String name, String json) {
        reply(name, new MockResponse().setBody(json));
    }

    /** The stand-in's data file for name.php, as JSON text. */
    public static String data(String name) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/feed/stockfeed", name + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts MainActivity on this index reply and the stand-in's stock list, and waits until it has
     * cached the list.
     */
    public static MainActivity start(String indexJson) {
        reply("index_data.php", indexJson);
        reply("allsharedata.php", data("allsharedata"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getSharedPreferences("MyPref", 0).contains("Json"));
        return main;
    }

    /** Starts MainActivity on the stand-in's data and taps the bottom button that shows a screen. */
    public static MainActivity startOn(int button) {
        MainActivity main = start(data("index_data"));
        main.findViewById(button).performClick();
        idleUntil(() -> true);
        return main;
    }

    /**
     * Lays the list's window (its root view) out on a phone-sized screen and returns the view of
     * its row at position, which must lie on the screen within the list.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View window = list.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || holder.itemView.getBottom() <= 0 || holder.itemView.getTop() >= list.getHeight()) {
            throw new AssertionError("row " + position + " is not on screen; the list is " + list.getWidth() + "x" + list.getHeight());
        }
        return holder.itemView;
    }

    /** Stores rows under "Json" in "MyPref", where MainActivity caches the stock list. */
    public static void cache(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putString("Json", json).commit();
    }

    /**
     * Runs the main looper until done holds, for at most five seconds; the clock that delayed
     * messages wait for moves on with it.
     */
    public static boolean idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
