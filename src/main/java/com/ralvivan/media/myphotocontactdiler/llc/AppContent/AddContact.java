/*
 * Reads a name and a number from two text fields and, when the save button is tapped, writes them
 * to the system contacts provider in one batch of three inserts. onCreate binds both fields before
 * it attaches the listener, because the listener reads them. A successful batch closes the screen.
 * A failed batch keeps the screen open with the typed values so the user can retry.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.util.ArrayList;

/**
 * Saves a new contact with a name and a phone number into the phone's contacts. Started from the
 * dialer, the number typed there (Util.contactNumber) is filled in; started from the contacts tab,
 * whose intent carries the contact item type, both fields start empty.
 */
public class AddContact extends Activity {
    EditText name, number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        name = (EditText) findViewById(R.id.et_name);
        number = (EditText) findViewById(R.id.et_mobile);
        // The number is filled in only when both conditions hold: the intent has no MIME type, and
        // the shared number is not null. Otherwise the field keeps the layout's default content.
        if (getIntent().getType() == null && Util.contactNumber != null) {
            number.setText(Util.contactNumber);
        }
        Button save = (Button) findViewById(R.id.btnDone);
        save.setOnClickListener(new SaveClickListener());
    }

    class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String contactName = name.getText().toString().trim();
            String contactNumber = number.getText().toString().trim();
            // Both values are trimmed first, so input made only of spaces counts as empty. The
            // toast and early return keep a contact with no name or no number out of the provider.
            if (contactName.equals("") || contactNumber.equals("")) {
                Toast.makeText(getApplicationContext(), "Enter a name and a number", Toast.LENGTH_SHORT).show();
                return;
            }
            // one raw contact, then its name and its number, both pointing back at it
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
            // With a null account type and a null account name, the raw contact is not tied to any
            // account.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
            // The back reference to operation index 0 fills RAW_CONTACT_ID with the id that the
            // first insert produces in the same batch. The raw-contact insert must therefore stay
            // first in the list.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactName).build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
            try {
                // applyBatch runs all three operations under the contacts authority. Any exception
                // it throws, checked or runtime, lands in the catch below, so finish runs only
                // after a successful save.
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                Toast.makeText(getApplicationContext(), "Contact saved", Toast.LENGTH_SHORT).show();
                finish();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Contact not saved", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
