/*
 * Shows the result of a finished quiz round from the extras the launching screen passes, adds this
 * round's score to a running total kept in shared preferences, and offers to restart, review the
 * answers or reset the totals. onCreate reads the extras into fields, then calls
 * getStatsPreferences to update and store the total, then fills the views and wires the listeners
 * in addListenerOnButton. The total is stored as one string "sum,count" under a single key,
 * written by getStatsPreferences and by resetStatsPreferences. Back opens a managed exit dialog
 * instead of leaving at once.
 */
package com.braletro.cpp_quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ResultActivity extends Activity {
	
	// Stats: accumulated score, number of tests taken
	float score_stats;
	int test_stats;
	
	// preference file
	SharedPreferences f_Pref;
	SharedPreferences.Editor toEdit;
	
	TextView tStats_view,sStats_view;
	TextView sStat,tStat;
	
	// que id not have been repeated 
	ArrayList<Integer> que_check;
	/**
	 * correct_check and user_res are passed unchanged to the review screen under the same keys
	 * they arrived with.
	 */
	ArrayList<Integer> correct_check;
	ArrayList<Integer> user_res;
	
	// button
	private Button btnRestart;
	private Button btnReview;
	
	// Score of test
	float score;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		Bundle bundle = getIntent().getExtras();
		// score must be set before getStatsPreferences runs further down, because that method adds
		// it to the stored sum.
		score = bundle.getFloat("score");
		int corr_att = bundle.getInt("corr_att");
		int total_att = bundle.getInt("total_att");
		
		que_check = bundle.getIntegerArrayList("qc_id");	
		
		correct_check = bundle.getIntegerArrayList("cc_id");
		user_res = bundle.getIntegerArrayList("ur_id");
			
		TextView score_view = (TextView)findViewById(R.id.score_view);
		
		TextView corr_view = (TextView)findViewById(R.id.corr_view);
		TextView total_view = (TextView)findViewById(R.id.total_view);
		
		sStats_view = (TextView)findViewById(R.id.score_stats);
		tStats_view = (TextView)findViewById(R.id.test_stats);
		
		getStatsPreferences();
		// Shows the score times ten with one decimal, so a score of 0.7 reads "7.0 ".
		score_view.setText(String.format("%.1f ",score*100/10.0f));
		corr_view.setText(corr_att + " / 10");
		total_view.setText(total_att + " / 10");
		// Average per test on the same tenfold scale: a sum of 2.5 over 4 tests shows 6.25.
		// test_stats is at least 1 here, because getStatsPreferences either increments the stored
		// count or sets it to 1 before this line.
		sStats_view.setText(String.format("%.2f",score_stats*10/test_stats));
		tStats_view.setText(test_stats + "");
		
		addListenerOnButton();
	}

	// Add Listener on Button	
	public void addListenerOnButton()
	{
		btnRestart = (Button) findViewById(R.id.btnrestart);
		btnRestart.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Restart the test...
				Intent question_intent = new Intent(getBaseContext(),IntroActivity.class);
				// Only the question id list goes back to the intro screen; the other two lists are
				// not forwarded.
				question_intent.putIntegerArrayListExtra("qc_id",que_check);// for giving arraylist 
				// finish() only marks this screen to close, so the startActivity call after it
				// still runs, and the result screen leaves the back stack.
				finish();
				startActivity(question_intent);
			}
		});
		
		btnReview = (Button) findViewById(R.id.btnexit);
		btnReview.setOnClickListener(new View.OnClickListener() {
  
			public void onClick(View v) {

				// Start Correct Recall Intent for giving the quiz stats...
				Intent question_intent = new Intent(getBaseContext(),CorrectActivity.class);
				question_intent.putIntegerArrayListExtra("qc_id", que_check);
				question_intent.putIntegerArrayListExtra("cc_id", correct_check);
				question_intent.putIntegerArrayListExtra("ur_id", user_res);
				startActivity(question_intent);
			}
		});
		
		// The two value labels and the two caption labels all open the same reset confirmation.
		sStats_view.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0) 
			{
				ResetStats(); // just reset statistics...
			}
		});
		
		tStats_view.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0) 
			{
				ResetStats(); // just reset statistics...
			}
		});
		
		
		sStat = (TextView)findViewById(R.id.s_stats);
		sStat.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0) 
			{
				ResetStats(); // just reset statistics...
			}
		});
		
		tStat = (TextView)findViewById(R.id.t_stats);
		tStat.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View arg0) 
			{
				ResetStats(); // just reset statistics...
			}
		});
		
		
	}
	
	// Reset the Statistics...
	void ResetStats()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle("C++ Quiz"); // set the title...
			alertDialog.setMessage("Reset Statistics"); // set the message...
			// Only the positive button writes to preferences; No just dismisses the dialog.
			alertDialog.setPositiveButton("Reset",new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog,int which) {
					resetStatsPreferences();
				}
			}).setNegativeButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			
			// show the alert...
			AlertDialog alert = alertDialog.create();
			alert.show();
	}
	
	public void getStatsPreferences()
	{
		f_Pref = getSharedPreferences("sits_cpp_quiz", MODE_PRIVATE);
	    {
	    // Null means no total has been saved under this key yet, which takes the else branch.
	    String objreturn = f_Pref.getString("cpp_quiz_stats", null);
	    
	    if(objreturn != null)
	    {
    		StringTokenizer st = new StringTokenizer(objreturn, ",");
    		// Read the previously stored statistics, if any
    		while(st.hasMoreTokens())
    		{
    			score_stats = Float.valueOf(st.nextToken());
    			test_stats = Integer.parseInt(st.nextToken());
    		}
    		// Now update the statistics and enjoy !!
    		
    		score_stats += score;
    		test_stats += 1;
    		// Float concatenation gives text such as "3.5,5", which Float.valueOf and parseInt
    		// read back on the next visit.
    		objreturn = score_stats + "," + test_stats;
	    }
	    else
	    {
	    	// For the very first time
	    	score_stats = score; 
	    	test_stats = 1;
	    	objreturn = score_stats + "," + test_stats;
	    }
	    
	    toEdit = f_Pref.edit();
		toEdit.putString("cpp_quiz_stats",objreturn);
		// commit writes synchronously; its boolean result is ignored.
		toEdit.commit();
	}
}
	
	public void resetStatsPreferences()
	{
		f_Pref = getSharedPreferences("sits_cpp_quiz", MODE_PRIVATE);
    	
		// Writes "0,0"; Float.valueOf parses "0" as 0.0, so the next result starts again from a
		// count of 1.
		String objreturn = 0 + "," + 0 ;
		
		toEdit = f_Pref.edit();
		toEdit.putString("cpp_quiz_stats",objreturn);
		toEdit.commit();
		
		// The views are set directly because the stored values are only read again on the next
		// onCreate.
		sStats_view.setText("0.0");
		tStats_view.setText("0");
	}
	
	/**
	 * showDialog caches the dialog built for this id, so onCreateDialog runs once per activity
	 * instance for it.
	 */
	private static final int DIALOG_REALLY_EXIT_ID = 0;
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		switch (id) {
		case DIALOG_REALLY_EXIT_ID:
			// Not cancelable, so only the three buttons close the dialog.
			builder.setMessage("Are you sure you want to exit?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									ResultActivity.this.finish();
								}
							})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					})
					.setNeutralButton("Rate this App !!!",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent rateappIntent = new Intent(
											Intent.ACTION_VIEW);
									try {
										final Uri rateappUri = Uri
												.parse("https://play.google.com/store/apps/details?id=com.braletro.cpp_quiz");
										rateappIntent.setData(rateappUri);
										// If no installed app can handle the link, the exception
										// is caught and the tap does nothing.
										startActivity(rateappIntent);
									} catch (ActivityNotFoundException e) {
									}
								}

							});
			dialog = builder.create();
			break;
		default:
			// Any other id yields null, so no dialog is shown for it.
			dialog = null;
		}
		return dialog;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			showDialog(DIALOG_REALLY_EXIT_ID);
		}
		
		// Back is consumed; other keys reach the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

}
