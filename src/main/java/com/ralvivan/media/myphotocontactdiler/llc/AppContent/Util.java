/*
 * Holds state shared between screens as static fields: the current contact's name, number, email
 * and photo string, image selection lists and counters, and a background value.
 * ViewContactActivity reads the contact fields, so they must be set before that screen starts.
 * Static values last only as long as the app process. setStaticVariables reloads
 * transparentBlackbg from default shared preferences, and instances carry a label and an image
 * path.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Vector;

public class Util { 
	
	View rootView;
	public String label;
	public String path1;
	/**
	 * ViewContactActivity reads name, number, Email and Photos; Photos is parsed as a URI string.
	 */
	public static String Photos,id,name,number,Email;
	public static int id1;
	public static Vector<SelectUser> e1 = new Vector<SelectUser>();
	public static Vector<DialingClass> dialingClasses = new Vector<DialingClass>();
    public static int selectionMode = 0;
	public static Bitmap bits;
	/**
	 * Keeps the contact label together with its image path.
	 */
	public Util(String txtSendedContact,String img1)
	{
		this.label = txtSendedContact;
		this.path1 =img1;
	}
	
	/**
	 * Sets only the image path, so label stays null.
	 */
	public Util(String img1)
	{
		this.path1 =img1;
	}
	
	public static String  contactNumber;
	
	
	public static int se;
	public static int selected;
	
	
	public static Uri selectedImageUri;
	public static int ii = 0;
	public static boolean isMaxSelect = false  ;
	public static boolean isMinSelect = false  ;
	public static boolean isMultiSelect = false  ;
	public static int selectionCount = 0;
	public static ArrayList<String> path = new ArrayList<String>();

	public static int noofImage;
    public static boolean cropImage;
    public static int AllP;
    public static int totalimg;
    public static int[] imgPo;
    public static int imagePo; 
    public static int positiomn1;
    public static String[] buckname;
    public static int image;
    public static int[] buckedid;
    public static String imagename;
    public static String buckname1;
    /**
     * Starts at 255 and keeps that value until setStaticVariables runs; 255 is also the fallback
     * when the preference key is absent.
     */
    public static int transparentBlackbg=255;
    /**
     * Copies the saved "transparentBlackbg" value into the static field, so screens see the stored
     * setting after this call.
     */
    public static void setStaticVariables(Context context) {
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    	transparentBlackbg=sharedPrefs.getInt("transparentBlackbg", 255);
    	
    }
	public static Uri imgPath;
    public static boolean changeBackl=false;
	
	public static ArrayList<String> addSelection=new ArrayList<String>();
	public static ArrayList<Uri> uri = new ArrayList<Uri>();
	
}
