/*
 * Declares the Retrofit POST calls that fetch the two medicine group lists, each sending a
 * MedDataFetchBody as a JSON body and returning an RxJava Observable. The group A and group B
 * endpoints are each declared twice with the same path and body, so the same response can be
 * decoded either into the Room entity list or into the Realm model list, whichever the caller
 * stores.
 */
package razon.app.bddrugdirectory3.database.apis;

import io.reactivex.Observable;

import java.util.List;

import razon.app.bddrugdirectory3.database.EndPoints;
import razon.app.bddrugdirectory3.database.model.GroupA;
import razon.app.bddrugdirectory3.database.model.GroupB;
import razon.app.bddrugdirectory3.database.model.MedDataFetchBody;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupBRealm;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIs {

    /**
     * Same request as getGroupAMedicineListRoom; only the element type the response is decoded
     * into differs.
     */
    @Headers("Content-Type: application/json")
    @POST(EndPoints.API_QUERY + EndPoints.GET_GROUP_A)
    Observable<List<GroupARealm>> getGroupAMedicineListRealm(@Body MedDataFetchBody medDataFetchBody);


    @Headers("Content-Type: application/json")
    @POST(EndPoints.API_QUERY + EndPoints.GET_GROUP_A)
    Observable<List<GroupA>> getGroupAMedicineListRoom(@Body MedDataFetchBody medDataFetchBody);

    @Headers("Content-Type: application/json")
    @POST(EndPoints.API_QUERY + EndPoints.GET_GROUP_B)
    Observable<List<GroupB>> getGroupBMedicineList(@Body MedDataFetchBody medDataFetchBody);

    @Headers("Content-Type: application/json")
    @POST(EndPoints.API_QUERY + EndPoints.GET_GROUP_B)
    Observable<List<GroupBRealm>> getGroupBMedicineListRealm(@Body MedDataFetchBody medDataFetchBody);
}
