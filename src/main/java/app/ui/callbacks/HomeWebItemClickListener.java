/*
 * Click listener for the home task list: the clicked position indexes the fragment's system task
 * list, and that task's link and id open in the web activity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bribeza.walking.activity.main.WebActivity;
import com.bribeza.walking.fragment.HomeFragment;

import app.model.TaskInfo;

public class HomeWebItemClickListener implements AdapterView.OnItemClickListener
{
    private final HomeFragment fragment;

    public HomeWebItemClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The adapter position must match the task list index; a position past the end of the list
        // throws.
        TaskInfo webItem = HomeFragment.getSystemTasks(fragment).get(i);
        Intent intent = new Intent(HomeFragment.getHostActivity(fragment), WebActivity.class);
        intent.putExtra("url", webItem.getLink());
        intent.putExtra("id", webItem.getId());
        fragment.startActivity(intent);
    }
}
