/*
 * Room DAO for group_a: a batch insert returned as a deferred Completable, a blocking single-row
 * insert, and a one-shot read of all rows as a Single. Both inserts replace rows with clashing
 * keys.
 */
package razon.app.bddrugdirectory3.database.daos;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import razon.app.bddrugdirectory3.database.model.GroupA;

@Dao
public interface GroupADAO {

    @Insert(onConflict = REPLACE)
    Completable insertAllGroupA(List<GroupA> groupAList);

    @Insert(onConflict = REPLACE)
    void insertGroupA(GroupA groupA);

    @Query("SELECT * FROM group_a")
    Single<List<GroupA>> getAllGroupA();
}
