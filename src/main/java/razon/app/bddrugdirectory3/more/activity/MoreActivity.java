/*
 * Shows an information screen with two fixed texts, links out to social pages, a share action and
 * a feedback dialog, and lets a team button show or hide the credits text with a slide animation.
 * Views arrive two ways: ButterKnife fills txt_help_gest and the three @OnClick handlers through
 * MoreActivity_ViewBinding, while initView fills the other fields with findViewById. onCreate must
 * inflate the layout first, then bind and run initView, and only then set text and listeners,
 * since each of those steps reads fields the earlier one assigned.
 */
package razon.app.bddrugdirectory3.more.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;

public class MoreActivity extends BaseActivity {
    /**
     * Set by initView, not by ButterKnife, so these stay null until it runs, and every click
     * listener in onCreate depends on that.
     */
    private CardView fb,twitter;
    private LinearLayout share,feedback;
    /**
     * Package-private so MoreActivity_ViewBinding, in the same package, can assign it during
     * ButterKnife.bind.
     */
    @BindView(R.id.txt_help_gest)
    TextView   txt_help_gest;
    /**
     * Filled by initView along with the four fields above.
     */
    TextView text2;

    /**
     * Starts this screen from the caller with an explicit intent carrying no extras.
     */
    public static void loadMoreActivity(Activity activity){
        activity.startActivity(new Intent(activity,MoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Throws if team_button, profile, editProfile or txt_help_gest is absent from
        // activity_more, since the binding looks each one up as required.
        ButterKnife.bind(this);
        initView();
        clickBackHome();
        // text2 has a value here only because initView ran on the line above.
        text2.setText("This  is  your  drug  directory  assistant,  developed  with  machine  learning  and  artificial  intelligence(AI).\n" +
                "\n" +
                "\n" +
                "The  most  influential  invention  that  has  put  the  medical  science  forward  is  X-ray.  To  see  through  the  body,  in  CT  scan,  in  part  of  radio  therapy,  to  understand  complex  structures  of  DNA,  hormones,  drugs  and  in  so  many  ways  X-ray  has  revolutionized  modern  medical  science.  We  believe  \"Northwind\"  will  redefine  medical  science  and  our  motto  is  improvement  of  every  aspect  that  is  related  to  healthcare.  So  we  named  our  company  Northwind  which  means  to  motivate  someone  to  do  something  good  focusing  X  because  it  will  be  the  next  great  thing  after  X-ray.  Bd  Drug  Directory  is  one  small  step  towards  a  giant  leap of Northwind.\n" +
                "\n" +
                "\n" +
                "We  have  incorporated  AI  (Artificial  Intelligence)  with  Bd  Drug  Directory.  It  is  a  part  of  neural  network  that  we  are  developing  which  will  help  you  in  your  dedication  to  serve  people  more  efficiently.  It  is  not  just  a  mobile  application,  rather  a  part  of  a  great  idea  or  vision.  The  more  you  use  it,  the  smarter  it  gets.\n" +
                "\n" +
                "\n" +
                "Support  us  for  the  betterment  of  healthcare  in  our  country.\n" +
                "\n" +
                "Isn't  good  initiatives  are  worthy  of  supporting  for  greater  good  and  wellness  of  everything  you  care  about.");
        // The credits text is always set here; onViewClicked only changes whether the view is
        // visible.
        txt_help_gest.setText("Dr. Alden Brooks\n" +
                "CEO- Northwind\n" +
                "\n" +
                "Programming Team:\n" +
                "Casey Warren\n" +
                "Jordan Ellis\n" +
                "Riley Foster\n" +
                "\n" +
                "Advisory Pannel:\n" +
                "Dr. Morgan Hale\n" +
                "Dr. Quinn Porter\n" +
                "Dr. Taylor Reed\n" +
                "Drew Carter\n" +
                "Skyler Grant\n" +
                "Jamie Holt\n" +
                "Dr. Reese Walton\n" +
                "DR. Parker Lane\n" +
                "Dr. Harper Vance\n" +
                "Dr. Emerson Clay\n" +
                "Dr. Rowan Pike\n" +
                "Dr. Sawyer Finch\n" +
                "\n" +
                "\n" +
                "Acknowledgement:\n" +
                "Northwind would like to express my special thanks of gratitude to-\n" +
                "Prof.Dr. Blake Thornton\n" +
                "Prof. Dr. Cameron Wells\n" +
                "Associate Prof.Dr. Hayden Cross\n" +
                "Dr. Logan Mercer\n" +
                "Dr. Peyton Shaw\n" +
                "Dr. Dakota Frost\n" +
                "Dr. Elliot Crane\n" +
                "Dr. Finley Ward\n" +
                "Dr. Kendall Ross\n" +
                "Marlow Bennett\n"+
                "Dr. Sage Holloway\n" +
                "Dr. Arden Blake\n" +
                "Dr. Lennon Hart\n" +
                "Dr. Remy Dalton\n" +
                "Dr. Oakley Summers\n" +
                "Dr. Ashton Price\n" +
                "Dr. Brooke Lawson\n" +
                "Spencer Doyle\n" +
                "Dr. Tatum Ridge\n" +
                "Dr. Jules Hammond\n" +
                "Dr. Ainsley Fox\n" +
                "Dr. Carson Wolfe\n" +
                "Devon Marsh\n" +
                "Dr. Ellis Monroe\n" +
                "Dr. Greer Sutton\n" +
                "Dr. Hollis Baxter\n" +
                "Dr. Indigo West\n" +
                "Dr. Jessamy Cole\n" +
                "Dr. Kit Lambert\n" +
                "Dr. Lark Whitman\n" +
                "Milan Archer\n" +
                "Noel Fairbanks\n" +
                "Oren Castillo\n" +
                "Dr. Paige Donovan\n" +
                "Dr. Quincy Harlow\n" +
                "Dr. Raven\n" +
                "Dr. Shiloh Kemp\n" +
                "Dr. Teagan Mills\n" +
                "Dr. Umber Knox\n" +
                "Dr. Vale Preston\n" +
                "Dr. Jordan Ellis\n" +
                "Wren Gallagher\n" +
                "Dr. Xander Boyle\n" +
                "Dr. Yael Hudson\n" +
                "Zion Calloway\n" +
                "Dr. Adair Nolan\n" +
                "Dr. Bellamy Quinn\n" +
                "And others , without their contribution it would be harder.\n");

        fb.setOnClickListener(v ->{
            // ACTION_VIEW on a web URI lets the system choose a browser or matching app;
            // startActivity throws ActivityNotFoundException if nothing can handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/northwind-page/"));
            startActivity(intent);
        });
        twitter.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://twitter.com/example_profile"));
            startActivity(intent);
        });
        share.setOnClickListener(v ->{
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Marks the launched activity so it is dropped from this task when the task is reset
            // from the launcher.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            // createChooser shows the app picker on every tap instead of using a saved default.
            startActivity(Intent.createChooser(shareIntent, "Share with friends and family"));
        });
        feedback.setOnClickListener(v -> {
            // Inflated with no parent because the dialog supplies its own container, so the root's
            // layout parameters are not applied.
            View dialogView = getLayoutInflater().inflate(R.layout.feedback,null);
            LinearLayout email = dialogView.findViewById(R.id.email);
                LinearLayout sms = dialogView.findViewById(R.id.sms);
            AlertDialog.Builder builder = new AlertDialog.Builder(MoreActivity.this);
            builder.setView(dialogView);
           builder.show();

            // The rows are looked up in dialogView, so these listeners work even though they are
            // attached after show().
            email.setOnClickListener(v1 -> {
                // ACTION_SENDTO with a mailto URI limits the picker to email apps; the subject is
                // prefilled and the body left empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@northwind.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on BD Drug Directory");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            });
            sms.setOnClickListener(v1 -> {
                // An sms: URI with ACTION_VIEW opens a messaging app with the number filled in;
                // nothing is sent until the user sends it.
                Intent sendIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("sms:"+"+15550100"));
                startActivity(sendIntent);
            });
        });
    }

    /**
     * Must run after setContentView; findViewById returns null for an id not in the layout, and
     * the setOnClickListener calls in onCreate would then throw NullPointerException.
     */
    private void initView(){
        fb = findViewById(R.id.fb);
        twitter = findViewById(R.id.twitter);
        share = findViewById(R.id.share);
        feedback = findViewById(R.id.feedback);
        text2 = findViewById(R.id.text2);
    }

    // Toggles the team credits with a slide animation
    @OnClick(R.id.team_button)
    public void onViewClicked() {
        // isShown is true only when this view and every ancestor are visible, so a visible view
        // inside a hidden parent takes the else branch.
        if (txt_help_gest.isShown()) {
            slide_up(this, txt_help_gest);
            txt_help_gest.setVisibility(View.GONE);

        } else {
            // Made visible before the animation starts, since a GONE view draws nothing to
            // animate.
            txt_help_gest.setVisibility(View.VISIBLE);
            slide_down(this, txt_help_gest);

        }
    }


    @OnClick(R.id.editProfile)
    public void onEditProfileClicked() {
    }

    @OnClick(R.id.profile)
    public void onProfileClicked() {
    }
    public void slide_down(Context ctx, View v) {

        // The animation is loaded fresh from resources on each call; reset rewinds it, and
        // clearAnimation cancels any slide still running on the view, so a fast second tap
        // restarts cleanly.
        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }

    /**
     * Same steps as slide_down, using the slide_up resource.
     */
    public void slide_up(Context ctx, View v) {

        Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
        if (a != null) {
            a.reset();
            if (v != null) {
                v.clearAnimation();
                v.startAnimation(a);
            }
        }
    }

}
