/*
 * Connects LoginFragment to its inflated layout and routes button clicks to the fragment's
 * handlers. The constructor looks up the email field and both buttons, and throws with a message
 * naming the field if any id is missing. unbind undoes this by nulling the fragment's view fields
 * and detaching both listeners, and it may run only once.
 */
package razon.app.bddrugdirectory3.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import razon.app.bddrugdirectory3.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept so unbind can clear this button's listener after the fragment's own fields are nulled.
   */
  private View view7f090066;

  private View view7f090051;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onBtnSignInClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", MaterialButton.class);
    view7f090066 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not start two sign-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.annonymous_button, "field 'annonymousButton' and method 'onAnnonymousButtonClicked'");
    target.annonymousButton = Utils.castView(view, R.id.annonymous_button, "field 'annonymousButton'", MaterialButton.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnnonymousButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Clearing target first makes a second call fail instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.btnSignIn = null;
    target.annonymousButton = null;

    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
