/*
 * Covers what MainActivity shows on start and through the bottom navigation: the disclaimer dialog
 * over the drug query screen, one screen for each bottom item, and the saved-drugs list of server
 * names. Bottom-item clicks are checked without an idle, because App.screen runs pending fragment
 * transactions itself.
 */
package com.albenor.polifarmasi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import proje.polifarmasi1.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = App.launch();

    @Test
    public void startShowsTheDisclaimerAndTheDrugQueryScreen() {
        // App.launch has already idled, so the disclaimer is the latest dialog and is still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tamam", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(App.screen(activity) instanceof Fragment_ilacSorgulama);
        assertTrue(activity.findViewById(R.id.bottomNavigationView).isShown());
    }

    @Test
    public void eachBottomItemOpensItsScreen() {
        activity.findViewById(R.id.polifarmasi).performClick();
        assertTrue(App.screen(activity) instanceof Fragment_polifarmasi);
        assertTrue(activity.findViewById(R.id.textpoli).isShown());

        activity.findViewById(R.id.hakkimizda).performClick();
        assertTrue(App.screen(activity) instanceof Fragment_hakkimizda);
        assertTrue(activity.findViewById(R.id.youtube_id).isShown());

        activity.findViewById(R.id.kayitli_ilaclar).performClick();
        assertTrue(App.screen(activity) instanceof Fragment_kayitli_ilaclar);

        activity.findViewById(R.id.ilac_sorgulama).performClick();
        assertTrue(App.screen(activity) instanceof Fragment_ilacSorgulama);
        assertTrue(activity.findViewById(R.id.actv_mesaj).isShown());
    }

    @Test
    public void savedDrugsListsTheServersNamesUniqueAndSortedAndSearchNarrowsThem() {
        activity.findViewById(R.id.kayitli_ilaclar).performClick();
        // Called only for its executePendingTransactions, so that ki_liste exists in the activity
        // before it is looked up.
        App.screen(activity);
        ListView list = activity.findViewById(R.id.ki_liste);
        // The names come from the server, so the test waits until any have arrived.
        App.waitUntil(() -> list.getAdapter().getCount() > 0);

        List<String> names = items(list);
        assertTrue(names.containsAll(List.of("Aspirin", "Klaritromisin", "Varfarin")));
        // Equal to its own distinct, sorted copy only when the list has no duplicates and is in
        // ascending order.
        assertEquals(names.stream().distinct().sorted().toList(), names);

        ((SearchView) activity.findViewById(R.id.aramacubugu)).setQuery("Kla", false);
        // The filter may finish after setQuery returns, so the test waits for the single
        // Klaritromisin row.
        App.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("Klaritromisin"), items(list));
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        // Reads the adapter items, so rows off screen count and the filtered count is what is
        // checked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add((String) list.getAdapter().getItem(i));
        }
        return items;
    }
}
