/*
 * Shows one contact taken from Util's static fields and lets the user call or text that number.
 * onCreate fills the name, number and email text views and loads the photo by parsing Util.Photos
 * as a URI. Each tap builds its intent from Util.number as it stands at that moment.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

public class ViewContactActivity extends Activity {
	CircleImageView ib_photo;
	ImageView call, massage;
	TextView et_name, et_email, et_number;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_view_contact);

		ib_photo = (CircleImageView) findViewById(R.id.ib_photo);
		call = (ImageView) findViewById(R.id.call);
		call.setOnClickListener(new CallClickListener());
		massage = (ImageView) findViewById(R.id.massage);
		massage.setOnClickListener(new MessageClickListener());
		et_name = (TextView) findViewById(R.id.et_name);
		et_email = (TextView) findViewById(R.id.et_email);
		et_number = (TextView) findViewById(R.id.et_mobile);

		// The steps run in order, so if Uri.parse throws on a null Photos, the three text views
		// are already filled; the exception is dropped and the photo stays as the layout set it.
		try {
			et_name.setText(Util.name);
			et_number.setText(Util.number);
			et_email.setText(Util.Email);
			ib_photo.setImageURI(Uri.parse(Util.Photos));
		} catch (Exception e) {
		}

	}

	class CallClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// ACTION_CALL places the call at once instead of opening the dialer, and the platform
			// needs the CALL_PHONE permission for it; a null number yields the URI "tel:null".
			Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ Util.number));
			startActivity(dialIntent);
		}
	}

	class MessageClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens the messaging app with the contact's number as the recipient and an empty
			// message body.
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.setType("vnd.android-dir/mms-sms");
			sendIntent.putExtra("address", Util.number);
			sendIntent.putExtra("sms_body", "");
			startActivity(sendIntent);
		}
	}
}
