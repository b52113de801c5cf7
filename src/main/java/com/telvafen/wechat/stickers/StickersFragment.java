/*
 * Main sticker screen: a full-screen activity with a swipeable pager of sticker pages under a
 * title indicator. onCreate optionally posts an ongoing notification, shows ads, reads the
 * starting tab, then builds arrayList in setPageDatas and only afterwards hands it to the pager in
 * setPagerValues. Page 0 holds recently used stickers from the database, newest first, and each
 * later page copies one id array from GlobalVariables. Menu, Back and the more-options dialog move
 * to the slide menu or category screen, or toggle the notification, open store pages and send
 * feedback.
 */
package com.telvafen.wechat.stickers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.t4t.advertisments.AdsHelper;
import com.t4t.advertisments.GeneralHelpers;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitlePageIndicator;
import com.telvafen.wechat.stickers.db.Category;
import com.telvafen.wechat.stickers.db.DatabaseHandler;
import com.telvafen.wechat.stickers.slidemenu.GlobalVariables;
import com.telvafen.wechat.stickers.slidemenu.SlideMenuActivity;
import com.telvafen.wechat.stickers.slidemenu.SlideoutActivity;

import java.util.ArrayList;

/**
 * The page-change callbacks are registered on the indicator but do nothing.
 */
public class StickersFragment extends FragmentActivity implements
		OnPageChangeListener {

	public static PageIndicator mIndicator;
	/**
	 * Static and assigned in setPagerValues each time an instance is built.
	 */
	static ViewPager viewPager;
	DatabaseHandler databaseHandler;
	private StickerTitleAdapter titlePageAdapter;
	/**
	 * Page to open first, taken from the SLIDECALL extra; 0 when the intent has no extras.
	 */
	private   int tabPosition = 0;
	/**
	 * One inner list of drawable ids per page, in page order; filled by setPageDatas and passed to
	 * the adapter.
	 */
	private  ArrayList<ArrayList<Integer>> arrayList = new ArrayList<ArrayList<Integer>>();
	
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView; Android throws if a feature is
		// requested after content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vedio_fragmentlist);

		/* Display Notification Icon */
		if(GeneralHelpers.isNotificationIconShown(this)){
			// Reposts the ongoing shortcut notification whenever the screen opens with the
			// preference on.
			showNotification();
		}
		/*-----------
		 * For Ads *
		 ------------- */
		AdsHelper.showFullPageAds(this);
		// The banner goes into the linearLayoutAds container of this layout.
		AdsHelper.showBannerAds(this, findViewById(R.id.linearLayoutAds));	
		
	databaseHandler = DatabaseHandler.getInstance(this);
	if (getIntent().getExtras() != null) {
			tabPosition = getIntent().getExtras().getInt("SLIDECALL");
		}

		// setPageDatas must run first, since the adapter made in setPagerValues takes arrayList as
		// built; running it twice would append a second set of pages.
		setPageDatas();
		setPagerValues();
		
		
	}
	
	/**
	 * Posts notification 111 that reopens this activity; FLAG_ONGOING_EVENT keeps it from being
	 * swiped away, and onMoreClick cancels it by the same id, so the two ids must match.
	 */
	private void showNotification(){
		Intent intent = new Intent(this, StickersFragment.class);
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);
		NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(this)
		        .setSmallIcon(R.drawable.ic_launcher)
		        .setContentTitle(getString(R.string.app_name))
		        .setContentText("Fantastic Stickers");
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification noti = mBuilder.getNotification();
		noti.contentIntent = pIntent;
		 noti.flags |= Notification.FLAG_ONGOING_EVENT;
		notificationManager.notify(111,noti );
	}
	
	/**
	 * Gets every saved row and sorts it in place by date, newest first, with an exchange sort
	 * comparing each position to every later one. Example dates [5,9,7]: i=0 swaps in 9 giving
	 * [9,5,7]; i=1 swaps 5 and 7 giving [9,7,5]. Equal dates are never swapped.
	 */
	private ArrayList<Category> filterRecentlyUsed(){
		ArrayList<Category> categories = 	databaseHandler.getCategories();
		for (int i = 0; i < categories.size(); i++) {
			for (int j = i+1; j < categories.size(); j++) {
				if(categories.get(i).getDate() < categories.get(j).getDate()){
					Category temp =  categories.get(i);
					categories.set(i, categories.get(j));
					categories.set(j, temp);
				}
			}
		}
		return categories;
	}

	private void setPageDatas() {
	

		
		// With no saved rows this list stays empty, yet it is still added so the recent page keeps
		// index 0.
		ArrayList<Integer> arrayListRecentlyUsed = new ArrayList<Integer>();
		ArrayList<Category> recentlyUsed = filterRecentlyUsed();
		 if(recentlyUsed != null && recentlyUsed.size() > 0){
			 for (int i = 0; i < recentlyUsed.size(); i++) {
				 arrayListRecentlyUsed.add(recentlyUsed.get(i).getImg_id());
			}
		 }
		 
		 
		arrayList.add(arrayListRecentlyUsed);
		
		// Each block copies one GlobalVariables id array into its own list; the order of these add
		// calls is the page order, 19 pages with the recent one, and page titles come from
		// characterNames by index, so that array must follow the same order.
		ArrayList<Integer>  arrayListNewLove = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.newLove.length; i++) {
			arrayListNewLove.add(GlobalVariables.newLove[i]);
		}
		arrayList.add(arrayListNewLove);
		
		ArrayList<Integer>  arrayListAnooki = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.anookiImgs.length; i++) {
			arrayListAnooki.add(GlobalVariables.anookiImgs[i]);
		}
		arrayList.add(arrayListAnooki);
		
		
		ArrayList<Integer>  arrayListBlackEmoji = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.blackImgs.length; i++) {
			arrayListBlackEmoji.add(GlobalVariables.blackImgs[i]);
		}
		arrayList.add(arrayListBlackEmoji);
		
		ArrayList<Integer>  arrayListBeast = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.beastImgs.length; i++) {
			arrayListBeast.add(GlobalVariables.beastImgs[i]);
		}
		arrayList.add(arrayListBeast);
		
		
		ArrayList<Integer>  arrayListButtery = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.butteryImgs.length; i++) {
			arrayListButtery.add(GlobalVariables.butteryImgs[i]);
		}
		arrayList.add(arrayListButtery);
		
		
		ArrayList<Integer>  arrayListDrinks = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.drinksImgs.length; i++) {
			arrayListDrinks.add(GlobalVariables.drinksImgs[i]);
		}
		arrayList.add(arrayListDrinks);
		
		ArrayList<Integer>  arrayListDespicable = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.despicable_me2Imgs.length; i++) {
			arrayListDespicable.add(GlobalVariables.despicable_me2Imgs[i]);
		}
		arrayList.add(arrayListDespicable);
		
		
		
		ArrayList<Integer>  arrayListFinch = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.finchImgs.length; i++) {
			arrayListFinch.add(GlobalVariables.finchImgs[i]);
		}
		arrayList.add(arrayListFinch);
		
		
	
		
		
		
		
		ArrayList< Integer> arrayGreenEmoji = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.greenImgs.length; i++) {
			arrayGreenEmoji.add(GlobalVariables.greenImgs[i]);
		}
		arrayList.add(arrayGreenEmoji);
		
		
		
		
		
	
		 ArrayList<Integer> arrayListHappy = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.happygoluckyImgs.length; i++) {
			arrayListHappy.add(GlobalVariables.happygoluckyImgs[i]);
		}
		arrayList.add(arrayListHappy);
		
		
		
		
		
		
		
	 ArrayList<Integer> arrayListLove = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.loveImgs.length; i++) {
			arrayListLove.add(GlobalVariables.loveImgs[i]);
		}
		arrayList.add(arrayListLove);
		
		
		
		
		
		
		
	 ArrayList<Integer> arrayListMango = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.mangoImgs.length; i++) {
			arrayListMango.add(GlobalVariables.mangoImgs[i]);
		}
		arrayList.add(arrayListMango);
		
		
	 ArrayList<Integer> arrayListMeep = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.meepImgs.length; i++) {
			arrayListMeep.add(GlobalVariables.meepImgs[i]);
		}
		arrayList.add(arrayListMeep);
				
		
	 ArrayList<Integer> arrayListPandi = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.pandiImgs.length; i++) {
			arrayListPandi.add(GlobalVariables.pandiImgs[i]);
		}
		arrayList.add(arrayListPandi);
		
		
		
	ArrayList<Integer> 	arrayListPopo = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.popoImgs.length; i++) {
			arrayListPopo.add(GlobalVariables.popoImgs[i]);
		}
		arrayList.add(arrayListPopo);
		
		
	ArrayList<Integer> 	arrayListSkullington = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.skullingtonImgs.length; i++) {
			arrayListSkullington.add(GlobalVariables.skullingtonImgs[i]);
		}
		arrayList.add(arrayListSkullington);
		
		
	ArrayList<Integer>  arrayListSnoopy = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.snoopymoodImgs.length; i++) {
			arrayListSnoopy.add(GlobalVariables.snoopymoodImgs[i]);
		}
		arrayList.add(arrayListSnoopy);
		
		
		
		
	ArrayList<Integer> 	arrayListTiger = new ArrayList<Integer>();
		for (int i = 0; i < GlobalVariables.tigerbellImgs.length; i++) {
			arrayListTiger.add(GlobalVariables.tigerbellImgs[i]);
		}
		arrayList.add(arrayListTiger);
		
	
	}

	/**
	 * Builds the adapter over arrayList, binds it to the pager, then binds the indicator to the
	 * pager and styles it.
	 */
	public void setPagerValues() {

		titlePageAdapter = new StickerTitleAdapter(getSupportFragmentManager(),
				arrayList);
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(titlePageAdapter);
		

		final TitlePageIndicator indicator = (TitlePageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
		indicator
				.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
		// Called after setViewPager, since it moves the bound pager to tabPosition.
		indicator
				.setCurrentItem(tabPosition);
		indicator.setTextColor(getResources().getColor(R.color.BLACK));
		indicator.setTextSize(30f);
		indicator.setTypeface(Typeface.DEFAULT_BOLD);
		indicator.setFooterColor(getResources().getColor(R.color.Red));
		indicator.setSelectedColor(getResources().getColor(R.color.BLACK));
		// The listener goes to the indicator, since after setViewPager the indicator listens to
		// the pager itself and passes events on.
		indicator.setOnPageChangeListener(this);

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}
	
	

	public void onMenuClick(View v) {
		// 100 dp in pixels for the current screen; at density 2.0 the shift is 200 px.
		int shift = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
		SlideoutActivity.prepare(StickersFragment.this, R.id.linearLayout1, shift);
		startActivity(new Intent(this, SlideMenuActivity.class));
		// This screen finishes, and overridePendingTransition(0, 0) right after the start turns
		// off the switch animation.
		finish();
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, CategoryActivity.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Opens the menu dialog: the first entry's label reflects the notification preference, and
	 * each entry does its job and then cancels the dialog, which is why alert is final and created
	 * before the listeners.
	 */
	public void onMoreClick(View v){
		final AlertDialog.Builder builder = new AlertDialog.Builder(StickersFragment.this);
		LayoutInflater inflater = 
	            (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    final View vi = inflater.inflate(R.layout.menu_dialog, null);
	    if(GeneralHelpers.isNotificationIconShown(StickersFragment.this)){
	    	((TextView) vi.findViewById(R.id.textViewShare)).setText("Disable Notification Shortcut Icon");
	    } else{
	    	((TextView) vi.findViewById(R.id.textViewShare)).setText("Enable Notification Shortcut Icon");
	    }
	    builder.setView(vi);
	    final AlertDialog alert = builder.create();
	    vi.findViewById(R.id.textViewShare).setOnClickListener(new android.view.View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// Toggles on the stored preference: enabling saves it and posts notification 111,
	        	// disabling saves it and cancels that same id.
	        	if(!GeneralHelpers.isNotificationIconShown(StickersFragment.this)){
					GeneralHelpers.enableNotificationIcon(StickersFragment.this);
					showNotification();
					Toast.makeText(StickersFragment.this, "Notification Icon Enabled.", Toast.LENGTH_LONG).show();
				} else{
					GeneralHelpers.disableNotificationIcon(StickersFragment.this);
					NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					notificationManager.cancel(111);
					Toast.makeText(StickersFragment.this, "Notification Icon Disabled.", Toast.LENGTH_LONG).show();
				}
	        	alert.cancel();
	        }
	    });
	  vi.findViewById(R.id.TextViewMoreApps).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsHelper.onMoreAppsClick(StickersFragment.this);
				 alert.cancel();
			}
		});
	  
	  vi.findViewById(R.id.TextViewRateUs).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores "Rate Us" as true before the rating page opens.
				GeneralHelpers.updateSharedPreference(StickersFragment.this, "Rate Us", true);
				AdsHelper.onRateAppClick(StickersFragment.this);
				 alert.cancel();
			}
		});
	  
	  vi.findViewById(R.id.TextViewFeedback).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Plain-text ACTION_SEND addressed from the feedback_email_address string with
				// subject "<app name> - Feedback", wrapped in a chooser so the user picks the mail
				// app.
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getString(R.string.feedback_email_address) });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, new StringBuilder(getString(R.string.app_name)).append(" - Feedback").toString());
				startActivityForResult(Intent.createChooser(emailIntent, "Send Feedback/Suggetions using.."), 2);

				 alert.cancel();
			}
		});  
	  
	    alert.show();
		
	}

}
