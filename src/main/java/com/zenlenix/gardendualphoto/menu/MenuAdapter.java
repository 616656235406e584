/*
 * Fills menu rows from MenuList items: ArrayAdapter inflates or reuses each row, then the row's
 * text is replaced with the item's title.
 */
package com.zenlenix.gardendualphoto.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Side menu adapter: each MenuList's title in a row of the given layout, whose root is a TextView.
 */
public class MenuAdapter extends ArrayAdapter<MenuList> {

    public MenuAdapter(Context context, int layoutResourceId, MenuList[] data) {
        super(context, layoutResourceId, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter, given no field id, needs the layout's root to be a TextView, so this cast
        // holds.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // The superclass has already set the item's toString(); this overwrites it with the title.
        row.setText(getItem(position).title);
        return row;
    }
}
