/*
 * Feeds the home GridView from two parallel arrays: getCount takes its size from names, and
 * getView fills one cell from names and images at the same position, so both arrays need equal
 * length and matching order.
 */
package helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.bhajanofflinelyrics.R;

/**
 * The home grid: each god's picture and name, in the order of GodIds.ids.
 */
public class GodGridAdapter extends BaseAdapter {

    public Context context;

    /**
     * Position i here, in images and in GodIds.ids must stand for the same god; an images array
     * shorter than names makes getView throw for the last cells.
     */
    public String[] names = {"श्री गणेश", "श्री शिव", "श्री कृष्ण", "श्री राम", "श्री हनुमान", "माँ दुर्गा"};
    public int[] images = {R.drawable.god_ganesh, R.drawable.god_shiv, R.drawable.god_krishna,
            R.drawable.god_ram, R.drawable.god_hanuman, R.drawable.god_durga};

    public GodGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, as a god cell has no other key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one; both views are set either way, so a
        // reused cell never keeps the previous god's picture or name.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ((ImageView) view.findViewById(R.id.imageViewGod)).setImageResource(images[position]);
        ((TextView) view.findViewById(R.id.textViewGod)).setText(names[position]);
        return view;
    }
}
