/*
 * Feeds a grid with labelled image tiles built from two parallel arrays, so position i pairs the
 * label web[i] with the drawable resource imageId[i]. The grid asks getCount for the number of
 * tiles and getView for each one, and it may hand back an old tile to reuse.
 */
package guru.packagecom.musicseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter of the home and artists grids. Tile i shows the label web[i] over the image imageId[i].
 */
public class GridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] web;
    private final int[] imageId;

    public GridViewAdapter(Context c, String[] web, int[] imageId) {
        mContext = c;
        this.web = web;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        // The count comes from web alone, so imageId must have at least as many entries or getView
        // fails at the extra positions.
        return web.length;
    }

    @Override
    public Object getItem(int position) {
        return web[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        // A new tile is inflated only when there is no view to reuse. A reused tile keeps its old
        // text and image until the lines below set both again, so both must be set on every call.
        if (grid == null) {
            grid = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        }
        TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) grid.findViewById(R.id.grid_image);
        textView.setText(web[position]);
        imageView.setImageResource(imageId[position]);
        return grid;
    }
}
