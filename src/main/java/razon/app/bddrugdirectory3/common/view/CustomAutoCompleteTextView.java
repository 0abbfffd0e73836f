/*
 * Adds no behaviour to AppCompatAutoCompleteTextView. Its three constructors only pass their
 * arguments up, so it acts exactly like its parent.
 */
package razon.app.bddrugdirectory3.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The type-ahead field of the pediatric calculator's medicine search (txt_search).
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, passing the attributes from the XML.
     */
    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
