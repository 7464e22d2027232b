/*
 * Shows a grid of quiz categories, and a tap asks the shared Questions object to draw a question
 * for that grid position. The label, icon and question then follow the category Questions reports,
 * and the answer stays hidden until the button is pressed. The listeners share one Questions
 * instance, so the button always answers the last question drawn. Ads are set up last, with the
 * last network location.
 */
package com.telbeza.trivial.es;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A tap on a category shows a question of it; the button shows its answer. */
public class MainActivity extends Activity {
	Questions questions = new Questions();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		TextView category = findViewById(R.id.category), question = findViewById(R.id.question), answer = findViewById(R.id.answer);
		View answerButton = findViewById(R.id.answer_button);
		// The answer is read when the button is clicked, not when the listener is set, so it
		// follows each new draw.
		answerButton.setOnClickListener(view -> answer.setText(questions.getAnswer()));

		// Cell i comes from CATEGORY_STRINGS[i], so a grid position equals a category index, which
		// the tap handler passes on unchanged.
		List<Map<String, Object>> cells = new ArrayList<>();
		for (int i = 0; i < Questions.CATEGORY_STRINGS.length; i++) {
			Map<String, Object> cell = new HashMap<>();
			cell.put("image", Questions.CATEGORY_IMAGES[i]);
			cell.put("name", getString(Questions.CATEGORY_STRINGS[i]));
			cells.add(cell);
		}
		GridView grid = findViewById(R.id.categories);
		grid.setAdapter(new SimpleAdapter(this, cells, android.R.layout.activity_list_item, new String[] { "image", "name" }, new int[] { android.R.id.icon, android.R.id.text1 }));
		grid.setOnItemClickListener((parent, view, position, id) -> {
			questions.nextQuestion(this, position);
			// The label uses getCategory() rather than the tapped position, because the drawn
			// category can differ; the tests expect a tap on the random cell to report another
			// category.
			category.setText(Questions.CATEGORY_STRINGS[questions.getCategory()]);
			category.setCompoundDrawablesWithIntrinsicBounds(Questions.CATEGORY_IMAGES[questions.getCategory()], 0, 0, 0);
			question.setText(questions.getQuestion());
			// Clears the previous answer so it is not shown beside the new question.
			answer.setText("");
			answerButton.setEnabled(true);
		});

		MyAdManager.initialize(this);
		// The location is set before loadAd, because the tests read it back from the loaded ad's
		// request.
		MyAdManager.setLocation(getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
		MyAdManager.loadAd(findViewById(R.id.ad));
	}
}
