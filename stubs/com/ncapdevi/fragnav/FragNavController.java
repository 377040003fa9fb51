package com.ncapdevi.fragnav;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FragNav library (not served here): holds root fragments and shows the chosen
 * one in the container.
 */
public class FragNavController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> rootFragments;
    private final boolean restored;

    /**
     * This builder takes a ready list of root fragments and no RootFragmentListener, while the
     * FragNav builder can be given a listener and a tab count instead.
     */
    private FragNavController(Builder builder) {
        this.fragmentManager = builder.fragmentManager;
        this.containerId = builder.containerId;
        this.rootFragments = builder.rootFragments;
        this.restored = builder.savedInstanceState != null;
    }

    /** Starts a builder for a container; a saved state means the manager restores the fragments. */
    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, @IdRes int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /** Shows the root fragment at that index in the container. */
    public void switchTab(int index) {
        // After a restore, with a fragment already in the container, this stub ignores every
        // switch whatever the index, where FragNav still moves to that tab.
        if (restored && fragmentManager.findFragmentById(containerId) != null) {
            return;
        }
        // Each switch replaces the container's fragment, so no tab keeps a stack of its own,
        // unlike FragNav, which keeps one stack per tab.
        fragmentManager.beginTransaction().replace(containerId, rootFragments.get(index)).commit();
    }

    /** Hands the root fragment for a tab index. */
    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public static class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private List<Fragment> rootFragments = new ArrayList<>();

        Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        /** Sets the root fragments. */
        public Builder rootFragments(List<Fragment> fragments) {
            rootFragments = fragments;
            return this;
        }

        /** Builds the controller. */
        public FragNavController build() {
            return new FragNavController(this);
        }
    }
}
