/*
 * Stores the Application passed in at construction in a package-visible field.
 */
package razon.app.bddrugdirectory3.database.calculator;

import android.app.Application;

public class CalculatorModule {

    Application application;

    public CalculatorModule(Application application){
        this.application=application;
    }



}
