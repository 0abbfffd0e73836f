/*
 * Binds a list of AbracketseRealm rows into item_group_a cards and drives a detail panel whose
 * views the caller supplies. Each row shows a bold title line and a comma-joined subheader built
 * from the same columns, with a type logo chosen from columnd through SettingImageType. Tapping a
 * row fills the caller's header views with that row's fields, shows the panel, records the row in
 * raw_index and rebinds the whole list so only that row keeps the highlight color. As a
 * SectionIndexer it builds first-letter sections keyed on a field chosen by ListFragment.sortType,
 * and getSections must run before getPositionForSection, which reads the positions getSections
 * stores.
 */
package razon.app.bddrugdirectory3.details.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SettingImageType;
import razon.app.bddrugdirectory3.database.realm_model.AbracketseRealm;
import razon.app.bddrugdirectory3.details.fragment.ListFragment;

public class GroupARecyclerAdapter extends RecyclerView.Adapter<GroupARecyclerAdapter.ViewHolder>
        implements SectionIndexer {

    /**
     * Adapter position of the row tapped last, with -1 meaning none yet; every bind reads it to
     * pick that row's header color.
     */
    int raw_index = -1;
    private List<AbracketseRealm> listItems;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * First adapter position of each section, in the same order as the array getSections returns;
     * it stays null until getSections has run once.
     */
    private ArrayList<Integer> mSectionPositions;
    /**
     * These header views belong to the hosting layout; the adapter only sets their text, logo and
     * visibility.
     */
    private LinearLayout headerLayout;
    ImageView headerTypeImage;
    TextView headerAB;
    TextView headerD;
    TextView headerE;
    TextView headerC;
    TextView headerFG;
    ImageView cancel;


    public GroupARecyclerAdapter(Context context, List<AbracketseRealm> listItems,
                                 LinearLayout headerLayout, ImageView headerTypeImage,
                                 TextView headerAB, TextView headerD, TextView headerE,
                                 TextView headerC, TextView headerFG, ImageView cancel) {
        this.listItems = listItems;
        this.context = context;
        this.headerLayout = headerLayout;
        this.headerTypeImage = headerTypeImage;
        this.headerAB = headerAB;
        this.headerD = headerD;
        this.headerE = headerE;
        this.headerC = headerC;
        this.headerFG = headerFG;
        this.cancel = cancel;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_group_a, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AbracketseRealm abracketseRealm = listItems.get(position);

        // Both branches set a color because holders are recycled: without the else, a reused
        // holder would keep the highlight it had for another row.
        if (raw_index == position) {
            holder.header.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.header.setTextColor(context.getResources().getColor(R.color.colorText));
        }

        cancel.setOnClickListener(view ->
        {
            headerLayout.setVisibility(View.GONE);
            holder.card.setBackgroundColor(Color.WHITE);
        });

        setHeaderAndSubHeader(holder.header, holder.subHeader, abracketseRealm);
        holder.medicineTypeLogo.setVisibility(View.VISIBLE);
        // The row logo and the panel's headerTypeImage are both chosen from columnd, so they
        // always show the same type.
        SettingImageType.setTheLogo(abracketseRealm.getColumnd(), holder.medicineTypeLogo);

        holder.rootView.setOnClickListener(view ->
        {
            holder.header.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            // Storing the position and then calling notifyDataSetChanged rebinds every row, so the
            // row highlighted before goes back to colorText and only this one stays colorPrimary.
            raw_index = position;
            headerLayout.setVisibility(View.VISIBLE);
            // With columna "X" and columnb "Y" this builds "<b>X</b>  -   Y", which Html.fromHtml
            // shows as a bold X, a dash and Y.
            String headerABText = "<b>" + abracketseRealm.getColumna() + "</b>" + "  -   " + abracketseRealm.getColumnb();
            headerAB.setText(Html.fromHtml(headerABText));
            headerC.setText(abracketseRealm.getColumnc());
            headerD.setText(abracketseRealm.getColumnd());
            headerE.setText(abracketseRealm.getColumne());

            // With columnf "10" and columng "20" the text reads "10 Unit        MRP:  20 BDT".
            headerFG.setText(abracketseRealm.getColumnf() + " Unit" + "        MRP:  " + abracketseRealm.getColumng() + " BDT");


            SettingImageType.setTheLogo(abracketseRealm.getColumnd(), headerTypeImage);
            notifyDataSetChanged();
        });
    }

    private void setHeaderAndSubHeader(TextView header, TextView subHeader,
                                       AbracketseRealm abracketseRealm) {

        // With columna "X", columne "E" and columnb "B" the row title reads "X E B" with only X in
        // bold.
        String headerText = "<b>" + abracketseRealm.getColumna() + "</b>" + " " + abracketseRealm.getColumne() + " " + abracketseRealm.getColumnb();
        header.setText(Html.fromHtml(headerText));

        // With columnc "C", columne "E", columnd "D", columnf "10" and columng "20" this gives "C,
        // E/D, 10 unit -MRP 20".
        String subHeaderText = abracketseRealm.getColumnc() + ", " +
                abracketseRealm.getColumne() + "/" +
                abracketseRealm.getColumnd() + ", " +
                abracketseRealm.getColumnf() + " unit" +
                " -MRP " + abracketseRealm.getColumng();
        subHeader.setText(subHeaderText);

    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public Object[] getSections() {

        List<String> sections = new ArrayList<String>(26);
        // Rebuilt on every call so the stored positions match the current list contents and sort
        // key.
        mSectionPositions = new ArrayList<Integer>(26);

        // An even sortType indexes by columna and an odd one by columnc. The choice must follow
        // the field the list is sorted on.
        if (ListFragment.sortType % 2 == 0) {
            for (int i = 0, size = listItems.size(); i < size; i++) {
                // Spaces are stripped before the first character is taken, so " ab" files under
                // "A"; an entry with no non-space character makes charAt(0) throw. Only the first
                // position of each letter is kept: entries "ab", "Ac", "bd" give sections A and B
                // at positions 0 and 2.
                String section = String.valueOf(listItems.get(i).getColumna().replace(" ", "").charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(i);
                }
            }
        } else {
            if (listItems.size() > 0) {
                for (int i = 0, size = listItems.size(); i < size; i++) {
                    String section = String.valueOf(listItems.get(i).getColumnc().replace(" ", "").charAt(0)).toUpperCase();
                    if (!sections.contains(section)) {
                        sections.add(section);
                        mSectionPositions.add(i);
                    }
                }
            }
        }


        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns the position stored by the last getSections call; an index outside that list
        // throws IndexOutOfBoundsException.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0, whatever its letter.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView header, subHeader, manufac;
        ImageView medicineTypeLogo;
        LinearLayout manu;
        LinearLayout card;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            header = view.findViewById(R.id.header);
            subHeader = view.findViewById(R.id.subHeader);
            medicineTypeLogo = view.findViewById(R.id.medicineTypeLogo);
            manufac = view.findViewById(R.id.manufac);
            manu = view.findViewById(R.id.manu);
            card = view.findViewById(R.id.card1);

        }

    }
}
