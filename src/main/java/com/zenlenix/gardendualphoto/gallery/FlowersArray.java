/*
 * Grid adapter for the Flowers category, backed by a fixed array of thirty drawable resource ids.
 * Each cell is a fresh ImageView showing the drawable at that position.
 */
package com.zenlenix.gardendualphoto.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenlenix.gardendualphoto.R;

public class FlowersArray extends BaseAdapter {
    private Context mContext;

    public FlowersArray(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        // The count comes straight from the array, so adding an id to mThumbIds adds a grid cell
        // with no other change.
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed resource id. A position outside 0 to 29 throws
        // ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0; FrameGrid's click handler works from the position instead.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call creates a new ImageView.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

    /**
     * Index i appears at grid position i, and FrameGrid records it as frame number i + 1.
     */
    public Integer[] mThumbIds = {
            R.drawable.f_1m, R.drawable.f_2m, R.drawable.f_3m, R.drawable.f_4m, R.drawable.f_5m,
            R.drawable.f_6m, R.drawable.f_7m, R.drawable.f_8m, R.drawable.f_9m, R.drawable.f_10m,
            R.drawable.f_11m, R.drawable.f_12m, R.drawable.f_13m, R.drawable.f_14m, R.drawable.f_15m,
            R.drawable.f_16m, R.drawable.f_17m, R.drawable.f_18m, R.drawable.f_19m, R.drawable.f_20m,
            R.drawable.f_21m, R.drawable.f_22m, R.drawable.f_23m, R.drawable.f_24m, R.drawable.f_25m,
            R.drawable.f_26m, R.drawable.f_27m, R.drawable.f_28m, R.drawable.f_29m, R.drawable.f_30m
    };
}
