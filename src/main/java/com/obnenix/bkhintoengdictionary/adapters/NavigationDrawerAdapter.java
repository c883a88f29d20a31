/*
 * Feeds the drawer ListView one TextView row per position, taking the text from
 * Constants.navigationListItem and the left icon from Constants.navigationListItemImages at the
 * same index. The count comes from the image array, so the title array must be at least as long. A
 * passed convertView is reused, and only its text and icon are reset.
 */
package com.obnenix.bkhintoengdictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.utils.Constants;

/**
 * One drawer row per icon of Constants.navigationListItemImages, titled by the entry of
 * Constants.navigationListItem at the same DRAWER_* index.
 */
public class NavigationDrawerAdapter extends BaseAdapter {

    private final Context context;

    public NavigationDrawerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return Constants.navigationListItemImages.length;
    }

    @Override
    public Object getItem(int position) {
        return Constants.navigationListItem[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes navigation_drawer_row's root is a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.navigation_drawer_row, parent, false));
        row.setText(Constants.navigationListItem[position]);
        row.setCompoundDrawablesWithIntrinsicBounds(Constants.navigationListItemImages[position], 0, 0, 0);
        return row;
    }
}
