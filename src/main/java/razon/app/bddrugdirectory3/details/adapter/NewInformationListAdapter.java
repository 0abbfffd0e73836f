/*
 * Binds Informations records into new_info_item rows that pair each heading with its English text.
 * Records missing either value, or holding an empty one, get a hidden container; the rest show
 * both, with a heading titled exactly "Warning" in the warning color. Both text colors are reset
 * at the start of every bind so recycled rows do not keep a previous record's styling.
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

public class NewInformationListAdapter extends RecyclerView.Adapter<NewInformationListAdapter.ViewHolder> {

    private List<Informations> listItems;
    private LayoutInflater layoutInflater;
    private Activity context;

    public NewInformationListAdapter(Activity context, List<Informations> listItems) {
        this.listItems = listItems;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.new_info_item, parent, false);
        return new ViewHolder(convertView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.header.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        holder.details.setTextColor(context.getResources().getColor(R.color.colorText));

        Informations informations = listItems.get(position);

        // The null checks come first so isEmpty is never called on a null value; both values must
        // be present for the row to show.
        if (informations.getHeader() != null && informations.getEnglish() != null
                && !informations.getHeader().isEmpty() && !informations.getEnglish().isEmpty()) {
            if (informations.getHeader().equals("Warning")) {
                holder.header.setTextColor(context.getResources().getColor(R.color.warning_color_dark));
                // Details keep colorText here, the same as the reset above, so only the heading
                // color changes for a warning.
                holder.details.setTextColor(context.getResources().getColor(R.color.colorText));
            }
            holder.header.setText(informations.getHeader());
            // The English text is set as a plain String, so any markup in it is shown literally.
            holder.details.setText(informations.getEnglish());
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
        TextView details;
        LinearLayout infoContainer;

        ViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.header);
            details = view.findViewById(R.id.details);
            infoContainer = view.findViewById(R.id.infoContainer);
        }
    }
}
