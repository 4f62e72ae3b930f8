/*
 * Dialog callback for the home advert: cancelling the dialog opens the advert's target, and
 * confirming does nothing. Type 0 opens link in the web activity. Any other type treats link as a
 * class name in the app package's activity subpackage and starts that class with detailId as its
 * id extra.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.bribeza.walking.activity.main.WebActivity;
import com.bribeza.walking.fragment.HomeFragment;

import e.q.a.dialog.DialogCallback;

public class HomeLinkAction implements DialogCallback
{
    private final HomeAdResponseHandler owner;
    private final int type;
    private final String link;
    private final int detailId;

    public HomeLinkAction(HomeAdResponseHandler owner, int type, String link, int detailId)
    {
        this.owner = owner;
        this.type = type;
        this.link = link;
        this.detailId = detailId;
    }

    @Override
    public void onConfirm()
    {

    }

    @Override
    public void onCancel()
    {
        // Type 0 means a web page.
        if(type == 0) //网页
        {
            Intent intent1 = new Intent(HomeFragment.getHostActivity(owner.fragment), WebActivity.class);
            intent1.putExtra("url",link);
            owner.fragment.startActivity(intent1);
        }
        else
        {
            // For a link of Detail, the class looked up is the package name followed by
            // .activity.Detail; an unknown name is printed and no screen opens.
            String name = HomeFragment.getHostActivity(owner.fragment).getPackageName() + ".activity." + link;
            try
            {
                Class<?> clazz = Class.forName(name);
                Intent intent = new Intent(HomeFragment.getHostActivity(owner.fragment), clazz);
                intent.putExtra("id", detailId);
                owner.fragment.startActivity(intent);
            }
            catch (ClassNotFoundException ex)
            {
                ex.printStackTrace();
            }
        }

    }
}
