/*
 * Supplies autocomplete suggestions of medicine names from a fixed set of CalculatorUser items.
 * The filter searches a copy of the items taken at construction, builds a new match list on a
 * worker thread and hands it over in publishResults. getView, getCount and getItem read only
 * suggestions, so the dropdown shows the latest published matches rather than the ArrayAdapter's
 * own list. Picking a row puts that item's medicine name into the text field.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.adapte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUser;

public class CalculatorAdapter extends ArrayAdapter<CalculatorUser> {

    Context context;
    int resource, textViewResourceId;
    /**
     * suggestions starts empty, so getCount is 0 and nothing is shown until a filter result has
     * been published.
     */
    List<CalculatorUser> items, tempItems, suggestions;

    public CalculatorAdapter(@NonNull Context context, int resource, int textViewResourceId, List<CalculatorUser> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        // Snapshot of the full item set, so the clear() and add() calls in publishResults, which
        // change the adapter's own list, never shrink the set that filtering searches.
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_calculator_medicin, parent, false);
        }
        // position indexes suggestions, the same list getCount measures, so the two stay in step.
        CalculatorUser calculatorUser = suggestions.get(position);
        if (calculatorUser != null){
            TextView lblName = convertView.findViewById(R.id.lbl_name);
            if (lblName != null){
                lblName.setText(calculatorUser.getMedicine());
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public CalculatorUser getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((CalculatorUser) resultValue).getMedicine();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, so publishResults leaves the
            // shown list unchanged. This runs on a worker thread, so matches go into a new list and
            // suggestions, which getView and getCount read, is replaced only in publishResults.
            if (constraint != null) {
                List<CalculatorUser> suggestions = new ArrayList<>();
                for (CalculatorUser calculatorUser : tempItems) {
                    String medicine = calculatorUser.getMedicine();
                    // Both branches end in a case-insensitive contains test, and a prefix match is
                    // also a contains match, so an item is kept exactly when its name contains the
                    // typed text in any case. For example "par" keeps "Paracetamol" through the
                    // prefix test, "cet" keeps it through the contains test, and "abc" drops "Ab".
                    // Matches keep their order in tempItems.
                    if (medicine.length() >= constraint.length()){
                        if (medicine.substring(0, constraint.length()).toLowerCase().equals(constraint.toString().toLowerCase())) {
                            suggestions.add(calculatorUser);
                        } else {
                            if (medicine.toLowerCase().contains(constraint.toString().toLowerCase())){
                                suggestions.add(calculatorUser);
                            }
                        }
                    } else {
                        if (medicine.toLowerCase().contains(constraint.toString().toLowerCase())){
                            suggestions.add(calculatorUser);
                        }
                    }

                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // For a null constraint values is null, so suggestions keeps its previous matches.
            List<CalculatorUser> filterList = (ArrayList<CalculatorUser>) results.values;
            if (filterList != null)
                suggestions = filterList;
            // With zero matches suggestions becomes the empty list, so the dropdown reports no
            // rows, while the adapter's own list is left as it was.
            if (results.count > 0) {
                clear();
                for (CalculatorUser calculatorUser : filterList) {
                    add(calculatorUser);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
