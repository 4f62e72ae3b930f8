/*
 * Lists WorkerInfo entries with name, an amount shown in yuan with a plus sign, and a description.
 * Rows are recycled through a ViewHolder stored as the view's tag, and the text is reset on each
 * bind.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribeza.walking.R;
import com.bribeza.walking.model.WorkerInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkerAdapter extends BaseAdapter {
    public List<WorkerInfo> items;
    public Context context;
    public LayoutInflater inflater;

    public WorkerAdapter(Context context, List<WorkerInfo> items) {
        // A null list becomes an empty one, so getCount returns 0 and no rows are drawn.
        this.items = items == null ? new ArrayList<WorkerInfo>() : items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WorkerInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.worker_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.amountView = (TextView) convertView.findViewById(R.id.amount);
            holder.timeView = (TextView) convertView.findViewById(R.id.date);
            // The status view is looked up and kept in the holder, but no bind step below sets it.
            holder.extraView = (TextView) convertView.findViewById(R.id.status);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on both paths, so a reused view always carries its holder.
        convertView.setTag(holder);

        // 设置值
        holder.nameView.setText(getItem(position).getName());
        // A num of 3 shows as "+3元"; the plus sign is added whatever the sign of num.
        holder.amountView.setText("+" + getItem(position).getNum() + "元");
        // The date view shows the description, not a date.
        holder.timeView.setText(getItem(position).getDescription());

        return convertView;
    }

    private class ViewHolder {
        public TextView nameView, amountView, timeView, extraView;
    }
}
