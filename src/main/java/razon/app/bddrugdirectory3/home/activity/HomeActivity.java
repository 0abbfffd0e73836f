/*
 * Home screen that opens the search, more and calculator screens and keeps the local Realm copy of
 * the drug data in step with a version number stored in Firebase. On create it binds the views,
 * opens Realm and the Firebase version reference, then either downloads everything at once, when
 * the "no_data" flag is set, or listens to the remote version and offers an update when it exceeds
 * the stored "data_version". A download fetches 20 group A responses, then 7 group B responses,
 * and writes each one with its SearchRealm index rows to Realm. On success it clears "no_data" and
 * stores the current remote version. The chosen calculator lives in preferences under "Calculator"
 * and in selectedCalculator, which together set the icon and decide which screen a tap opens.
 */
package razon.app.bddrugdirectory3.home.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.BMICalculator.BMICalculatorActivity;
import razon.app.bddrugdirectory3.calculator.GFRCalculator.GFRCalculatorActivity;
import razon.app.bddrugdirectory3.calculator.eddCalculator.EDDCalcActivity;
import razon.app.bddrugdirectory3.calculator.pediCalculator.activity.CalculatorActivity;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;
import razon.app.bddrugdirectory3.common.util.CalculatorNames;
import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.common.view.CustomDialog;
import razon.app.bddrugdirectory3.database.MyRoomDatabase;
import razon.app.bddrugdirectory3.database.apis.APIs;
import razon.app.bddrugdirectory3.database.client.RetroCliet;
import razon.app.bddrugdirectory3.database.daos.GroupADAO;
import razon.app.bddrugdirectory3.database.daos.GroupBDAO;
import razon.app.bddrugdirectory3.database.model.MedDataFetchBody;
import razon.app.bddrugdirectory3.database.realm_model.AbracketseRealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupBRealm;
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.more.activity.MoreActivity;
import razon.app.bddrugdirectory3.search.activity.SearchActivity;

public class HomeActivity extends BaseActivity {


    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.calculator)
    ImageView calculator;
    @BindView(R.id.bddrugdirectory)
    ImageView appNameImage;
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.more_text)
    TextView moreText;

    @BindView(R.id.calculator_text)
    TextView calculatorText;
    @BindView(R.id.exit_text)
    TextView exitText;
    @BindView(R.id.exhort_banner)
    ImageView exhortBanner;
    @BindView(R.id.topBanner)
    View topBanner;

    MyRoomDatabase database;
    GroupADAO groupADAO;
    GroupBDAO groupBDAO;
    /**
     * Holds the subscriptions of both downloads so onDestroy can cancel requests still in flight
     * and drop their callbacks.
     */
    CompositeDisposable disposable;
    /**
     * UI-thread Realm opened in setUp and closed in onDestroy; the download functions open their
     * own instances because they run off the main thread.
     */
    Realm realm;
    /**
     * Overwritten from preferences in setUp; any value that matches none of EDD, BMI or eGFR is
     * treated as the paediatric calculator.
     */
    String selectedCalculator = "";

    /**
     * Points at 0_dataUpdateValue/bddrugdirectory, where the version is stored as a numeric
     * string; setUp creates it, so it exists before checkForDataUpdate or updateDataVersion use
     * it.
     */
    DatabaseReference checkUpdateRef;
    FirebaseDatabase firebaseDatabase;
    /**
     * Kept so onDestroy can detach the persistent listener; it stays null on the "no_data" path,
     * where checkForDataUpdate is never called.
     */
    ValueEventListener dataVersionListener;

    /**
     * Finishing the caller removes it from the back stack, so back from home does not return to
     * it; FirebaseRepo.finishLogin uses this to leave the login screen.
     */
    public static void loadHomeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind because it sets the calculator image view, and must precede
        // checkForDataUpdate because it creates checkUpdateRef.
        setUp();


        // "no_data" is cleared only after a complete group A and group B download, so a first
        // download that was interrupted starts again here, without asking, on the next launch.
        if (SharePreferenceSingleton.getInstance().getBoolean("no_data")) {
            getNewGroupADataRealm();
        } else {
            checkForDataUpdate();
        }
    }


    /**
     * Confirms with the user, then writes the locally stored version plus one to the shared node;
     * for example, a stored "4" writes "5", which fires the persistent listener in
     * checkForDataUpdate on every running client.
     */
    private void updateFirebaseDataUpdate() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("Data Updates?");
        builder.setMessage("Are you sure that you have updated the data");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (new NetworkAvailable().isNetworkAvailable()) {
                    // Uses the local "data_version", not the remote value; Integer.parseInt throws
                    // NumberFormatException if that preference is missing or not numeric.
                    int dataVersionInt = Integer.parseInt(SharePreferenceSingleton.getInstance().getString("data_version"));
                    String newDataVersion = String.valueOf(dataVersionInt + 1);

                    firebaseDatabase = FirebaseDatabase.getInstance();
                    // Same node that setUp already referenced; it is rebuilt here before the
                    // write.
                    checkUpdateRef = firebaseDatabase.getReference("0_dataUpdateValue").child("bddrugdirectory");
                    checkUpdateRef.setValue(newDataVersion);
                } else {
                    new ShowNetworkError().showErrorDialog(HomeActivity.this);
                }
            }
        });

        builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

        builder.show();

    }

    /**
     * Registers a persistent listener that fires once with the current remote version and again on
     * every change, until onDestroy removes it.
     */
    private void checkForDataUpdate() {

        // Read only once, so the closure keeps comparing against this value even after
        // updateDataVersion later stores a newer one in preferences.
        int existingDataVersion = Integer.parseInt(SharePreferenceSingleton.getInstance().getString("data_version"));
        // Read from the database; the listener is removed in onDestroy.
        dataVersionListener = checkUpdateRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                int value = Integer.parseInt(dataSnapshot.getValue(String.class));
                // Example: stored 4 and remote "5" gives 4 < 5, so the update dialog opens; a
                // remote "4" does nothing. A missing node gives a null string, which parseInt
                // rejects with NumberFormatException.
                Log.d("TAG", "value " + value + " existing value " + existingDataVersion);
                if (existingDataVersion < value) {
                    updateDataBase(value);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Failed to read value
                Log.w("TAG", "Failed to read value.", error.toException());
            }
        });
    }

    /**
     * YES with a network re-runs the full download, starting with group A. NO leaves the data as
     * it is, and the dialog returns only when the listener fires again.
     */
    private void updateDataBase(final int value) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("New Data is Available");
        builder.setMessage("Do you want to update your database?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The network is checked only at the moment of the tap; a failure during the
                // download is handled by reTryDialouge.
                if (new NetworkAvailable().isNetworkAvailable()) {
                    getNewGroupADataRealm();
                } else {
                    new ShowNetworkError().showErrorDialog(HomeActivity.this);
                }
            }
        });

        builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    private void setUp() {
        disposable = new CompositeDisposable();
        database = MyApplication.getDatabase();
        groupADAO = database.groupADAO();
        groupBDAO = database.groupBDAO();
        realm = Realm.getDefaultInstance();
        selectedCalculator = SharePreferenceSingleton.getInstance().getString("Calculator");

        // The else branch covers the paediatric choice and any empty or unknown stored value. Only
        // the icon is set here; the text label changes only in the chooser.
        if (selectedCalculator.equalsIgnoreCase(CalculatorNames.EDD)) {
            calculator.setImageDrawable(getResources().getDrawable(R.drawable.edd_calc_logo));
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.BMI)) {
            calculator.setImageDrawable(getResources().getDrawable(R.drawable.bmi_calc_logo));
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.eGFR)) {
            calculator.setImageDrawable(getResources().getDrawable(R.drawable.ic_egfr_tab));
        } else {
            calculator.setImageDrawable(getResources().getDrawable(R.drawable.pedi_calc_logo));
        }

        // The Firebase handle and reference are created here so that every later reader and writer
        // of the version shares the same node path.
        firebaseDatabase = FirebaseDatabase.getInstance();

        // Get a reference to the data version value
        checkUpdateRef = firebaseDatabase.getReference("0_dataUpdateValue").child("bddrugdirectory");

    }

    /**
     * Shows a loading dialog that stays up through both groups. It then fires 20 requests, with
     * indices 0 to 19, each subscribed on the io scheduler, so they run concurrently.
     */
    private void getNewGroupADataRealm() {
        CustomDialog.showloadingDialogWithEmoji(this,
                getResources().getString(R.string.tensed_emoji),
                getResources().getString(R.string.emoji_message));

        APIs retroFitApi = RetroCliet.getClient();
        List<Observable<List<GroupARealm>>> tags = new ArrayList<>();

        for (int i = 0; i < 20; i++) {
            tags.add(retroFitApi.getGroupAMedicineListRealm(new MedDataFetchBody(i))
                    .subscribeOn(Schedulers.io()));
        }

        // Zip waits for one list from every request, then calls apply once with the 20 lists in
        // request order. If any single request fails, the whole chain goes to onError. Because
        // observeOn comes after zip, apply runs on a background thread, not on the main thread.
        Observable.zip(tags, new Function<Object[], List<GroupARealm>>() {
            @Override
            public List<GroupARealm> apply(Object[] objects) throws Exception {
                // Inside this object array is a number of objects
                List<GroupARealm> listofList = new ArrayList<>();

                for (int i = 0; i < objects.length; i++) {
                    List<GroupARealm> list = (List<GroupARealm>) objects[i];

                    List<SearchRealm> searchRealms = new ArrayList<>();
                    List<GroupARealm> groupARealms = new ArrayList<>();

                    for (GroupARealm groupARealm : list) {

                        groupARealms.add(groupARealm);

                        // These two checks only write debug log lines and do not change what is
                        // stored.
                        if (groupARealm.get_id().trim().equals("5f01d32e4f3a904495c7342f")) {
                            Log.d("headerItemFrusemide", "Found Frusemide " + groupARealm.getHeadercolumna().length());
                        }

                        if (groupARealm.getHeadercolumna().trim().equals("CEEVIT") || groupARealm.getHeadercolumna().trim().contains("ASCORBIC")) {
                            Log.d("headerItemFrusemide", "Found Frusemide " + groupARealm.getHeadercolumna().length());
                        }

                        // Each drug row gets one SearchRealm index row with the same id, header
                        // and group, so one search can cover every group.
                        SearchRealm searchRealm = new SearchRealm();
                        searchRealm.setHeader(groupARealm.getHeadercolumna());
                        searchRealm.setId(groupARealm.get_id());
                        searchRealm.setGroup(groupARealm.getGroup());
                        searchRealms.add(searchRealm);


                        // Each bracket entry adds one more index row with the id "<parent
                        // id>_<j>". For example, a parent "x" with 3 entries yields "x", "x_0",
                        // "x_1" and "x_2", with type and others taken from columnd and columne.
                        for (int j = 0; j < groupARealm.getAbracketses().size(); j++) {
                            AbracketseRealm abracketseRealm = groupARealm.getAbracketses().get(j);
                            SearchRealm bRealm = new SearchRealm();
                            bRealm.setHeader(abracketseRealm.getColumna());
                            bRealm.setId(groupARealm.get_id() + "_" + j);
                            bRealm.setGroup(groupARealm.getGroup());
                            bRealm.setType(abracketseRealm.getColumnd());
                            bRealm.setOthers(abracketseRealm.getColumne());
                            searchRealms.add(bRealm);

                        }
                    }

                    // A fresh instance is opened because this runs on a background thread. Each of
                    // the 20 lists commits in its own transaction, so a later exception leaves
                    // earlier lists stored.
                    Realm realm = Realm.getDefaultInstance();

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // insertOrUpdate replaces objects that share a primary key, so running
                            // the download again overwrites rows rather than adding copies of
                            // them.
                            realm.insertOrUpdate(groupARealms);
                            realm.insertOrUpdate(searchRealms);
                        }
                    });
                    realm.close();
                }

                return listofList;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<List<GroupARealm>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets disposable.clear in onDestroy cancel this chain.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<GroupARealm> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed first, so the retry dialog is not hidden
                        // behind it.
                        CustomDialog.dismissDialog();
                        reTryDialouge(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Group B starts only after every group A list has been written, and the
                        // loading dialog stays up throughout.
                        getNewGroupBDataRealm();
                    }
                });


    }

    /**
     * Same pattern as group A, but with 7 requests and no new loading dialog, because the group A
     * dialog is still showing.
     */
    private void getNewGroupBDataRealm() {
        APIs retroFitApi = RetroCliet.getClient();
        List<Observable<List<GroupBRealm>>> tags = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            tags.add(retroFitApi.getGroupBMedicineListRealm(new MedDataFetchBody(i))
                    .subscribeOn(Schedulers.io()));
        }

        Observable.zip(tags, new Function<Object[], List<GroupBRealm>>() {
            @Override
            public List<GroupBRealm> apply(Object[] objects) throws Exception {
                // Inside this object array is a number of objects
                List<GroupBRealm> listofList = new ArrayList<>();

                for (int i = 0; i < objects.length; i++) {
                    List<GroupBRealm> list = (List<GroupBRealm>) objects[i];

                    List<SearchRealm> searchRealms = new ArrayList<>();
                    List<GroupBRealm> groupBRealms = new ArrayList<>();

                    // Group B rows get a single index row each, with the header taken from
                    // headername and no child rows.
                    for (GroupBRealm groupBRealm : list) {
                        groupBRealms.add(groupBRealm);
                        SearchRealm searchRealm = new SearchRealm();
                        searchRealm.setHeader(groupBRealm.getHeadername());
                        searchRealm.setId(groupBRealm.get_id());
                        searchRealm.setGroup(groupBRealm.getGroup());
                        searchRealms.add(searchRealm);
                    }

                    Realm realm = Realm.getDefaultInstance();

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.insertOrUpdate(groupBRealms);
                            realm.insertOrUpdate(searchRealms);
                        }
                    });
                    realm.close();
                }

                return listofList;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<List<GroupBRealm>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<GroupBRealm> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.dismissDialog();
                        // Retry restarts from group A, so a group B failure downloads group A
                        // again as well.
                        reTryDialouge(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        CustomDialog.dismissDialog();
                        // This is the only place "no_data" is cleared, so it marks a complete
                        // download of both groups.
                        SharePreferenceSingleton.getInstance().saveBoolean("no_data", false);
                        // Records the remote version that matches the data just stored, which lets
                        // later launches skip the prompt.
                        updateDataVersion();
                    }
                });

    }

    //get updated version of data update
    private void updateDataVersion() {
        // One-shot read of the current remote version. Example: remote "7" saves "7", and on the
        // next launch checkForDataUpdate compares 7 < 7, finds it false and shows no dialog.
        checkUpdateRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Called once, with the version of the data just downloaded; a later rise is not
                // stored here, so checkForDataUpdate still offers it.
                int value = Integer.parseInt(dataSnapshot.getValue(String.class));
                SharePreferenceSingleton.getInstance().saveString("data_version", String.valueOf(value));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Failed to read value
                Log.w("TAG", "Failed to read value.", error.toException());
            }
        });
    }

    /**
     * Runs an asynchronous query over all index rows; the listener fires when the results load,
     * logs their count and dismisses the loading dialog.
     */
    private void getData() {
        RealmResults<SearchRealm> realmResults = realm.where(SearchRealm.class).findAllAsync();

        realmResults.addChangeListener(new RealmChangeListener<RealmResults<SearchRealm>>() {
            @Override
            public void onChange(@NonNull RealmResults<SearchRealm> searchRealms) {
                Log.d("dataCountRealm", searchRealms.size() + " ");
                CustomDialog.dismissDialog();
            }
        });

    }

    /**
     * "Retry" with a network restarts the whole download from group A. "Don't" leaves the
     * preferences untouched, so on a first download "no_data" stays true and the next onCreate
     * starts the download again.
     */
    public void reTryDialouge(String errorString) {
        Log.d("Error is", errorString);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("Try again?");
        builder.setMessage("Something went wrong..");

        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                if (new NetworkAvailable().isNetworkAvailable()) {
                    getNewGroupADataRealm();
                } else {
                    new ShowNetworkError().showErrorDialog(HomeActivity.this);
                }
            }
        });

        builder.setNegativeButton("Don't", (dialog, which) -> dialog.dismiss());

        builder.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that their callbacks cannot show dialogs after the activity
        // is gone.
        disposable.clear();
        // The listener exists only on the checkForDataUpdate path. Detaching it stops version
        // changes from firing into a destroyed activity.
        if (dataVersionListener != null) {
            checkUpdateRef.removeEventListener(dataVersionListener);
        }
        // Closes the instance opened in setUp; the background instances have already been closed
        // after each write.
        realm.close();
    }


    @OnClick(R.id.search)
    public void onSearchClicked() {
        SearchActivity.loadSearchActivity(this);
    }

    @OnClick({R.id.more, R.id.more_text})
    public void onMoreClicked() {
        MoreActivity.loadMoreActivity(this);
    }

    /**
     * A long press opens the chooser, and a short press opens whichever calculator is currently
     * chosen.
     */
    @OnLongClick({R.id.calculator, R.id.calculator_text})
    public void onCalculatorLongClicked() {
        displayCalculatorChoser();
    }


    @OnClick({R.id.calculator, R.id.calculator_text})
    public void onCalculatorClicked() {
        // Same mapping as in setUp, so any value that is not EDD, BMI or eGFR opens the paediatric
        // calculator.
        if (selectedCalculator.equalsIgnoreCase(CalculatorNames.EDD)) {
            EDDCalcActivity.loadCalculatorActivity(this);
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.BMI)) {
            BMICalculatorActivity.loadCalculatorActivity(this);
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.eGFR)) {
            GFRCalculatorActivity.loadCalculatorActivity(this);
        } else {
            CalculatorActivity.loadCalculatorActivity(this);
        }

    }

    private void displayCalculatorChoser() {

        // The array order fixes the indices that checkedItem and the switch use: 0 is PEDI, 1 is
        // EDD, 2 is BMI and 3 is eGFR.
        String[] calculatornames = new String[]{CalculatorNames.PEDI, CalculatorNames.EDD, CalculatorNames.BMI, CalculatorNames.eGFR};
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        int checkedItem = 0;

        builder.setTitle("Choose a calculator");

        // Example: a stored "bmi" matches BMI regardless of case, so the dialog opens with index 2
        // checked.
        if (selectedCalculator.equalsIgnoreCase(CalculatorNames.EDD)) {
            checkedItem = 1;
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.BMI)) {
            checkedItem = 2;
        } else if (selectedCalculator.equalsIgnoreCase(CalculatorNames.eGFR)) {
            checkedItem = 3;
        } else {
            checkedItem = 0;
        }

        // A tap takes effect at once: preferences, label, icon and field are all updated before OK
        // is pressed, so pressing Cancel does not undo the choice.
        builder.setSingleChoiceItems(calculatornames, checkedItem, (dialog, which) -> {

            // user checked an item
            Log.d("Selecte Calculator", "" + which);
            switch (which) {
                case 1:
                    SharePreferenceSingleton.getInstance().saveString("Calculator", CalculatorNames.EDD);
                    calculatorText.setText(CalculatorNames.EDD);
                    calculator.setImageDrawable(getResources().getDrawable(R.drawable.edd_calc_logo));
                    selectedCalculator = CalculatorNames.EDD;
                    break;
                case 2:
                    SharePreferenceSingleton.getInstance().saveString("Calculator", CalculatorNames.BMI);
                    calculatorText.setText(CalculatorNames.BMI);
                    calculator.setImageDrawable(getResources().getDrawable(R.drawable.bmi_calc_logo));
                    selectedCalculator = CalculatorNames.BMI;
                    break;
                case 3:
                    SharePreferenceSingleton.getInstance().saveString("Calculator", CalculatorNames.eGFR);
                    calculatorText.setText(CalculatorNames.eGFR);
                    calculator.setImageDrawable(getResources().getDrawable(R.drawable.ic_egfr_tab));
                    selectedCalculator = CalculatorNames.eGFR;
                    break;
                default:
                    SharePreferenceSingleton.getInstance().saveString("Calculator", CalculatorNames.PEDI);
                    calculatorText.setText(CalculatorNames.PEDI);
                    calculator.setImageDrawable(getResources().getDrawable(R.drawable.pedi_calc_logo));
                    selectedCalculator = CalculatorNames.PEDI;
            }
        });


        builder.setPositiveButton("OK", (dialog, id) -> {
            dialog.dismiss();
        });


        // A null listener still closes the dialog; the choice already applied stays.
        builder.setNegativeButton(
                "Cancel",
                null);

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick({R.id.exit, R.id.exit_text})
    public void onExitClicked() {
        exitConfirmed();
    }


    /**
     * Back goes through the same exitConfirmed call as the exit button. super is not called, so
     * the default finish does not run here.
     */
    @Override
    public void onBackPressed() {
        exitConfirmed();
    }


}
