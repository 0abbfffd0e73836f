/*
 * Shows a non-cancelable loading dialog with a message over an animated background, and keeps it
 * in a static field so dismissDialog can close it later from anywhere. Each show call replaces the
 * stored reference, so only the most recently shown dialog can be dismissed through this class.
 */
package razon.app.bddrugdirectory3.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import razon.app.bddrugdirectory3.R;

public class CustomDialog {

    /**
     * Holds the latest dialog only; it stays null until the first show call, which dismissDialog
     * guards against.
     */
    private static AlertDialog dialog;

    public static void showloadingDialogWithEmoji(Context context, String titile, String message) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_with_emoji, null);
        TextView dialogMessage = view.findViewById(R.id.message);
        dialogMessage.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view);
        builder.setCancelable(false);
        dialog = builder.create();

        LinearLayout layout = view.findViewById(R.id.linear_layout);
        // The inflated layout's background must be an AnimationDrawable, otherwise this cast
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(1000);
        animationDrawable.setExitFadeDuration(1000);
        animationDrawable.start();
        dialog.show();
    }

    public static void dismissDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
