/*
 * Lists ItemInfo rewards with icon, title, gold amount and a button. One click listener, supplied
 * by the caller, is shared by every row's button. Each button carries its row position as a tag,
 * so the listener can find the item that was tapped. Rows are recycled through a tagged
 * ViewHolder.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.ItemInfo;
import app.util.ImageLoader;

import com.bribeza.walking.R;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends BaseAdapter {
    public List<ItemInfo> items;
    public Context context;
    public View.OnClickListener clickListener;
    public LayoutInflater inflater;

    public RewardAdapter(Context context, List<ItemInfo> items, View.OnClickListener listener) {
        // A null list becomes an empty one, so getCount returns 0.
        this.items = items == null ? new ArrayList<ItemInfo>() : items;
        this.context = context;
        this.clickListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ItemInfo getItem(int position) {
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
            convertView = inflater.inflate(R.layout.reward_item, null);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.coinsView = (TextView) convertView.findViewById(R.id.amount);
            holder.buttonView = (TextView) convertView.findViewById(R.id.button);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Applies to new and reused views alike, so the holder is always on the view's tag.
        convertView.setTag(holder);

        // The placeholder variant is used because recycled rows would otherwise show the previous
        // icon until the new one loads.
        ImageLoader.loadImageWithPlaceholder(context, getItem(position).getIcon(), holder.iconView);
        holder.titleView.setText(getItem(position).getTitle());
        // A gold value of 50 shows as "50金币".
        holder.coinsView.setText(getItem(position).getGold() + "金币");
        // The same listener object is shared by all rows, so it cannot tell rows apart except
        // through the tag set next.
        holder.buttonView.setOnClickListener(clickListener);
        // The position is set again on every bind because a recycled button still holds the
        // position of the row it showed before; the listener reads it back as an Integer.
        holder.buttonView.setTag(position);

        return convertView;
    }

    private class ViewHolder {
        public ImageView iconView;
        public TextView titleView, coinsView, buttonView;
    }

}
