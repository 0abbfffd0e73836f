/*
 * Lists the medicine name of each CalculatorUser in a RecyclerView, using the same row layout as
 * the CalculatorAdapter dropdown. The list passed to the constructor is kept as given, so
 * getItemCount follows its current size. The holder finds the name TextView once per inflated row,
 * and each bind sets its text.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.adapte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUser;

public class RecyclerAllAdapter extends RecyclerView.Adapter<RecyclerAllAdapter.MyRecyclerAllAdapter> {
    List<CalculatorUser> calculatorArrayList;
    Context context;
    LayoutInflater inflater;

    public RecyclerAllAdapter(Context context, List<CalculatorUser> calculatorArrayList) {
        this.context = context;
        this.calculatorArrayList = calculatorArrayList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyRecyclerAllAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecyclerAllAdapter(inflater.inflate(R.layout.row_calculator_medicin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecyclerAllAdapter holder, int position) {
        // The name is set on every bind, because a reused holder still shows the text of the row
        // it last displayed.
        CalculatorUser calculatorUser = calculatorArrayList.get(position);
        holder.lblName.setText(calculatorUser.getMedicine());
    }

    @Override
    public int getItemCount() {
        return calculatorArrayList.size();
    }

    class MyRecyclerAllAdapter extends RecyclerView.ViewHolder {
        public TextView lblName;

        /**
         * Only lbl_name is looked up; the row shows nothing but the medicine name.
         */
        public MyRecyclerAllAdapter(@NonNull View itemView) {
            super(itemView);
            lblName= itemView.findViewById(R.id.lbl_name);
        }
    }
}
