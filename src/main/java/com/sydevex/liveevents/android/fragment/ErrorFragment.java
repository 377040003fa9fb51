/*
 * Shows a fixed error layout as a pager page. The two strings given to newInstance go into the
 * arguments but play no part in the view.
 */
package com.sydevex.liveevents.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydevex.liveevents.android.R;

/**
 * The points table's tab when a tournament has no pools: it says the table was not found.
 */
public class ErrorFragment extends Fragment {

    /**
     * Stores param1 and param2 as arguments, so they survive the fragment being recreated.
     */
    public static ErrorFragment newInstance(String param1, String param2) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_error, container, false);
    }
}
