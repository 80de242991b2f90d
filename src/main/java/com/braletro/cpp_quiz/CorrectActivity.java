/*
 * Builds a review of the ten-question test just finished inside one TextView, line by line.
 * Question ids come from the "qc_id" extra, correct option indices from "cc_id" and the user's
 * choices from "ur_id", all read from the launching intent in onCreate. Text for each question and
 * option is looked up in QuePnlActivity.que_arr, where column 0 is the question and later columns
 * are options. An ad is shown on creation, and one button opens a store page.
 */
package com.braletro.cpp_quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class CorrectActivity extends Activity {
	ArrayList<Integer> que_check;
	ArrayList<Integer> correct_check;
	ArrayList<Integer> user_res;
	
	Button btnMore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_correct);
		
		StartAppAd.showAd(this);
		
		Bundle extras =getIntent().getExtras(); 
		que_check = extras.getIntegerArrayList("qc_id");
		correct_check = extras.getIntegerArrayList("cc_id");
		user_res = extras.getIntegerArrayList("ur_id");
		
		// the last 10 entries of que_check belong to the test just finished
		int k=que_check.size()-10,j;
		
		TextView tw1=(TextView)findViewById(R.id.textView3);
		tw1.setText("");
		
		// que_check is read at offset k while correct_check and user_res are read at i from 0, so
		// the two answer lists hold only this test's ten entries. For example, with 30 asked ids,
		// k runs 20..29 while i runs 0..9.
		for( int i=0;i<10;i++)
			{
				j=i+1;
				tw1.append("Que. "+j+") "+QuePnlActivity.que_arr[que_check.get(k)][0]+"\n"+"Your Response :  ");
				SpannableString user_col;
				// A stored response of 0 means no option was picked, because column 0 of que_arr
				// is the question text, not an option.
				if(user_res.get(i) != 0)
				user_col=new SpannableString(QuePnlActivity.que_arr[que_check.get(k)][user_res.get(i)]+"\n");
				else
				user_col=new SpannableString("Not Attempt"+"\n");
				// The span covers the whole string, trailing newline included, so the user's
				// answer is drawn in blue and the correct answer below it in green.
				user_col.setSpan(new ForegroundColorSpan(Color.rgb(43, 99, 133)), 0, user_col.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        		tw1.append(user_col);
				
				tw1.append("Correct Answer : ");
				SpannableString correct_col=new SpannableString(QuePnlActivity.que_arr[que_check.get(k)][correct_check.get(i)]+"\n\n");
				correct_col.setSpan(new ForegroundColorSpan(Color.rgb(31, 141, 41)), 0, correct_col.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        		tw1.append(correct_col);
        		
        		k++;
			} 
		
		addListenerOnButton();	
    }
    
    public void addListenerOnButton() {
		
		btnMore=(Button)findViewById(R.id.btnMoreAppCorrect);
		
        btnMore.setOnClickListener(new View.OnClickListener() {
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

	/**
	 * Returns true without inflating anything, so no menu items are added.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
