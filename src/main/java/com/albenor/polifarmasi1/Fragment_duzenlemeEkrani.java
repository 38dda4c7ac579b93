/*
 * Lists the records fetched from the server in a RecyclerView, with a search box and an add
 * button. onCreate starts getAllData, whose success callback refills ilacList and notifies
 * recycleadapter. onCreateView builds that adapter over the same ilacList, so a refill shows
 * without a new adapter. Typing in the SearchView calls filter, which builds filteredlist from
 * ilacList and hands it to the adapter. Row taps, handled by the listener built in
 * setOnClickListener, and the add button replace frame_layout with an edit or add fragment and
 * push the step onto the back stack.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavia.httpzoid.Http;
import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.Locale;

import proje.polifarmasi1.R;

public class Fragment_duzenlemeEkrani extends Fragment {
    /**
     * Holds every downloaded record, and it is the same object the adapter keeps as its full list,
     * so its deletions land here.
     */
    ArrayList<AllPill> ilacList = new ArrayList<>();
    /**
     * One instance is reused for every search, and after the first successful filter it is also
     * the adapter's shown list.
     */
    ArrayList<AllPill> filteredlist = new ArrayList<>();
    AllPillAdapter adapter;
    AllPillAdapter recycleadapter;
    RecyclerView recyclerView;
    private AllPillAdapter.RecyclerViewClickListener listener;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAllData();
        filteredlist.addAll(ilacList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_duzenleme_ekrani, container, false);
        // This must run before the adapter is built, because the adapter stores the listener
        // reference it receives, and an unassigned field would give it null.
        setOnClickListener();

        recyclerView = v.findViewById(R.id.recycleList);
        recycleadapter = new AllPillAdapter(getContext(), ilacList, listener);
        progressBar = v.findViewById(R.id.progressBar);
        SearchView searchView = v.findViewById(R.id.recycleSearch);

        recyclerView.setAdapter(recycleadapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });

        return v;
    }

    private void setOnClickListener() {
        listener = new AllPillAdapter.RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                Fragment_editBtn fragment_editBtn = new Fragment_editBtn();
                Bundle args = new Bundle();
                // The position refers to the list the adapter currently shows, which may be filtered
                args.putString("selectedId", recycleadapter.pillList.get(position).getpId());
                args.putString("selectedGroup", recycleadapter.pillList.get(position).getpGroup());
                args.putString("selectedEtken", recycleadapter.pillList.get(position).getpEtken());
                args.putString("selectedEtkilesen", recycleadapter.pillList.get(position).getpEtkilesen());
                args.putString("selectedOneri", recycleadapter.pillList.get(position).getpOneri());
                args.putString("selectedOneriDetay", recycleadapter.pillList.get(position).getpOneriDetay());
                args.putString("selectedSonuc", recycleadapter.pillList.get(position).getpSonuc());
                args.putString("selectedGida", recycleadapter.pillList.get(position).getpGida());
                fragment_editBtn.setArguments(args);

                // Adding to the back stack lets the back button return to this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment_editBtn, "findThisFragment").addToBackStack(null).commit();
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button addPill = view.findViewById(R.id.ilacekleBtn);
        addPill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_yeniilacekle fragmentyeniilacekle = new Fragment_yeniilacekle();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragmentyeniilacekle, "findThisFragment").addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The progress bar is shown only while no records have been loaded, and the handler's
        // complete callback hides it.
        if (ilacList.isEmpty()){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches case-insensitively under Locale.ROOT against the start of pEtken, pEtkilesen, pGroup
     * or pId. For example, "as" matches an id "ASP1". An empty query matches every record, because
     * every string starts with "".
     */
    private void filter(String query){
        // When the adapter already shows filteredlist, clearing it also clears the shown rows
        // until they are refilled.
        filteredlist.clear();

        for(int i = 0; i<ilacList.size(); i++){
            if(ilacList.get(i).getpEtken().toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))
                    || ilacList.get(i).getpEtkilesen().toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))
                    || ilacList.get(i).getpGroup().toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))
                    || ilacList.get(i).getpId().toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))){
                filteredlist.add(ilacList.get(i));
            }
            recycleadapter.notifyDataSetChanged();
        }

        // With no match, filterList is not called. If the adapter already shows filteredlist it
        // stays empty; otherwise the adapter keeps showing ilacList.
        if (filteredlist.isEmpty()){
            Toast.makeText(getContext(), "Bir Veri Bulunamadı..", Toast.LENGTH_SHORT).show();
        }
        else {
            recycleadapter.filterList(filteredlist);
        }
    }

    public void getAllData() {

        Http http = HttpFactory.create(getActivity());

        String parametre = "{'password':'YOUR_API_PASSWORD'}";

        // The response body is delivered as an AllPill array, with fields named by the
        // SerializedName keys.
        http.post("https://api.example/api/getalldata").data(parametre).handler(new ResponseHandler<AllPill[]>() {
            @Override
            public void success(AllPill[] data, HttpResponse response) {

                // Clearing first makes a repeated call replace the list instead of appending to
                // it.
                ilacList.clear();

                for (int ix = 0; ix < data.length; ix++) {

                    // Each received record is copied field by field into a new AllPill, which is
                    // what the list keeps.
                    AllPill ilac = new AllPill("",  "", "",  "", "", "", "",  "");
                    ilac.setpId(data[ix].getpId());
                    ilac.setpGroup(data[ix].getpGroup());
                    ilac.setpEtken(data[ix].getpEtken());
                    ilac.setpEtkilesen(data[ix].getpEtkilesen());
                    ilac.setpSonuc(data[ix].getpSonuc());
                    ilac.setpOneri(data[ix].getpOneri());
                    ilac.setpOneriDetay(data[ix].getpOneriDetay());
                    ilac.setpGida(data[ix].getpGida());
                    ilacList.add(ilac);
                }
                // Only the adapter is notified, and filteredlist is not rebuilt, so an active
                // search is not reapplied to the new data.
                recycleadapter.notifyDataSetChanged();
            }

            @Override
            public void error(String message, HttpResponse response) {
                Toast.makeText(getContext(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(NetworkError error) {
                Toast.makeText(getContext(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void complete() {
                // This hides the progress bar that onResume shows while the list is empty.
                progressBar.setVisibility(View.GONE);
            }
        }).send();
    }
}
