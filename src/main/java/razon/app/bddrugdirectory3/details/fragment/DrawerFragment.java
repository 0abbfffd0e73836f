/*
 * Reads the id, group and header extras from the host activity's Intent and, on view creation,
 * switches its layout between a vertical RecyclerView and a hide text. For group "A" the list is
 * shown with an InformationListAdapter, and any other group shows the hide view instead. A default
 * Realm instance is opened in initView and closed in onDestroyView, so the two must stay paired
 * across the view lifecycle.
 */
package razon.app.bddrugdirectory3.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmList;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.details.adapter.InformationListAdapter;

public class DrawerFragment extends Fragment {
    String id, group, header;
    RecyclerView infoRecycler;
    TextView hide;
    RealmList<String> moreList;
    Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drawer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // group comes from the Intent, so the host activity must supply a non-null group extra
        // before this runs. An id such as "12_3" is cut to "12" by the split below.
        if (group.equals("A")) {
            if (id.contains("_"))
                id = id.split("_")[0];
            hide.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            infoRecycler.setLayoutManager(linearLayoutManager);
            InformationListAdapter listAdapter = new InformationListAdapter(getActivity(), moreList);
            infoRecycler.setAdapter(listAdapter);
        } else {
            infoRecycler.setVisibility(View.GONE);
            hide.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        realm = Realm.getDefaultInstance();
        infoRecycler = view.findViewById(R.id.infoRecycler);
        hide = view.findViewById(R.id.hide);
        moreList = new RealmList<>();
        id = getActivity().getIntent().getStringExtra("id");
        group = getActivity().getIntent().getStringExtra("group");
        header = getActivity().getIntent().getStringExtra("header");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the getDefaultInstance call in initView, because Realm counts open instances
        // per thread and each get needs exactly one close.
        realm.close();
    }

}
