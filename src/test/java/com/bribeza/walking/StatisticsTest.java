/*
 * Covers the gold ledger, daily step statistics and step ranking screens against the test server:
 * the rows each adapter renders, the empty view, pull refreshes, error toasts when the server is
 * down, and the loading dialog after overlapping loads. Each test logs in through main(), seeds
 * the server-side user, launches the screen, and lets the looper run with settle() before
 * checking.
 */
package com.bribeza.walking;

import android.view.View;
import android.widget.TextView;

import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.activity.statistics.StatisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StatisticsTest extends AppTestBase {

    @Test
    public void goldRecordsListTheLedgerAndRefresh() throws Exception {
        main();
        // There is a credit of 3 and then a debit of 100. Row 0 is the later debit, shown as -100,
        // and row 1 gets a plus sign, +3.
        user().credit("步数兑换", 3);
        user().credit("报名早起打卡", -100);
        GoldActivity gold = Host.launch(GoldActivity.class, null);
        settle();

        assertEquals(2, gold.goldRecords.size());
        View row = gold.adapter.getView(0, null, gold.lvGold.getRefreshableView());
        assertEquals("报名早起打卡", text(row, R.id.name));
        assertEquals("-100", text(row, R.id.amount));
        assertEquals("+3", text(gold.adapter.getView(1, null, gold.lvGold.getRefreshableView()), R.id.amount));
        assertEquals(View.GONE, gold.llyWarn.getVisibility());

        // This pull takes the count from 2 to 4, so what it loads is added to the two rows already
        // shown.
        pull(gold.lvGold, true);
        assertEquals(4, gold.goldRecords.size());
        user().credit("完成任务", 5);
        // The pull the other way replaces the list: it holds the three entries now on the server,
        // not 4 plus 3.
        pull(gold.lvGold, false);
        assertEquals(3, gold.goldRecords.size());
    }

    @Test
    public void noGoldRecordsShowsTheEmptyView() throws Exception {
        main();
        GoldActivity gold = Host.launch(GoldActivity.class, null);
        settle();

        assertEquals(0, gold.goldRecords.size());
        assertEquals(View.VISIBLE, gold.llyWarn.getVisibility());
    }

    @Test
    public void stepStatisticsListTheDays() throws Exception {
        // The 3456 sensor steps are counted before login. They come back as today's row, first of
        // the two, shown as +3456.
        Host.walk(3456);
        main();
        // A second day seeded on the server gives the two rows, with today's listed first.
        user().stepsByDay.put("2026-01-01", 8000);
        StatisticsActivity statistics = Host.launch(StatisticsActivity.class, null);
        settle();

        assertEquals(2, statistics.stepList.size());
        View row = statistics.adapter.getView(0, null, statistics.lvStep.getRefreshableView());
        assertEquals(StandInServer.today(), text(row, R.id.time));
        assertEquals("+3456", text(row, R.id.steps));
    }

    @Test
    public void theRankingOrdersUsersBySteps() throws Exception {
        Host.walk(5000);
        main();
        // A second user, registered under the token "other" with 9000 steps today, must rank above
        // the logged-in user's 5000.
        StandInServer.User other = server.newUser();
        other.stepsByDay.put(StandInServer.today(), 9000);
        server.usersByToken.put("other", other);
        RankActivity rank = Host.launch(RankActivity.class, null);
        settle();

        assertEquals(1, rank.banner.viewPager.getAdapter().getCount());
        assertEquals(2, rank.rankList.size());
        View first = rank.adapter.getView(0, null, rank.lvRank.getRefreshableView());
        assertEquals(other.nickname, text(first, R.id.name));
        assertEquals("9000", text(first, R.id.steps));
        View second = rank.adapter.getView(1, null, rank.lvRank.getRefreshableView());
        // Ranks count from 1, so the second row shows 2.
        assertEquals("2", text(second, R.id.rank));
        assertEquals("5000", text(second, R.id.steps));
    }

    @Test
    public void listsThatGetNoAnswerAreReported() throws Exception {
        main();
        GoldActivity gold = Host.launch(GoldActivity.class, null);
        RankActivity rank = Host.launch(RankActivity.class, null);
        StatisticsActivity statistics = Host.launch(StatisticsActivity.class, null);
        settle();
        // The server is stopped after the first loads. Counting from the toasts already shown
        // leaves earlier ones out, so each of the three reloads must add exactly one network-error
        // toast.
        server.stop();
        int shown = ShadowToast.shownToastCount();

        gold.loadGold(1);
        rank.loadRank(1);
        statistics.loadStatistics(1);
        settle();
        assertEquals(3, ShadowToast.shownToastCount() - shown);
        assertEquals("请检查您的网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListReloadedWhileItLoadsLeavesNoLoadingDialogOnScreen() throws Exception {
        main();
        GoldActivity gold = Host.launch(GoldActivity.class, null);
        settle();
        // These are two overlapping loads of page 1. Once both are answered, no loading dialog may
        // remain on screen.
        gold.loadGold(1);
        gold.loadGold(1);
        settle();
        assertFalse(loadingShown());
    }

    /**
     * The cast throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
