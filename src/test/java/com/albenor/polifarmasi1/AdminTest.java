/*
 * Drives the admin path end to end with Robolectric against the stub API server that App starts. A
 * long click on imageV opens the login screen, the admin account leads to the record list, and the
 * tests then search, delete, edit and add records through the UI. Helpers look views up in
 * whichever fragment is in frame_layout at that moment, so each lookup follows the screen change
 * caused by the previous click. Server answers arrive from a background thread, so steps wait with
 * App.waitUntil, and App.offline stops the server around a step to reach the failure paths.
 */
package com.albenor.polifarmasi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import proje.polifarmasi1.R;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * Each test gets a new activity, while the stub server is started only once per JVM.
     */
    private final MainActivity activity = App.launch();

    private View view(int id) {
        // requireView throws if the current fragment has no view yet, so callers idle or wait
        // after a click before looking up the next screen's views.
        return App.screen(activity).requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        // One idle runs the click's fragment transaction and main-thread work, but it does not
        // wait for a server answer.
        App.idle();
    }

    private void logIn(String user, String password) {
        // The long click on imageV is done on the activity, not the fragment, and it is how every
        // test here reaches the login screen.
        activity.findViewById(R.id.imageV).performLongClick();
        assertTrue(App.screen(activity) instanceof Fragment_login);
        type(R.id.et_kAdi, user);
        type(R.id.et_sifre, password);
        click(R.id.girisBtn);
    }

    /** The records that the list screen shows, once they have arrived. */
    private List<AllPill> records() {
        // Both conditions are needed: the screen switch alone can happen before the list request
        // answers, and a GONE progress bar marks that answer.
        App.waitUntil(() -> App.screen(activity) instanceof Fragment_duzenlemeEkrani
                && view(R.id.progressBar).getVisibility() == View.GONE);
        // Reads the adapter's pillList rather than the row views, so records outside the laid-out
        // area count too.
        return ((AllPillAdapter) ((RecyclerView) view(R.id.recycleList)).getAdapter()).pillList;
    }

    private List<AllPill> openRecords() {
        logIn("admin", "Eczane2024");
        return records();
    }

    /** Searches the list and gives the first row left. */
    private View search(String text) {
        ((SearchView) view(R.id.recycleSearch)).setQuery(text, false);
        // The idle runs the pending main-thread work and layout; child 0 is null when no row is
        // left.
        App.idle();
        return ((RecyclerView) view(R.id.recycleList)).getChildAt(0);
    }

    private static AllPill find(List<AllPill> records, String etken) {
        // Returns null when no record has that etken, which the delete and cancel checks rely on.
        return records.stream().filter(pill -> etken.equals(pill.getpEtken())).findFirst().orElse(null);
    }

    @Test
    public void theServersUserOpensTheRecordList() {
        logIn("admin", "Eczane2024");
        App.waitUntil(() -> App.screen(activity) instanceof Fragment_duzenlemeEkrani);
        assertEquals("Giriş Onaylandı", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordOrUserNameIsRefused() {
        logIn("admin", "yanlis");
        App.waitUntil(() -> "Kullanıcı adı veya şifre yanlış.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(App.screen(activity) instanceof Fragment_login);

        // Clearing the first refusal makes the second wait pass only on a new toast with the same
        // text.
        ShadowToast.reset();
        type(R.id.et_kAdi, "baskasi");
        type(R.id.et_sifre, "Eczane2024");
        click(R.id.girisBtn);
        App.waitUntil(() -> "Kullanıcı adı veya şifre yanlış.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(App.screen(activity) instanceof Fragment_login);
    }

    @Test
    public void emptyFieldsAskForThemAndGeriDonGoesBack() {
        logIn("", "");
        // Asserted right after the click without waiting, so the refusal must come before any
        // request.
        assertEquals("Lütfen kullanıcı adı ve şifre giriniz.", ShadowToast.getTextOfLatestToast());
        click(R.id.geri_donBtn);
        assertTrue(App.screen(activity) instanceof Fragment_ilacSorgulama);
    }

    @Test
    public void theListShowsTheServersRecordsAndSearchNarrowsThem() {
        AllPill record = find(openRecords(), "Klaritromisin");
        assertEquals("Antibiyotik", record.getpGroup());
        assertEquals("Greyfurt suyu", record.getpGida());

        // Lowercase "klar" still matches Klaritromisin, so the search ignores case.
        View row = search("klar");
        assertEquals(1, ((RecyclerView) view(R.id.recycleList)).getAdapter().getItemCount());
        assertEquals("Kas yıkımı (rabdomiyoliz) riski artar.", ((TextView) row.findViewById(R.id.sonucText)).getText().toString());

        search("zzz");
        assertEquals("Bir Veri Bulunamadı..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfirmedDeleteRemovesTheRecordOnTheServer() {
        openRecords();
        search("Lisinopril").findViewById(R.id.deleteBtn).performClick();
        App.idle();
        // Confirms the delete dialog that the row's deleteBtn opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The count drops to 0 because the search still narrows the list to Lisinopril and that
        // record is gone.
        App.waitUntil(() -> ((RecyclerView) view(R.id.recycleList)).getAdapter().getItemCount() == 0);
        assertEquals("Veri başarıyla silindi.", ShadowToast.getTextOfLatestToast());

        // Clearing the search, then going to the add screen and cancelling, reloads the list from
        // the server, so Lisinopril's absence shows the delete reached the server and not just the
        // adapter.
        search("");
        assertNull(find(records(), "Lisinopril"));
        click(R.id.ilacekleBtn);
        click(R.id.edit_iptalBtn);
        assertNull(find(records(), "Lisinopril"));
    }

    @Test
    public void anEditIsStoredAndTheListShowsIt() {
        openRecords();
        search("Sertralin").findViewById(R.id.setBtn).performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof Fragment_editBtn);
        Spinner groups = (Spinner) view(R.id.editspinner3);
        // The group spinner fills from a server request, so the test waits until it has selected
        // the record's own group.
        App.waitUntil(() -> "Antidepresan".equals(groups.getSelectedItem()));
        assertEquals("Tramadol", ((EditText) view(R.id.editetkilesenText)).getText().toString());

        type(R.id.editsonucText, "Serotonin sendromu riski; doz azaltılmalı.");
        click(R.id.edit_duzenleBtn);
        // records() waits for the list to load again after the save, so the new sonuc comes from
        // the server.
        assertEquals("Serotonin sendromu riski; doz azaltılmalı.", find(records(), "Sertralin").getpSonuc());
    }

    @Test
    public void aRowTapOpensTheRecordAndIptalOrBackReturnsToTheList() {
        openRecords();
        // Tapping the row itself opens the same edit screen as setBtn.
        search("Klaritromisin").performClick();
        App.idle();
        assertEquals("Simvastatin", ((EditText) view(R.id.editetkilesenText)).getText().toString());
        click(R.id.edit_iptalBtn);
        records();

        search("Klaritromisin").performClick();
        App.idle();
        assertTrue(App.screen(activity) instanceof Fragment_editBtn);
        // Back is sent as a key event to the fragment's root view; records() then confirms that
        // the list screen returned.
        App.screen(activity).requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        records();
    }

    @Test
    public void anAddedRecordIsStoredAndTheListShowsIt() {
        openRecords();
        click(R.id.ilacekleBtn);
        assertTrue(App.screen(activity) instanceof Fragment_yeniilacekle);
        Spinner groups = (Spinner) view(R.id.spinner3);
        // The groups arrive from the server; with none picked, the new record takes the first one,
        // as the last assertion checks.
        App.waitUntil(() -> groups.getCount() > 0);

        type(R.id.etkenText, "Metformin");
        type(R.id.etkilesenText, "Simetidin");
        type(R.id.sonucText, "Metformin düzeyi yükselebilir.");
        click(R.id.yeniilac_kaydetBtn);

        AllPill added = find(records(), "Metformin");
        assertEquals("Yeni İlaç Eklendi", ShadowToast.getTextOfLatestToast());
        assertEquals("Simetidin", added.getpEtkilesen());
        assertEquals(groups.getItemAtPosition(0), added.getpGroup());
    }

    @Test
    public void withoutAGroupListEditKeepsTheRecordsGroupAndAddStoresNone() {
        openRecords();
        // The server is down only while the edit screen opens, so the group list fails to load but
        // the save afterward reaches the restarted server.
        App.offline(() -> {
            search("Sertralin").findViewById(R.id.setBtn).performClick();
            App.waitUntil(() -> "Veriler yüklenemedi.".equals(ShadowToast.getTextOfLatestToast()));
        });
        type(R.id.editsonucText, "Doz azaltılmalı.");
        click(R.id.edit_duzenleBtn);
        AllPill edited = find(records(), "Sertralin");
        assertEquals("Doz azaltılmalı.", edited.getpSonuc());
        assertEquals("Antidepresan", edited.getpGroup());

        ShadowToast.reset();
        App.offline(() -> {
            click(R.id.ilacekleBtn);
            App.waitUntil(() -> "Veriler yüklenemedi.".equals(ShadowToast.getTextOfLatestToast()));
        });
        type(R.id.etkenText, "Metformin");
        type(R.id.etkilesenText, "Simetidin");
        click(R.id.yeniilac_kaydetBtn);
        // When the group list failed to load, an added record is stored with an empty group.
        assertEquals("", find(records(), "Metformin").getpGroup());
    }

    @Test
    public void aSaveThatFailsKeepsTheFormAndSaysSo() {
        openRecords();
        search("Sertralin").findViewById(R.id.setBtn).performClick();
        App.waitUntil(() -> "Antidepresan".equals(((Spinner) view(R.id.editspinner3)).getSelectedItem()));
        type(R.id.editsonucText, "Doz azaltılmalı.");
        // The server is down only for the save click; the failure toast and the unchanged field
        // show that the form stays open.
        App.offline(() -> {
            click(R.id.edit_duzenleBtn);
            App.waitUntil(() -> "İlaç güncellenemedi.".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals("Doz azaltılmalı.", ((EditText) view(R.id.editsonucText)).getText().toString());

        click(R.id.edit_iptalBtn);
        records();
        click(R.id.ilacekleBtn);
        App.waitUntil(() -> ((Spinner) view(R.id.spinner3)).getCount() > 0);
        type(R.id.etkenText, "Metformin");
        type(R.id.etkilesenText, "Simetidin");
        App.offline(() -> {
            click(R.id.yeniilac_kaydetBtn);
            App.waitUntil(() -> "İlaç eklenemedi.".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals("Metformin", ((EditText) view(R.id.etkenText)).getText().toString());
    }

    @Test
    public void anEmptyEtkenIsRefusedOnAddAndEdit() {
        openRecords();
        click(R.id.ilacekleBtn);
        type(R.id.etkilesenText, "Simetidin");
        click(R.id.yeniilac_kaydetBtn);
        assertEquals("Etken ve Etkileşen boş olmamalıdır!", ShadowToast.getTextOfLatestToast());
        assertTrue(App.screen(activity) instanceof Fragment_yeniilacekle);

        click(R.id.edit_iptalBtn);
        records();
        search("Varfarin").findViewById(R.id.setBtn).performClick();
        App.idle();
        ShadowToast.reset();
        // Spaces alone count as empty, so etken is trimmed before the check and the list screen is
        // not reopened.
        type(R.id.editetkenText, "  ");
        click(R.id.edit_duzenleBtn);
        assertEquals("Etken ve Etkileşen boş olmamalıdır!", ShadowToast.getTextOfLatestToast());
        assertFalse(App.screen(activity) instanceof Fragment_duzenlemeEkrani);
    }
}
