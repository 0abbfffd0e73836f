/*
 * Gives app screens shared helpers: view binding, a back button that leaves for the device home
 * screen, and a home button that opens HomeActivity and closes the current screen.
 */
package razon.app.bddrugdirectory3.common.base;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;

public class BaseActivity extends AppCompatActivity {

    private static final int MY_REQUEST_CODE=255;
    public static int isFinish=0;

    /**
     * Call after setContentView, because ButterKnife binds views from the layout that is already
     * set.
     */
    public void setUpCommon(){
        ButterKnife.bind(this);
    }


    public void clickBackHome(){
        // Both ids must exist in the current layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        ImageView back=findViewById(R.id.back);
        ImageView home=findViewById(R.id.home);
        back.setOnClickListener(v -> exitConfirmed());
        home.setOnClickListener(v -> Home());
    }



    public void Home(){
        startActivity(new Intent(BaseActivity.this, HomeActivity.class));
        finish();
    }
    /**
     * Finishes only this activity, then brings the launcher forward.
     */
    public void exitConfirmed() {
        finish();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);
    }



}
