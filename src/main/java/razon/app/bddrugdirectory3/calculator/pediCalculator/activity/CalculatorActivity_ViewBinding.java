/*
 * Connects CalculatorActivity's @BindView fields to the views of its layout;
 * ButterKnife.bind(this) in the activity creates this class. The constructor finds each id under
 * the given root view and assigns it to the matching field, failing at once if a view is missing
 * or of another type. unbind sets every bound field back to null and clears the target, so it may
 * be called only once per binding. The lookups and the clearing touch the same twenty fields.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.view.CustomAutoCompleteTextView;

public class CalculatorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private CalculatorActivity target;

    /**
     * Uses the window's decor view as the root, so every id from the content layout can be found;
     * setContentView must have run before this.
     */
    public CalculatorActivity_ViewBinding(CalculatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each quoted field name goes into the error raised when its lookup fails, naming the field
     * whose view was missing. The lookups can run in any order because each one assigns a separate
     * field.
     */
    public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
        this.target = target;

        target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", MaterialButton.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", CustomAutoCompleteTextView.class);
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.clearSearch, "field 'clearSearch'", ImageView.class);
        target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", MaterialButton.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
        target.changeMgPerMl = Utils.findRequiredViewAsType(source, R.id.changeMgPerMl, "field 'changeMgPerMl'", TextView.class);
        target.mgperml = Utils.findRequiredViewAsType(source, R.id.mgperml, "field 'mgperml'", TextView.class);
        target.dosage = Utils.findRequiredViewAsType(source, R.id.dosage, "field 'dosage'", EditText.class);
        target.dosageType = Utils.findRequiredViewAsType(source, R.id.dosage_type, "field 'dosageType'", TextView.class);
        target.ragne = Utils.findRequiredViewAsType(source, R.id.ragne, "field 'ragne'", TextView.class);
        target.calculate = Utils.findRequiredViewAsType(source, R.id.calculate, "field 'calculate'", MaterialButton.class);
        target.neededAmount = Utils.findRequiredViewAsType(source, R.id.neededAmount, "field 'neededAmount'", TextView.class);
        target.neededVolume = Utils.findRequiredViewAsType(source, R.id.neededVolume, "field 'neededVolume'", TextView.class);
        target.teaSpoonFull = Utils.findRequiredViewAsType(source, R.id.teaSpoonFull, "field 'teaSpoonFull'", TextView.class);
        target.drops = Utils.findRequiredViewAsType(source, R.id.drops, "field 'drops'", TextView.class);
        target.approxDrops = Utils.findRequiredViewAsType(source, R.id.approxDrops, "field 'approxDrops'", TextView.class);
        target.microDrops = Utils.findRequiredViewAsType(source, R.id.microDrops, "field 'microDrops'", TextView.class);
        target.approxMicroDots = Utils.findRequiredViewAsType(source, R.id.approxMicroDots, "field 'approxMicroDots'", TextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    }

    /**
     * Drops the activity's references to its views; any field read after this returns null.
     */
    @Override
    public void unbind() {
        CalculatorActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.history = null;
        target.txtSearch = null;
        target.clearSearch = null;
        target.dropdown = null;
        target.weight = null;
        target.changeMgPerMl = null;
        target.mgperml = null;
        target.dosage = null;
        target.dosageType = null;
        target.ragne = null;
        target.calculate = null;
        target.neededAmount = null;
        target.neededVolume = null;
        target.teaSpoonFull = null;
        target.drops = null;
        target.approxDrops = null;
        target.microDrops = null;
        target.approxMicroDots = null;
        target.details = null;
        target.nested = null;
    }
}
