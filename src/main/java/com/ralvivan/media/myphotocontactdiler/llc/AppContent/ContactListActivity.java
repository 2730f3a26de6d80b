/*
 * Lets the user pick a phone contact for one speed-dial slot. onCreate queries every phone row
 * sorted by display name and starts LoadContact. LoadContact turns each row into a SelectUser off
 * the main thread, then hands the list to ConatctlisyAdapter back on the main thread. A tap stores
 * that entry's number and name in the default shared preferences under the slot named by the
 * "addcontact" extra, refreshes SpeedDialer and closes the screen.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.util.Vector;

public class ContactListActivity extends Activity {

    /**
     * LoadContact fills this list and it becomes the adapter's live list, so after a search the
     * tap positions index the filtered rows.
     */
    protected Vector<SelectUser> selectUser = new Vector<SelectUser>();
    ListView listView1;
    ContentResolver resolver;
    Cursor phones, email;
    String conatctAdd;
    SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;
    AdRequestHandler adhandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        mSharedPreference = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());
        mEditor = mSharedPreference.edit();

        Intent i = getIntent();
        // Names the slot being assigned and must match one of the keys checked in
        // ContactSelectListener, such as "three".
        conatctAdd = i.getStringExtra("addcontact");
        listView1 = (ListView) findViewById(R.id.listView1);
        resolver = getContentResolver();

        ImageView back = (ImageView) findViewById(R.id.backImage);
        back.setOnClickListener(new CloseClickListener());
        listView1.setOnItemClickListener(new ContactSelectListener());

        // The cursor holds one row per phone number, so a contact with two numbers appears twice;
        // LoadContact reads it and closes it.
        phones = getContentResolver().query(Phone.CONTENT_URI, null, null, null,
                Phone.DISPLAY_NAME + " ASC");
        new LoadContact().execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ad handler is created and its banner shown on every resume.
        adhandler = new AdRequestHandler(this);
        adhandler.show_banner();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class ContactSelectListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Example: extra "three" stores the number under "three" and the name under
            // "three_name". A value matching no branch writes nothing, but commit, the toast and
            // finish still run.
            if (conatctAdd.equals("one")) {
                mEditor.putString("one", selectUser.get(position).getPhone());
                mEditor.putString("one_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("two")) {
                mEditor.putString("two", selectUser.get(position).getPhone());
                mEditor.putString("two_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("three")) {
                mEditor.putString("three", selectUser.get(position).getPhone());
                mEditor.putString("three_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("four")) {
                mEditor.putString("four", selectUser.get(position).getPhone());
                mEditor.putString("four_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("five")) {
                mEditor.putString("five", selectUser.get(position).getPhone());
                mEditor.putString("five_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("six")) {
                mEditor.putString("six", selectUser.get(position).getPhone());
                mEditor.putString("six_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("seven")) {
                mEditor.putString("seven", selectUser.get(position).getPhone());
                mEditor.putString("seven_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("eight")) {
                mEditor.putString("eight", selectUser.get(position).getPhone());
                mEditor.putString("eight_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("ningh")) {
                mEditor.putString("ningh", selectUser.get(position).getPhone());
                mEditor.putString("ningh_name", selectUser.get(position).getName());
            } else if (conatctAdd.equals("zero")) {
                mEditor.putString("zero", selectUser.get(position).getPhone());
                mEditor.putString("zero_name", selectUser.get(position).getName());
            }
            // commit writes synchronously, so the values are stored before SpeedDialer.setTextView
            // runs.
            mEditor.commit();
            Toast.makeText(getApplicationContext(),
                    "Aplly on " + conatctAdd + " Long Press", 2000).show();
            SpeedDialer.setTextView();
            finish();

        }

    }


    class LoadContact extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // moveToFirst is false for an empty result, so the loop runs only when at least one
            // row exists.
            if (phones != null && phones.moveToFirst()) {
                do {
                    String id = phones.getString(phones.getColumnIndex(Phone.CONTACT_ID));
                    String title = phones.getString(phones
                            .getColumnIndex(Phone.DISPLAY_NAME));
                    String phoneNum = phones.getString(phones
                            .getColumnIndex(Phone.NUMBER));
                    String thumb = phones.getString(phones.getColumnIndex(Phone.PHOTO_URI));
                    SelectUser contact = new SelectUser();
                    contact.setThumb(thumb);
                    contact.setName(title);
                    contact.setTitile(title);
                    contact.setPhone(phoneNum);
                    // The contact ID goes into the email field, and the display name is used for
                    // both name and title.
                    contact.setEmail(id);
                    contact.setCheckedBox(false);

                    selectUser.add(contact);
                    // Each number is also appended to the shared Util.addSelection list.
                    Util.addSelection.add(phoneNum);

                } while (phones.moveToNext());


            } else {
                Log.e("Cursor close 1", "----------------");
            }
            // The cursor is closed once reading ends, whether or not it had rows.
            if (phones != null)
                phones.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            listView1.setAdapter(new ConatctlisyAdapter(
                    selectUser, ContactListActivity.this.getApplicationContext()));
        }
    }

    /**
     * The back image closes the screen without saving a choice.
     */
    class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();

        }

    }
}
