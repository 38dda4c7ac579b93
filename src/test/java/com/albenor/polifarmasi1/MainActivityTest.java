package com.albenor.polifarmasi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import proje.polifarmasi1.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheDisclaimerAndTheDrugQueryScreen() {
        MainActivity activity = App.launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tamam", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof Fragment_ilacSorgulama);
        assertTrue(activity.findViewById(R.id.bottomNavigationView).isShown());
    }
}
