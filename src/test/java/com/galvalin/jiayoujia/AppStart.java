package com.galvalin.jiayoujia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.jiayoujia.ui.MainActivity;
import com.galvalin.jiayoujia.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start: plays the host's part. It serves the answers in stubs/api through MockWebServer on
 * 127.0.0.1 (the app's server stand-in), points the "api.base" setting at it, launches
 * WelcomeActivity under Robolectric, lets the countdown run out and prints the main screen.
 * Left out of the test run; started by `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Held in a static field because java.util.logging keeps loggers only weakly. A logger nothing
     * references could be collected and lose the level set in serve().
     */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    /** Answers a request for api/a/b with stubs/api/a_b.json, or 404. */
    public static MockWebServer serve() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath() carries no query, so query arguments never change the file.
                // substring(5) drops "/api/": /api/content/slide reads
                // stubs/api/content_slide.json.
                String name = request.getRequestUrl().encodedPath().substring(5).replace('/', '_');
                try {
                    return new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/api", name + ".json")), "UTF-8"));
                } catch (IOException e) {
                    // Any read failure, a missing file included, answers 404 rather than failing
                    // the request.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Keeps MockWebServer's per-request INFO lines out of the printed screen.
        QUIET.setLevel(Level.WARNING);
        // Port 0 lets the system pick a free port, so several servers can run in one process.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("api.base", server.url("/").toString());
        return server;
    }

    /** Runs the main looper until done holds or 5 s have passed; answers come on OkHttp's thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms come to about 5 s. The sleep gives OkHttp's thread time to post to
        // the main looper. A timeout returns quietly, and callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs whatever was posted during the last sleep, and idles once even if done already
        // held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as the app opens it, once the home, shop and news tabs have their answers. */
    public static MainActivity main(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Every list must get rows. One left empty holds this for the full 5 s.
        await(() -> count(main, R.id.homeMarquee) > 0 && count(main, R.id.homeMealRec) > 0
                && count(main, R.id.homeShoppingRecycler) > 0 && count(main, R.id.sellRecycler) > 0
                && count(main, R.id.categoryRecycler) > 0 && count(main, R.id.infoRecycler) > 0);
        return main;
    }

    /** The rows of a list, or the children of another view group. */
    public static int count(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The id must exist in the activity. A RecyclerView needs an adapter set, and any other
        // view must be a ViewGroup.
        return view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount()
                : ((ViewGroup) view).getChildCount();
    }

    /**
     * Counts laid-out children, not adapter positions. Past the last child it gives null.
     */
    public static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The tab fragment the main screen shows. */
    public static Fragment shown(MainActivity main) {
        // Idles first so a pending tab switch is committed before the fragments are read. Null
        // when no tab is visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.mainContent && fragment.isVisible()) return fragment;
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        serve();
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        System.out.println("Shows: WelcomeActivity, " + text(welcome, R.id.time_we));
        await(welcome::isFinishing);
        // MainActivity gets the intent the splash started, with its extras.
        MainActivity main = main(shadowOf(welcome).getNextStartedActivity());
        System.out.println("Shows: MainActivity");
        Fragment tab = shown(main);
        System.out.println("tab " + tab.getClass().getSimpleName() + ":");
        print(tab.getView(), "  ");
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) return;
        // getId() > 0 excludes NO_ID (-1), so views without an id print no name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewPager) {
            System.out.println(indent + ((ViewPager) view).getAdapter().getCount() + " slides");
        } else if (!id.isEmpty()) {
            System.out.println(indent + id + (view instanceof ViewGroup ? " (" + ((ViewGroup) view).getChildCount() + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
