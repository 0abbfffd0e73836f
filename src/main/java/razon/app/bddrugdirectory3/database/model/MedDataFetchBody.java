/*
 * Request body holding a single page number, which Gson writes under the key PageNo, as in
 * {"PageNo": 2}.
 */
package razon.app.bddrugdirectory3.database.model;

import com.google.gson.annotations.SerializedName;

public class MedDataFetchBody {

    @SerializedName("PageNo")
    private int mPageNo;

    public MedDataFetchBody(int mPageNo) {
        this.mPageNo = mPageNo;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }
}
