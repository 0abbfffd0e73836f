/*
 * A ViewModel subclass that adds no fields or methods of its own.
 */
package razon.app.bddrugdirectory3.login.viewmodels;

import androidx.lifecycle.ViewModel;

public class ViewModelLoginFragment extends ViewModel {
}
