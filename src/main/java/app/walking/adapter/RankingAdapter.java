/*
 * Shows a ranked list of RankUser entries: avatar, name, step count and a rank number taken from
 * the row position. When a row's nickname matches the logged-in user's, the locally saved nickname
 * and avatar take the place of the server values. Rows are recycled through a tagged ViewHolder,
 * so every field is reset on each bind.
 */
package app.walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.RankUser;
import app.util.ImageLoader;
import app.util.UserPrefs;

import com.bribeza.walking.R;
import com.bribeza.walking.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseAdapter {
    public List<RankUser> items;
    public Context context;
    public LayoutInflater inflater;

    public RankingAdapter(Context context, List<RankUser> items) {
        // A null list becomes an empty one, so getCount returns 0.
        this.items = items == null ? new ArrayList<RankUser>() : items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RankUser getItem(int position) {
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
            convertView = inflater.inflate(R.layout.rank_item, null);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
            holder.rankView = (TextView) convertView.findViewById(R.id.rank);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.stepsView = (TextView) convertView.findViewById(R.id.steps);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on both paths, so the tag always holds this view's holder.
        convertView.setTag(holder);

        MyApplication application = MyApplication.getInstance();
        UserPrefs userPrefs = UserPrefs.getInstance(context);
        holder.stepsView.setTypeface(application.getTypeface()); //  设置数字字体
        // The server avatar loads first; for the current user's row it may be followed by a second
        // load from preferences below.
        ImageLoader.loadImage(context, getItem(position).getAvatar(), holder.avatarView);
        holder.nameView.setText(getItem(position).getNickname());

        // Matching is by nickname alone, compared against the user the login handler stored on the
        // application, so two users with the same nickname would both get the local override.
        if (getItem(position).getNickname().equals(application.getUserInfo().getNickname())) {
            // An empty saved nickname keeps the server name set above, and an empty saved avatar
            // keeps the server image.
            if (userPrefs.getNickname().length() > 0) {

                holder.nameView.setText(userPrefs.getNickname());
            }

            if (userPrefs.getAvatar().length() > 0) {
                ImageLoader.loadImage(context, userPrefs.getAvatar(), holder.avatarView);
            }
        }

        // Rank is position plus one, so position 0 shows "1"; the list must already be sorted by
        // rank.
        holder.rankView.setText((position + 1) + "");


        holder.stepsView.setText(getItem(position).getCount());


        return convertView;
    }

    private class ViewHolder {
        public ImageView avatarView;
        public TextView rankView, stepsView, nameView;
    }
}
