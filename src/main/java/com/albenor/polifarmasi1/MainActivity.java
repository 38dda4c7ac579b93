/*
 * Hosts the app's screens in one frame and switches between them from the bottom navigation bar.
 * Each onCreate shows a notice dialog, sets the layout through view binding and opens
 * Fragment_ilacSorgulama first. Each tab tap then swaps in a new fragment instance.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import proje.polifarmasi1.R;
import proje.polifarmasi1.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    AutoCompleteTextView autoCompleteTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Alert dialog oluşturmak için AlertDialog objesi oluşturulur.
        alertDialogBuilder.setTitle("Dikkat!");
        alertDialogBuilder.setMessage("Bu uygulamada verilen bilgilerin eksik, hatalı veya güncellenmemiş olmasından ve uygulanmasından oluşacak zararlardan uygulama sahibi sorumlu tutulamaz. İlaç kutusunda bulunan prospektüsler daha geniş ve güncellenmiş bilgi içerirler. Lütfen doktorunuza danışmadan hiçbir ilaç kullanmayınız!");
        // A null listener means the button only closes the dialog.
        alertDialogBuilder.setPositiveButton("Tamam", null);
        alertDialogBuilder.show();


        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // onCreate also runs when the activity is recreated, for example after a rotation, so the
        // dialog and the start fragment appear again then.
        replaceFragment(new Fragment_ilacSorgulama());


        binding.bottomNavigationView.setOnItemSelectedListener(item -> {

            // A fresh fragment is built on every tap, so the previous tab's state is not kept; ids
            // not listed here change nothing.
            switch (item.getItemId()) {
                case R.id.ilac_sorgulama:
                    replaceFragment(new Fragment_ilacSorgulama());
                    break;

                case R.id.polifarmasi:
                    replaceFragment(new Fragment_polifarmasi());
                    break;

                case R.id.hakkimizda:
                    replaceFragment(new Fragment_hakkimizda());
                    break;

                case R.id.kayitli_ilaclar:
                    replaceFragment(new Fragment_kayitli_ilaclar());
                    break;


            }
            // Returning true marks the tapped item as selected.
            return true;
        });

    }

    /**
     * No back-stack entry is added, so the back key does not step back through the tabs.
     */
    private void replaceFragment(Fragment fm) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, fm);
        ft.commit();
    }

}
