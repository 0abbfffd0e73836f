/*
 * Shows a fixed credits and disclaimer page: onCreate inflates the about layout, finds its text
 * view and fills it with contact lines and a note that the app only gives drug information and is
 * no substitute for a doctor.
 */
package com.zenlevio.druggenie;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutUs extends Activity {
	TextView About;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_page);
		// The cast assumes the aboutInfo id in activity_about_page is a TextView.
		About=(TextView) findViewById(R.id.aboutInfo);
		
		// onCreate already runs on the main thread, so runOnUiThread runs the action at once
		// instead of queueing it, and the text is in place before the page first draws.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				About.setText("Develop & lead programmer\n" +
						"Name : Alex Morgan\n" +
						"Bsc in CSSE from Aiub\n" +
						"Student Id : 00-00000-0\n" +
						"Email : developer@mail.example\n" +
						"Linkedin Profile: http://profile.example/in/developer\n" +
						"Idea & Coordinator\n" +
						"Name : Dr. Jordan  Blake\n" +
						"Email : coordinator.one@mail.example\n"+
						"Name : Dr. Casey Reed\n" +
						"Email : coordinator.two@mail.example\n" +
						"web : www.drugdirectory.example\n\n" +
						"Bd drug Directory is primarily an index software " +
						"for rapid references of clinical problems and " +
						"therapeutic information of drugs available in bangladeshi market.It will help you with necessary information of drugs(Indication, " +
						"contraindication,side effect,dosages,precaution," +
						"available forms in market).You can find drugs by generic name or trade name.**It only provides information about drugs" +
						".Please do not take any medicine without consulting your doctor.**");
				
				
			}
		});
		
		
		
	}

}
