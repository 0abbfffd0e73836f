package razon.app.bddrugdirectory3.database.client;

import razon.app.bddrugdirectory3.database.EndPoints;
import razon.app.bddrugdirectory3.database.apis.APIs;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the drug data server's APIs. The base URL is the system property "drugdata.base_url",
 * EndPoints.BASE_URL when unset; it is read on each call.
 */
public class RetroCliet {

    public static APIs getClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("drugdata.base_url", EndPoints.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(APIs.class);
    }
}
