/*
 * Runs the event features end to end against the server started by AppTestBase. Each test opens
 * the main screen through main(), changes server-side state such as a user's gold, a round's pool
 * and sign-ups, or today's steps, then taps views and checks both the text on screen and the
 * server's records. The scenarios cover the tab summaries, signing up and claiming for the step
 * challenge, signing up and checking in for the clock, refusal for lack of gold, toasts once the
 * server stops, and the rule screens.
 */
package com.bribeza.walking;

import android.view.View;

import com.bribeza.walking.activity.event.ChallengeActivity;
import com.bribeza.walking.activity.event.ChallengeRuleActivity;
import com.bribeza.walking.activity.event.ClockActivity;
import com.bribeza.walking.activity.event.ClockRuleActivity;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.fragment.EventFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EventTest extends AppTestBase {

    @Test
    public void theEventTabShowsBothSummariesAndOpensTheirScreens() throws Exception {
        MainActivity main = main();
        // The round is changed after main() has settled, so the tab switch below loads these
        // values: a pool of 300 and one signed user id, 99.
        server.rounds.get("-3").pool = 300;
        server.rounds.get("-3").signed.add(99);
        click(main.eventLayout);
        EventFragment event = main.eventFragment;

        assertEquals("0", event.tvClockGold.getText().toString());
        assertEquals("去报名", event.tvClockExchange.getText().toString());
        assertEquals("300", event.tvChallengeGold.getText().toString());
        // One entry in the round's signed list gives the count 1 in the sign-up line.
        assertEquals("明日比赛1人报名", event.tvChallengePeople.getText().toString());
        click(event.tvClockExchange);
        assertTrue(next() instanceof ClockActivity);
        click(event.tvChallengeExchange);
        assertTrue(next() instanceof ChallengeActivity);
    }

    @Test
    public void signUpForTheStepChallengeThenClaimOnceTheGoalIsWalked() throws Exception {
        main();
        // 150 gold covers the 100-gold entry and leaves 50, which the check after signing expects.
        user().gold = 150;
        ChallengeActivity challenge = Host.launch(ChallengeActivity.class, null);
        settle();
        assertEquals("消耗100金币参与明日比赛", challenge.tvSign.getText().toString());

        click(challenge.tvSign);
        confirm();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Entry costs 100 gold: 150 − 100 = 50 left, and the pool shown grows to 100.
        assertEquals(50, user().gold);
        assertEquals("领取奖励", challenge.tvSign.getText().toString());
        assertEquals("100", challenge.tvChallengeGold.getText().toString());

        // The first claim is refused because today has no recorded steps; once 10000 steps are
        // recorded the same tap succeeds and pays 100, bringing the balance back to 150.
        click(challenge.tvSign);
        assertEquals("今日步数未达到10000步", ShadowToast.getTextOfLatestToast());
        user().stepsByDay.put(server.today(), 10000);
        click(challenge.tvSign);
        assertEquals("领取成功，获得100金币", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取奖励", challenge.tvSign.getText().toString());
        assertEquals(150, user().gold);

        // Fetching and signing up again after the claim must only toast and leave the gold at 150,
        // so neither a second payout nor a second entry fee happens.
        challenge.fetchTask();
        settle();
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        challenge.postSign();
        settle();
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
        assertEquals(150, user().gold);
    }

    @Test
    public void signUpAndCheckInForTheGetUpClock() throws Exception {
        main();
        // Exactly 100 gold, the cost of the clock entry.
        user().gold = 100;
        ClockActivity clock = Host.launch(ClockActivity.class, null);
        settle();
        click(clock.tvSign);
        confirm();
        assertEquals("打卡", clock.tvSign.getText().toString());

        click(clock.tvSign);
        assertEquals("打卡成功，获得100金币", ShadowToast.getTextOfLatestToast());
        assertEquals("已打卡", clock.tvSign.getText().toString());
        // One check-in gives a total of one day and shows this user's nickname with the 100-gold
        // payout.
        assertEquals("累计1天", clock.tvClockDays.getText().toString());
        assertEquals(View.VISIBLE, clock.llySpeed.getVisibility());
        assertEquals(user().nickname, clock.tvNicknameLuck.getText().toString());
        assertEquals("100金币", clock.tvLuck.getText().toString());
        clock.fetchTask();
        settle();
        assertEquals("今日已打卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingUpWithoutEnoughGoldIsRefused() throws Exception {
        main();
        ClockActivity clock = Host.launch(ClockActivity.class, null);
        settle();
        // main() sets no gold here, so the entry is refused and the button keeps its sign-up text.
        click(clock.tvSign);
        confirm();
        assertEquals("金币不足100", ShadowToast.getTextOfLatestToast());
        assertEquals("消耗100金币参与明日打卡", clock.tvSign.getText().toString());
    }

    @Test
    public void requestsThatGetNoAnswerAreReported() throws Exception {
        MainActivity main = main();
        click(main.eventLayout);
        ClockActivity clock = Host.launch(ClockActivity.class, null);
        ChallengeActivity challenge = Host.launch(ChallengeActivity.class, null);
        settle();
        // Once the server stops, each of the eight calls below must end in exactly one toast, and
        // the last one must be the network message.
        server.stop();
        int shown = ShadowToast.shownToastCount();

        main.eventFragment.fetchClockInfo();
        main.eventFragment.fetchChallengeInfo();
        clock.fetchTask();
        clock.postGetUp();
        clock.postSign();
        challenge.fetchTask();
        challenge.postWalk();
        challenge.postSign();
        settle();
        assertEquals("请检查您的网络", ShadowToast.getTextOfLatestToast());
        assertEquals(8, ShadowToast.shownToastCount() - shown);
    }

    @Test
    public void theRulesOpenAndTheirBackButtonsClose() throws Exception {
        main();
        ClockActivity clock = Host.launch(ClockActivity.class, null);
        click(clock.findViewById(R.id.tv_rule));
        ClockRuleActivity clockRule = (ClockRuleActivity) next();
        click(clockRule.findViewById(R.id.iv_back));
        assertTrue(clockRule.isFinishing());

        ChallengeActivity challenge = Host.launch(ChallengeActivity.class, null);
        click(challenge.findViewById(R.id.tv_rule));
        ChallengeRuleActivity challengeRule = (ChallengeRuleActivity) next();
        click(challengeRule.findViewById(R.id.iv_back));
        assertTrue(challengeRule.isFinishing());
    }

    /** Taps the dialog's "确定". */
    void confirm() throws Exception {
        // The confirm action is the view with id cancel; dialogWith picks the newest showing
        // dialog that has it, and click then waits for the resulting request.
        click(dialogWith(R.id.cancel).findViewById(R.id.cancel));
    }
}
