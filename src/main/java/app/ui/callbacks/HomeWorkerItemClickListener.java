/*
 * Click listener for the home worker list: the clicked position picks a WorkerInfo from the
 * fragment's worker list and starts the worker info screen with it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bribeza.walking.activity.main.WorkerInfoActivity;
import com.bribeza.walking.fragment.HomeFragment;
import com.bribeza.walking.model.WorkerInfo;

public class HomeWorkerItemClickListener implements AdapterView.OnItemClickListener
{
    private final HomeFragment fragment;

    public HomeWorkerItemClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        WorkerInfo worker = HomeFragment.getWorkers(fragment).get(i);
        Intent intent = new Intent(HomeFragment.getHostActivity(fragment), WorkerInfoActivity.class);
        Bundle bundle = new Bundle();
        // The worker travels as a Serializable extra under the key workerInfo, which the target
        // screen must read under the same key.
        bundle.putSerializable("workerInfo", worker);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
