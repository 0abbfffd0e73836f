/*
 * Room DAO for group_b with the same shape as GroupADAO: a deferred batch insert and a blocking
 * single insert, both replacing rows with clashing keys, plus a one-shot Single read of all rows.
 */
package razon.app.bddrugdirectory3.database.daos;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import razon.app.bddrugdirectory3.database.model.GroupB;

@Dao
public interface GroupBDAO {

    @Insert(onConflict = REPLACE)
    Completable insertAllGroupB(List<GroupB> groupBList);

    @Insert(onConflict = REPLACE)
    void insertGroupB(GroupB groupB);

    @Query("SELECT * FROM group_b")
    Single<List<GroupB>> getAllGroupB();
}
