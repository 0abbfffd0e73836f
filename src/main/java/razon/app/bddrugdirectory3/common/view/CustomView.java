package razon.app.bddrugdirectory3.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import razon.app.bddrugdirectory3.R;

/**
 * Same loading dialog as CustomDialog but built with the framework AlertDialog; each call replaces
 * the static reference, and dismissDialog closes that latest one.
 */
public class CustomView {
    private static AlertDialog dialog;

    public static void showLoadingDialog(Context context, String message) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_with_emoji, null);
        TextView dialogMessage = view.findViewById(R.id.message);
        dialogMessage.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view);
        // Back presses and outside touches do not close it; dismissDialog does.
        builder.setCancelable(false);
        dialog = builder.create();

        LinearLayout layout = view.findViewById(R.id.linear_layout);
        // The layout's background must be an AnimationDrawable or this cast throws. Fades take
        // 1000 ms each.
        AnimationDrawable animationDrawable = (AnimationDrawable) layout.getBackground();
        animationDrawable.setEnterFadeDuration(1000);
        animationDrawable.setExitFadeDuration(1000);
        animationDrawable.start();
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
