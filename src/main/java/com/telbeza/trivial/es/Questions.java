/*
 * Picks a random trivia entry from a category's asset text file and splits it into a question and
 * an answer. nextQuestion turns the random category into a concrete one, maps it to a file name
 * and line count, chooses a line index, reads that line and stores it with the category.
 * getQuestion and getAnswer then cut the stored line at its first '*'. The category constants
 * double as indexes into the two resource arrays, which must keep the same order.
 */
package com.telbeza.trivial.es;

import android.content.Context;
import android.util.FloatMath;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class Questions {
	public static final int CATEGORY_RANDOM = 0;
	public static final int CATEGORY_ART = 1;
	public static final int CATEGORY_LITERATURE = 2;
	public static final int CATEGORY_MUSIC = 3;
	public static final int CATEGORY_CINEMA = 4;
	public static final int CATEGORY_SCIENCE = 5;
	public static final int CATEGORY_PHYSICS_CHEMIST = 6;
	public static final int CATEGORY_BIOLOGY = 7;
	public static final int CATEGORY_HEALTH = 8;
	public static final int CATEGORY_GEOGRAPHY = 9;
	public static final int CATEGORY_HISTORY = 10;
	public static final int CATEGORY_ECONOMY = 11;
	public static final int CATEGORY_POLITICS = 12;
	public static final int CATEGORY_SPORTS = 13;
	public static final int CATEGORY_GASTRONOMY = 14;
	public static final int CATEGORY_TV = 15;
	
	/**
	 * Indexed by the CATEGORY_ constants, so entry 0 belongs to the random category; its 16
	 * entries must stay in step with CATEGORY_STRINGS.
	 */
	public static Integer[] CATEGORY_IMAGES = { R.drawable.random, R.drawable.art, R.drawable.literature, R.drawable.music, R.drawable.cinema, R.drawable.science, R.drawable.physics_chemistry, R.drawable.biology, R.drawable.health, R.drawable.geography, R.drawable.history, R.drawable.economy, R.drawable.politics, R.drawable.sports, R.drawable.gastronomy, R.drawable.tv };
	/**
	 * Its length also sets the range of random category picks in nextQuestion.
	 */
	public static Integer[] CATEGORY_STRINGS = { R.string.category_random, R.string.category_art, R.string.category_literature, R.string.category_music, R.string.category_cinema, R.string.category_science, R.string.category_physics_chemistry, R.string.category_biology, R.string.category_health, R.string.category_geography, R.string.category_history, R.string.category_economy, R.string.category_politics, R.string.category_sports, R.string.category_gastronomy, R.string.category_tv };

	int category;
	String question;

	void nextQuestion(Context context, int cat) {
		category = cat;
		String questionFile = "";
		int questionCount = 0;
		
		// Seeded from the clock on each call.
		Random random = new Random(System.currentTimeMillis());
		// Maps onto 1..15 and never back to random: nextFloat is in [0,1), times 15 gives [0,15),
		// floor gives 0..14, and adding one gives 1..15.
		if (category == CATEGORY_RANDOM)
			category = (int)FloatMath.floor(random.nextFloat() * (CATEGORY_STRINGS.length-1)) + 1;
		
		switch (category) {
		case CATEGORY_ART:
			questionCount = 2;
			questionFile = "Arte.txt";
			break;
		case CATEGORY_LITERATURE:
			questionCount = 2;
			questionFile = "Literatura.txt";
			break;
		case CATEGORY_MUSIC:
			questionCount = 2;
			questionFile = "Musica.txt";
			break;
		case CATEGORY_CINEMA:
			questionCount = 2;
			questionFile = "Cine.txt";
			break;
		case CATEGORY_SCIENCE:
			questionCount = 2;
			questionFile = "Ciencia.txt";
			break;
		case CATEGORY_PHYSICS_CHEMIST:
			questionCount = 2;
			questionFile = "Fisica-Quimica.txt";
			break;
		case CATEGORY_BIOLOGY:
			questionCount = 2;
			questionFile = "Biologia.txt";
			break;
		case CATEGORY_HEALTH:
			questionCount = 2;
			questionFile = "Medicina-Salud.txt";
			break;
		case CATEGORY_GEOGRAPHY:
			questionCount = 2;
			questionFile = "Geografia.txt";
			break;
		case CATEGORY_HISTORY:
			questionCount = 2;
			questionFile = "Historia.txt";
			break;
		case CATEGORY_ECONOMY:
			questionCount = 2;
			questionFile = "Economia.txt";
			break;
		case CATEGORY_POLITICS:
			questionCount = 2;
			questionFile = "Politica.txt";
			break;
		case CATEGORY_SPORTS:
			questionCount = 2;
			questionFile = "Deporte.txt";
			break;
		case CATEGORY_GASTRONOMY:
			questionCount = 2;
			questionFile = "Gastronomia.txt";
			break;
		case CATEGORY_TV:
			questionCount = 2;
			questionFile = "Cotilleo-TV.txt";
			break;
		}
		// Zero-based line index below questionCount; with a count of 2 it is 0 or 1.
		int questionNumber = (int)FloatMath.floor(random.nextFloat() * questionCount);
		// Large categories are split into a second asset file after 8000 questions
		if ((category == CATEGORY_CINEMA || category == CATEGORY_SPORTS) && questionNumber >= 8000) {
			questionNumber -= 8000;
			questionFile += "2";
		}
		
		Log.i("Question", questionFile+": "+questionNumber);

		// If the file is missing or unreadable, the stack trace is printed and question keeps its
		// previous value.
		try (InputStream inputStream = context.getAssets().open(questionFile)) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			// Skips the lines before the wanted index; if the file runs out, readLine returns null
			// and question becomes null.
			for (int i = 0; i < questionNumber; i++)
				reader.readLine();
			question = reader.readLine();
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	public int getCategory() {
		return category;
	}
	
	public String getQuestion() {
		// Expects nextQuestion to have stored a non-null line containing '*'; without a '*',
		// indexOf returns -1 and substring throws.
		return question.substring(0, question.indexOf("*"));
	}
	
	public String getAnswer() {
		// Returns everything after the first '*'; with no '*', the +1 yields 0 and the whole line
		// is returned.
		return question.substring(question.indexOf("*") + 1);
	}

}
