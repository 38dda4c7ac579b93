/*
 * Checks a login by sending only the typed password to the server and comparing the user name it
 * returns with the typed user name. The login button first rejects empty fields, then getUser
 * posts the escaped password. A success stores the returned name in login_username, while an error
 * status leaves it null, and both paths end in Login. Login opens Fragment_duzenlemeEkrani on a
 * case-sensitive match and otherwise shows a rejection message. A network failure only shows a
 * connection message.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.elsavia.httpzoid.Http;
import com.elsavia.httpzoid.HttpFactory;
import com.elsavia.httpzoid.HttpResponse;
import com.elsavia.httpzoid.NetworkError;
import com.elsavia.httpzoid.ResponseHandler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import proje.polifarmasi1.R;

public class Fragment_login extends Fragment {
    ExecutorService executorService = Executors.newFixedThreadPool(1);
    ArrayList<String> data = new ArrayList<>();
    /**
     * Both start values are overwritten before any comparison: tempUsername by the click handler
     * and login_username by getUser.
     */
    public String login_username = "name", tempUsername = "tempname";
    String pass = "pass";

    /**
     * Gson maps ID, UserName and RecordDate through the annotations and the last two fields by
     * their own names; only username is read here.
     */
    public class Root {

        @SerializedName("ID")
        public String id;

        @SerializedName("UserName")
        public String username;

        @SerializedName("RecordDate")
        public String date;

        public String UserPassword;

        public String NameSurname;

    }

    public Fragment_login() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        Button geri_donBtn = view.findViewById(R.id.geri_donBtn), girisBtn = view.findViewById(R.id.girisBtn);
        EditText et_kAdi = view.findViewById(R.id.et_kAdi), et_sifre = view.findViewById(R.id.et_sifre);


        // Opens Fragment_ilacSorgulama; the back-stack entry lets the back key return to this
        // screen.
        geri_donBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Fragment_ilacSorgulama();
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.frame_layout, fragment, "findThisFragment").
                        addToBackStack(null).
                        commit();
            }
        });

        girisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                tempUsername = et_kAdi.getText().toString();
                pass = et_sifre.getText().toString();
                // The fields are not trimmed, so a name made only of spaces passes this check.
                if (tempUsername.equalsIgnoreCase("") || pass.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Lütfen kullanıcı adı ve şifre giriniz.", Toast.LENGTH_SHORT).show();
                } else {

                    // Reads the password field again; it holds the same text just stored in pass.
                    getUser(et_sifre.getText().toString());

                }


            }
        });


        return view;
    }


    public void getUser(String password) {
        // Reset before each request so that a name from an earlier successful login cannot match
        // when this request ends in an error status.
        login_username = null;
        Http http = HttpFactory.create(getActivity());
        http.post("https://api.example/api/login")
                .data("{'text':'" + escapeJson(password) + "'}")
                .handler(new ResponseHandler<Root>() {
                    @Override
                    public void success(Root obj, HttpResponse httpResponse) {


                        // Cleared so that index 0 always holds the name from this response.
                        data.clear();
                        data.add(obj.username);
                        login_username = data.get(0);
                        // Login has to run from the callback, because the name is only known once
                        // the response arrives.
                        Login();
                    }

                    // An error status is the server's answer that no user has this password.
                    @Override
                    public void error(String response, HttpResponse httpResponse) {
                        Login();
                    }

                    @Override
                    public void failure(NetworkError error) {
                        Toast.makeText(getActivity(), "Sunucuya bağlanılamadı.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void complete() {
                    }

                }).send();


    }

    // Escapes a value for use inside a single-quoted JSON string
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped; otherwise the backslash added in
        // front of each quote would be doubled as well. For example, a'b\ first becomes a'b\\ and
        // then a\'b\\. A null input stays null and is concatenated as the text null.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    public void Login(){

        // equals is case-sensitive, so a returned name Ali does not match a typed ali.
        if (login_username != null && login_username.equals(tempUsername)) {

            Toast.makeText(getActivity(), "Giriş Onaylandı", Toast.LENGTH_SHORT).show();
            Fragment fragment = new Fragment_duzenlemeEkrani();
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.frame_layout, fragment, "findThisFragment").
                    addToBackStack(null).
                    commit();
        } else {

            Toast.makeText(getActivity(), "Kullanıcı adı veya şifre yanlış.", Toast.LENGTH_SHORT).show();
            // The next getUser call sets this back to null before it sends its request.
            login_username = "user";
            pass = "pass";

        }



    }
}
