/*
 * Shows a dialog saying there is no internet connection. The dialog offers to open the wireless
 * settings or to skip, which just closes it.
 */
package razon.app.bddrugdirectory3.common.networkutils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.R;

public class ShowNetworkError {

    @Inject
    public ShowNetworkError() {
    }

    /**
     * Pass an Activity context: the dialog is shown on its window, and the Setting button uses the
     * same context to open the settings screen.
     */
    public void showErrorDialog(Context context){

        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Try for connecting?")
                .setIcon(R.drawable.ic_action_warning)
                .setPositiveButton("Setting", (dialogInterface, i) -> context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("Skip", (dialogInterface, i) -> {
                }).show();


    }

}
