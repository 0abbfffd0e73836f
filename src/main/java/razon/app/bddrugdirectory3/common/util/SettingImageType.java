package razon.app.bddrugdirectory3.common.util;

import android.widget.ImageView;

import razon.app.bddrugdirectory3.R;

/**
 * Sets the logo of a medicine type (a brand's columnd, e.g. "Tablet" or "Syrup") on an ImageView.
 * A type it does not know, or none, gets the default logo.
 */
public class SettingImageType {

    public static void setTheLogo(String type, ImageView imageView) {
        String name = type == null ? "" : type.toLowerCase();
        if (name.contains("tablet")) {
            imageView.setImageResource(R.drawable.type_tablet);
        } else if (name.contains("capsule")) {
            imageView.setImageResource(R.drawable.type_capsule);
        } else if (name.contains("syrup") || name.contains("suspension")) {
            imageView.setImageResource(R.drawable.type_syrup);
        } else if (name.contains("injection")) {
            imageView.setImageResource(R.drawable.type_injection);
        } else {
            imageView.setImageResource(R.drawable.type_default);
        }
    }
}
