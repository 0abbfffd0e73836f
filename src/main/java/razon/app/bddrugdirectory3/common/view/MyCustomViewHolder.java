/*
 * RecyclerView row holder whose public text and image fields stay null after construction until a
 * caller assigns them.
 */
package razon.app.bddrugdirectory3.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyCustomViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public ImageView medicineTypeLogo;

    public MyCustomViewHolder(View customView) {
        super(customView);
    }


}
