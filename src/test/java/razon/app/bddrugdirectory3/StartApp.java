/*
 * Launches LoginSignUpActivity with a launcher intent under Robolectric, after starting a local
 * drug data server. It then prints the server address, the activity's class and a flat list of the
 * text on screen. The print walk visits only views that are shown, lists tab titles instead of the
 * tabs' inner text, and falls back to hints for empty fields.
 */
package razon.app.bddrugdirectory3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drugserver.DrugDataServer;
import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity;

/**
 * The app's start in its host here, Robolectric (README: mvn -B test -Dtest=StartApp): starts the
 * drug data stand-in server, points RetroCliet at it, launches the launcher activity as the
 * launcher does and prints what the screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        DrugDataServer server = DrugDataServer.start();
        System.setProperty("drugdata.base_url", server.baseUrl());
        // The finally block stops the server even when the launch or the printing throws.
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class, launch).setup().get();
            // Runs tasks posted during start-up, so the printed screen includes what they add.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Drug data server: " + server.baseUrl());
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // A hidden view, or one with no visible area on screen, is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println(indent + "tab: " + tabs.getTabAt(i).getText());
            }
            // Returning here keeps the tab views' own TextViews from being printed a second time.
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints its hint instead; with no hint set, this prints "hint: null".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "hint: " + text.getHint();
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list rather than a tree.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
