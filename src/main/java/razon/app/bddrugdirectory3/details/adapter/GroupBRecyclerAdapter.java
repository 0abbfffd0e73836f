/*
 * Lists plain title strings in item_group_a rows with the subheader hidden, and opens
 * DetailsActivity for a tapped title. On tap it queries the default Realm, opened in the
 * constructor and kept for the adapter's life, for the first SearchRealm whose header equals the
 * trimmed title. It passes that record's id, group, header, type and others as Intent extras, or
 * shows a long "No Data Found" toast when nothing matches. It also acts as a SectionIndexer keyed
 * on each title's first character.
 */
package razon.app.bddrugdirectory3.details.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.details.activity.DetailsActivity;

public class GroupBRecyclerAdapter extends RecyclerView.Adapter<GroupBRecyclerAdapter.ViewHolder>
        implements SectionIndexer {

    private List<String> listItems;
    private LayoutInflater layoutInflater;
    private Activity context;
    private ArrayList<Integer> mSectionPositions;


    /**
     * Obtained once in the constructor and queried by every row's click listener.
     */
    Realm realm;


    public GroupBRecyclerAdapter(Activity context, List<String> listItems) {
        this.listItems = listItems;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_group_a, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Hidden on every bind because this adapter reuses item_group_a but shows only the title
        // line.
        holder.subHeader.setVisibility(View.GONE);

        // Trimmed so the shown text and the Realm lookup both ignore surrounding whitespace; the
        // listener below captures this value.
        String header = listItems.get(position).trim();
        holder.header.setText(header);
        Log.d("headerItem", header.trim().length() + "");

        holder.rootView.setOnClickListener(view ->
        {
            // The match is exact and case-sensitive on the trimmed title; once a record is known
            // to exist, a second identical query fetches it.
            if (realm.where(SearchRealm.class).equalTo("header", header.trim()).findFirst() != null) {


                SearchRealm searchRealm = realm.where(SearchRealm.class).equalTo("header", header.trim()).findFirst();

                Intent intent = new Intent(context, DetailsActivity.class);
                // The extra keys are string literals, so the receiving activity must read them
                // back under exactly these names.
                intent.putExtra("id", searchRealm.getId());
                intent.putExtra("group", searchRealm.getGroup());
                intent.putExtra("header", searchRealm.getHeader());
                intent.putExtra("type", searchRealm.getType());
                intent.putExtra("others", searchRealm.getOthers());

                context.startActivity(intent);
            } else {
                Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public Object[] getSections() {

        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<Integer>(26);

        for (int i = 0, size = listItems.size(); i < size; i++) {
            // Unlike bind, this takes the untrimmed string, so an item starting with a space files
            // under " ", and an empty item makes charAt(0) throw. Example: "amox", "Azi", "cef"
            // give sections A at 0 and C at 2.
            String section = String.valueOf(listItems.get(i).charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Relies on mSectionPositions from the last getSections call, which must come first.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView header;
        TextView subHeader;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            header = view.findViewById(R.id.header);
            subHeader = view.findViewById(R.id.subHeader);
        }
    }


}
