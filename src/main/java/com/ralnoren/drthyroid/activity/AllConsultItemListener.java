/*
 * Opens the chat screen for the consultation that was tapped.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ralnoren.drthyroid.model.MyConsultModel;

class AllConsultItemListener implements OnItemClickListener {

	final AllConsultActivity activity;

	AllConsultItemListener(AllConsultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is one ahead of the items index, so tapping position 1 opens items[0];
		// false is passed as the third argument to ConsultChatActivity.start.
		ConsultChatActivity.start(activity.context, ((MyConsultModel) activity.items.get(position - 1)).getId(), false);
	}

}
