/*
 * Robolectric tests that drive MainActivity through grid taps and the answer button. They check
 * the shown text against the category's asset file, where each line is a question and its answer
 * joined by "*". The ad test gives the shadow LocationManager a location, then reads the stub
 * AdView's request.
 */
package com.telbeza.trivial.es;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Indexed by category number; slot 0 has no file, so the loop below starts at 1.
	 */
	static final String[] FILES = { null, "Arte", "Literatura", "Musica", "Cine", "Ciencia", "Fisica-Quimica", "Biologia", "Medicina-Salud", "Geografia", "Historia", "Economia", "Politica", "Deporte", "Gastronomia", "Cotilleo-TV" };
	/**
	 * JUnit creates a new test instance per test, so each test gets a fresh, fully set-up
	 * activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	GridView grid = activity.findViewById(R.id.categories);

	void assertInFile(int category, String question, String answer) throws Exception {
		// Passes only if some line equals the joined pair; for question "Q" and answer "A" that
		// line is "Q*A".
		assertTrue(new BufferedReader(new InputStreamReader(activity.getAssets().open(FILES[category] + ".txt"))).lines().anyMatch((question + "*" + answer)::equals));
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void tap(int category) throws Exception {
		// Position and id are both the category, since grid position i is category i.
		grid.performItemClick(null, category, category);
		// The check uses the category actually drawn, not the one tapped.
		int shown = activity.questions.getCategory();
		assertEquals(activity.getString(Questions.CATEGORY_STRINGS[shown]), text(R.id.category));
		assertInFile(shown, text(R.id.question), activity.questions.getAnswer());
	}

	@Test
	public void eachCategoryGivesALineOfItsFile() throws Exception {
		Questions questions = new Questions();
		for (int category = 1; category < FILES.length; category++) {
			questions.nextQuestion(activity, category);
			assertInFile(category, questions.getQuestion(), questions.getAnswer());
		}
	}

	@Test
	public void gridShowsTheCategoriesInOrder() {
		// 16 is the length of FILES, one cell per category.
		for (int i = 0; i < 16; i++)
			assertEquals(activity.getString(Questions.CATEGORY_STRINGS[i]), ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(android.R.id.text1)).getText());
	}

	@Test
	public void tapShowsTheCategoryDrawnAndItsQuestion() throws Exception {
		tap(Questions.CATEGORY_ART);
		assertEquals("Arte", text(R.id.category));
		tap(Questions.CATEGORY_RANDOM);
		assertNotEquals(Questions.CATEGORY_RANDOM, activity.questions.getCategory());
	}

	@Test
	public void answerButtonShowsTheAnswerOfTheQuestionShown() throws Exception {
		View button = activity.findViewById(R.id.answer_button);
		// Before any tap the button must be disabled.
		assertFalse(button.isEnabled());
		tap(Questions.CATEGORY_HISTORY);
		assertTrue(button.isEnabled());
		button.performClick();
		assertInFile(Questions.CATEGORY_HISTORY, text(R.id.question), text(R.id.answer));
		tap(Questions.CATEGORY_HISTORY);
		// A new tap must clear the shown answer.
		assertEquals("", text(R.id.answer));
	}

	@Test
	public void adCarriesTheColoursAndLocation() {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		// The location is set before a second activity is built, because the field's activity read
		// its location during its own setup.
		shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
		AdView ad = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ad);
		assertEquals("000000", ad.getRequest().getExtras().get("color_bg"));
		assertEquals(location, ad.getRequest().getLocation());
	}
}
