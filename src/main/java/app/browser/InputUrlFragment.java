/*
 * Provides the screen where the user types an address or a search query. onAttach requires the
 * host to implement FragmentInteractionListener and opens the preferences. onCreate obtains the
 * view models, reads the "url" argument and registers a back callback. onViewCreated wires the
 * views, adapters and listeners, fills the field and starts loading history. The helper classes in
 * this package read and write the public fields directly. loadUrl and closeInputFragment report
 * back by sending a Bundle with "from" and "action" keys to ActivityM.handleAction.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityM;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.adapter.InputListAdapter;
import app.task.DispatchTask;
import app.appopen.FragmentInteractionListener;
import app.utils.SearchEngineMap;
import app.utils.SearchEngines;
import viewmodel.HistoryStore;
import viewmodel.SessionViewModel;

public class InputUrlFragment extends Fragment {
    public ListView historyList;
    public ImageView goButton;
    /**
     * Holds the InputComplete entries shown in suggestionList through historyAdapter;
     * InputTextWatcher clears it on every non-empty edit.
     */
    public ArrayList inputHistory;
    public ImageView clearButton;
    public LinearLayout clearContainer;
    public AppCompatActivity hostActivity;
    /**
     * Set in onViewCreated to the same SessionViewModel instance as sessionViewModel.
     */
    public SessionViewModel inputAdapterHolder;

    public ListView suggestionList;
    /**
     * The text that loadUrl acts on; listeners set it before calling loadUrl, and it must be
     * non-null by then because loadUrl calls contains on it.
     */
    public String currentUrl;
    public LinearLayout suggestionContainer;
    public InputListAdapter historyAdapter;
    /**
     * Holds the InputHistory entries from sessionViewModel.loadHistory(). It is null until
     * TaskRunnable kind 5 or kind 0 first fills it, and kind 0 afterwards refills it in place.
     */
    public ArrayList historyItems;
    public EditText urlEditText;
    public SessionViewModel sessionViewModel;
    public HistoryStore historyViewModel;

    /**
     * Created by TaskRunnable kind 3 over historyItems and set on historyList; it is null before
     * that runs.
     */
    public InputListAdapter suggestionAdapter;
    public FragmentInteractionListener callbacks;
    public AppCompatTextView historyEmptyLabel;
    /**
     * Registered with the activity's back dispatcher in onCreate and tied to this fragment's
     * lifecycle.
     */
    public final androidx.fragment.app.F backCallback = new androidx.fragment.app.F(21, this);
    /**
     * Opened in onAttach from the file named by string 2131952088; saveHistory reopens it if it is
     * still null.
     */
    public SharedPreferences prefs;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentInteractionListener) {
            callbacks = (FragmentInteractionListener) activity;
            // The cast also requires the listener to be an AppCompatActivity; otherwise it throws
            // ClassCastException.
            hostActivity = (AppCompatActivity) activity;
            prefs = activity.getSharedPreferences(getString(2131952088), Context.MODE_PRIVATE);
            return;
        }
        // A host that does not implement the listener aborts the attach.
        throw new RuntimeException(activity + " must implement OnFragmentInteractionListener");
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sessionViewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        historyViewModel = new ViewModelProvider(this).get(HistoryStore.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // currentUrl stays null without arguments; onViewCreated later writes it into the field
            // over the tab URL.
            currentUrl = arguments.getString("url");
        }
        // Because this fragment is the lifecycle owner, the callback only receives back presses
        // while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource id is inflated without attaching to container; the fragment manager
        // adds the view.
        return inflater.inflate(2131558514, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on hostActivity and callbacks are null, so onHiddenChanged, loadUrl and
        // closeInputFragment must not run.
        callbacks = null;
        hostActivity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding clears the text, so the next time the screen is shown it starts blank.
        if (hidden) {
            urlEditText.setText("");
            return;
        }

        urlEditText.setFocusable(true);
        urlEditText.setFocusableInTouchMode(true);
        urlEditText.requestFocus();
        ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(urlEditText, 0);
        // Kind 0 loads history on this thread and posts the list update to the main looper.
        new Thread(new TaskRunnable(this, 0)).start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        clearContainer = view.findViewById(R.id.clearContainer);
        suggestionContainer = view.findViewById(R.id.searchContainer);
        urlEditText = view.findViewById(R.id.urlEditText);
        clearButton = view.findViewById(R.id.clearButton);
        goButton = view.findViewById(R.id.goButton);
        suggestionList = view.findViewById(R.id.suggestionsList);
        historyList = view.findViewById(R.id.historyList);
        ImageView imgFav = view.findViewById(R.id.imgFavicon);
        SessionViewModel vm = sessionViewModel;
        inputAdapterHolder = vm;
        inputHistory = new ArrayList();
        AppCompatActivity activity = hostActivity;
        ArrayList list = inputHistory;
        // Rows of the adapter write their text into urlEditText through this callback.
        UrlTextUpdater updater = new UrlTextUpdater(this, 1);
        historyAdapter = new InputListAdapter(activity, list, updater, 0);
        historyEmptyLabel = view.findViewById(R.id.no_result_label);
        // Note the crossing: historyAdapter over inputHistory drives suggestionList, while
        // suggestionAdapter over historyItems later drives historyList.
        suggestionList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        // clearContainer closes the screen (kind 0), clearButton empties the field (kind 1), and
        // suggestionContainer submits (kind 2).
        clearContainer.setOnClickListener(new InputClickListener(this, 0));
        clearButton.setOnClickListener(new InputClickListener(this, 1));
        suggestionContainer.setOnClickListener(new InputClickListener(this, 2));
        urlEditText.setOnKeyListener(new EnterKeyListener(this));
        // The watcher is added before the setText calls below, so each of those calls runs it
        // along with its background lookups.
        urlEditText.addTextChangedListener(new InputTextWatcher(this));

        // The current tab's address becomes the starting text; a null address or "about:blank"
        // gives an empty field.
        String url = ((ActivityM) hostActivity).currentFragment().getCurrentUrl();
        if (url == null) {
            urlEditText.setText("");
        } else {
            SearchEngineMap engines = SearchEngines.searchEngines;
            if (url.equals("about:blank")) {
                urlEditText.setText("");
            } else {
                urlEditText.setText(url);
            }
        }
        // Selecting everything lets the first keystroke replace the whole address.
        if (!TextUtils.isEmpty(url)) {
            urlEditText.selectAll();
            ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(urlEditText, 0);
        }
        // The final text is always currentUrl, whatever was set above; TextView shows null as
        // empty text.
        urlEditText.setText(currentUrl);
        if (!TextUtils.isEmpty(currentUrl)) {
            urlEditText.selectAll();
        }
        urlEditText.setFocusable(true);
        urlEditText.setFocusableInTouchMode(true);
        urlEditText.requestFocus();
        ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(urlEditText, 0);
        // Kind 5 loads history on this thread and then runs kind 3 on the UI thread to build
        // suggestionAdapter for historyList.
        new Thread(new TaskRunnable(this, 5)).start();

        // A tap in historyList opens that history entry (kind 0); a tap in suggestionList opens
        // that suggestion (kind 1).
        historyList.setOnItemClickListener(new ItemClickListener(0, this));

        suggestionList.setOnItemClickListener(new ItemClickListener(1, this));

        // Tapping the label clears history through InputClickListener's default branch.
        historyEmptyLabel.setOnClickListener(new InputClickListener(this, 3));

        // The favicon is looked up by name: the lower-cased preference under string 2131952095
        // (default "google") is used as a drawable name. getIdentifier returns 0 when no drawable
        // has that name.
        int favResId = hostActivity.getResources().getIdentifier(
                prefs.getString(getString(2131952095), "google").toLowerCase(),
                "drawable",
                hostActivity.getPackageName()
        );
        imgFav.setImageResource(favResId);
    }

    /**
     * Records a visited address off the main thread. Nothing happens unless isAdded() holds, and the
     * save is skipped for the title "New Tab" or when the boolean preference 2131952092 is
     * true.
     */
    public void saveHistory(String title, String url) {
        if (isAdded()) {
            // prefs is null when onAttach has not run for this instance, so it is reopened from the same
            // file.
            if (prefs == null) {
                prefs = requireContext().getSharedPreferences(getString(2131952088), Context.MODE_PRIVATE);
            }

            // TaskRunnable kind 2 passes an empty title, so for that call only the preference
            // decides whether history is saved.
            if (!"New Tab".equals(title) && !prefs.getBoolean(getString(2131952092), false)) {
                // The save runs as DispatchTask kind 23 on its own thread.
                new Thread(new DispatchTask(this, title, url, 23)).start();
            }
        }
    }

    /**
     * Hides the keyboard and asks the host to close this screen with the action "close_input_url".
     * It needs hostActivity and callbacks, so it must run while the fragment is attached.
     */
    public void closeInputFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "input_url_fragment");
        bundle.putString("action", "close_input_url");

        // The field's own window token is used to find the keyboard to hide.
        InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(urlEditText.getWindowToken(), 0);
        }
        ((ActivityM) callbacks).handleAction(bundle);
    }

    /**
     * Hides the keyboard, then sends the host a "go_url" action whose "url" is either a search
     * address or the typed address with a scheme added. It requires currentUrl, hostActivity,
     * callbacks and prefs to be set.
     */
    public void loadUrl() {
        ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(((ActivityM) hostActivity).getWindow().getDecorView().getWindowToken(), 0);

        Bundle bundle = new Bundle();
        bundle.putString("from", "input_url_fragment");
        bundle.putString("action", "go_url");

        String url = currentUrl;
        SearchEngineMap engines = SearchEngines.searchEngines;

        // Text without a dot is treated as a search query unless it is one of the two about:
        // pages; for example, "red shoes" becomes the engine's base string followed by
        // "red%20shoes".
        if (!url.contains(".") && !url.equals("about:blank") && !url.equals("about:start")) {
            // Treat the input as a search query for the chosen engine
            String sePref = prefs.getString("search_engine", "google");
            StringBuilder sb = new StringBuilder();
            // The engine's base string is looked up by the lower-cased "search_engine" preference,
            // which defaults to "google".
            String base = (String) SearchEngines.searchEngines.get(sePref.toLowerCase());
            sb.append(base).append(android.net.Uri.encode(currentUrl));

            // The finished search address is handed to BridgeTaskRunnable kind 1 on a separate
            // thread.
            new Thread(new BridgeTaskRunnable(this, 1, sb)).start();
            bundle.putString("url", sb.toString());
        } else {
            // Treat the input as an address and add a scheme when it has none
            if (url != null && url.length() > 0 && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://") && !url.startsWith("about:blank") && !url.startsWith("about:start")) {
                url = "http://".concat(url);
            }

            bundle.putString("url", url);
            // Save the address to history on a worker thread
            new Thread(new TaskRunnable(this, 2)).start();
        }
        ((ActivityM) callbacks).handleAction(bundle);
    }

}
