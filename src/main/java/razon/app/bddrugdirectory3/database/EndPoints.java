/*
 * Base URL and path segments used to form remote API requests.
 */
package razon.app.bddrugdirectory3.database;

public interface EndPoints {
    String BASE_URL = "https://api.drugdata.example/";
    String API_QUERY = "api/query/";
    String GET_GROUP_A = "gettypeadrugs";
    String GET_GROUP_B = "gettypebdrugs";
}
