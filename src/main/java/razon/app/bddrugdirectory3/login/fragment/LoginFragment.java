/*
 * Lets a user sign in with an email or skip registration, then hands data loading to FirebaseRepo.
 * Sign-in checks connectivity, rejects a blank email, shows a progress dialog and signs in with
 * Firebase Auth. On success it builds per-user group references from the email and passes them,
 * the calculator reference and the Realm instance to FirebaseRepo. Skipping asks for confirmation
 * and passes only the calculator reference. Fields carry the email, dialog, Realm and references
 * across these asynchronous steps.
 */
package razon.app.bddrugdirectory3.login.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseFragment;
import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;
import razon.app.bddrugdirectory3.firebase.FirebaseEndPoints;
import razon.app.bddrugdirectory3.firebase.FirebaseRepo;
import razon.app.bddrugdirectory3.login.viewmodels.ViewModelLoginFragment;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.edt_email)
    TextInputEditText edtEmail;
    @BindView(R.id.btnSignIn)
    MaterialButton btnSignIn;
    @BindView(R.id.annonymous_button)
    MaterialButton annonymousButton;
    /**
     * Recreated before each sign-in or skip and handed to FirebaseRepo. The failure branch of
     * login dismisses it directly.
     */
    ProgressDialog progressDialog;
    CompositeDisposable disposable;
    ViewModelLoginFragment viewModel;

    FirebaseAuth mAuth;
    Realm realm;



    /**
     * These stay null until a successful sign-in sets them from the sanitized email.
     */
    DatabaseReference dbRefGropupA;
    DatabaseReference dbRefGroupB, dbRefCalculator;


    @Inject
    ShowNetworkError showNetworkError;

    @Inject
    NetworkAvailable networkAvailable;
    private Unbinder unbinder;

    @Inject
    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);

        realm = Realm.getDefaultInstance();
        setup();
        return view;
    }

    private void setup() {
        disposable = new CompositeDisposable();
        // Scoped to the host activity, so the view model outlives this fragment and is shared with
        // the activity's other fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(ViewModelLoginFragment.class);
        mAuth = FirebaseAuth.getInstance();
        // Unlike the group references, this one does not depend on the user, so it is ready for
        // the skip path.
        dbRefCalculator = FirebaseDatabase.getInstance().getReference().child(FirebaseEndPoints.CALCULATOR);
    }

    @OnClick(R.id.btnSignIn)
    public void onBtnSignInClicked() {
        if (networkAvailable.isNetworkAvailable()) {
            submit();
        } else
            showNetworkError.showErrorDialog(getActivity());
    }

    @OnClick(R.id.annonymous_button)
    void onAnnonymousButtonClicked() {
        showConfirmationDialog();

    }

    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Are you sure you want to skip?");
        builder.setMessage("Registration will allow you best utilization of this app. Who knows these few minutes someday " +
                "save your day!");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                if (networkAvailable.isNetworkAvailable()) {
                    // The dialog must exist before getCalculator runs, because FirebaseRepo takes
                    // it in its constructor.
                    initProgressDialog();
                    getCalculator();
                } else
                    showNetworkError.showErrorDialog(getActivity());

            }
        });
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    // Used as-is when the user skips registration
    String email = "guest.user@mail.example";


    private void submit() {


        // Writes the shared email field that login, getAndSetData and getCalculator all read
        // later.
        email = edtEmail.getText().toString().trim();

        // The check runs after trim, so input made only of spaces is rejected as blank.
        if (TextUtils.isEmpty(email)) {
            edtEmail.setError("Can't be blank.");
            Toast.makeText(getContext(), "Please enter Email", Toast.LENGTH_SHORT).show();
            return;
        }
        initProgressDialog();
        login();

    }

    private void login() {

        // A fixed password is sent, so only the email tells accounts apart. The listener is bound
        // to the activity, so Play services drops it if the activity stops before the task
        // finishes.
        mAuth.signInWithEmailAndPassword(email, "123456").addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                // Each run of characters outside a-z, A-Z and 0-9 becomes one underscore, so
                // "ab..c-d" becomes "ab_c_d". The references must be set here, before
                // getAndSetData reads them.
                getReferences(email.replaceAll("[^a-zA-Z0-9]+", "_"));
                getAndSetData();

            } else {
                progressDialog.dismiss();
                // An unknown account gets a prompt to register. Any other failure shows the
                // exception's own message.
                if (task.getException() instanceof FirebaseAuthInvalidUserException) {
                    Toast.makeText(getActivity(), "Username Do not exists, please register.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    private void getReferences(String emailPush) {
        dbRefGropupA = FirebaseDatabase.getInstance().getReference().child(emailPush).child(FirebaseEndPoints.GROUP_A);
        dbRefGroupB = FirebaseDatabase.getInstance().getReference().child(emailPush).child(FirebaseEndPoints.GROUP_B);
    }

    private void getAndSetData() {

        new FirebaseRepo(getActivity(), progressDialog, email).getAndSetgetGroupARecentSearch(dbRefGropupA,
                realm, dbRefGroupB, dbRefCalculator);

    }

    private void getCalculator() {
        // Only the calculator reference is passed, since the group references exist only after
        // sign-in.
        new FirebaseRepo(getActivity(), progressDialog, email).getCalculator(realm, dbRefCalculator);
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Logging In");
        progressDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views and click listeners. The binding throws if it is unbound twice.
        unbinder.unbind();
        disposable.clear();
    }


}
