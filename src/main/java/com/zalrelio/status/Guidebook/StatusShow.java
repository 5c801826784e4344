package com.zalrelio.status.Guidebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class StatusShow extends Activity {

	ArrayList<String> wholelist;
	int position;
	TextView status;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_show);
		status = findViewById(R.id.status);

		Intent ii = getIntent();
		wholelist = ii.getStringArrayListExtra("WHOLELIST");
		position = ii.getIntExtra("MSG POSITION", 0);
		status.setText(ii.getStringExtra("item exact"));
	}

	// The Previous and Next buttons, set by android:onClick in the layout.
	public void previous(View view) {
		show(position - 1);
	}

	public void next(View view) {
		show(position + 1);
	}

	// Steps to another status of the list, staying within it.
	private void show(int index) {
		if (index >= 0 && index < wholelist.size()) {
			position = index;
			status.setText(wholelist.get(index));
		}
	}
}
