/*
 * Turns a list of SearchRealm results into item_search rows, each with the header text and a logo
 * that SettingImageType chooses from the type. addItems replaces the list and clearData empties
 * it, and each is followed by a full redraw. The holder caches the text and logo views when it is
 * created, so binding only fills them. A tap sends the same five extras as RecentSearchAdapter,
 * taking the id from getId.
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
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.details.activity.DetailsActivity;

/**
 * Lists the search results in the order given. Tapping a row opens DetailsActivity for it.
 */
public class SearchAdapter extends RecyclerView.Adapter<MyCustomViewHolder> {

    private Context context;
    /**
     * Empty at the start, so getItemCount is zero before the first addItems.
     */
    private List<SearchRealm> listItems = new ArrayList<>();

    public SearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shown rows with the results of the query.
     */
    public void addItems(List<SearchRealm> items, String query) {
        // A copy, so the caller may reuse or change its own list afterwards.
        listItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Swapping in an empty list drops every row at once, and notifyDataSetChanged makes the
        // view show none.
        listItems = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public MyCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        MyCustomViewHolder holder = new MyCustomViewHolder(view);
        holder.textView = view.findViewById(R.id.search_text);
        holder.medicineTypeLogo = view.findViewById(R.id.search_type_logo);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyCustomViewHolder holder, int position) {
        SearchRealm searchRealm = listItems.get(position);
        holder.textView.setText(searchRealm.getHeader());
        SettingImageType.setTheLogo(searchRealm.getType(), holder.medicineTypeLogo);
        // A rebound holder gets a fresh listener, so a tap opens the item now at this position and
        // not one it showed earlier.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailsActivity.class);
            intent.putExtra("id", searchRealm.getId());
            intent.putExtra("group", searchRealm.getGroup());
            intent.putExtra("header", searchRealm.getHeader());
            intent.putExtra("type", searchRealm.getType());
            intent.putExtra("others", searchRealm.getOthers());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
