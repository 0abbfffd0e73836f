/*
 * Room DAO for calculator_table: a batch insert that replaces rows with clashing keys, returned as
 * a deferred Completable, and an observable query of every row.
 */
package razon.app.bddrugdirectory3.database.daos;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;

import java.util.List;

import razon.app.bddrugdirectory3.database.calculator.Calculator;

@Dao
public interface CalculatorDAO {

    @Insert(onConflict = REPLACE)
    Completable insertCalculator(List<Calculator> calculators);



    @Query("SELECT * from calculator_table")
    LiveData<List<Calculator>> getAllRecentCalculator();


}
