/*
 * Asks the server how the drugs picked on the previous screen interact, and lists the results as
 * stacked text blocks. onCreate turns the selectedPills argument into a JSON fragment.
 * onCreateView shows a progress circle and passes that fragment to compare, whose handlers fill
 * responseDataList and then either call addCards or show the no-data text. The progress bar, the
 * no-data text and rootView found in onCreateView are shared with those handlers.
 */
package com.albenor.polifarmasi1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavia.httpzoid.Http;
import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;

import proje.polifarmasi1.R;

public class Fragment_karsilatir extends Fragment {

    /**
     * One interaction record from the compare reply; addCards reads Grup, EtkenMadde, Etkilesen,
     * Sonuc and OneriDetay from it.
     */
    public class Root {
        public String EklemeTarihi;
        public String EtkenMadde;
        public String Etkilesen;
        public String Gıda;
        public String Grup;
        public String ID;
        public String Oneri;
        public String OneriDetay;
        public String Sonuc;
    }

    /**
     * Filled by compare's success handler and read by complete and addCards.
     */
    ArrayList<Root> responseDataList = new ArrayList<>();

    LinearLayout rootView;
    ProgressBar progressBar;
    TextView nodataTextView;

    ArrayList<String> selectedPills;
    /**
     * Comma-joined name objects built in onCreate; compare wraps them in brackets.
     */
    String jsonString = "";

    public Fragment_karsilatir() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Bundle'dan gelen veriyi al
        if (args != null) {
            // selectedPills stays null without arguments, and the loop below needs it, so this
            // fragment must be created with a selectedPills list.
            selectedPills = args.getStringArrayList("selectedPills");
        }

        // Listeyi döngü ile birleştir ve virgüllerle ayır
        for (int i = 0; i <= selectedPills.size() - 1; i++) {

            // Every name but the last gets a trailing comma. For names A and B the result is
            // {'name': 'A'},{'name': 'B'}, which compare sends as [{'name': 'A'},{'name': 'B'}].
            // An empty list leaves the text empty and sends [].
            if (i != selectedPills.size() - 1){
                jsonString = jsonString + "{'name': '" + escapeJson(selectedPills.get(i)) + "'},";
            }
            else {
                jsonString = jsonString + "{'name': '" + escapeJson(selectedPills.get(i)) + "'}";
            }

        }

    }

    // Tek tırnaklı JSON metnine konacak değerdeki ters bölü ve tırnak karakterlerini kaçışlar.
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // The backslash is escaped first so the backslash put before each quote is not doubled;
        // O'X becomes O\'X.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.fragment_karsilastir, container, false);

        rootView = view.findViewById(R.id.karsilastirmaLinearLayout);
        nodataTextView = view.findViewById(R.id.nodataText);

        progressBar = rootView.findViewById(R.id.progressBar2);

        // Each view sends its own request: the progress circle stays visible until complete hides
        // it, and the handlers fill this view.
        progressBar.setVisibility(View.VISIBLE); // gezgin daire gelsin.
        compare(jsonString);

        return view;
    }

    public void compare(String jsonString){

        Http http = HttpFactory.create(getContext());

        String text = "["+jsonString+"]";

        http.post("https://api.example/api/compare").data(text).handler(new ResponseHandler<Root[]>() {
            @Override
            public void success(Root[] response, HttpResponse httpResponse) {

                // Cleared so that each reply replaces the list instead of extending it.
                responseDataList.clear();

                // Each record is copied field by field into a new Root owned by this fragment.
                for (int i = 0; i < response.length;i++){
                    Root model = new Root();

                    model.ID = response[i].ID;
                    model.Grup = response[i].Grup;
                    model.EtkenMadde = response[i].EtkenMadde;
                    model.Etkilesen = response[i].Etkilesen;
                    model.Sonuc = response[i].Sonuc;
                    model.Oneri = response[i].Oneri;
                    model.OneriDetay = response[i].OneriDetay;
                    model.Gıda = response[i].Gıda;
                    model.EklemeTarihi = response[i].EklemeTarihi;

                    responseDataList.add(model);
                }

            }

            @Override
            public void failure(NetworkError networkError) {
                // Only the text is set here; complete makes it visible when the list is empty.
                nodataTextView.setText("Veriler yüklenemedi.");
            }

            @Override
            public void error(String message, HttpResponse httpResponse) {
                nodataTextView.setText("Veriler yüklenemedi.");
            }

            // complete also runs after failure or error, when the list stays empty; the no-data
            // text then tells that the interactions could not be loaded.
            @Override
            public void complete() {
                // Cards appear only when at least one record arrived; an empty reply shows the
                // no-data view, the same as a failed one.
                if (responseDataList.size() > 0){
                    progressBar.setVisibility(View.GONE);
                    addCards();
                }
                else{
                    nodataTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }).send();
    }

    public void addCards(){

           // One params object is shared by every view that receives it: full width with a 50
           // pixel bottom margin, so that view ends its card with a gap.
           LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
           layoutParams.setMargins(0, 0, 0, 50); // İstediğiniz marjini belirtin
           layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

           // Each record adds its views in this order: group heading, etken–etkilesen heading, the
           // Sonuç label and result, then the Öneri label and text when present.
           for (int i = 0; i < responseDataList.size();i++){
               TextView grupText = new TextView(getContext());
               grupText.setBackgroundColor(Color.rgb(119, 192, 67));
               grupText.setTextSize(20);
               grupText.setTextColor(Color.BLUE);
               grupText.setText(responseDataList.get(i).Grup + " Grubu");
               rootView.addView(grupText);

               TextView ilacKarsilastirmasi = new TextView(getContext());
               ilacKarsilastirmasi.setBackgroundColor(Color.rgb(119, 192, 67));
               ilacKarsilastirmasi.setTextSize(20);
               ilacKarsilastirmasi.setTextColor(Color.BLUE);
               ilacKarsilastirmasi.setText(responseDataList.get(i).EtkenMadde+ " - " + responseDataList.get(i).Etkilesen + " İlaç Karşılaştırması");
               rootView.addView(ilacKarsilastirmasi);

               TextView sonucBaslik = new TextView(getContext());
               sonucBaslik.setTextSize(20);
               sonucBaslik.setBackgroundColor(Color.WHITE);
               sonucBaslik.setTextColor(Color.BLUE);
               sonucBaslik.setText("Sonuç:");
               rootView.addView(sonucBaslik);

               TextView sonuc = new TextView(getContext());
               sonuc.setTextSize(17);
               sonuc.setBackgroundColor(Color.WHITE);
               sonuc.setText(responseDataList.get(i).Sonuc);
               rootView.addView(sonuc);

               TextView oneriBaslik = new TextView(getContext());
               TextView oneri = new TextView(getContext());

               // An empty OneriDetay keeps the two öneri views out of rootView, since they are
               // never added, and gives the bottom margin to the result text; a null OneriDetay
               // takes the other branch.
               if ("".equals(responseDataList.get(i).OneriDetay)){
                   oneriBaslik.setVisibility(View.INVISIBLE);
                   oneri.setVisibility(View.INVISIBLE);
                   sonuc.setLayoutParams(layoutParams);
               }else {

                   oneriBaslik.setVisibility(View.VISIBLE);
                   oneri.setVisibility(View.VISIBLE);

                   oneriBaslik.setTextSize(20);
                   oneriBaslik.setBackgroundColor(Color.WHITE);
                   oneriBaslik.setTextColor(Color.BLUE);
                   oneriBaslik.setText("Öneri:");
                   rootView.addView(oneriBaslik);

                   oneri.setTextSize(17);
                   oneri.setBackgroundColor(Color.WHITE);
                   oneri.setText(responseDataList.get(i).OneriDetay);
                   rootView.addView(oneri);

                   // The margin goes on the last view of the card, so cards stay apart whichever
                   // branch ran.
                   oneri.setLayoutParams(layoutParams);
               }

           }
    }
}
