/*
 * Declares the login screen's dependency graph, backed by PagerTabModule: it fills the activity's
 * injected fields and returns fully injected login and registration fragments.
 */
package razon.app.bddrugdirectory3.login.component;

import dagger.Component;

import javax.inject.Singleton;

import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity;
import razon.app.bddrugdirectory3.login.fragment.LoginFragment;
import razon.app.bddrugdirectory3.login.fragment.RegistrationFragment;
import razon.app.bddrugdirectory3.login.modules.PagerTabModule;

@Singleton
@Component(modules = PagerTabModule.class)
public interface LoginSignupComponent {

    void inject(LoginSignUpActivity loginSignUpActivity);

    LoginFragment getLoginFragment();
    RegistrationFragment getRegistrationFragment();



}
