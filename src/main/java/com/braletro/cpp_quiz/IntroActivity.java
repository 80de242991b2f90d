/*
 * Start screen of the quiz. It initialises the StartApp SDK and receives the list of question ids
 * already asked ("qc_id"). When Start is tapped, that list is passed on unchanged to
 * QuePnlActivity together with a per-wrong-answer penalty read from the toggle. The other buttons
 * show a read-me dialog, open store pages, or offer an email chooser for feedback. Pressing Back
 * shows an exit confirmation, built on demand in onCreateDialog.
 */
package com.braletro.cpp_quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class IntroActivity extends Activity{
	private Button btnStartQuiz,btnRM,btnRA,btnFB,btnMA;
	private ToggleButton tog_btnNeg;
	/**
	 * Penalty sent to the quiz screen as "neg_score". It is only assigned inside the Start click
	 * handler.
	 */
	float neg_score;
	/**
	 * Held only to forward it to QuePnlActivity, so the next test knows which questions were
	 * already used.
	 */
	ArrayList<Integer> que_check;
	
	/**
	 * Id handed to showDialog from onKeyDown; onCreateDialog builds a dialog only for this id and
	 * returns null for any other.
	 */
	private static final int DIALOG_REALLY_EXIT_ID = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		
		// The SDK is initialised before the splash is disabled or any ad is requested.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), false);
		StartAppAd.disableSplash();
		
		Bundle extras =getIntent().getExtras(); 
		que_check = extras.getIntegerArrayList("qc_id");
		
		addListenerOnButton();
	}
	
	public void addListenerOnButton() {

		// The toggle is read only when Start is clicked, so its state at that moment fixes the
		// penalty for the whole test.
		tog_btnNeg = (ToggleButton) findViewById(R.id.toggleButton1);
		btnStartQuiz = (Button) findViewById(R.id.btn_startquiz);
		btnStartQuiz.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Checked gives 0.25, so three wrong answers cost 0.75 marks; unchecked gives 0,
				// meaning wrong answers cost nothing.
				if (tog_btnNeg.isChecked()) {
					neg_score=0.25f;
				} 
				else{
					neg_score=0.00f;
				}
				Intent IntroIntent = new Intent(getBaseContext(),QuePnlActivity.class);
				IntroIntent.putExtra("neg_score", neg_score);
				IntroIntent.putIntegerArrayListExtra("qc_id",que_check);
				// Finishing before starting the quiz removes this screen from the back stack, so
				// Back from the quiz does not return here.
				IntroActivity.this.finish();
				startActivity(IntroIntent);
			}
		});
		
		btnRM = (Button) findViewById(R.id.readMe);
		btnRM.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each click builds and shows a new dialog; "Back" just cancels it.
				AlertDialog.Builder builder = new AlertDialog.Builder(IntroActivity.this);
        		builder.setTitle("Read Me");
        		builder.setMessage("*) Welcome to C++ Quiz ,here you can test your C++ skills.\n\n*) Quiz starts with 10 random questions.\n\n*) Each question has four options (or true/false),among them only one is correct.\n\n*) You have to select the correct option.\n\n*) After making selections, press 'NEXT' button for the next question or if you are not certain about your choice and want to skip the current question then press 'SKIP' button.(You cannot go back to attempt skipped questions)\n\n*) For every correct answer, one mark is added to your score.\n\n*) If negative marking is ON, 0.25 marks are deducted from score on every wrong attempt.\n\n*) At the end of the test you will see your result and may take a re - test with all new questions.\n\n*) 'Overall Performance' Metric shows your overall percentage so far. \n\n*) 'Total Attempted Test' metric shows the total number of tests you completed so far.\n\n*) If you have any query or wish to give feedback about this app, use 'feedback' option or send e-mail directly at support@quizmaker.example\n\n*) Best Of Luck !!!\n\n\nNOTE : All the program codes used in this quiz are tested using Turbo C/C++ 3 (Turbo C3) compilers.");
        		builder.setPositiveButton("Back",new DialogInterface.OnClickListener() {
                	public void onClick(DialogInterface dialog, int which) {
                		dialog.cancel();
                	}
        		});
        		AlertDialog ad=builder.create();
        		ad.show();
        	}
		});
		
		btnRA = (Button) findViewById(R.id.rateIt);
		btnRA.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				// If no installed app can handle the VIEW intent, the exception is swallowed and
				// the click does nothing.
				try {
					browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braletro.cpp_quiz"));
					startActivity(browserIntent);
				} catch (ActivityNotFoundException anfe) {
					
				}
			}
		});
		
		btnFB = (Button) findViewById(R.id.feedBack);
		btnFB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intEmail = new Intent(Intent.ACTION_SEND);
				intEmail.putExtra(Intent.EXTRA_EMAIL,new String[] {"support@quizmaker.example" });
				intEmail.putExtra(Intent.EXTRA_SUBJECT, "C++ Quiz (Feedback/Query)");
				intEmail.putExtra(Intent.EXTRA_TEXT, "");
				// The message/rfc822 type restricts the chooser to apps registered for that MIME
				// type. createChooser makes the picker appear on every tap rather than reusing a
				// default app.
				intEmail.setType("message/rfc822");
				startActivity(Intent.createChooser(intEmail, "Choose an Email client :"));
			}
		});
		
		btnMA = (Button) findViewById(R.id.moreApps);
		btnMA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				try {
					browserIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
					startActivity(browserIntent);
				} catch (ActivityNotFoundException anfe) {

				}
            }
        });
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Stays null for any id other than DIALOG_REALLY_EXIT_ID.
		AlertDialog ad=null;
		switch(id){
		case DIALOG_REALLY_EXIT_ID:
			// Not cancelable, so only the three buttons close it: Yes finishes this activity, No
			// dismisses the dialog, and the neutral button opens the store page.
			ad=new AlertDialog.Builder(this)
			.setMessage("Are you sure you want to exit?")
			.setCancelable(false)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					finish();
				}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}}
			)
			.setNeutralButton("Rate this App !!!", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW);
					try {
						browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braletro.cpp_quiz"));
						startActivity(browserIntent);
					} catch (ActivityNotFoundException anfe) {
						
					}
        		}
			})
			.create();
			break;
		}
		return ad;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// With the managed-dialog API, onCreateDialog runs the first time this id is shown,
			// and the same dialog is reused afterwards.
			showDialog(DIALOG_REALLY_EXIT_ID);
		}
		// Back is consumed; other keys reach the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Returns true without inflating anything, so the menu stays empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
