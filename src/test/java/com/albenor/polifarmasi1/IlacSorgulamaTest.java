/*
 * Tests the drug query screen the app opens on. Names are added to a list of up to five, by typing
 * or by picking a server suggestion; blank and repeated names are refused, and karsilastir_drug
 * opens the compare screen only when two or more are listed. compare collects the plain text cards
 * that the compare screen builds from the server's interactions, once its progress bar is gone.
 * App.offline takes the stub server down to reach the load failure.
 */
package com.albenor.polifarmasi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import proje.polifarmasi1.R;

@RunWith(RobolectricTestRunner.class)
public class IlacSorgulamaTest {

    private final MainActivity activity = App.launch();

    private View view(int id) {
        return App.screen(activity).requireView().findViewById(id);
    }

    /** Types a name and presses ilac_ekle. */
    private void add(String name) {
        ((AutoCompleteTextView) view(R.id.actv_mesaj)).setText(name);
        // The click adds whatever text is in the box, with no suggestion picked.
        view(R.id.ilac_ekle).performClick();
        App.idle();
    }

    private List<String> rows() {
        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the laid-out row views, not the adapter, so the rows checked must fit on
            // screen.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.pill_name)).getText().toString());
        }
        return names;
    }

    private List<String> compare() {
        view(R.id.karsilastir_drug).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof Fragment_karsilatir);
        LinearLayout cards = (LinearLayout) view(R.id.karsilastirmaLinearLayout);
        // progressBar2 going GONE marks the interaction answer; counting cards before then could
        // give an empty list.
        App.waitUntil(() -> view(R.id.progressBar2).getVisibility() == View.GONE);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Only TextViews without an id are taken; this skips the screen's own views and keeps
            // the card texts, such as titles, details and "Öneri:" labels.
            if (cards.getChildAt(i) instanceof TextView && cards.getChildAt(i).getId() == View.NO_ID) {
                texts.add(((TextView) cards.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    /** Taps the first suggestion under the box. */
    private static void pickFirst(AutoCompleteTextView box) {
        // The suggestion list is reached by reflection through AutoCompleteTextView's private
        // mPopup field.
        ListView suggestions = ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).getListView();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        App.idle();
    }

    @Test
    public void namesFromTheServerAreOfferedAndAPickIsAddedOnce() {
        AutoCompleteTextView box = (AutoCompleteTextView) view(R.id.actv_mesaj);
        assertEquals(View.VISIBLE, view(R.id.cardBox).getVisibility());
        box.setText("Sert");
        // Suggestions come from the server, so the test waits until the popup shows exactly one
        // match for "Sert".
        App.waitUntil(() -> box.isPopupShowing() && box.getAdapter().getCount() == 1);
        assertEquals("Sertralin", box.getAdapter().getItem(0));

        pickFirst(box);
        assertEquals(List.of("Sertralin"), rows());
        assertEquals(View.VISIBLE, view(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, view(R.id.cardBox).getVisibility());

        box.setText("Sert");
        App.waitUntil(() -> box.isPopupShowing() && box.getAdapter().getCount() == 1);
        pickFirst(box);
        // A picked suggestion that is already listed is refused with the same toast as a typed
        // repeat.
        assertEquals("Aynı ilacı ekleyemezsiniz!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Sertralin"), rows());
    }

    @Test
    public void typedNamesShowInTheListUpToFiveAndSilRemovesOne() {
        for (String name : new String[] {"A", "B", "C", "D", "E"}) {
            add(name);
        }
        assertEquals(View.VISIBLE, view(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, view(R.id.cardBox).getVisibility());
        // F would be the sixth name, so it is refused and the five rows stay.
        add("F");
        assertEquals("Daha fazla ilaç ekleyemezsiniz!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("A", "B", "C", "D", "E"), rows());

        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        // Deleting the row at position 1 removes B and keeps the others in order.
        list.getChildAt(1).findViewById(R.id.deleteBtn).performClick();
        App.idle();
        assertEquals(List.of("A", "C", "D", "E"), rows());
    }

    @Test
    public void aBlankOrRepeatedTypedNameIsNotAdded() {
        // A name of only spaces adds nothing, so cardBox stays visible.
        add("  ");
        assertEquals(View.VISIBLE, view(R.id.cardBox).getVisibility());
        add("Aspirin");
        add("Aspirin");
        assertEquals("Aynı ilacı ekleyemezsiniz!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Aspirin"), rows());
    }

    @Test
    public void compareShowsACardForEachInteractionWithOneriOnlyWhenItHasDetail() {
        for (String name : new String[] {"Varfarin", "Aspirin", "Parasetamol", "Alkol"}) {
            add(name);
        }
        List<String> texts = compare();

        assertTrue(texts.contains("Varfarin - Aspirin İlaç Karşılaştırması"));
        assertTrue(texts.contains("Parasetamol - Alkol İlaç Karşılaştırması"));
        assertTrue(texts.contains("Birlikte kullanılması gerekiyorsa INR değeri sık aralıklarla izlenmelidir."));
        // The stub data gives two interacting pairs here, and only the Varfarin and Aspirin pair
        // has a detail, so "Öneri:" appears once.
        assertEquals(1, texts.stream().filter("Öneri:"::equals).count());
        assertEquals(View.GONE, view(R.id.nodataText).getVisibility());

        // After pause, stop, restart and resume, the progress bar stays GONE instead of returning.
        App.leaveAndReturn();
        assertEquals(View.GONE, view(R.id.progressBar2).getVisibility());
    }

    @Test
    public void compareWithoutInteractionShowsNodataText() {
        add("Aspirin");
        add("Tramadol");
        // Aspirin and Tramadol have no interaction, so no cards are built and nodataText shows.
        assertTrue(compare().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.nodataText).getVisibility());
    }

    @Test
    public void compareWithTheServerDownSaysItCouldNotLoad() {
        add("Varfarin");
        add("Aspirin");
        // Only the compare runs offline; nodataText then shows the load-failure text instead of
        // the no-data text.
        App.offline(() -> assertTrue(compare().isEmpty()));
        assertEquals("Veriler yüklenemedi.", ((TextView) view(R.id.nodataText)).getText().toString());
    }

    @Test
    public void compareWithOneDrugIsRefused() {
        add("Aspirin");
        view(R.id.karsilastir_drug).performClick();
        App.idle();
        // With one drug the click is refused and the query screen stays.
        assertEquals("En az 2 tane ilaç eklemelisiniz!", ShadowToast.getTextOfLatestToast());
        assertTrue(App.screen(activity) instanceof Fragment_ilacSorgulama);
    }
}
