/*
 * A tap on the register button checks the network, then the email field, then shows a progress
 * dialog and asks Firebase Auth to create the account. On success it derives the user's two
 * database paths from the email and hands them, together with the shared calculator path, a Realm
 * instance and the progress dialog, to FirebaseRepo, which carries on the flow. On failure it
 * closes the dialog and shows the error. onCreateView must run before any click, since it creates
 * the Realm, the auth instance and the calculator reference that register uses.
 */
package razon.app.bddrugdirectory3.login.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.Realm;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseFragment;
import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;
import razon.app.bddrugdirectory3.firebase.FirebaseEndPoints;
import razon.app.bddrugdirectory3.firebase.FirebaseRepo;

/**
 * Registers an email with the same fixed password LoginFragment signs in with, then syncs and
 * opens home exactly as a login does.
 */
public class RegistrationFragment extends BaseFragment {

    TextInputEditText edtEmail;
    MaterialButton btnRegister;
    ProgressDialog progressDialog;

    FirebaseAuth mAuth;
    Realm realm;

    /**
     * dbRefGropupA and dbRefGroupB are set on each registration under the user's own key.
     * dbRefCalculator hangs directly off the root, so it is the same path for every user.
     */
    DatabaseReference dbRefGropupA;
    DatabaseReference dbRefGroupB, dbRefCalculator;

    @Inject
    ShowNetworkError showNetworkError;

    @Inject
    NetworkAvailable networkAvailable;

    String email;

    @Inject
    public RegistrationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        edtEmail = view.findViewById(R.id.edt_registration_email);
        btnRegister = view.findViewById(R.id.btnRegister);
        btnRegister.setOnClickListener(v -> onBtnRegisterClicked());

        // Realm.getDefaultInstance works only after Realm.init, which MyApplication.onCreate
        // calls.
        realm = Realm.getDefaultInstance();
        mAuth = FirebaseAuth.getInstance();
        dbRefCalculator = FirebaseDatabase.getInstance().getReference().child(FirebaseEndPoints.CALCULATOR);
        return view;
    }

    void onBtnRegisterClicked() {
        if (networkAvailable.isNetworkAvailable()) {
            submit();
        } else
            showNetworkError.showErrorDialog(getActivity());
    }

    private void submit() {
        // Spaces at both ends are trimmed, so an email made only of spaces counts as blank below.
        email = edtEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            edtEmail.setError("Can't be blank.");
            Toast.makeText(getContext(), "Please enter Email", Toast.LENGTH_SHORT).show();
            return;
        }
        initProgressDialog();
        register();
    }

    private void register() {
        // The completion listener is tied to the activity and is dropped if that activity stops
        // before the task completes.
        mAuth.createUserWithEmailAndPassword(email, "123456").addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                String emailPush = email.replaceAll("[^a-zA-Z0-9]+", "_");
                dbRefGropupA = FirebaseDatabase.getInstance().getReference().child(emailPush).child(FirebaseEndPoints.GROUP_A);
                dbRefGroupB = FirebaseDatabase.getInstance().getReference().child(emailPush).child(FirebaseEndPoints.GROUP_B);
                new FirebaseRepo(getActivity(), progressDialog, email).getAndSetgetGroupARecentSearch(dbRefGropupA,
                        realm, dbRefGroupB, dbRefCalculator);
            } else {
                // The dialog is dismissed here only on failure; on success it is handed to
                // FirebaseRepo.
                progressDialog.dismiss();
                Toast.makeText(getActivity(), task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Registering");
        progressDialog.show();
    }
}
