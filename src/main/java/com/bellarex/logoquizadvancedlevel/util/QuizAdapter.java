/*
 * Gives a list or grid widget one view per question, with the question's logo and a frame that
 * shows its status. The count comes from the list passed to the constructor. Each getView call
 * inflates the question layout, sets the logo from the question's image, then picks the frame from
 * its status. getItem and getItemId return null and 0 for every position.
 */
package com.bellarex.logoquizadvancedlevel.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bellarex.logoquizadvancedlevel.R;

import java.util.List;

public class QuizAdapter extends BaseAdapter {
	
	/**
	 * The list passed in is stored, not copied, so getCount and getView read its current contents.
	 */
	private List<Question> questionList;
	private Context mContext;
	
	public QuizAdapter(List<Question> list, Context context) {
        super();
        this.questionList = list;
        this.mContext = context;
    }
	
	public int getCount() {
		return questionList.size();
	}
	
	public Object getItem(int i) {
		return null;
	}
	
	public long getItemId(int i) {
		return 0;
	}
	
	public View getView(int i, View convertView, ViewGroup p) {
		
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The recycled convertView is not used, so every call inflates a fresh view.
		View v = mInflater.inflate(R.layout.question, null);

		ImageView itemImage = (ImageView) v.findViewById(R.id.questionlogo);
		itemImage.setImageResource(questionList.get(i).getImage());
		
		// Pick the frame drawable matching the question's status
		ImageView statusImage = (ImageView) v.findViewById(R.id.outerbox);
		int qStatus = questionList.get(i).getStatus();
		// Status -1, 0 and 1 each select their own frame drawable; any other value leaves the
		// frame the layout already sets.
		if (qStatus == -1) {
			statusImage.setImageResource(R.drawable.outerbox);
		} else if (qStatus == 0) {
			statusImage.setImageResource(R.drawable.outerboxc);
		} else if (qStatus == 1) {
			statusImage.setImageResource(R.drawable.outerboxw);
		}

		return v;
	}
}
