/*
 * Gives an adapter-backed widget four fixed thumbnail drawables, creating a new unpadded ImageView
 * for each position.
 */
package com.bellarex.logoquizadvancedlevel.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bellarex.logoquizadvancedlevel.R;

public class ThumbsAdapter extends BaseAdapter {
	
	/**
	 * getCount returns this array's length, so adding an entry here adds a thumbnail.
	 */
	private int[] thumbsArray = {
		R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4
	};
	private Context mContext;
	
	public ThumbsAdapter(Context c) {
		mContext = c;
	}
	
	public int getCount() {
		return thumbsArray.length;
	}
	
	public Object getItem(int i) {
		return null;
	}
	
	public long getItemId(int i) {
		return 0;
	}
	
	public View getView(int i, View v, ViewGroup parent) {
		ImageView view = new ImageView(mContext);
		view.setPadding(0, 0, 0, 0);
		// Position i must lie in 0 to 3, or the array access throws.
		view.setImageResource(thumbsArray[i]);
		return view;
	}
	
}
