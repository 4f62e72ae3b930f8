/*
 * Backs a list of CheckInDay entries, one row each, showing the day and its count with a "+" sign
 * in the application's number typeface. Rows are recycled through a ViewHolder stored as the
 * view's tag.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.CheckInDay;

import com.bribeza.walking.R;
import com.bribeza.walking.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class IncomeAdapter extends BaseAdapter {
    public List<CheckInDay> items;
    public Context context;
    public LayoutInflater inflater;

    public IncomeAdapter(Context context, List<CheckInDay> items) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.items = items == null ? new ArrayList<CheckInDay>() : items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckInDay getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order, not item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means layout parameters from the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.income_item, null);
            holder = new ViewHolder();
            holder.amountView = (TextView) convertView.findViewById(R.id.steps);
            holder.titleView = (TextView) convertView.findViewById(R.id.time);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Done on both paths, so a reused view keeps its holder; a fresh view gets the holder it
        // needs for later reuse.
        convertView.setTag(holder);

        // 设置值
        MyApplication application = MyApplication.getInstance();
        // Set on every bind rather than once at creation.
        holder.amountView.setTypeface(application.getTypeface()); // 设置数字字体
        // A count of 12 shows as "+12".
        holder.amountView.setText("+" + getItem(position).getCount());
        holder.titleView.setText(getItem(position).getDay());

        return convertView;
    }

    private class ViewHolder {
        public TextView titleView, amountView;
    }

}
