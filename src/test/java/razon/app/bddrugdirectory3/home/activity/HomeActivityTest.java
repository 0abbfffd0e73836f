/*
 * Checks the home screen's data life cycle and navigation. A local DrugDataServer serves the drug
 * data, reached through the drugdata.base_url system property, and a remote "0_dataUpdateValue"
 * version in the realtime database decides when data is downloaded or offered. State carries
 * across the steps through SharePreferenceSingleton keys ("no_data", "data_version", "Calculator")
 * and the Realm store. Each test stops its server and clears the property in a finally block so no
 * later test reaches a stale URL.
 */
package razon.app.bddrugdirectory3.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import drugserver.DrugDataServer;
import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.eddCalculator.EDDCalcActivity;
import razon.app.bddrugdirectory3.calculator.pediCalculator.activity.CalculatorActivity;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupBRealm;
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.details.activity.DetailsActivity;
import razon.app.bddrugdirectory3.details.activity.DetailsActivityTest;
import razon.app.bddrugdirectory3.more.activity.MoreActivity;
import razon.app.bddrugdirectory3.search.activity.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Writes the remote data version as a string under 0_dataUpdateValue/bddrugdirectory, which
     * the home screen watches.
     */
    private static void putRemoteVersion(int version) {
        FirebaseDatabase.getInstance().getReference("0_dataUpdateValue").child("bddrugdirectory")
                .setValue(String.valueOf(version));
    }

    @Test
    public void firstStartStoresBothGroupsAndTheDataVersion() throws Exception {
        // Reads the same bundled drugs.json the server serves to build the expected id sets.
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(
                getClass().getResourceAsStream("/drugserver/drugs.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        Set<String> groupA = new HashSet<>();
        Set<String> groupB = new HashSet<>();
        Set<String> searchIds = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("groupA")) {
            String id = e.getAsJsonObject().get("_id").getAsString();
            groupA.add(id);
            searchIds.add(id);
            JsonElement brands = e.getAsJsonObject().get("abracketses");
            // Each group A drug also gets one search entry per brand, keyed by its id plus "_" and
            // the brand index. For example, a drug with two brands adds id_0 and id_1. A drug with
            // no abracketses array adds none.
            for (int j = 0; brands != null && j < brands.getAsJsonArray().size(); j++) {
                searchIds.add(id + "_" + j);
            }
        }
        for (JsonElement e : data.getAsJsonArray("groupB")) {
            String id = e.getAsJsonObject().get("_id").getAsString();
            groupB.add(id);
            searchIds.add(id);
        }
        int version = 7;
        putRemoteVersion(version);

        DrugDataServer server = DrugDataServer.start();
        System.setProperty("drugdata.base_url", server.baseUrl());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // While the first download runs, the latest dialog shows the emoji message.
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
            assertEquals(activity.getString(R.string.emoji_message), message.getText().toString());
            SharePreferenceSingleton prefs = SharePreferenceSingleton.getInstance();
            // The stored version only becomes 7 once the download finishes, so this doubles as
            // waiting for the data.
            waitFor(() -> String.valueOf(version).equals(prefs.getString("data_version")));
            // A later rise is not stored without its data.
            putRemoteVersion(version + 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(String.valueOf(version), prefs.getString("data_version"));
        } finally {
            server.stop();
            System.clearProperty("drugdata.base_url");
        }
        // After the download, no_data is false, the progress dialog is closed, and the store holds
        // exactly the ids from the JSON.
        assertFalse(SharePreferenceSingleton.getInstance().getBoolean("no_data"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(groupA, ids(realm.where(GroupARealm.class).findAll(), GroupARealm::get_id));
        assertEquals(groupB, ids(realm.where(GroupBRealm.class).findAll(), GroupBRealm::get_id));
        assertEquals(searchIds, ids(realm.where(SearchRealm.class).findAll(), SearchRealm::getId));
    }

    @Test
    public void failedDownloadOffersRetryAndKeepsNoData() {
        // Starting and then stopping the server gives a base URL that refuses connections, so the
        // download fails.
        DrugDataServer server = DrugDataServer.start();
        server.stop();
        System.setProperty("drugdata.base_url", server.baseUrl());
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor(() -> "Something went wrong..".equals(messageOf(ShadowDialog.getLatestDialog())));
        } finally {
            System.clearProperty("drugdata.base_url");
        }
        // A failed download leaves no_data set to true.
        assertTrue(SharePreferenceSingleton.getInstance().getBoolean("no_data"));

        // Retry without a network shows the network error dialog.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, pressing retry shows the connection prompt instead of trying
        // again.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Try for connecting?", messageOf(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void onlyAHigherRemoteVersionOffersNewDataAndYesReplacesTheStoredRows() {
        // A group B entry as an earlier download stored it; the server now lists other sub-items.
        DetailsActivityTest.saveGroupB("b1000000000000000000002", "Ampicillin", "Cloxacillin");
        SharePreferenceSingleton prefs = SharePreferenceSingleton.getInstance();
        // Stored and remote versions are both 7, so startup finds nothing new and shows no dialog.
        prefs.saveBoolean("no_data", false);
        int version = 7;
        prefs.saveString("data_version", String.valueOf(version));
        putRemoteVersion(version);

        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Raising the remote version while the screen is live offers new data at once.
        putRemoteVersion(version + 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("New Data is Available", title.getText().toString());
        assertTrue(dialog.isShowing());

        DrugDataServer server = DrugDataServer.start();
        System.setProperty("drugdata.base_url", server.baseUrl());
        try {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> String.valueOf(version + 1).equals(prefs.getString("data_version")));
        } finally {
            server.stop();
            System.clearProperty("drugdata.base_url");
        }
        Realm realm = Realm.getDefaultInstance();
        // The yes button replaced rather than appended: still three group B rows with three
        // distinct ids. The stale entry now lists only the server's single sub-item.
        assertEquals(3, realm.where(GroupBRealm.class).findAll().size());
        assertEquals(3, ids(realm.where(GroupBRealm.class).findAll(), GroupBRealm::get_id).size());
        DetailsActivity details = DetailsActivityTest.open("b1000000000000000000002", "B", "Antibiotics", "home@mail.example");
        assertEquals(Arrays.asList("Amoxicillin"), DetailsActivityTest.subItems(details));
    }

    @Test
    public void calculatorChooserAndNavigation() {
        SharePreferenceSingleton.getInstance().saveBoolean("no_data", false);
        int version = 7;
        SharePreferenceSingleton.getInstance().saveString("data_version", String.valueOf(version));
        putRemoteVersion(version);
        // Matching versions with no_data false keep startup from showing a download or update
        // dialog.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();

        activity.findViewById(R.id.calculator).performClick();
        assertEquals(CalculatorActivity.class.getName(), nextStarted(activity));

        // A long press opens the chooser; item 1 selects EDD, which is saved under "Calculator"
        // and shown on the label. The calculator button then opens the EDD screen.
        activity.findViewById(R.id.calculator_text).performLongClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("EDD", SharePreferenceSingleton.getInstance().getString("Calculator"));
        assertEquals("EDD", ((TextView) activity.findViewById(R.id.calculator_text)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.calculator).performClick();
        assertEquals(EDDCalcActivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.more_text).performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted(activity));
        // Exit starts the home screen intent and finishes this activity.
        activity.findViewById(R.id.exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());

        // Once destroyed, a version rise offers nothing.
        int shown = ShadowDialog.getShownDialogs().size();
        controller.destroy();
        putRemoteVersion(version + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, a higher remote version adds no shown dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reports the next launch
     * in order.
     */
    private static String nextStarted(HomeActivity activity) {
        // ButterKnife enables clicks again (for every later test too) by a posted message.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns null when there is no dialog or it has no standard message view.
     */
    private static String messageOf(Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Collects ids into a set, so row order is ignored and duplicate ids count once.
     */
    private static <T> Set<String> ids(Iterable<T> rows, Function<T, String> id) {
        Set<String> ids = new HashSet<>();
        for (T row : rows) {
            ids.add(id.apply(row));
        }
        return ids;
    }

    /**
     * Waits up to ten seconds by wall clock, idling the main looper every 20 ms so posted
     * callbacks can run. An interrupt turns into a test failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }
}
