/*
 * Shows a dialog with a title and a checkable list built from its fragment arguments. onCreate
 * reads "title", "data" and "sp_key" from the arguments, and onCreateView inflates the binding.
 * onViewCreated then fills the title, attaches a CheckItemAdapter and sets the list and button
 * click listeners. The adapter is built from the activity saved in onAttach, which the fragment
 * lifecycle runs before the view is created.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.adapter.CheckItemAdapter;
import app.databinding.DialogButtonListBinding;
import app.listener.SelectionHelper;
import app.ui.menu.ActionClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class SelectionDialogFragment extends DialogFragment {

    public String title;

    public String spKey;
    public ArrayList items;
    public AppCompatActivity activity;
    public CheckItemAdapter adapter;
    public DialogButtonListBinding binding;
    public SelectionHelper helper;

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host context is an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;

    }

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);

        // Without arguments the fields stay null, and onViewCreated passes the null title and
        // items on.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // The list comes back as the parcelables stored under "data".
            items = getArguments().getParcelableArrayList("data");
            spKey = getArguments().getString("sp_key");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogButtonListBinding) androidx.databinding.m.d(inflater, 2131558510, container, false, null);
        return binding.I;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared here so the fragment stops holding the activity it was given in onAttach.
        this.activity = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(requireDialog().getWindow()).setBackgroundDrawableResource(R.drawable.background_rounded_button_page);
        binding.mTitle.setText(title);

        // Built from the activity saved in onAttach and the items read in onCreate.
        adapter = new CheckItemAdapter(activity, items);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setOnItemClickListener(new ItemClickListener(2,this));
        binding.mButton.setOnClickListener(new ActionClickListener(18,this));
    }



}
