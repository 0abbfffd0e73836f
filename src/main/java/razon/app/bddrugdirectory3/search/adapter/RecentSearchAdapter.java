/*
 * addItems replaces the whole list and redraws it. onCreateViewHolder caches the text and logo
 * views on the holder, and onBindViewHolder fills them from the item and sets its tap handler. The
 * context given to the constructor both inflates the rows and starts the details screen, which
 * receives five extras: id, group, header, type and others.
 */
package razon.app.bddrugdirectory3.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SettingImageType;
import razon.app.bddrugdirectory3.common.view.MyCustomViewHolder;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.details.activity.DetailsActivity;

/**
 * Lists recent searches in the order given. Tapping a row opens DetailsActivity for it again.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<MyCustomViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows zero rows until addItems is called.
     */
    private List<RecentSearchModel> listItems = new ArrayList<>();

    public RecentSearchAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<RecentSearchModel> items) {
        // Copies the list, so later changes to the caller's list do not reach the rows; a null
        // argument throws NullPointerException.
        listItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        MyCustomViewHolder holder = new MyCustomViewHolder(view);
        holder.textView = view.findViewById(R.id.search_text);
        holder.medicineTypeLogo = view.findViewById(R.id.search_type_logo);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, int position) {
        RecentSearchModel recent = listItems.get(position);
        holder.textView.setText(recent.getHeader());
        SettingImageType.setTheLogo(recent.getType(), holder.medicineTypeLogo);
        // A new listener is set on every bind because holders are reused for other positions; it
        // captures this position's item.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailsActivity.class);
            intent.putExtra("id", recent.getID());
            intent.putExtra("group", recent.getGroup());
            intent.putExtra("header", recent.getHeader());
            intent.putExtra("type", recent.getType());
            intent.putExtra("others", recent.getOthers());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
