/*
 * Handles taps on the experience message list. Tapping another user's message opens the reply
 * screen addressed to that user with type 1; tapping one's own message shows a toast instead.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.UserPrefs;

class ItemClickListener implements OnItemClickListener {

	final ExperienceMessageActivity activity ;
	ItemClickListener(ExperienceMessageActivity activity){
		this.activity = activity ;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// Rows 0 and 1 do nothing. Row n reads items entry n - 2, so tapping row 2 uses the first
		// message.
		if (position > 1) {
			// Comparing the stored uid with the message author's uid detects a tap on one's own
			// message.
			if (!UserPrefs.getUid(activity.context).equals(
					((MessageExperienceModel) activity.items.get(position - 2)).getUid()))
				AtPersonExperienceActivity.startWithType(activity.context,
						activity.experience.getId(), ((MessageExperienceModel) activity.items
								.get(position - 2)).getName(), ((MessageExperienceModel) activity.items
								.get(position - 2)).getUid(), 1);
			else {
				activity.showToast("不能@自己");
				return;
			}

		}

	}

}
