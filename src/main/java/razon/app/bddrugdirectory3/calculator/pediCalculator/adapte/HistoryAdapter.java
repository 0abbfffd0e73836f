/*
 * Renders each CalculatorUserHistory in the shared list as one item_history row of text fields.
 * onCreateViewHolder inflates a row and HistoryViewholder finds its thirteen TextViews once.
 * onBindViewHolder then fills every one of them for the item at that position. The caller keeps
 * ownership of the list: it appends items and calls notifyDataSetChanged, and getItemCount reads
 * the list's current size.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.adapte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUserHistory;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewholder> {
    Context context;
    LayoutInflater inflater;
    /**
     * This is the caller's list, not a copy; rows added to it are counted at the next notify.
     */
    ArrayList<CalculatorUserHistory> historyArrayList;
    DecimalFormat df2 = new DecimalFormat("#.###");


    public HistoryAdapter(Context context, final ArrayList<CalculatorUserHistory> historyArrayList) {
        this.context = context;
        this.historyArrayList = historyArrayList;
        // One inflater is built from the context here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HistoryViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        return new HistoryViewholder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewholder holder, int position) {
        // Holders are reused, so every text field is set on each bind; leaving one out would show
        // the previous item's value.
        final CalculatorUserHistory userHistory = historyArrayList.get(position);

        holder.txtSearch.setText(userHistory.getMedicine());
        // A unit suffix is appended: a weight of 12 is shown as "12KG".
        holder.weight.setText(userHistory.getWeight()+"KG");
        holder.mgperml.setText(userHistory.getUnit());
        holder.dosage.setText(userHistory.getDose());
        holder.ragne.setText(userHistory.getRange());
        holder.neededAmount.setText(userHistory.getNeededAmount());
        holder.neededVolume.setText(userHistory.getNeededVolume());
        holder.teaSpoonFull.setText(userHistory.getTeaSpoonFull());
        holder.drops.setText(userHistory.getDrops());
        holder.approxDrops.setText(userHistory.getApproxDrops());
        holder.microDrops.setText(userHistory.getMicroDrops());
        holder.approxMicroDots.setText(userHistory.getApproxMicroDots());
        holder.details.setText(userHistory.getDetails());
    }

    @Override
    public int getItemCount() {
        return historyArrayList.size();
    }

    /**
     * Finding the views once per holder keeps findViewById out of onBindViewHolder, which runs
     * each time a row scrolls into view.
     */
    class HistoryViewholder extends RecyclerView.ViewHolder {
        public TextView txtSearch;
        public TextView weight;
        public TextView mgperml;
        public TextView dosage;
        public TextView ragne;
        public TextView neededAmount;
        public TextView neededVolume;
        public TextView teaSpoonFull;
        public TextView drops;
        public TextView approxDrops;
        public TextView microDrops;
        public TextView approxMicroDots;
        public TextView details;

        public HistoryViewholder(@NonNull View itemView) {
            super(itemView);

            txtSearch= itemView.findViewById(R.id.txt_search);
            weight= itemView.findViewById(R.id.weight);
            mgperml= itemView.findViewById(R.id.mgperml);
            dosage= itemView.findViewById(R.id.dosage);
            ragne= itemView.findViewById(R.id.ragne);
            neededAmount= itemView.findViewById(R.id.neededAmount);
            neededVolume= itemView.findViewById(R.id.neededVolume);
            teaSpoonFull= itemView.findViewById(R.id.teaSpoonFull);
            drops= itemView.findViewById(R.id.drops);
            approxDrops= itemView.findViewById(R.id.approxDrops);
            microDrops= itemView.findViewById(R.id.microDrops);
            approxMicroDots= itemView.findViewById(R.id.approxMicroDots);
            details= itemView.findViewById(R.id.details);
        }
    }

}
