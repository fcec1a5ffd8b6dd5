/*
 * Shows one hashtag group passed in by intent extras and lets the user copy its tags or open a
 * social app after copying them. onCreate fills the title from tag_name and the tag text from
 * tag_name_detail, and it counts the '#' characters for the count label. All four buttons share
 * one onClick that compares view ids, and each button increments the shared ActionCounter.count
 * and copies the tag text through ClipboardHelper. The search field in the options menu highlights
 * every match of the typed text inside the tag text.
 */
package daldelin.videosaver.storysaver.hashtag;

import daldelin.videosaver.storysaver.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import handlers.DetailsBackClickListener;

import stats.ActionCounter;

import utils.ClipboardHelper;

public class Activity_Details extends Activity implements View.OnClickListener {
    public LinearLayout copyTagButton;
    public LinearLayout instagramButton;
    public LinearLayout facebookButton;
    public LinearLayout twitterButton;
    public TextView tagCountView;
    public TextView tagsView;
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_details);
        final TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(getIntent().getStringExtra("tag_name"));

        findViewById(R.id.back).setOnClickListener(new DetailsBackClickListener(5, this));
        this.tagCountView = (TextView) findViewById(R.id.txtTagCount);
        this.tagsView = (TextView) findViewById(R.id.txtTags);

        this.copyTagButton = (LinearLayout) findViewById(R.id.btn_copy_tag);
        this.instagramButton = (LinearLayout) findViewById(R.id.btn_instagram);
        this.facebookButton = (LinearLayout) findViewById(R.id.btn_facebook);
        this.twitterButton = (LinearLayout) findViewById(R.id.btn_twitter);
        this.copyTagButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.twitterButton.setOnClickListener(this);
        TextView countView = this.tagCountView;
        Object[] objArr = new Object[1];
        // Count the '#' characters in the tag details
        String tagNameDetail = getIntent().getStringExtra("tag_name_detail");
        // Counts every '#' in tag_name_detail, so "#love #sun #sea" gives 3. The extra must be
        // present, because a null string would throw on length().
        int tagCount = 0;
        for (int i = 0; i < tagNameDetail.length(); i++) {
            if (tagNameDetail.charAt(i) == '#') {
                tagCount++;
            }
        }
        objArr[0] = String.valueOf(tagCount);

        // The count is passed as a string argument to the hashtag_count format resource.
        countView.setText(getString(R.string.hashtag_count, objArr));
        this.tagsView.setText(getIntent().getStringExtra("tag_name_detail"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This is the copy-only button, so no app launch follows.
        if (id == this.copyTagButton.getId()) {
            ActionCounter.count++;
            ClipboardHelper.copyText(this, this.tagsView.getText().toString());
        } else if (id == this.instagramButton.getId()) {
            ActionCounter.count++;
            ClipboardHelper.copyText(this, this.tagsView.getText().toString());
            // The text is copied before the launch attempt, so it stays on the clipboard even if
            // the app is missing. Any exception from the launch is caught and reported with a
            // toast.
            try {
                getApplicationContext().startActivity(getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.instagram.android"));
            } catch (Exception e) {
                try {
                    Toast.makeText(this, "Sorry, Instagram App Not Found", Toast.LENGTH_LONG).show();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        } else if (id == this.facebookButton.getId()) {
            ActionCounter.count++;
            try {
                ClipboardHelper.copyText(this, this.tagsView.getText().toString());
                // Builds an explicit intent for a fixed activity class in the named package. If
                // that component cannot be found, startActivity throws and the catch shows the
                // toast.
                Intent intent = new Intent("android.intent.category.LAUNCHER");
                intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(this, "Sorry, Facebook App Not Found", Toast.LENGTH_LONG).show();
                e2.printStackTrace();
            }
        } else if (id == this.twitterButton.getId()) {
            ActionCounter.count++;
            try {
                ClipboardHelper.copyText(this, this.tagsView.getText().toString());
                // getLaunchIntentForPackage returns null when the package is not installed, so
                // putExtra throws and the catch shows the toast instead.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                launchIntentForPackage.putExtra("WHAT_TO_PUT_HERE?", "USER_ID");
                startActivity(launchIntentForPackage);
            } catch (Exception e3) {
                Toast.makeText(this, "Sorry, Twitter App Not Found", Toast.LENGTH_LONG).show();
                e3.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hashtag_menu_main, menu);
        ((SearchView) menu.findItem(R.id.menuSearch).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                // Starts from the view's current text, which may still carry highlights from the
                // previous query, so those background spans are stripped first.
                SpannableString spannableString = new SpannableString(Activity_Details.this.tagsView.getText());
                for (BackgroundColorSpan backgroundColorSpan : (BackgroundColorSpan[]) spannableString.getSpans(0, spannableString.length(), BackgroundColorSpan.class)) {
                    spannableString.removeSpan(backgroundColorSpan);
                }
                // Marks each non-overlapping match and resumes the search just past it. For
                // example, text "#ab #ab" with query "#ab" gets spans 0-3 and 4-7, then indexOf
                // returns -1 and the loop ends.
                int indexOf = spannableString.toString().indexOf(query);
                while (true) {
                    int i = indexOf;
                    // An empty query leaves the loop at once, so clearing the search field just
                    // removes all highlights.
                    if (i < 0 || query.isEmpty()) {
                        Activity_Details.this.tagsView.setText(spannableString);
                        return false;
                    }
                    spannableString.setSpan(new BackgroundColorSpan(-256), i, query.length() + i, 33);
                    indexOf = spannableString.toString().indexOf(query, query.length() + i);
                }
            }
        });
        return true;
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The item with this fixed id closes the screen, and all other items fall through to the
        // superclass.
        if (itemId == 16908332) {
            finish();
        } else {
            String charSequence = item.getTitle().toString();
            charSequence.equals("Share");
        }
        return super.onOptionsItemSelected(item);
    }
}
