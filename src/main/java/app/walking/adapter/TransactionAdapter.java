/*
 * Lists RuleInfo entries as transactions: rule name, signed amount in the application's number
 * typeface, and a formatted creation time. Rows are recycled through a tagged ViewHolder, and each
 * field is set on every bind.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.RuleInfo;
import app.util.CommonUtils;

import com.bribeza.walking.R;
import com.bribeza.walking.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends BaseAdapter {
    public List<RuleInfo> items;
    public Context context;
    public LayoutInflater inflater;

    public TransactionAdapter(Context context, List<RuleInfo> items) {
        // A null list becomes an empty one, so getCount returns 0.
        this.items = items == null ? new ArrayList<RuleInfo>() : items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RuleInfo getItem(int position) {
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
            convertView = inflater.inflate(R.layout.transaction_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.amountView = (TextView) convertView.findViewById(R.id.amount);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on both paths, keeping the holder attached for reuse.
        convertView.setTag(holder);

        // 设置值
        MyApplication application = MyApplication.getInstance();
        // Set on every bind, though the typeface comes from the same application instance each
        // time.
        holder.amountView.setTypeface(application.getTypeface()); // 设置数字字体
        holder.nameView.setText(getItem(position).getRuleName());
        // Only positive amounts get a "+", since negatives already carry "-": 5 shows "+5", 0
        // shows "0" and -3 shows "-3".
        if (getItem(position).getNum() > 0) {
            holder.amountView.setText("+" + getItem(position).getNum());
        } else
            holder.amountView.setText("" + getItem(position).getNum());

        // The raw creation time goes through CommonUtils.formatTimestamp; its unit and format are
        // whatever that helper expects.
        holder.timeView.setText(CommonUtils.formatTimestamp(getItem(position).getCreateTime()));
        return convertView;
    }

    private class ViewHolder {
        public TextView nameView, amountView, timeView;
    }
}
