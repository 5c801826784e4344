/*
 * Adapts a list of strings to a ListView, one row per string in the platform's one-line text
 * layout.
 */
package com.zalrelio.status.Guidebook;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class CustomListSecond extends ArrayAdapter<String> {

	public CustomListSecond(Activity context, ArrayList<String> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
