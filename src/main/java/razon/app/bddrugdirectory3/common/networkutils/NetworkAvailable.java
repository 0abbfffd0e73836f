/*
 * Reports whether the device currently has a connected network, using the application context so
 * that callers need no Activity.
 */
package razon.app.bddrugdirectory3.common.networkutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.common.util.MyApplication;

public class NetworkAvailable {


    @Inject
    public NetworkAvailable() {
    }


    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager=(ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and that case gives false.
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();

        //Check if there is any connection

        return networkInfo!=null && networkInfo.isConnected();


    }
}
