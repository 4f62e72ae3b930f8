/*
 * Tests for the prize tab: the balance, the catalogue list and its empty view, redeeming through
 * customer service, the paged redemption records screen, and failed requests. prizeTab sets the
 * user's gold to 42 before the tab click, so the balance checks expect 42. The catalogue comes
 * from server.goods, which holds three items unless a test changes it before or after the tab
 * opens.
 */
package com.bribeza.walking;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.activity.prize.PrizeRecordActivity;
import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.fragment.PrizeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrizeTest extends AppTestBase {

    PrizeFragment prizeTab() throws Exception {
        MainActivity main = main();
        user().gold = 42;
        click(main.prizeLayout);
        return main.prizeFragment;
    }

    @Test
    public void theTabShowsTheBalanceAndTheCatalogue() throws Exception {
        PrizeFragment prize = prizeTab();

        assertEquals("42", prize.tvGold.getText().toString());
        // The catalogue has three items. Row 0 is built through the adapter directly, with no
        // recycled view.
        assertEquals(3, prize.prizeList.size());
        assertEquals(View.GONE, prize.llyWarn.getVisibility());
        View row = prize.adapter.getView(0, null, prize.lvPrize.getRefreshableView());
        assertEquals("充电宝", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // After an item is removed, a pull with false reloads from the server, and the count drops
        // from 3 to 2.
        server.goods.remove(0);
        pull(prize.lvPrize, false);
        assertEquals(2, prize.prizeList.size());
    }

    @Test
    public void anEmptyCatalogueShowsTheEmptyView() throws Exception {
        // Cleared before the tab opens, so the first load already returns nothing.
        server.goods.clear();
        PrizeFragment prize = prizeTab();

        assertEquals(0, prize.prizeList.size());
        assertEquals(View.VISIBLE, prize.llyWarn.getVisibility());
    }

    @Test
    public void redeemingOpensCustomerServiceWithTheChatAccount() throws Exception {
        PrizeFragment prize = prizeTab();
        View row = prize.adapter.getView(1, null, prize.lvPrize.getRefreshableView());

        // The row button opens the contact screen with a URL that carries the chat account. The
        // length check makes sure the account is set and not empty.
        row.findViewById(R.id.button).performClick();
        Intent intent = nextIntent();
        assertEquals(ContactActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://web.walkapp.example/#/server?username=" + UserPrefs.getInstance(app()).getImaccount(), intent.getStringExtra("url"));
        assertTrue(UserPrefs.getInstance(app()).getImaccount().length() > 0);
    }

    @Test
    public void theRecordsListTheUsersRedemptions() throws Exception {
        PrizeFragment prize = prizeTab();
        // 25 records are added after the tab opens but before the records screen loads them.
        for (int i = 0; i < 25; i++) {
            user().prizeRecords.add(new JSONObject().put("icon", "").put("title", "话费" + i).put("gold", "200"));
        }
        click(prize.getView().findViewById(R.id.ll_record));
        PrizeRecordActivity records = (PrizeRecordActivity) next();
        settle();

        // The first load shows 20 of the 25 in insertion order. A pull with true adds the last 5,
        // and a pull with false goes back to the first 20.
        assertEquals(20, records.records.size());
        assertEquals("话费0", records.records.get(0).getTitle());
        pull(records.lvPrizeRecord, true);
        assertEquals(25, records.records.size());
        pull(records.lvPrizeRecord, false);
        assertEquals(20, records.records.size());
        click(records.findViewById(R.id.imgBack));
        assertTrue(records.isFinishing());
    }

    @Test
    public void noRecordsShowsTheWarning() throws Exception {
        PrizeFragment prize = prizeTab();
        click(prize.getView().findViewById(R.id.ll_record));
        PrizeRecordActivity records = (PrizeRecordActivity) next();
        settle();

        assertEquals(0, records.records.size());
        assertEquals(View.VISIBLE, records.llyWarn.getVisibility());
    }

    @Test
    public void requestsThatGetNoAnswerAreReported() throws Exception {
        PrizeFragment prize = prizeTab();
        click(prize.getView().findViewById(R.id.ll_record));
        PrizeRecordActivity records = (PrizeRecordActivity) next();
        settle();
        // Stopped only after the records screen has loaded, so only the later calls with argument
        // 2 fail.
        server.stop();

        prize.fetchBalance();
        prize.loadPrizes(2);
        records.loadRecords(2);
        settle();
        assertEquals("请检查您的网络", ShadowToast.getTextOfLatestToast());
        // The failed loads keep the earlier balance and the 3 catalogue items.
        assertEquals("42", prize.tvGold.getText().toString());
        assertEquals(3, prize.prizeList.size());
    }

    @Test
    public void theGoldOpensTheGoldRecords() throws Exception {
        PrizeFragment prize = prizeTab();
        click(prize.tvGold);
        assertEquals(GoldActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
