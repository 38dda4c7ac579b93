/*
 * Runs under Robolectric so Android views can inflate on the JVM, and checks that each listed
 * binding class inflates its layout and that the three-argument form attaches the root to the
 * parent it is given.
 */
package com.albenor.polifarmasi1;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proje.polifarmasi1.databinding.ActivityMainBinding;
import proje.polifarmasi1.databinding.ActivitySplashScreenBinding;
import proje.polifarmasi1.databinding.FragmentDuzenlemeEkraniBinding;
import proje.polifarmasi1.databinding.FragmentEditBtnBinding;
import proje.polifarmasi1.databinding.FragmentHakkimizdaBinding;
import proje.polifarmasi1.databinding.FragmentIlacSorgulamaBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        MainActivity activity = App.launch();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent starts empty, so the single view attached below ends up at index 0.
        FrameLayout parent = new FrameLayout(activity);

        // These calls have no assertion, so the test fails here only if one of them throws.
        ActivityMainBinding.inflate(inflater);
        ActivitySplashScreenBinding.inflate(inflater);
        FragmentDuzenlemeEkraniBinding.inflate(inflater);
        FragmentEditBtnBinding.inflate(inflater);
        FragmentIlacSorgulamaBinding.inflate(inflater);
        // With attachToParent set to true, the root is added to parent, and the assertion checks
        // that it is the same instance.
        FragmentHakkimizdaBinding binding = FragmentHakkimizdaBinding.inflate(inflater, parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }
}
