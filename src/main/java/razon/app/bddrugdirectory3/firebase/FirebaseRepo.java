package razon.app.bddrugdirectory3.firebase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.Calculator;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;

/**
 * Runs the login sync as a chain of Firebase reads: group A recent searches, then group B, then
 * calculator data, then the home screen. Each step starts the next one only after its own read has
 * arrived.
 */
public class FirebaseRepo {
    Activity activity;
    ProgressDialog progressDialog;
    String email;

    public FirebaseRepo(Activity activity, ProgressDialog progressDialog, String email) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    /*
     *
     * Fetches the group A recent search data from firebase and stores it in realm during login,
     * then continues with the group B recent search data.
     * @param dbRefA = firebase reference to group A data, realm = realm instance, dbRefB = firebase reference to group B data,
     * dbRefC = firebase reference to calculator data
     *
     * @return nothing but save data to realm and continue with /getGroupBRecentSearch();
     * */

    public void getAndSetgetGroupARecentSearch(DatabaseReference dbRefA, Realm realm, DatabaseReference dbRefB, DatabaseReference dbRefC) {
        List<RecentSearchModel> recentSearchRealms = new ArrayList<>();

        dbRefA.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An absent node reads as null. The Realm write is skipped but the chain still
                // moves on to group B, so a user with no history can still finish login.
                if (snapshot.getValue() != null) {
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        recentSearchRealms.add(postSnapshot.getValue(RecentSearchModel.class));
                    }

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.insertOrUpdate(recentSearchRealms);
                            // This is started from inside the transaction, but it only registers a
                            // listener, so the write does not wait on the network.
                            getGroupBRecentSearch(realm, dbRefB,dbRefC);
                        }
                    });
                }else {
                    getGroupBRecentSearch(realm, dbRefB,dbRefC);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed read only shows a toast. The chain stops here, so the progress dialog
                // stays up and the home screen never opens.
                Toast.makeText(MyApplication.getInstance(), error.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /*
     *
     * Fetches the group B recent search data from firebase and stores it in realm during login,
     * then continues with the calculator data.
     * @param realm = realm instance, dbRefB = firebase reference to group B data,dbRefC is the firebase calculator database
     *
     * @return nothing but save data to realm and continue with /getCalculator();
     * */

    private void getGroupBRecentSearch(Realm realm, DatabaseReference dbRefB, DatabaseReference dbRefC) {
        List<RecentSearchModel> recentSearchRealms = new ArrayList<>();

        dbRefB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same rule as group A: an empty node skips the write but still continues to the
                // calculator step.
                if (snapshot.getValue() != null) {
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        recentSearchRealms.add(postSnapshot.getValue(RecentSearchModel.class));
                    }

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.insertOrUpdate(recentSearchRealms);
                            getCalculator(realm,dbRefC);
                        }
                    });
                }else {
                    getCalculator(realm,dbRefC);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // As with group A, a cancelled read ends the chain without dismissing the dialog.
                Toast.makeText(MyApplication.getInstance(), error.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }
/*
*
* Pull calculator data from firebase then save in Realm calculator database
* @Param realm is the realm instance, dbRefC = firebase node reference for calculator node
*
* @return nothing but save calculator data to Calculator table of realm database
*
* */
    public void getCalculator(Realm realm, DatabaseReference dbRefC) {
        List<Calculator> calculatorsList = new ArrayList<>();

         dbRefC.addListenerForSingleValueEvent(new ValueEventListener() {
             @Override
             public void onDataChange(@NonNull DataSnapshot snapshot) {
                 Calculator calculator;
                 if (snapshot.getValue() != null) {
                     // Ids come from each child's position in the snapshot, so the third child
                     // gets "2". A later fetch in the same order reuses the same ids.
                     int i = 0;
                     for (DataSnapshot postsnapshot : snapshot.getChildren()) {
                         calculator = postsnapshot.getValue(Calculator.class);
                         calculator.setId(String.valueOf(i));
                         calculatorsList.add(calculator);
                         i++;
                     }
                 }

                 // This runs even when the node is empty, so an empty calculator list still
                 // reaches finishLogin.
                 realm.executeTransaction(new Realm.Transaction() {
                     @Override
                     public void execute(@NonNull Realm realm) {
                         realm.insertOrUpdate(calculatorsList);
                         finishLogin();
                     }
                 });
             }

             @Override
             public void onCancelled(@NonNull DatabaseError error) {

                 Toast.makeText(MyApplication.getInstance(), error.getMessage(), Toast.LENGTH_LONG).show();

             }
         });
    }

    /*
    * Final stage of setting up the routine for login,
    * Dismiss progress dialog, set email and other settings within SharePreferenceSingleton,
    * close the current activity
    * open home activity
    *
    * */
    private void finishLogin() {
        // The dialog is dismissed before loadHomeActivity finishes this activity.
        progressDialog.dismiss();
        SharePreferenceSingleton.getInstance().saveString("email", email);
        // This is written only after all three reads succeed, so an interrupted sync leaves it
        // unchanged.
        SharePreferenceSingleton.getInstance().saveBoolean("firstTime", false);
        // Starts home and finishes the login activity, so Back does not return to it.
        HomeActivity.loadHomeActivity(activity);

    }
}
