package com.albenor.polifarmasi1;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import proje.polifarmasi1.R;

/**
 * Search screen. The user picks up to five drugs from the loaded names and can compare them once
 * at least two are chosen.
 */
public class Fragment_ilacSorgulama extends Fragment {

    /**
     * Shape of one item in the name-list responses; only Name is read. Fragment_editBtn reads
     * group names with it too.
     */
    public class Root {
        public String Name;
    }

    ArrayAdapter<String> suggestionAdapter;

    Button button;
    AutoCompleteTextView autoCompleteTextView;
    ArrayList<String> ilaclar = new ArrayList<>();
    ArrayList<String> temp = new ArrayList<>();
    ArrayList<String> searchList;
    ArrayList<String> selectedPills = new ArrayList<>();

    RecyclerView.Adapter adapter;
    RecyclerView recyclerView;
    ArrayList<String> recycleList = new ArrayList<>();
    ArrayList<Pill> source;

    CardView cardBox;
    // Added in onStart and removed in onStop, so the box has one watcher at a time.
    TextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        source = new ArrayList<>();

        getResources().getStringArray(R.array.ilaclist);

        suggestionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,ilaclar);

        // Loads the name list once per fragment creation. The callback fills suggestionAdapter, so
        // suggestionAdapter must be created before this call.
        getPillNames();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view =  inflater.inflate(R.layout.fragment_ilac_sorgulama, container, false);


        // This local button shadows the field of the same name, and the listener below is set on
        // the local one.
        Button button = view.findViewById(R.id.ilac_ekle); //ilaç ekleme butonu
        autoCompleteTextView = view.findViewById(R.id.actv_mesaj); //kullanıcının yazarken aldığı öneri kutusu.
        cardBox = view.findViewById(R.id.cardBox); // eğer ekleme kutusu boş ise gözükecek olan kartlar box'ı.

        ImageView img = view.findViewById(R.id.imageV); // Uygulamayı ilk açtığımızda bulduğumuz logonun id'sini bulduk.
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Fragment_login fragment = new Fragment_login();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment,"findThisFragment").addToBackStack(null).commit();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // RecyclerView ayarları
        recyclerView = view.findViewById(R.id.recyclerView);
        // This local adapter shadows the field of the same name; the add listeners below notify
        // this one.
        PillListAdapter adapter = new PillListAdapter(source);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // İlaçları karşılaştırma butonu
        Button comparisonBtn = view.findViewById(R.id.karsilastir_drug);
        comparisonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (source.size() >= 2){

                    // Names are read in the order the drugs were added.
                    for (Pill pill: source) {
                        selectedPills.add(pill.getName());
                    }

                    Fragment_karsilatir fragment = new Fragment_karsilatir();

                    Bundle bundle = new Bundle();
                    // Veriyi Bundle'a ekle

                    bundle.putStringArrayList("selectedPills",selectedPills); // seçilen ilacların isimlerini tutar.

                    // Fragment'e Bundle'ı ilet
                    fragment.setArguments(bundle);

                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,fragment,"findThisFragment").addToBackStack(null).commit();
                }
                else{
                    Toast.makeText(getContext(), "En az 2 tane ilaç eklemelisiniz!", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Burada bir listeye (source) ekliyoruz.

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String typedName = autoCompleteTextView.getText().toString();
                // A blank box adds nothing; a name already in the list is refused as on a pick.
                if (typedName.trim().isEmpty()){
                    return;
                }
                if (isAdded(typedName)){
                    Toast.makeText(getContext(), "Aynı ilacı ekleyemezsiniz!", Toast.LENGTH_LONG).show(); // kullanıcıya bilgi mesajı
                }
                else if (source.size() < 5){ // eğer list 5'ten küçükse ekleyebiliyoruz.

                source.add(new Pill(autoCompleteTextView.getText().toString()));
                adapter.notifyItemInserted(source.size() - 1); // notifyDataSetChanged() yerine daha iyi performans sağlar.
                recyclerView.setVisibility(View.VISIBLE);
                cardBox.setVisibility(View.GONE);
                }
                else {
                    Toast.makeText(getContext(), "Daha fazla ilaç ekleyemezsiniz!", Toast.LENGTH_LONG).show(); // kullanıcıya bilgi mesajı
                }

            }
        });

        autoCompleteTextView.setThreshold(3); // Kullanıcının yazma seviyesindeyken kaç harf girmesi gerektiğini belirliyoruz.
        autoCompleteTextView.setAdapter(suggestionAdapter); // internetten bizim için uygun olan veriyi ArrayAdapter<String> tipinde çekiyoruz.

        suggestionAdapter.setNotifyOnChange(true); // veri geldiğinde set edilmesini sağlıyoruz.

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // seçilen ilaç listede zaten var mı kontrol ediyoruz.
                String selectedName = autoCompleteTextView.getText().toString();
                // The match is exact and case-sensitive, on the text placed in the box by the
                // pick.
                boolean alreadyAdded = isAdded(selectedName);

                if (alreadyAdded && source.size() >= 1){
                    Toast.makeText(getContext(), "Aynı ilacı ekleyemezsiniz!", Toast.LENGTH_LONG).show(); // kullanıcıya bilgi mesajı
                }
                else if (source.size() < 5){ // eğer list 5'ten küçükse ekleyebiliyoruz.
                    source.add(new Pill(autoCompleteTextView.getText().toString()));
                    adapter.notifyItemInserted(source.size() - 1); // notifyDataSetChanged() yerine daha iyi performans sağlar.
                }
                else {
                    Toast.makeText(getContext(), "Daha fazla ilaç ekleyemezsiniz!", Toast.LENGTH_LONG).show(); // kullanıcıya bilgi mesajı
                }

                recycleList.add(autoCompleteTextView.getText().toString()); // listeye eklenmiş olan ilaçların isimlerini bu listede tutuyoruz.
                closeKeyboard(); // klavyeyi kapattığımız methodu çağırıyoruz.
                autoCompleteTextView.setText(""); // bir kere ekleme yaptığımızda kutunun tekrar sıfırlanmasını sağlıyoruz.

                if (source.isEmpty()){ // eğer eklenecek ilacımız yoksa yukarıda gözükecek olan logomuzun gelmesini sağlıyoruz.
                    recyclerView.setVisibility(View.GONE);
                    cardBox.setVisibility(View.VISIBLE);
                }
                else { // ekleme kutumuz dolu ise de yukarıda gözükecek ilk logo sayfamızın yerinden alarak yerine recyclerView geliyoruz.
                    recyclerView.setVisibility(View.VISIBLE);
                    cardBox.setVisibility(View.GONE);
                }

            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every compare press appends the selected names to selectedPills. Clearing it when the
        // screen starts again keeps names from an earlier comparison out of the next one.
        selectedPills.clear(); // onStart'a ilk girişimizde selectedPills listesine ekleme yapmadan önce bu listeyi temizliyoruz.

        // The list and the empty-state card are never shown together; the card appears only while
        // no drug has been added.
        if (source.isEmpty()){ // başlangıçda listemiz boşsa başındaki ara yüzümüzü getir diyoruz.
            recyclerView.setVisibility(View.GONE);
            cardBox.setVisibility(View.VISIBLE);
        } else{
            recyclerView.setVisibility(View.VISIBLE);
            cardBox.setVisibility(View.GONE);
        }

        autoCompleteTextView.addTextChangedListener(textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                suggestionAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // showDropDown opens the suggestion list even below the three-character threshold.
                autoCompleteTextView.showDropDown(); // kullanıcıya otomatik öneri kutusunu göster

                ilaclar =temp;
                searchList = ilaclar;

                searchList.stream().filter(s -> s.startsWith(editable.toString()));

                ilaclar = searchList;

                suggestionAdapter.notifyDataSetChanged();
            }
        });

    }

    // Whether a drug of exactly this name, case included, is in the list.
    private boolean isAdded(String name) {
        return source.stream().anyMatch(pill -> name.equals(pill.getName()));
    }

    @Override
    public void onStop() {
        super.onStop();
        autoCompleteTextView.removeTextChangedListener(textWatcher);
    }

    // Veritabanından gelen verileri listeye ekleyeceğiz, gelen veriler verilerin isimleridir.
    public void getPillNames(){

        // The request sends an empty search text; success fills ilaclar and suggestionAdapter with
        // the returned names.
        String text = "{'text':'','password':'YOUR_API_PASSWORD'}";

        HttpFactory.create(getActivity()).post("https://api.example/api/getdata").data(text).handler(new ResponseHandler<Root[]>() {
            @Override
            public void success(Root[] response, HttpResponse httpResponse) {
                ilaclar.clear();
                suggestionAdapter.clear();

                for (int i = 0; i < response.length;i++){
                    ilaclar.add(response[i].Name);
                    suggestionAdapter.addAll(ilaclar.get(i));
                }

                // suggestionAdapter wraps ilaclar itself, so suggestionAdapter.clear and
                // suggestionAdapter.addAll change that same list, and the loop leaves repeats. For
                // example, names A and B leave A, A, B, A. The LinkedHashSet pass keeps the first
                // of each in arrival order, giving A, B; no sort follows here.
                Set<String> tempList = new LinkedHashSet<String>();
                tempList.addAll(ilaclar);
                ilaclar.clear();
                ilaclar.addAll(tempList); // tekrar eden değerleri temizledik.

                // temp now refers to the same list object as ilaclar, not a copy, so reassigning
                // ilaclar = temp in afterTextChanged still points at the loaded names.
                temp = ilaclar;

                suggestionAdapter.notifyDataSetChanged();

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

            }
        }).send();
    }

    private void closeKeyboard() {

        // getCurrentFocus is null when no view has focus; the guard avoids asking null for a
        // window token.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
