/*
 * Click listener on the prize screen that opens the contact screen for the view with id button,
 * passing a web address built from the user's IM account as the url extra.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.bribeza.walking.R;
import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.fragment.PrizeFragment;

public class PrizeContactClickListener implements View.OnClickListener
{
    private final PrizeFragment fragment;

    public PrizeContactClickListener(PrizeFragment fragment)
    {
        this.fragment = fragment;
    }

@Override
    public void onClick(View v) //点击事件函数
    {
        // Views with other ids fall through the switch and do nothing.
        switch(v.getId()){
            case R.id.button:
                String id = PrizeFragment.getUserPrefs(fragment).getImaccount();
                // The IM account from the user preferences is appended as the username query value
                // of a fixed address.
                String url = "http://web.walkapp.example/#/server?username=" + id;
                Intent intent = new Intent(PrizeFragment.getHostActivity(fragment), ContactActivity.class);
                intent.putExtra("url",url);
                fragment.startActivity(intent);
                break;

        }
    }
}
