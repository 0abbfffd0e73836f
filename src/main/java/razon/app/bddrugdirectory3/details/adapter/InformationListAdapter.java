/*
 * Shows each string of a list in an info_item row, splitting it into a heading and a detail line
 * when it contains a colon; strings without a colon fill only the heading and hide the detail
 * view.
 */
package razon.app.bddrugdirectory3.details.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import razon.app.bddrugdirectory3.R;

public class InformationListAdapter extends RecyclerView.Adapter<InformationListAdapter.ViewHolder> {

    private List<String> listItems;
    private LayoutInflater layoutInflater;
    private Activity context;

    public InformationListAdapter(Activity context, List<String> listItems) {
        this.listItems = listItems;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.info_item, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = listItems.get(position);

        if (item.contains(":")) {

            // String.split drops trailing empty parts, so "Note:" splits to just ["Note"], leaving
            // the header empty and "Note" as the detail.
            String[] arrayItems = item.split(":");

            // Everything before the last ':' forms the header, the last part is the detail
            String header = "";
            // Each part is prefixed with a space: "Dose: Adult: 1 tab" gives the header " Dose
            // Adult" and the detail " 1 tab".
            for (int i = 0; i < arrayItems.length - 1; i++) {
                header += " " + arrayItems[i];
            }

            String details = arrayItems[arrayItems.length - 1];

            holder.header.setText(header);
            holder.subHeader.setText(details);
            // Made visible again because a recycled holder may have been hidden by the else
            // branch.
            holder.subHeader.setVisibility(View.VISIBLE);
        } else {
            holder.header.setText(item);
            holder.subHeader.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        TextView subHeader;

        ViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.header);
            // The field is named subHeader but is bound to R.id.details in info_item.
            subHeader = view.findViewById(R.id.details);
        }
    }
}
