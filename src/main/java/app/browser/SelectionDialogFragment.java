package app.browser;

import daldelin.videosaver.storysaver.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.CheckItemAdapter;
import app.databinding.DialogButtonListBinding;
import app.listener.SelectionHelper;
import app.ui.menu.ActionClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class SelectionDialogFragment extends androidx.fragment.app.m {

    public String title;

    public String spKey;
    public ArrayList items;
    public androidx.appcompat.app.i_2 activity;
    public CheckItemAdapter adapter;
    public DialogButtonListBinding binding;
    public SelectionHelper helper;

    @Override
    public final void A(androidx.appcompat.app.i_2 activity) {
        super.A(activity);
        this.activity = activity;

    }

    @Override
    public final void B(Bundle args) {
        super.B(args);

        // When no arguments were set, title, items and spKey all stay null.
        if (this.L != null) {
            title = this.L.getString("title");
            items = this.L.getParcelableArrayList("data");
            spKey = this.L.getString("sp_key");
        }
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogButtonListBinding) androidx.databinding.m.d(inflater, 2131558510, container, false, null);
        return binding.I;
    }

    @Override
    public final void F() {
        super.F();
        // Cleared here so the fragment stops holding the activity it was given in A.
        this.activity = null;
    }

    @Override
    public final void O(View view) {

        // requireNonNull makes a missing window throw NullPointerException here, at the point of
        // use.
        Objects.requireNonNull(c0().getWindow()).setBackgroundDrawableResource(R.drawable.background_rounded_button_page);
        binding.titleView.setText(title);

        // items is used as read from the arguments and may be null when none were set.
        adapter = new CheckItemAdapter(activity, items);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new ItemClickListener(2,this));
        binding.actionButton.setOnClickListener(new ActionClickListener(18,this));
    }



}
