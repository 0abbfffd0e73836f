package razon.app.bddrugdirectory3.common.util;

import android.view.View;

/**
 * Receives the taps and long presses that RecyclerTouchListener reports, with the row position.
 */
public interface ClickListener {

    void onCLick(View view, int position);

    void onLongClick(View view, int position);
}
