/*
 * An empty shared parent for fragments that adds nothing beyond Fragment.
 */
package razon.app.bddrugdirectory3.common.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
