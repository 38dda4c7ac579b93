/*
 * Shows the about screen: onCreateView inflates its layout through the generated view binding and
 * returns the binding's root, without keeping the binding or wiring any view.
 */
package com.albenor.polifarmasi1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import proje.polifarmasi1.databinding.FragmentHakkimizdaBinding;

/**
 * About screen, with the links' images.
 */
public class Fragment_hakkimizda extends Fragment {

    public Fragment_hakkimizda() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return FragmentHakkimizdaBinding.inflate(inflater, container, false).getRoot();
    }
}
