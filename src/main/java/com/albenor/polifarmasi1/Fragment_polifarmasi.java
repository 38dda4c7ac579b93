package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import proje.polifarmasi1.R;

/**
 * Tells what polypharmacy is.
 */
public class Fragment_polifarmasi extends Fragment {

    public Fragment_polifarmasi() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_polifarmasi, container, false);
    }
}
