/*
 * Runs the launch screen, which has an about button, a magnifier image and an expiry check. The
 * first run stores an expiry stamp in private preferences, and each run then compares today with
 * it and sets a static flag once it has passed. Tapping the image plays an animation. When the
 * animation ends, the image is hidden and either the update notice repeats or the search page
 * opens. onResume makes the image visible again.
 */
package com.zenlevio.druggenie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BdDrugDirectory extends Activity {

	private final int expiredYear = 2020;
	private final int expiredMonth = 10;
	private final int expiredDay = 10;
	/**
	 * Static, so once set it stays true for every later instance in the same process.
	 */
	private static boolean expiredValidity = false;
	private final SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd");
	ImageView imgV;
		
	Button aboutButton;

	String trailInfo = "Update This Software GooglePlay Store.Feel free to give any suggestion to coordinator.one@mail.example.\nIts Totally Free";
	String ReviewText = "if you like this software then support us by giving your valuable opinion,Rating & Reviews.";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_genie);
		createAboutButton();
		// Runs before the expiredValidity test below, which depends on it; when expired, the
		// notice shows both inside it and again there.
		manageExpiredDateValidation();
		createSearchImageViewButton();
		Toast.makeText(this, "Click The Search Image", Toast.LENGTH_SHORT).show();
		if(expiredValidity)
			showExpiredInfo();
	}
	
	private void createSearchImageViewButton()
	{
		imgV = (ImageView) findViewById(R.id.imageViewGlass);
		imgV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				magnifyAnim();
			}
		});
	}
	
	private void createAboutButton()
	{
		aboutButton = (Button) findViewById(R.id.button1);
		aboutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(BdDrugDirectory.this,AboutUs.class));
			}
		});
	}

	
	private void manageExpiredDateValidation() {
		SharedPreferences pref = getPreferences(MODE_PRIVATE);
		String getExpiredDateString = pref.getString("TokenGetExpiredDate15",
				null);
		// A missing value marks the first launch. After the stamp is committed the method calls
		// itself once, and that pass takes the else branch, so the review text shows twice.
		if (getExpiredDateString == null) {
			
			// first time app start
			Toast.makeText(this, ReviewText, Toast.LENGTH_LONG).show();

			Time expiredTime = new Time();
			// month is 0 based, so month = 0 means January
			expiredTime.set(expiredDay, expiredMonth, expiredYear);

			SharedPreferences.Editor editor = pref.edit();
			Date expiredDate = new Date(expiredTime.toMillis(false));
			String setExpiredDateString = formatter.format(expiredDate);
			editor.putString("TokenGetExpiredDate15", setExpiredDateString);
			editor.commit();
			manageExpiredDateValidation();
		} else {

			Toast.makeText(this, ReviewText, Toast.LENGTH_SHORT).show();

			int curYear = Calendar.getInstance().get(Calendar.YEAR);
			int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
			int curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			// Counts every month as 30 days, so one month adds 30 and one year adds 360; the two
			// values only need to order correctly.
			long cur = (curYear * 12 + curMonth) * 30 + curDay;

			Time expiredDate = new Time();
			// The stored yyyy-MM-dd string loses its dashes so Time.parse can read it as yyyyMMdd.
			getExpiredDateString = getExpiredDateString.replace("-", "");
			expiredDate.parse(getExpiredDateString);
			// month is 0 based, so month = 0 means January
			long exp = (expiredDate.year * 12 + expiredDate.month) * 30
					+ expiredDate.monthDay;

			if (exp - cur < 0) {
				expiredValidity = true;
				showExpiredInfo();
			}
			
		}

	}

	private void showExpiredInfo() {
		Toast.makeText(this, trailInfo, Toast.LENGTH_LONG).show();

	}
	
	/**
	 * magnifyAnim hides the image before opening the search page, so coming back here must show it
	 * again.
	 */
	protected void onResume()
	{
		super.onResume();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				imgV.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public void magnifyAnim()
	{
		final Animation anim = AnimationUtils.loadAnimation(this,R.anim.animation);
		imgV.startAnimation(anim);
		// Polls hasEnded on a worker thread and posts the follow-up to the main thread, where
		// views may be changed.
		new Thread(new Runnable() {
			@Override
			public void run() {
				while(true)
				{
					// An opaque call on each pass, so that the JIT reads hasEnded afresh.
					Thread.yield();
					if(anim.hasEnded())
					{
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								imgV.setVisibility(View.INVISIBLE);
								if(expiredValidity)
								{
									showExpiredInfo();
								}
								else{
									
								
								startActivity(new Intent(BdDrugDirectory.this,SearchPage.class));
								}
							}
						});
						break;
					}
				}
			}
		}).start();
		
		// Runs at once on the tap, so an expired app shows the notice here and again when the
		// animation ends.
		if(expiredValidity)
		{
			showExpiredInfo();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_drug_genie, menu);
		return true;
	}

}
