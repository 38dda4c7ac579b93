/*
 * Shows an edit form for one interaction record passed in through the fragment arguments,
 * prefilled with its fields and with a spinner of group names. onCreate starts the group-name
 * request and copies the arguments, and onCreateView builds the form. The request's handlers later
 * fill groupNameList through adapter and select the record's group. The update button checks the
 * two required fields and posts the edited values through updateNewData. The cancel button, the
 * back key and a successful update each open Fragment_duzenlemeEkrani in frame_layout.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.KeyEvent;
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

public class Fragment_editBtn extends Fragment {

    /**
     * Each of these fields starts as its own name and keeps that text only when the fragment has
     * no arguments; with arguments, a missing key gives "".
     */
    String id = "id";
    String group = "group";
    String etken = "etken";
    String etkilesen = "etkilesen";
    String oneri = "oneri";
    String oneridetay = "oneridetay";
    String sonuc = "sonuc";
    String gida = "gida";
    ArrayList<AllPill> allPills = new ArrayList<>();

    Spinner spinner;

    /**
     * Wraps groupNameList itself, so clear and addAll on the adapter change that same list.
     */
    public ArrayAdapter adapter;
    ArrayList<String> groupNameList = new ArrayList<>();

    public Fragment_editBtn() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The response handlers use adapter and spinner, which are assigned only in onCreateView.
        getGroupNames();

        Bundle args = getArguments();

        // Bundle'dan gelen veriyi al
        if (args != null) {
            id = args.getString("selectedId","");
            group = args.getString("selectedGroup","");
            etken = args.getString("selectedEtken","");
            etkilesen = args.getString("selectedEtkilesen","");
            oneri = args.getString("selectedOneri","");
            oneridetay = args.getString("selectedOneriDetay","");
            sonuc = args.getString("selectedSonuc","");
            gida = args.getString("selectedGida","");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_edit_btn, container, false);

        // EditText ve buton öğelerini bul
        EditText etkenMadde_et = view.findViewById(R.id.editetkenText);
        EditText etkilesenMadde_et = view.findViewById(R.id.editetkilesenText);
        EditText sonuc_et = view.findViewById(R.id.editsonucText);
        EditText oneri_et = view.findViewById(R.id.editoneriText);
        EditText oneriDetay_et = view.findViewById(R.id.editoneriDetayText);
        EditText gida_et = view.findViewById(R.id.editgidaText);

        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,groupNameList);
        spinner = view.findViewById(R.id.editspinner3);
        spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Veriyi alın (örn: etken.getText().toString() gibi) ve kullanın

        etkenMadde_et.setText(etken);
        etkilesenMadde_et.setText(etkilesen);
        sonuc_et.setText(sonuc);
        oneri_et.setText(oneri);
        oneriDetay_et.setText(oneridetay);
        gida_et.setText(gida);

         Button btn_cancel = view.findViewById(R.id.edit_iptalBtn);
         btn_cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             Fragment_duzenlemeEkrani fragment = new Fragment_duzenlemeEkrani();
             // The new screen replaces this one and the transaction goes on the back stack, so
             // back returns here.
             getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment,"findThisFragment").addToBackStack(null).commit();
         }
         });

        Button btn_duzenle = view.findViewById(R.id.edit_duzenleBtn);
        btn_duzenle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only etken and etkilesen are required, and a value of spaces alone counts as
                // empty; the values that are sent keep their spaces.
                if (etkenMadde_et.getText().toString().trim().equals("") || etkilesenMadde_et.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(),"Etken ve Etkileşen boş olmamalıdır!",Toast.LENGTH_SHORT).show();
                }else {
                    // getSelectedItem returns null when no group list arrived; the record then
                    // keeps its own group.
                    updateNewData(spinner.getSelectedItem() == null ? group : spinner.getSelectedItem().toString(),
                            etkenMadde_et.getText().toString(),
                            etkilesenMadde_et.getText().toString(),
                            sonuc_et.getText().toString(),
                            oneri_et.getText().toString(),
                            oneriDetay_et.getText().toString(),
                            gida_et.getText().toString(),
                            id, new ResponseHandler<Object>() {
                        // The message and the navigation wait for the server reply; on a failure
                        // the form stays with the edits.
                        @Override
                        public void success(Object result, HttpResponse httpResponse) {
                            Toast.makeText(getActivity(),"İlaç Güncellendi",Toast.LENGTH_SHORT).show();

                            Fragment_duzenlemeEkrani fragment = new Fragment_duzenlemeEkrani();
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment,"findThisFragment").addToBackStack(null).commit();
                        }

                        @Override
                        public void error(String message, HttpResponse httpResponse) {
                            Toast.makeText(getActivity(),"İlaç güncellenemedi.",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void failure(NetworkError networkError) {
                            Toast.makeText(getActivity(),"İlaç güncellenemedi.",Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            }
        });

        return view;
    }

    public void getGroupNames(){

        String text = "{'text':'','password':'YOUR_API_PASSWORD'}";
        Http http = HttpFactory.create(getActivity());

        http.post("https://api.example/api/getgroupdata").data(text).handler(new ResponseHandler<Fragment_ilacSorgulama.Root[]>() {
            @Override
            public void success(Fragment_ilacSorgulama.Root[] response, HttpResponse httpResponse) {

                // Because adapter wraps groupNameList, adapter.clear empties the list too. Each
                // pass then adds a name, and adapter.addAll adds list item i again, so names A and
                // B leave A, A, B, A.
                groupNameList.clear();
                adapter.clear();

                for (int i = 0; i < response.length;i++){

                    groupNameList.add(response[i].Name);
                    adapter.addAll(groupNameList.get(i));
                }

                // The LinkedHashSet pass keeps one of each name, and the sort then orders them by
                // String.compareTo, so A, A, B, A becomes A, B; capital letters sort before lower
                // case ones.
                Set<String> tempList = new LinkedHashSet<String>();
                tempList.addAll(groupNameList);
                groupNameList.clear();
                groupNameList.addAll(tempList);
                Collections.sort(groupNameList);

                // The adapter reads this same list, so one notify shows the sorted result.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void failure(NetworkError networkError) {
                Toast.makeText(getActivity(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String message, HttpResponse httpResponse) {
                Toast.makeText(getActivity(), "Veriler yüklenemedi.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void complete() {

                // Selects the first spinner item that equals the record's group. When none
                // matches, the spinner keeps its current selection, and an update then sends that
                // item instead of the record's group.
                for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                    if (spinner.getItemAtPosition(i).equals(group)){
                        spinner.setSelection(i);
                        break;
                    }
                }
            }
        }).send();

    }

    /**
     * Sends every form value as one single-quoted JSON text to the update endpoint, each passed
     * through escapeJson so a quote inside a value does not end its field; the caller's handler
     * decides what the screen does with the reply.
     */
    public void updateNewData(String grup, String etkenmadde, String etkilesen, String sonuc, String oneri, String oneridetay, String gida, String id, ResponseHandler<Object> handler){

        Http http = HttpFactory.create(getActivity());

        String text = "{'etkenMadde':'"+escapeJson(etkenmadde)+"','etkilesen':'"+escapeJson(etkilesen)+"','gida':'"+escapeJson(gida)+"','grup':'"+escapeJson(grup)+"','oneri':'"+escapeJson(oneri)+"','oneridetay':'"+escapeJson(oneridetay)+"','password':'YOUR_API_PASSWORD','id':'"+escapeJson(id)+"','sonuc':'"+escapeJson(sonuc)+"'}";

        http.post("https://api.example/api/updatedata").data(text).handler(handler).send();

    }

    // Tek tırnaklı JSON metnine konacak değerdeki ters bölü ve tırnak karakterlerini kaçışlar.
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added before a quote would be doubled as well. For example, it's becomes it\'s, and a\b
        // becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onResume() {
        super.onResume();

        // There is no root view when onCreateView has not produced one, and then there is nothing
        // to attach the key listener to.
        if (getView() == null){
            return;
        }

        // The root view must be focusable and hold focus for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Acting only on the release makes one press navigate once. Returning true
                // consumes the event so the default back handling does not also run, while the
                // press itself and other keys return false.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {

                    Fragment_duzenlemeEkrani fragment = new Fragment_duzenlemeEkrani();

                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment,"findThisFragment").addToBackStack(null).commit();

                    return true;
                }
                return false;
            }
        } );
    }
}
