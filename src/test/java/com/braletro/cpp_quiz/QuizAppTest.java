/*
 * Robolectric tests drive the quiz app screen by screen, from the splash through the intro, quiz,
 * result and review screens. Each test builds an activity from an intent, clicks its views or
 * dialog buttons, and then reads the intent that the activity started or the text it shows. The
 * question-id history passed as the "qc_id" extra is the shared thread: it begins with 100 and
 * gains one id per drawn question. Shared preferences carry the score statistics from one result
 * screen to the next within a single test.
 */
package com.braletro.cpp_quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {

	/**
	 * Option views in display order, so a 1-based answer number p is clicked as OPT[p - 1].
	 */
	static final int[] OPT = {R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4};
	/**
	 * The store page that both the rate button and the back-key dialog are expected to open.
	 */
	static final String RATE = "https://play.google.com/store/apps/details?id=com.braletro.cpp_quiz";

	/** Builds and shows the activity that the intent names, as the system would. */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Intents made with new Intent() carry no component and skip this check; an intent taken
		// from a previous screen must name the activity the test is about to build.
		if (intent.getComponent() != null)
			assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void launchShowsTheSplashThenTheStartScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Uses the package's launcher intent, so the test also checks that the splash screen is
		// the launch activity.
		ActivityController<SplashActivity> splashes = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		// Nothing may start at once: the start screen is expected only after the splash delay.
		assertNull(shadowOf(splashes.get()).peekNextStartedActivity());
		// A rotation during the delay must not open the start screen twice.
		SplashActivity splash = splashes.recreate().get();
		// Polls for up to 100 × 100 ms, which is ten seconds, and stops early once the splash
		// finishes.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++)
			Thread.sleep(100);
		// The extra pause and the looper idle let any work the delay posted run before the checks.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		Intent intro = shadowOf(splash).getNextStartedActivity();
		assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
		// A fresh launch is expected to hand over a history holding only 100.
		assertEquals(Arrays.asList(100), intro.getIntegerArrayListExtra("qc_id"));
		// A second pop returning null proves that the recreated splash started the screen only
		// once.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void startQuizPassesTheHistoryAndTheNegativeMarking() {
		for (boolean negative : new boolean[] {true, false}) {
			IntroActivity intro = start(IntroActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100, 5))));
			if (negative)
				intro.findViewById(R.id.toggleButton1).performClick();
			intro.findViewById(R.id.btn_startquiz).performClick();
			assertTrue(intro.isFinishing());
			Intent quiz = shadowOf(intro).getNextStartedActivity();
			assertEquals(QuePnlActivity.class.getName(), quiz.getComponent().getClassName());
			// The -1 default makes a missing extra fail the test. The toggle is expected to set a
			// 0.25 deduction, and leaving it off gives 0.
			assertEquals(negative ? 0.25f : 0f, quiz.getFloatExtra("neg_score", -1), 0);
			assertEquals(Arrays.asList(100, 5), quiz.getIntegerArrayListExtra("qc_id"));
		}
	}

	/**
	 * Negative marking is on, so the expected numbers work out as follows: seven right answers and
	 * one wrong give 7 − 0.25 = 6.75. Eight questions are attempted, and the empty Next on
	 * question 3 and the Skip on question 4 do not count.
	 */
	@Test
	public void quizGradesTenQuestionsAndOpensTheResult() {
		IntroActivity intro = start(IntroActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100))));
		intro.findViewById(R.id.toggleButton1).performClick();
		intro.findViewById(R.id.btn_startquiz).performClick();
		QuePnlActivity quiz = start(QuePnlActivity.class, shadowOf(intro).getNextStartedActivity());
		ArrayList<Integer> picks = new ArrayList<>();
		for (int q = 1; q <= 10; q++) {
			String[] row = QuePnlActivity.que_arr[quiz.selected_que];
			assertEquals("Que : " + q + " ) " + row[0], quiz.<TextView>findViewById(R.id.question).getText().toString());
			// Column 5 of a question row holds the 1-based number of the correct option.
			int key = Integer.parseInt(row[5]);
			// 1: right, 2: wrong, 3: Next with nothing checked, 4: Skip, 5..10: right
			int pick = q == 2 ? (key == 1 ? 2 : 1) : q == 3 || q == 4 ? 0 : key;
			picks.add(pick);
			if (pick > 0)
				quiz.findViewById(OPT[pick - 1]).performClick();
			quiz.findViewById(q == 4 ? R.id.btn_skip : R.id.btn_next).performClick();
		}
		assertTrue(quiz.isFinishing());
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(6.75f, result.getFloatExtra("score", 0), 0);
		assertEquals(7, result.getIntExtra("corr_att", 0));
		assertEquals(8, result.getIntExtra("total_att", 0));
		assertEquals(picks, result.getIntegerArrayListExtra("ur_id"));
		ArrayList<Integer> ids = result.getIntegerArrayListExtra("qc_id");
		// The history of 11 ids is the 100 it started with plus the ten drawn questions. Each
		// cc_id entry is the key of the drawn id at the same position after that first entry.
		assertEquals(11, ids.size());
		for (int i = 0; i < 10; i++)
			assertEquals(Integer.parseInt(QuePnlActivity.que_arr[ids.get(i + 1)][5]), (int) result.getIntegerArrayListExtra("cc_id").get(i));
	}

	@Test
	public void trueFalseQuestionHidesOptionsThreeAndFour() {
		QuePnlActivity quiz = start(QuePnlActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100))));
		// Every index from 0 to 79 except 60 is marked as seen, so the next skip can only draw
		// question 60, which is expected to be a true/false question.
		quiz.que_check.clear();
		for (int i = 0; i < 80; i++)
			if (i != 60)
				quiz.que_check.add(i);
		quiz.findViewById(R.id.btn_skip).performClick();
		assertEquals(60, quiz.selected_que);
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.opt3).getVisibility());
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.opt4).getVisibility());
		// Freeing index 0 makes it the only draw left, and its four-option layout must bring
		// options 3 and 4 back.
		quiz.que_check.remove(Integer.valueOf(0));
		quiz.findViewById(R.id.btn_skip).performClick();
		assertEquals(0, quiz.selected_que);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.opt3).getVisibility());
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.opt4).getVisibility());
	}

	@Test
	public void quizDrawsNoQuestionTwiceAndResetsAFullHistory() {
		ArrayList<Integer> seen = new ArrayList<>(List.of(100));
		// The history becomes 100 plus ids 0 to 69, which is 71 entries. Ten distinct draws bring
		// the set to 81 with no repeats.
		for (int i = 0; i < 70; i++)
			seen.add(i);
		QuePnlActivity quiz = start(QuePnlActivity.class, new Intent().putIntegerArrayListExtra("qc_id", seen));
		for (int q = 0; q < 10; q++)
			quiz.findViewById(R.id.btn_skip).performClick();
		assertEquals(81, new HashSet<>(quiz.que_check).size());

		// 81 entries that leave question 79 free, so a missed reset shows as a size, not as a hang
		quiz.que_check.set(quiz.que_check.indexOf(79), 100);
		// The 81 entries now hold 100 twice and miss 79. The new quiz is expected to treat this
		// history as full, reset it to 100, and add the one question it draws, for a size of 2.
		quiz = start(QuePnlActivity.class, new Intent().putIntegerArrayListExtra("qc_id", quiz.que_check));
		assertEquals(2, quiz.que_check.size());
		assertEquals(100, (int) quiz.que_check.get(0));
	}

	@Test
	public void resultShowsTheScoreAndAddsUpTheStatistics() {
		ResultActivity first = start(ResultActivity.class, new Intent().putExtra("score", 7.5f).putExtra("corr_att", 8).putExtra("total_att", 9));
		// The score of 7.5 out of 10 shows as a percentage, 75.0, and the total attempts show as 9
		// out of 10.
		assertEquals("75.0 ", first.<TextView>findViewById(R.id.score_view).getText().toString());
		assertEquals("8 / 10", first.<TextView>findViewById(R.id.corr_view).getText().toString());
		assertEquals("9 / 10", first.<TextView>findViewById(R.id.total_view).getText().toString());
		assertEquals("75.00", first.<TextView>findViewById(R.id.score_stats).getText().toString());
		assertEquals("1", first.<TextView>findViewById(R.id.test_stats).getText().toString());

		ResultActivity second = start(ResultActivity.class, new Intent().putExtra("score", 5f));
		// The second result averages the two tests: (75 + 50) / 2 = 62.50. The stored value keeps
		// the raw sum, 7.5 + 5 = 12.5, and the count, 2, separated by a comma.
		assertEquals("62.50", second.<TextView>findViewById(R.id.score_stats).getText().toString());
		assertEquals("2", second.<TextView>findViewById(R.id.test_stats).getText().toString());
		assertEquals("12.5,2", second.getSharedPreferences("sits_cpp_quiz", 0).getString("cpp_quiz_stats", null));
	}

	@Test
	public void tappingAStatisticOffersToResetIt() {
		ResultActivity result = start(ResultActivity.class, new Intent().putExtra("score", 7.5f));
		for (int id : new int[] {R.id.s_stats, R.id.t_stats, R.id.score_stats, R.id.test_stats}) {
			result.findViewById(id).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// For the first three views the test cancels with the negative button. Only the
			// test-count view is confirmed, and that confirmation is expected to clear both stored
			// figures.
			dialog.getButton(id == R.id.test_stats ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		assertEquals("0,0", result.getSharedPreferences("sits_cpp_quiz", 0).getString("cpp_quiz_stats", null));
		assertEquals("0.0", result.<TextView>findViewById(R.id.score_stats).getText().toString());
		assertEquals("0", result.<TextView>findViewById(R.id.test_stats).getText().toString());

		// After the reset, the statistics start over from this single score of 5, shown as 50.00
		// over 1 test.
		ResultActivity next = start(ResultActivity.class, new Intent().putExtra("score", 5f));
		assertEquals("50.00", next.<TextView>findViewById(R.id.score_stats).getText().toString());
		assertEquals("1", next.<TextView>findViewById(R.id.test_stats).getText().toString());
	}

	@Test
	public void reviewListsTheLastTestsAnswers() {
		ArrayList<Integer> keys = new ArrayList<>();
		for (int i = 0; i < 10; i++)
			keys.add(Integer.parseInt(QuePnlActivity.que_arr[i][5]));
		// The answers are 2 for the first question, 0 for the second and 1 for the rest. The 0 is
		// expected to show as "Not Attempt", and the other answers show the chosen option's text.
		Intent finished = new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100, 79, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)))
				.putIntegerArrayListExtra("cc_id", keys)
				.putIntegerArrayListExtra("ur_id", new ArrayList<>(Arrays.asList(2, 0, 1, 1, 1, 1, 1, 1, 1, 1)));
		ResultActivity result = start(ResultActivity.class, finished);
		result.findViewById(R.id.btnexit).performClick();
		CorrectActivity review = start(CorrectActivity.class, shadowOf(result).getNextStartedActivity());
		String text = review.<TextView>findViewById(R.id.textView3).getText().toString();
		assertTrue(text, text.startsWith("Que. 1) Who develop C++ ?\nYour Response :  Bjarne Stroustrup\nCorrect Answer : Bjarne Stroustrup\n\n"
				+ "Que. 2) C++ is a superset of :\nYour Response :  Not Attempt\nCorrect Answer : C\n\n"));
		assertTrue(text, text.endsWith("Que. 10) Find the odd one :\nYour Response :  Encapsulation\nCorrect Answer : Array\n\n"));
	}

	@Test
	public void reTestStartsANewQuizWithNewQuestions() {
		// A history of 100 plus 0 to 9 must survive the trip through the intro screen. Ten more
		// draws then make 21 distinct ids.
		ResultActivity result = start(ResultActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9))));
		result.findViewById(R.id.btnrestart).performClick();
		assertTrue(result.isFinishing());
		IntroActivity intro = start(IntroActivity.class, shadowOf(result).getNextStartedActivity());
		intro.findViewById(R.id.btn_startquiz).performClick();
		QuePnlActivity quiz = start(QuePnlActivity.class, shadowOf(intro).getNextStartedActivity());
		for (int q = 0; q < 10; q++)
			quiz.findViewById(R.id.btn_skip).performClick();
		assertEquals(21, new HashSet<>(quiz.que_check).size());
	}

	@Test
	public void readMeShowsTheRules() {
		IntroActivity intro = start(IntroActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100))));
		intro.findViewById(R.id.readMe).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Read Me", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("0.25 marks are deducted"));
	}

	@Test
	public void linksOpenTheStoreAndTheFeedbackMail() {
		IntroActivity intro = start(IntroActivity.class, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100))));
		intro.findViewById(R.id.rateIt).performClick();
		Intent rate = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(RATE, rate.getDataString());
		intro.findViewById(R.id.moreApps).performClick();
		Intent more = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());

		intro.findViewById(R.id.feedBack).performClick();
		Intent chooser = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"support@quizmaker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("C++ Quiz (Feedback/Query)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// With no app to open a link, the tap does nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		intro.findViewById(R.id.rateIt).performClick();
		intro.findViewById(R.id.moreApps).performClick();
		assertNull(shadowOf(intro).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeLeavingTheStartQuizAndResultScreens() {
		for (Class<? extends Activity> type : Arrays.asList(IntroActivity.class, QuePnlActivity.class, ResultActivity.class)) {
			Activity screen = start(type, new Intent().putIntegerArrayListExtra("qc_id", new ArrayList<>(List.of(100))));
			// The back key is pressed once for each button, and only the positive button may
			// finish the screen.
			for (int button : new int[] {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
				screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				assertTrue(dialog.isShowing());
				dialog.getButton(button).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(button == AlertDialog.BUTTON_POSITIVE, screen.isFinishing());
			}
			// One of the non-finishing choices is expected to have opened the store page.
			assertEquals(RATE, shadowOf(screen).getNextStartedActivity().getDataString());
		}
	}
}
