/*
 * Form that posts a new record made of six text fields and a group chosen from a spinner filled
 * from the server. onCreate starts loading the group names, while onCreateView builds the form and
 * the spinner adapter over groupNameList. The load's handler therefore relies on the view existing
 * by the time it answers. Saving requires the first two fields; addNewData then posts every field
 * as one escaped, single-quoted JSON-like body, using a handler supplied by the click listener.
 * Both a successful save and a cancel replace this screen with Fragment_duzenlemeEkrani and keep
 * it on the back stack.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elsavia.httpzoid.Http;
import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import proje.polifarmasi1.R;

public class Fragment_yeniilacekle extends Fragment {
    /**
     * Shared with the group-loading handler, which fills it; it is only assigned once onCreateView
     * runs.
     */
    public ArrayAdapter adapter;
    ArrayList<String> groupNameList = new ArrayList<>();

    public Fragment_yeniilacekle() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before the view exists; its answer fills the spinner through adapter.
        getGroupNames();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yeniilacekle, container, false);

        EditText
                etkenMadde_et = view.findViewById(R.id.etkenText),
                etkilesenMadde_et = view.findViewById(R.id.etkilesenText),
                sonuc_et = view.findViewById(R.id.sonucText),
                oneri_et = view.findViewById(R.id.oneriText),
                oneriDetay_et = view.findViewById(R.id.oneriDetayText),
                gida_et = view.findViewById(R.id.gidaText);


        // Edittextleri temizlemek için
        etkenMadde_et.setText("");
        etkilesenMadde_et.setText("");
        sonuc_et.setText("");
        oneri_et.setText("");
        oneriDetay_et.setText("");
        gida_et.setText("");

        // No separate dropdown layout is set, so ArrayAdapter uses this one layout for both the
        // closed spinner and its dropdown rows.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, groupNameList);
        Spinner spinner = view.findViewById(R.id.spinner3);
        spinner.setAdapter(adapter);


        Button btn_edit_iptal = view.findViewById(R.id.edit_iptalBtn);
        btn_edit_iptal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends nothing; it only shows the editing screen.
                Fragment fragment = new Fragment_duzenlemeEkrani();
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.frame_layout, fragment, "findThisFragment").
                        addToBackStack(null).
                        commit();
            }
        });

        Button btn_ekleme_kaydet = view.findViewById(R.id.yeniilac_kaydetBtn);
        btn_ekleme_kaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these two fields are required, and trimming makes whitespace-only text
                // count as empty; the other four may be blank.
                if ((etkenMadde_et.getText().toString().trim().equals("")) || (etkilesenMadde_et.getText().toString().trim().equals("")))
                    Toast.makeText(getActivity(), "Etken ve Etkileşen boş olmamalıdır!", Toast.LENGTH_SHORT).show();
                else {
                    // With no group list there is no selected item, and the record is added without a group.
                    addNewData(spinner.getSelectedItem() == null ? "" : spinner.getSelectedItem().toString(), etkenMadde_et.getText().toString(), etkilesenMadde_et.getText().toString(), sonuc_et.getText().toString(), oneri_et.getText().toString(), oneriDetay_et.getText().toString(), gida_et.getText().toString(), new ResponseHandler<Object>() {
                        // On success the user gets a confirmation and moves to the editing screen.
                        // A server error and a network failure show the same message and leave the
                        // form filled in.
                        @Override
                        public void success(Object result, HttpResponse httpResponse) {
                            Toast.makeText(getActivity(), "Yeni İlaç Eklendi", Toast.LENGTH_SHORT).show();

                            Fragment fragment = new Fragment_duzenlemeEkrani();
                            getActivity().getSupportFragmentManager().beginTransaction().
                                    replace(R.id.frame_layout, fragment, "findThisFragment").
                                    addToBackStack(null).
                                    commit();
                        }

                        @Override
                        public void error(String response, HttpResponse httpResponse) {
                            Toast.makeText(getActivity(), "İlaç eklenemedi.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void failure(NetworkError error) {
                            Toast.makeText(getActivity(), "İlaç eklenemedi.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        return view;


    }


    /**
     * Reads each returned item's Name as a group name; the response is parsed with
     * Fragment_ilacSorgulama's Root type.
     */
    public void getGroupNames() {
        HttpFactory.create(getActivity())
                .post("https://api.example/api/getgroupdata")
                .data("{'text':'','password':'YOUR_API_PASSWORD'}")
                .handler(new ResponseHandler<Fragment_ilacSorgulama.Root[]>() {
                    @Override
                    public void success(Fragment_ilacSorgulama.Root[] obj, HttpResponse httpResponse) {
                        // Both the list and the adapter are emptied so that a repeated load
                        // replaces the groups instead of adding to them.
                        groupNameList.clear();
                        adapter.clear();

                        for (int i = 0; i < obj.length; i++) {
                            groupNameList.add(obj[i].Name);
                            adapter.addAll(groupNameList.get(i));


                        }
                        // Drops repeated group names, keeping first-seen order, then sorts by
                        // String.compareTo, which compares character codes: Zeta comes before
                        // alpha, and Ç comes after Z.
                        Set<String> s = new LinkedHashSet<>();
                        s.addAll(groupNameList);
                        groupNameList.clear();
                        groupNameList.addAll(s);
                        Collections.sort(groupNameList);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void error(String response, HttpResponse httpResponse) {
                        // The spinner keeps its previous, possibly empty, list; saving with no
                        // selection then sends an empty group.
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

    /**
     * Builds the body by hand: each user value is escaped and wrapped in single quotes, so x'y is
     * sent as 'x\'y'. The caller's handler receives the outcome, which keeps the screen reactions
     * in onCreateView.
     */
    public void addNewData(String selectedGrupName, String etkenMadde_text, String etkilesenMadde_text, String sonuc_text, String oneri_text, String oneriDetay_text, String gida_text, ResponseHandler<Object> handler) {
        Http http = HttpFactory.create(getActivity());
        http.post("https://api.example/api/adddata")
                .data("{'etkenMadde':'" + escapeJson(etkenMadde_text) + "','etkilesen':'" + escapeJson(etkilesenMadde_text) + "','gida':'" + escapeJson(gida_text) + "','grup':'" + escapeJson(selectedGrupName) + "','oneri':'" + escapeJson(oneri_text) + "','oneridetay':'" + escapeJson(oneriDetay_text) + "','password':'YOUR_API_PASSWORD','sonuc':'" + escapeJson(sonuc_text) + "'}")
                .handler(handler)
                .send();

    }

    // Escapes a value for use inside a single-quoted JSON string
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first and single quotes escaped second; a null value stays null
        // and shows up in the body as the text null.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
