/*
 * Binds Informations records into new_index_item rows that show only each record's heading. A
 * record is shown only when both its header and its English text are non-null and non-empty;
 * otherwise the row's container is hidden, so the list can hold entries that take no visible
 * space. A heading titled exactly "Warning" uses the warning color.
 */
package razon.app.bddrugdirectory3.details.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.database.realm_model.Informations;

public class NewInformationIndexListAdapter extends RecyclerView.Adapter<NewInformationIndexListAdapter.ViewHolder> {

    private List<Informations> listItems;
    private LayoutInflater layoutInflater;
    private Activity context;

    public NewInformationIndexListAdapter(Activity context, List<Informations> listItems) {
        this.listItems = listItems;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.new_index_item, parent, false);
        return new ViewHolder(convertView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Reset on every bind because a recycled holder may still carry the warning color from a
        // previous record.
        holder.header.setTextColor(context.getResources().getColor(R.color.text_color_dark));

        Informations informations = listItems.get(position);

        // The English text is required even though it is not shown, the same test
        // NewInformationListAdapter uses, so for the same list both adapters show the same
        // records.
        if (informations.getHeader() != null && informations.getEnglish() != null
                && !informations.getHeader().isEmpty() && !informations.getEnglish().isEmpty()) {
            // Exact, case-sensitive match: "warning" or "WARNING" keep the default color.
            if (informations.getHeader().equals("Warning")) {
                holder.header.setTextColor(context.getResources().getColor(R.color.warning_color_dark));
            }
            holder.header.setText(informations.getHeader());
            // Set visible again because a recycled holder may have been hidden by the else branch.
            holder.infoContainer.setVisibility(View.VISIBLE);

        } else {
            // Hidden rather than removed, so getItemCount still counts this record and positions
            // stay aligned with listItems.
            holder.infoContainer.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return listItems.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        LinearLayout infoContainer;

        ViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.header);
            infoContainer = view.findViewById(R.id.infoContainer);
        }
    }
}
