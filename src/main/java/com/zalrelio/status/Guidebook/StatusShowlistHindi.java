/*
 * Lists the status texts of one category from the Hindistatus table and opens StatusShow for the
 * tapped one. It follows the same flow as StatusShowlistEnglish, except that onCreate neither
 * resumes music nor sets the volume stream. The list is filled once by initialize. The music menu
 * toggles the shared "isMusicPlaying" preference, and interstitial ads are requested on create,
 * back and restart.
 */
package com.zalrelio.status.Guidebook;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class StatusShowlistHindi extends Activity {

	/**
	 * The list is filled from column 1 of the query rows and shared by the adapter and the click
	 * intent, so list positions match its indices.
	 */
	ArrayList<String> statusList = new ArrayList<String>();
	DataBaseHelperClass db;
	ListView listView;
	private ActionBar actionBar;
	InterstitialAd interstitialAds;
	/**
	 * Caches "isMusicPlaying" as last read, defaulting to true when the preference is absent.
	 */
	boolean saveboolean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_fragment_listdisplay);
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The ad request is made before the list is built, so ad setup does not wait for the
		// database.
		loadAds();
		
		listView = findViewById(R.id.listView1);

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(Html
				.fromHtml("<font color='#ffffff'>Zalrelio Status</font>"));
		
		// This needs listView assigned first, since it attaches the adapter and click listener.
		initialize();
	}

	/**
	 * The database is opened, the category rows are read and the database is closed, all before
	 * the adapter is attached. An IOException from createDataBase is only printed before
	 * openDataBase runs.
	 */
	private void initialize() {
		db = new DataBaseHelperClass(this);
		try {
			db.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db.openDataBase();

		Intent ii = getIntent();
		// The int under "MSG POSITION" is the category id used in the WHERE clause. For example, 5
		// selects rows with cat_id='5'.
		int pos = ii.getExtras().getInt("MSG POSITION");

		Cursor c = db.sqliteDataBase.rawQuery(
				"SELECT * FROM Hindistatus WHERE cat_id='" + pos + "'", null);
		while (c.moveToNext()) {
			// Index 1 is the second column that SELECT * returns for Hindistatus.
			statusList.add(c.getString(1));
		}
		c.close();
		// The database closes here because everything shown afterwards comes from statusList.
		db.sqliteDataBase.close();

		CustomListSecond adapter = new CustomListSecond(this, statusList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent ii = new Intent(StatusShowlistHindi.this,
						StatusShow.class);
				ii.putExtra("item exact", statusList.get(position));
				// The same key now holds the row index within statusList, which lets StatusShow
				// locate the item in WHOLELIST.
				ii.putExtra("MSG POSITION", position);
				ii.putExtra("WHOLELIST", statusList);
				startActivity(ii);
			}
		});
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.actionbar_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// The icon is set from the stored flag each time the menu is prepared.
		MenuItem musicbutton = menu.findItem(R.id.action_music);
		saveboolean = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean("isMusicPlaying", true);

		if (saveboolean) {
			musicbutton.setIcon(R.drawable.music_on);

		} else {
			musicbutton.setIcon(R.drawable.music_off);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action buttons
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		case R.id.action_music:

			try {
				saveboolean = PreferenceManager.getDefaultSharedPreferences(
						this).getBoolean("isMusicPlaying", true);

				// The new icon reflects the value about to be written. For example, a stored false
				// shows music_on and saves true.
				if (saveboolean) {
					item.setIcon(R.drawable.music_off);
				} else {
					item.setIcon(R.drawable.music_on);
				}

				// The saved flag flips. Playback then follows isMusicOn.
				PreferenceManager.getDefaultSharedPreferences(
						getApplicationContext()).edit()
						.putBoolean("isMusicPlaying", !saveboolean)
						.commit();

				// Playback follows the flag after the commit, so isMusicOn sees the new value.
				if (MainActivity.isMusicOn(getApplicationContext())) {
					MusicManager.play(getApplicationContext());
				} else {
					MusicManager.stop();
				}

				// Exceptions from this block are caught silently, and true is still returned.
				item.setChecked(!item.isChecked());
			} catch (Exception e) {
			}

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * A new interstitial is requested, but only an ad already loaded at the check is shown. The
	 * fresh request completes later.
	 */
	public void loadAds() {
		// To Request a New Interstitial Ad to display
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);

		// To check if Interstitial Ad is loaded and then display the Ad
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

	// ---load an ad--
	public void onBackPressed() {
		// The default back action finishes the activity before loadAds runs.
		super.onBackPressed();
		loadAds();
	}

	/**
	 * Fires when the activity returns from the stopped state, for example after StatusShow, and
	 * makes another ad attempt.
	 */
	protected void onRestart() {

		super.onRestart();

		loadAds();

	}
}
