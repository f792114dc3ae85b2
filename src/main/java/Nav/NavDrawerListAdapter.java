/*
 * Adapts a list of NavDrawerItem rows to a ListView. getCount and getItem read straight from the
 * list given to the constructor, and each row's id is its position. getView reuses the recycled
 * row view when one is passed, inflates drawer_list_item otherwise, and then fills in the icon and
 * title.
 */
package Nav;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import zalnoto.site.adabwahkam.R;

/**
 * Shows each drawer row with its icon, hidden for rows whose icon is 0, and its title.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as the same list object the caller passed, so count and binding always reflect its
     * current contents.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means the ListView has no recycled row to offer, so a new one is
        // inflated without attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        NavDrawerItem item = navDrawerItems.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        // An icon id of 0 marks a row without an icon, and GONE also removes the space the icon
        // would take.
        if (item.getIcon() == 0) {
            icon.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set again here because a recycled view may come from a row whose
            // icon was hidden.
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getIcon());
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}
