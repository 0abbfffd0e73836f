/*
 * Runs the search screen. onCreate builds or reuses the shared name index. It then starts a thread
 * that queries again on each input-length change and posts the clearing and refilling of the
 * suggestion rows to the main thread. Tapping a row clears the rows and opens a two-tab view built
 * from that drug's raw file. The static layout, inflater and view list are shared with TabControl,
 * which adds its tab view to the same list.
 */
package com.zenlevio.druggenie;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;

public class SearchPage extends Activity implements TabHost.OnTabChangeListener {

	public static LinearLayout linearLayout;
	public static LayoutInflater layoutInflater;
	public static ArrayList<View> searchViewList;
	public EditText searchEditText;
	public volatile int previousSearchTextLength;
	ArrayList<Result> suggetionResult;
	Data treeObject;
	Thread botThread;
	public void ini()
	{
		// The flag is set before building, so the index is built once per process, and later
		// instances fetch the stored one.
		if(!GlobalAsset.isCreateTreeObject)
		{
			GlobalAsset.isCreateTreeObject=true;
			((GlobalAsset)getApplication()).setTreeObject(getInputStrem("me"));
			treeObject=((GlobalAsset)getApplication()).getTreeObject();	
		}
		else{
			treeObject=((GlobalAsset)getApplication()).getTreeObject();
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_page);
		// These static fields must be set before any tab is added, since TabControl reads them.
		linearLayout = (LinearLayout) this.findViewById(R.id.mylayout1);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		previousSearchTextLength = 0;
		ini();
		searchViewList = new ArrayList<View>();
		searchEditText = (EditText) findViewById(R.id.editTextUserInput);

		runSearchEngine();
	}

	/**
	 * The thread polls the field until onDestroy interrupts it. Only a change in text length
	 * triggers a new query.
	 */
	public void runSearchEngine() {
		botThread = new Thread(new Runnable() {
			public void run() {
				while (!Thread.currentThread().isInterrupted()) {
					if (previousSearchTextLength != searchEditText.length()) {
						previousSearchTextLength = searchEditText.length();
						// Posted before the result rows below, and the main thread runs posts in
						// order, so old rows go before new ones appear.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								deleteCurrentSearchList();
							}
						});
						// Spaces become '_' so Data maps them into its alphabet instead of
						// stopping at them.
						suggetionResult = treeObject
								.Query(searchEditText.getText().toString()
										.replace(' ', '_'));

						int cntId = 0;
						int maxMachLen = 0;
						boolean notmach = false;
						// Query puts the marker first, so maxMachLen is known before any row is
						// built.
						for (Result res : suggetionResult) {
							if (res.fileName.equalsIgnoreCase("Not Found")) {
								maxMachLen = res.medicineName.length();
								notmach = true;
							} else {
								final String name = DesignText
										.UppercaseFirstLetters(res.medicineName);
								// Row ids start at 1; once the marker is removed, row id n matches
								// list index n-1, which the click handler relies on.
								final int id = ++cntId;
								final int mxmch = maxMachLen;
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										addViewCurrentSearchList(name, id, mxmch);
									}
								});
							}
						}
						// delete index 0 node because index 0 store previous
						// input field string,
						if (notmach)
							suggetionResult.remove(0);
					}
				}
			}
		});
		botThread.start();
	}

	/**
	 * Removes every tracked view, including any tab view TabControl added.
	 */
	public synchronized void deleteCurrentSearchList() {
		if (searchViewList.size() > 0) {
			for (View v : searchViewList) {
				linearLayout.removeView(v);
			}

		}
		searchViewList = null;
		searchViewList = new ArrayList<View>();
	}

	public synchronized void addViewCurrentSearchList(String name, int id,
			int endLen) {
		View customView = layoutInflater.inflate(
				R.layout.customlistviewitem, null);
		TextView tV = (TextView) customView.findViewById(R.id.TextView01);
		DesignText.boldMaxMachText(name, id, endLen, tV);
		addEventToExecuteTab(id, tV, tV.getText().toString());
		linearLayout.addView(customView);
		searchViewList.add(customView);
	}

	/*
	 * add event to drop down list -> click event -> create a tab with
	 * pharmaclogy and trade name .
	 */
	private void addEventToExecuteTab(int id, TextView tV, final String text) {
		tV.setId(id);
		tV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				Toast.makeText(SearchPage.this, text, Toast.LENGTH_LONG)
						.show();
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						deleteCurrentSearchList();
					}
				});
				// do not change order of following staffs
				final String fileName = suggetionResult.get(v.getId() - 1).fileName;
				// Posted after the deletion, so the tab view TabControl adds to searchViewList is
				// not removed by it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							addTabDynamically(fileName);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
			}
		});

	}

	public void addTabDynamically(String fileName) {
		// strip the .txt extension
		fileName = fileName.replaceAll(".txt", "");

		ArrangeData arrangeData = new ArrangeData();
		arrangeData.readFile(getInputStrem(fileName));
		final View customView = layoutInflater.inflate(R.layout.tabs,
				null);
		TabHost tabHost = (TabHost) customView.findViewById(R.id.tabhost);
		// setup must come before addTab when the TabHost is not inside a TabActivity.
		tabHost.setup();
		// event handaler for any change done on tab bar.
		tabHost.setOnTabChangedListener(this);

		// add the tabs

		TabControl.setUpTabViews(customView, arrangeData);
		TabControl.addTabViewToTabHost(customView, tabHost);

	}

	@Override
	public void onTabChanged(String tabName) {

		if (tabName.equals(TabControl.PharmaclogyStringTag)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// TabControl creates the pharmacology view invisible, and this shows the one
					// it built last.
					TabControl.pharmaclogyView.setVisibility(View.VISIBLE);
				}
			});
		} else if (tabName.equals(TabControl.TradeNameStringTag)) {
			;
		}

	}

	public  synchronized InputStream getInputStrem(String fileName)
	{

		Resources resources = this.getResources();
		InputStream inputStream = null;
		try {
			// getIdentifier returns 0 for an unknown name, so openRawResource throws, the toast
			// shows and null is returned.
			final int rID = resources.getIdentifier("com.zenlevio.druggenie:raw/"+fileName, null, null);
			inputStream = resources.openRawResource(rID);
		} catch (Exception e) {

			Toast.makeText(this, "File: not found!", Toast.LENGTH_LONG).show();
		}
		return inputStream;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The polling loop checks its interrupt flag on each pass, so it ends after the current
		// query.
		botThread.interrupt();
	}

}
