/*
 * Loads names from the server when the fragment is created and shows them in a list that narrows
 * as the user types in the search box. The request starts in onCreate, but the adapter is only
 * built in onViewCreated, over the shared ilaclar list. The response handler therefore relies on
 * the view having been created first. On success, repeated names are dropped and the rest are
 * sorted before the list is redrawn. A server error or a network failure only shows a short
 * message.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import proje.polifarmasi1.R;

public class Fragment_kayitli_ilaclar extends Fragment {

    /**
     * Holds the names that the adapter displays; getPillNames fills it.
     */
    ArrayList<String> ilaclar = new ArrayList<>();
    private ArrayAdapter adapter;

    public Fragment_kayitli_ilaclar() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the request before any view exists; the result arrives later through the handler.
        getPillNames();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_kayitli_ilaclar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView ilaclar_listview = view.findViewById(R.id.ki_liste);
        final SearchView ara = view.findViewById(R.id.aramacubugu);
        // The adapter is built over ilaclar itself, the same list that the response handler
        // rewrites and sorts.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, ilaclar);
        ilaclar_listview.setAdapter(adapter);

        ara.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default behaviour; only
                // text changes are handled here.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // ArrayAdapter's filter keeps rows whose text, or a word in it, starts with the
                // typed text, ignoring case; empty text restores every row.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

    }

    public class Root {

        public String name;

    }

    public void getPillNames() {
        HttpFactory.create(getActivity())
                .post("https://api.example/api/getdata")
                .data("{'text':'','password':'YOUR_API_PASSWORD'}")
                .handler(new ResponseHandler<Fragment_ilacSorgulama.Root[]>() {
                    @Override
                    public void success(Fragment_ilacSorgulama.Root[] obj, HttpResponse httpResponse) {
                        // Clearing first means a repeated load replaces the names instead of
                        // appending to them.
                        ilaclar.clear();

                        for (int i = 0; i < obj.length; i++) {
                            ilaclar.add(obj[i].Name );
                            adapter.addAll(ilaclar.get(i));
                        }
                        // The LinkedHashSet drops repeated names and keeps first-seen order. The
                        // sort then uses String.compareTo, so ["b","A","b"] becomes ["b","A"] and
                        // then ["A","b"].
                        Set<String> s = new LinkedHashSet<>();
                        s.addAll(ilaclar);
                        ilaclar.clear();
                        ilaclar.addAll(s);
                        Collections.sort(ilaclar);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void error(String response, HttpResponse httpResponse) {
                        // On a server error status the list keeps whatever it showed before.
                        Toast.makeText(getActivity(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(NetworkError error) {
                        Toast.makeText(getActivity(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void complete() {


                    }

                }).send();
    }
}
