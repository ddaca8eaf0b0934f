package com.torvevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.match.MatchActivity;
import com.torvevel.app.ui.match.MatchScheduleActivity;
import com.torvevel.app.ui.match.MatchVideoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Before
    public void fresh() {
        BackendServer.reset();
    }

    @Test
    public void m1ViewAnOnlineRace() {
        MatchActivity race = openRace("13800000001", 401);

        assertEquals("全国街舞大赛（线上赛）", ((TextView) race.findViewById(R.id.title)).getText().toString());
        ViewPager stages = race.findViewById(R.id.viewPager);
        assertEquals(1, stages.getAdapter().getCount());
        // the round's ad space (its live room) is shown; the rank H5 is the race's page
        Launch.waitFor(() -> race.findViewById(R.id.goto_live_fast).getVisibility() == View.VISIBLE);
        assertTrue(shadowOf((android.webkit.WebView) race.findViewById(R.id.web_view_rank)).getLastLoadedUrl()
                .endsWith("/race/401/rank?stageId=421&roundId=411"));
        // the schedule lists the rounds
        text(race.getWindow().getDecorView(), "海选赛、决赛").performClick();
        MatchScheduleActivity schedule = (MatchScheduleActivity) Launch.next(race);
        assertEquals(2, schedule.viewModel.observableList.size());
    }

    @Test
    public void m2WatchRaceVideosAndLikeOne() {
        MatchVideoActivity feed = openVideo("13800000001", 401, 0);

        View page = page(feed, 0);
        assertEquals("陈舞者", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());
        page.findViewById(R.id.tv_thumbs).performClick();
        Launch.waitFor(() -> BackendServer.rows("marks").stream().anyMatch(m ->
                m.get("kind").getAsString().equals("like:raceVideo") && m.get("targetId").getAsString().equals("451")));
    }

    /** Logs in, then opens the race from an outside link (notify, jumpType 3), as a push or share does. */
    private static MatchActivity openRace(String phone, int raceId) {
        Launch.start(phone, false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("idance://iwu/from?notify=1&jumpType=3&raceId=" + raceId));
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        MatchActivity race = (MatchActivity) Launch.next(main);
        Launch.waitFor(() -> race.viewModel.raceDetail.get() != null);
        return race;
    }

    /** Opens the race and taps the video at index in the first stage's list. */
    private static MatchVideoActivity openVideo(String phone, int raceId, int index) {
        MatchActivity race = openRace(phone, raceId);
        RecyclerView list = race.findViewById(R.id.rv);
        Launch.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(index).performClick();
        MatchVideoActivity feed = (MatchVideoActivity) Launch.next(race);
        Launch.waitFor(() -> ((ViewPager) feed.findViewById(R.id.verticalviewpager)).getChildCount() > 0);
        return feed;
    }

    /** The shown view whose text is the given one. */
    private static View text(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View page(MatchVideoActivity feed, int position) {
        ViewGroup pager = feed.findViewById(R.id.verticalviewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v.getTag() instanceof com.torvevel.app.ui.match.adapter.RaceVideoAdapter.ViewHolder
                    && ((com.torvevel.app.ui.match.adapter.RaceVideoAdapter.ViewHolder) v.getTag()).mPosition == position) {
                return v;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
