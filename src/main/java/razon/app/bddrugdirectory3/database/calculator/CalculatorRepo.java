/*
 * Wraps CalculatorDAO from the app-wide Room database, passing inserts through as a Completable
 * and reads as LiveData.
 */
package razon.app.bddrugdirectory3.database.calculator;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.database.MyRoomDatabase;
import razon.app.bddrugdirectory3.database.daos.CalculatorDAO;

public class CalculatorRepo {

    private CalculatorDAO calculatorDAO;
    private LiveData<List<Calculator>> calculators;
    /**
     * Field initializers run before the constructor body, so database is already set when
     * calculatorDAO is taken from it.
     */
    MyRoomDatabase database= MyApplication.getDatabase();

    @Inject
    CalculatorRepo() {

        calculatorDAO = database.calculatorDAO();

        calculators = calculatorDAO.getAllRecentCalculator();
    }


    public Completable insertCalculator(List<Calculator> calculators){

        return calculatorDAO.insertCalculator(calculators);
    }


    /**
     * Asks the DAO for a new LiveData on each call rather than returning the calculators field.
     */
    public LiveData<List<Calculator>> getAllCalculators(){

        return calculatorDAO.getAllRecentCalculator();
    }


}
