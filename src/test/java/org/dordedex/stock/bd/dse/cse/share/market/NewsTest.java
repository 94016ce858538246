/*
 * Robolectric tests of the news screens: the overview list fed from online_paper_news.php with its
 * failure and empty cases, the tabs and sites of AllNewspaper, the Online site list, and WebNews
 * itself. Helpers read a row's text, check that an activity started WebNews on a given url, and
 * build WebNews to see which address its WebView loaded.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.AllNewspaper;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.WebNews;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so each call checks one tap.
     */
    private static void assertOpensWebNews(Activity from, String url) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(new ComponentName(from, WebNews.class), started.getComponent());
        assertEquals(url, started.getStringExtra("url"));
    }

    private static String loadedUrl(String url) {
        WebNews web = Robolectric.buildActivity(WebNews.class,
                new Intent().putExtra("url", url)).setup().get();
        // WebNews makes its WebView the whole content, so it is the only child of the content
        // frame.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // A false answer means links keep loading in this WebView rather than leaving for a
        // browser.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://dsebd.org/x"));
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void overviewListsTheFeedNewsAndATapOpensItsUrl() throws Exception {
        // The fixture reply must be in place before the overview screen is started.
        TestFeed.reply("online_paper_news.php", TestFeed.data("online_paper_news"));
        MainActivity activity = TestFeed.startOn(R.id.btnOverview);
        RecyclerView list = activity.findViewById(R.id.story_list);
        // The list gets its adapter only after the reply is parsed, so while it is absent the
        // screen is still loading.
        assertTrue(TestFeed.idleUntil(() -> list.getAdapter() != null));

        JSONArray served = new JSONArray(TestFeed.data("online_paper_news"));
        assertEquals(served.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < served.length(); i++) {
            JSONObject item = served.getJSONObject(i);
            assertEquals(item.getString("news"), text(TestFeed.row(list, i), R.id.storyNameTextView));
            // Each row shows the item's headline and its url text, in reply order.
            assertEquals(item.getString("url"), text(TestFeed.row(list, i), R.id.url));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progressHolder).getVisibility());

        // Row 1 rather than 0, so the opened url has to come from the tapped position.
        TestFeed.row(list, 1).performClick();
        assertOpensWebNews(activity, served.getJSONObject(1).getString("url"));
    }

    @Test
    public void failedOverviewCallShowsTheConnectionError() {
        // The connection drops before any reply, which takes the failure path rather than a reply
        // with an error status.
        TestFeed.reply("online_paper_news.php", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        MainActivity activity = TestFeed.startOn(R.id.btnOverview);
        TextView error = activity.findViewById(R.id.txtError);

        assertTrue(TestFeed.idleUntil(() -> error.length() > 0));
        assertEquals(activity.getString(R.string.con_err), error.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void overviewReplyWithoutNewsToastsAndListsNothing() {
        String[] toasts = {"Client Error", "News not found"};
        MockResponse[] replies = {new MockResponse().setResponseCode(404), new MockResponse().setBody("null")};
        // A fresh activity per reply: a 404 and a body of null, which Gson reads as no list, each
        // give their own toast and leave the list without an adapter.
        for (int i = 0; i < replies.length; i++) {
            TestFeed.reply("online_paper_news.php", replies[i]);
            MainActivity activity = TestFeed.startOn(R.id.btnOverview);
            // An effectively final copy that the lambda can capture, since i itself changes.
            String toast = toasts[i];
            assertTrue(TestFeed.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
            assertNull(((RecyclerView) activity.findViewById(R.id.story_list)).getAdapter());
        }
    }

    @Test
    public void webNewsAddsHttpsOnlyToLinksWithoutAScheme() {
        // Uri finds no scheme in a bare host and path, so https is prefixed.
        assertEquals("https://dsebd.org/top_ten_gainer.php", loadedUrl("dsebd.org/top_ten_gainer.php"));
        // An http link keeps its scheme and is not upgraded.
        assertEquals("http://stockfeed.example/news/1", loadedUrl("http://stockfeed.example/news/1"));
    }

    @Test
    public void allNewspaperTabsAndTheEnglishSites() {
        FragmentActivity activity = Robolectric.buildActivity(AllNewspaper.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {"Bangla", "English", "Magazine"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }

        // Moves to the English tab; because only the current tab is resumed, the resumed fragment
        // found next is that tab.
        pager.setCurrentItem(1);
        TestFeed.idleUntil(() -> true);
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        RecyclerView list = shown.getView().findViewById(R.id.rv);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("The Daily Star", text(TestFeed.row(list, 0), R.id.txt));

        TestFeed.row(list, 0).performClick();
        // The site's name is passed unchanged, without a scheme, for WebNews to complete.
        assertOpensWebNews(activity, "thedailystar.net");
    }

    @Test
    public void onlineScreenListsTheMarketSites() {
        MainActivity activity = TestFeed.startOn(R.id.btnOnline);
        RecyclerView list = activity.findViewById(R.id.rv);

        // Twelve sites, checked at both ends of the list.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Dhaka Stock Exchange", text(TestFeed.row(list, 0), R.id.txt));
        assertEquals("Market Trend BD", text(TestFeed.row(list, 11), R.id.txt));
        ImageView image = TestFeed.row(list, 0).findViewById(R.id.img);
        // The picture loads asynchronously, so the test waits for a drawable.
        assertTrue(TestFeed.idleUntil(() -> image.getDrawable() != null));
    }
}
