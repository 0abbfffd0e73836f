package com.zenlevio.druggenie;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class TabControl {

	public static final String TradeNameStringTag = "TradeName";
	public static final String PharmaclogyStringTag = "Pharmaclogy";

	/**
	 * Static and overwritten on every call, so these always hold the views of the most recently
	 * built tab.
	 */
	public static TextView tradeNameView;
	public static TextView pharmaclogyView;

	public static void setUpTabViews(View customView, ArrangeData arrangeData) {
		TabControl.tradeNameView = (TextView) customView
				.findViewById(R.id.tradeNameViewID);
		
		// Reset to 0 before each text build. Its value after the build is what FormatTextView
		// receives.
		DesignText.mFormatCounter = 0;
		String tradeInfoString = DesignText.getTradeName(arrangeData);
		// caution: third params.
		DesignText.FormatTextView(tradeNameView, tradeInfoString, Typeface.BOLD,
				DesignText.mFormatCounter);

		TabControl.pharmaclogyView = (TextView) customView
				.findViewById(R.id.pharmaclogyViewID);
		DesignText.mFormatCounter = 0;
		String pharmaclogyInfoString = DesignText.getFullInfo(arrangeData);
		DesignText.FormatTextView(pharmaclogyView, pharmaclogyInfoString, Typeface.BOLD_ITALIC,
				DesignText.mFormatCounter);
		
		// Hidden until its tab is selected, which SearchPage.onTabChanged handles.
		TabControl.pharmaclogyView.setVisibility(View.INVISIBLE);

	}

	public static void addTabViewToTabHost(View customView, TabHost tabHost) {
		// add trade name Column
		tabHost.addTab(tabHost.newTabSpec(TradeNameStringTag)
				.setIndicator("Trade Name")
				.setContent(new TabHost.TabContentFactory() {

					@Override
					public View createTabContent(String tag) {
						// Returns whatever view the static field holds when the tab content is
						// created.
						return tradeNameView;
					}
				}));
		// add pharmacology Column. Its content is created only when the tab is first selected, and by
		// then the static field may hold a later tab's view, so this tab's view is kept here.
		final TextView pharmaclogy = pharmaclogyView;
		tabHost.addTab(tabHost.newTabSpec(PharmaclogyStringTag)
				.setIndicator("Pharmacology")
				.setContent(new TabHost.TabContentFactory() {
					@Override
					public View createTabContent(String tag) {
						return pharmaclogy;
					}
				}));

		// Needs SearchPage.onCreate to have set these statics. Listing the view makes the next
		// delete remove it.
		SearchPage.linearLayout.addView(customView);
		SearchPage.searchViewList.add(customView);

	}

}
