package zalnoto.site.adabwahkam;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * Detail screen of one topic: MainActivity sends the topic's title as "surahName" and its row
 * index as "surahNumber"; the title is the screen's title and heading.
 */
public class SurahActivity extends ActionBarActivity {
    String surahName;
    int surahNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah);
        surahName = getIntent().getStringExtra("surahName");
        surahNumber = getIntent().getIntExtra("surahNumber", 0);
        setTitle(surahName);
        ((TextView) findViewById(R.id.surah_title)).setText(surahName);
    }
}
