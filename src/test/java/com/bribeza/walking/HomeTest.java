/*
 * Exercises the home tab and the screens it opens against the test server, advancing time through
 * Robolectric's main looper and waiting for requests with settle. Host.walk supplies the step
 * count that the tab then shows and uploads. Tests cover step display and upload, turning steps
 * into gold at 500 steps per gold, when steps are sent again, renewing an expired token, behaviour
 * with the server stopped, recreating the main screen, notices, the start-up ad, task crediting
 * and the shortcut buttons.
 */
package com.bribeza.walking;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.main.NoticeInfoActivity;
import com.bribeza.walking.activity.main.ShareActivity;
import com.bribeza.walking.activity.main.WebActivity;
import com.bribeza.walking.activity.main.WorkerInfoActivity;
import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.activity.statistics.StatisticsActivity;
import com.bribeza.walking.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    @Test
    public void stepsAreShownUploadedAndTurnedIntoGold() throws Exception {
        Host.walk(1200);
        HomeFragment home = main().homeFragment;

        assertEquals("今日步数1200步", home.tvStep.getText().toString());
        assertEquals(1200, user().steps(server.today()));
        assertEquals("0", home.tvGold.getText().toString());

        // 1200 steps give 2 gold at 500 steps each: 2 × 500 = 1000 steps are spent and 1200 − 1000
        // = 200 remain, matching the dialog text.
        click(home.llyGold);
        assertEquals(2, user().gold);
        assertEquals(200, user().walkRemain);
        assertEquals("2", home.tvGold.getText().toString());
        assertEquals("您已成功将1000步数兑换成2金币", dialogText(R.id.content));
    }

    @Test
    public void tooFewStepsAreNotExchanged() throws Exception {
        // 499 is one short of the 500 needed for one gold, so the tab answers with its own message
        // and the exchange endpoint is never requested.
        Host.walk(499);
        HomeFragment home = main().homeFragment;

        click(home.llyGold);
        assertEquals("当前步数不足，每满足500步后可以兑换1金币", dialogText(R.id.content));
        assertTrue(!server.requests.contains("/api/home/walk/walkToGold"));
    }

    @Test
    public void stepsAreSentOnlyWhenTheyGrew() throws Exception {
        Host.walk(800);
        MainActivity main = main();
        // The manual tick sends 800; after 100 more steps the looper is moved six seconds so the
        // periodic tick runs again, and the checks expect two record requests in total with 900
        // stored.
        main.homeFragment.stepHandler.sendEmptyMessage(0);
        settle();
        Host.walk(100);
        // The condition never becomes true, so this just runs the app for half a second before
        // time is moved on.
        Host.settle(0.5, () -> false);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();

        assertEquals(2, count("/api/home/walk/record"));
        assertEquals(900, user().steps(server.today()));
        assertEquals("今日步数900步", main.homeFragment.tvStep.getText().toString());
    }

    @Test
    public void anExpiredLoginIsRenewedAndTheRequestRetried() throws Exception {
        HomeFragment home = main().homeFragment;
        String old = app().getUserInfo().getToken();
        user().gold = 7;
        // With the old token gone from the server the next request is unauthenticated; the checks
        // require a new token and the balance of 7 loaded with it.
        server.usersByToken.remove(old);

        home.fetchBalance();
        settle();

        assertTrue(!old.equals(app().getUserInfo().getToken()));
        assertEquals("7", home.tvGold.getText().toString());
    }

    @Test
    public void requestsThatGetNoAnswerLeaveTheTabRunning() throws Exception {
        Host.walk(600);
        HomeFragment home = main().homeFragment;
        home.lvSystem.performItemClick(null, 0, 0);
        WebActivity web = (WebActivity) next();
        server.stop();

        // With the server gone each call below must fail without crashing; the tab keeps the local
        // step text 700 and the two system tasks it had already loaded.
        home.updateStepDisplay(700);
        settle();
        click(home.llyGold);
        home.fetchBalance();
        home.fetchSystemTasks();
        home.fetchWorkerTasks();
        WebView view = (WebView) web.llyWeb.getChildAt(0);
        shadowOf(view).getWebViewClient().onPageFinished(view, web.url);
        // Eleven seconds is past the ten seconds of reading the task needs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle();
        assertEquals("今日步数700步", home.tvStep.getText().toString());
        assertEquals(2, home.lvSystem.getAdapter().getCount());
    }

    @Test
    public void aRecreatedMainScreenShowsOneHomeTabAndTheOldOneStops() throws Exception {
        MainActivity main = main();
        // Host.started holds the controllers of the launched activities; the last one is the main
        // screen opened from the splash.
        ActivityController<? extends Activity> controller = Host.started.get(Host.started.size() - 1);
        controller.recreate();
        settle();

        MainActivity again = (MainActivity) controller.get();
        // After recreation the container holds a single fragment view, the old home tab has no
        // tick pending and only one service connection stays bound, so the old screen has stopped.
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.fragment_content)).getChildCount());
        assertFalse(main.homeFragment.stepHandler.hasMessages(0));
        assertEquals(1, shadowOf(app()).getBoundServiceConnections().size());
        click(again.myLayout);
        // The my tab's view is added as the second child, after the single home view.
        assertEquals(again.myFragment.getView(), ((ViewGroup) again.findViewById(R.id.fragment_content)).getChildAt(1));
    }

    @Test
    public void noticesScrollAndOpen() throws Exception {
        HomeFragment home = main().homeFragment;

        TextView first = (TextView) home.mvNotice.getChildAt(0);
        assertEquals("步数兑换金币规则", first.getText().toString());
        first.performClick();
        NoticeInfoActivity notice = (NoticeInfoActivity) next();
        assertEquals("步数兑换金币规则", notice.tvTitle.getText().toString());
        assertEquals("每满500步可兑换1金币。", notice.tvContent.getText().toString().trim());
    }

    @Test
    public void theStartUpAdOpensItsLink() throws Exception {
        main();

        dialogWith(R.id.tip_image).findViewById(R.id.tip_image).performClick();
        Intent intent = nextIntent();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the ad must open WebActivity with the link from the server's ad JSON as its url
        // extra.
        assertEquals(server.ad.getString("link"), intent.getStringExtra("url"));
    }

    @Test
    public void aSystemTaskReadForTenSecondsIsCreditedOnce() throws Exception {
        HomeFragment home = main().homeFragment;
        assertEquals(2, home.lvSystem.getAdapter().getCount());

        home.lvSystem.performItemClick(null, 0, 0);
        WebActivity web = (WebActivity) next();
        WebView view = (WebView) web.llyWeb.getChildAt(0);
        shadowOf(view).getWebViewClient().onPageFinished(view, web.url);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle();

        assertEquals("已完成任务", dialogText(R.id.content));
        // The task pays 5 gold once; finishing the web screen afterwards must not pay it again, so
        // the balance stays at 5.
        assertEquals(5, user().gold);
        WebActivity.finishActivity(web);
        settle();
        assertEquals(5, user().gold);
    }

    @Test
    public void aWorkerTaskShowsItsText() throws Exception {
        HomeFragment home = main().homeFragment;

        home.lvWorker.performItemClick(null, 0, 0);
        WorkerInfoActivity worker = (WorkerInfoActivity) next();
        settle();

        assertEquals("注册合作伙伴应用即可获得奖励。", worker.tvContent.getText().toString().trim());
        assertTrue(server.requests.contains("/api/home/task/workerInfo"));
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        HomeFragment home = main().homeFragment;

        assertOpens(home.tvGold, GoldActivity.class);
        assertOpens(home.getView().findViewById(R.id.iv_calendar), StatisticsActivity.class);
        assertOpens(home.llyRank, RankActivity.class);
        assertOpens(home.getView().findViewById(R.id.iv_contact), ContactActivity.class);
        click(home.getView().findViewById(R.id.iv_share));
        ShareActivity share = (ShareActivity) next();

        share.findViewById(R.id.share_img).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    void assertOpens(android.view.View view, Class<? extends Activity> screen) throws Exception {
        click(view);
        // getNextStartedActivity removes the intent it returns, so each call checks the screen
        // that this click opened.
        assertEquals(screen.getName(), nextIntent().getComponent().getClassName());
    }

    int count(String path) {
        int n = 0;
        for (String request : server.requests) {
            // Counts exact path matches only, so a path with a query string or any other
            // difference is not counted.
            n += request.equals(path) ? 1 : 0;
        }
        return n;
    }
}
