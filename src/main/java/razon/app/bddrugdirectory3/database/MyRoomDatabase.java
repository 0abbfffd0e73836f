/*
 * Declares the Room database with one accessor per DAO; the concrete subclass supplies the
 * four-table schema and builds each DAO once, on demand.
 */
package razon.app.bddrugdirectory3.database;

import androidx.room.RoomDatabase;

import razon.app.bddrugdirectory3.database.daos.CalculatorDAO;
import razon.app.bddrugdirectory3.database.daos.GroupADAO;
import razon.app.bddrugdirectory3.database.daos.GroupBDAO;
import razon.app.bddrugdirectory3.database.daos.SearchDAO;

public abstract class MyRoomDatabase extends RoomDatabase {
    public abstract SearchDAO searchDAO();
    public abstract CalculatorDAO calculatorDAO();
    public abstract GroupADAO groupADAO();
    public abstract GroupBDAO groupBDAO();

}
