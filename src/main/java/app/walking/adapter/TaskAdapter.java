/*
 * Lists TaskInfo entries with name, reward amount, description and a status label. The label's
 * text and background switch on whether the task is finished. Rows are recycled through a tagged
 * ViewHolder, and every field is set on each bind so no state leaks from the row a view showed
 * before.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.TaskInfo;

import com.bribeza.walking.R;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseAdapter {
    public List<TaskInfo> items;
    public Context context;
    public LayoutInflater inflater;

    public TaskAdapter(Context context, List<TaskInfo> items) {
        // A null list becomes an empty one, so getCount returns 0.
        this.items = items == null ? new ArrayList<TaskInfo>() : items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TaskInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_item, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.name);
            holder.amountView = (TextView) convertView.findViewById(R.id.amount);
            holder.dateView = (TextView) convertView.findViewById(R.id.date);
            holder.statusView = (TextView) convertView.findViewById(R.id.status);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on both paths so the tag always holds this view's holder.
        convertView.setTag(holder);

        // 设置值
        holder.titleView.setText(getItem(position).getName());
        // A num of 10 shows as "+10".
        holder.amountView.setText("+" + getItem(position).getNum());
        // The date view shows the task description, not a date.
        holder.dateView.setText(getItem(position).getDescription());
        // Only a value of exactly 1 counts as finished; 0 or any other value shows the to-do
        // label.
        if (getItem(position).getFinished() == 1) {
            holder.statusView.setText("已完成");
            // Both branches set text and background together; setting only one would leave a
            // recycled row half in its old state.
            holder.statusView.setBackgroundResource(R.drawable.task_item_done);
        } else {
            holder.statusView.setText("去完成");
            holder.statusView.setBackgroundResource(R.drawable.task_item_status);
        }


        return convertView;
    }

    private class ViewHolder {
        public TextView titleView, amountView, dateView, statusView;
    }

}
