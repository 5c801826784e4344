package com.zalrelio.status.Guidebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ListView categories = findViewById(R.id.categories);
		categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				RadioButton hindi = findViewById(R.id.hindi);
				Intent ii = new Intent(MainActivity.this, hindi.isChecked()
						? StatusShowlistHindi.class : StatusShowlistEnglish.class);
				// The list screens read this position as the cat_id of the category.
				ii.putExtra("MSG POSITION", position);
				startActivity(ii);
			}
		});
	}

	// The flag that the list screens store; an unset preference counts as playing.
	public static boolean isMusicOn(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("isMusicPlaying", true);
	}
}
