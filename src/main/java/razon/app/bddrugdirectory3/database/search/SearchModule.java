/*
 * Holds the Application passed at construction in a package-visible field.
 */
package razon.app.bddrugdirectory3.database.search;

import android.app.Application;

public class SearchModule {
    Application application;

    public SearchModule(Application application) {
        this.application = application;
    }
}
