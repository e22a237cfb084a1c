/*
 * Shows BhajanItem rows, each row being the list_item layout and showing only the title.
 */
package helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrinex.bhajanofflinelyrics.R;

import java.util.ArrayList;

/**
 * The bhajan list: each row shows the bhajan's title.
 */
public class ItemAdapter extends ArrayAdapter<BhajanItem> {

    public ItemAdapter(Context context, ArrayList<BhajanItem> items) {
        super(context, R.layout.list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses list_item and fills it with the item's toString; the
        // cast needs that layout's root to be a TextView, and the title then overwrites that
        // default text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).title);
        return view;
    }
}
